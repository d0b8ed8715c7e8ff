/*
 * Defines named error categories, each pairing a code string with a display text, which
 * EhrException and its subclasses carry to show which area an error came from. The categories are
 * public static final instances built with the two-argument constructor rather than enum values.
 * The class is Serializable so that an exception holding one can be serialized with it. toString
 * merges both strings for EhrException's report, and setters let either string change after
 * construction.
 */
package com.lanbelor.ehr.shared.exception;

import java.io.Serializable;

public class EhrExceptionCode implements Serializable {
	private static final long serialVersionUID = 553692863488944824L;
	
	/**
	 * The identifier is read and written through getAction and setAction, not through accessors
	 * named after the field.
	 */
	private String _code; 
	/**
	 * For most constants this repeats the code; UNKNOWN and PAM_DDF differ.
	 */
	private String _display;

	/**
	 * equals is not overridden, so two instances with the same code compare unequal, and a
	 * deserialized code is a new instance that no longer matches these references by ==. Comparing
	 * getAction() strings avoids both problems.
	 */
	public static final EhrExceptionCode UNKNOWN 								= new EhrExceptionCode("CODE_UNKNOWN", "DISPLAY_UNKNOWN");
	public static final EhrExceptionCode LOGIN 								= new EhrExceptionCode("LOGIN", "LOGIN");
	public static final EhrExceptionCode SECURITY 								= new EhrExceptionCode("SECURITY", "SECURITY");
	public static final EhrExceptionCode CONFIG 									= new EhrExceptionCode("CONFIG", "CONFIG");
	public static final EhrExceptionCode LICENSE 								= new EhrExceptionCode("LICENSE", "LICENSE");
	public static final EhrExceptionCode SESSIONPROPERTY 						= new EhrExceptionCode("SESSIONPROPERTY", "SESSIONPROPERTY");
	public static final EhrExceptionCode LOGGING 								= new EhrExceptionCode("LOGGING", "LOGGING");
	public static final EhrExceptionCode PDQCONS 								= new EhrExceptionCode("PDQCONS", "PDQCONS");
	public static final EhrExceptionCode XCPDCONS 								= new EhrExceptionCode("XCPDCONS", "XCPDCONS");
	public static final EhrExceptionCode CODECONS 								= new EhrExceptionCode("CODECONS", "CODECONS");
	public static final EhrExceptionCode PIXCONS 								= new EhrExceptionCode("PIXCONS", "PIXCONS");
	public static final EhrExceptionCode XDSCONS						 		= new EhrExceptionCode("XDSCONS", "XDSCONS");
	public static final EhrExceptionCode XDSCONS_REPORT						= new EhrExceptionCode("XDSCONS_REPORT", "XDSCONS_REPORT");
	public static final EhrExceptionCode ADTSRC 									= new EhrExceptionCode("ADTSRC", "ADTSRC");
	public static final EhrExceptionCode ADTSRC_FEED 							= new EhrExceptionCode("ADTSRC_FEED", "ADTSRC_FEED");
	public static final EhrExceptionCode XDSSRC 									= new EhrExceptionCode("XDSSRC", "XDSSRC");
	public static final EhrExceptionCode TRANSFER 								= new EhrExceptionCode("TRANSFER", "TRANSFER");
	public static final EhrExceptionCode TRANSACTION							= new EhrExceptionCode("TRANSACTION", "TRANSACTION");
	public static final EhrExceptionCode PLUGIN_CFG 								= new EhrExceptionCode("PLUGIN_CFG", "PLUGIN_CFG");
	public static final EhrExceptionCode PLUGIN_SCAN 							= new EhrExceptionCode("PLUGIN_SCAN", "PLUGIN_SCAN");
	public static final EhrExceptionCode PLUGIN_EXECUTE 						= new EhrExceptionCode("PLUGIN_EXECUTE", "PLUGIN_EXECUTE");
	public static final EhrExceptionCode PLUGIN_REGISTRY 						= new EhrExceptionCode("PLUGIN_REGISTRY", "PLUGIN_REGISTRY");
	public static final EhrExceptionCode PLUGIN_CREATOR 						= new EhrExceptionCode("PLUGIN_CREATOR", "PLUGIN_CREATOR");
	/**
	 * The code string differs from the field name, so anything matching on getAction() must use
	 * "PLUGIN_SERVLET_EXECUTER".
	 */
	public static final EhrExceptionCode PLUGIN_SERVEXEC 						= new EhrExceptionCode("PLUGIN_SERVLET_EXECUTER", "PLUGIN_SERVLET_EXECUTER");
	public static final EhrExceptionCode SERVEXEC_REGISTRY 					= new EhrExceptionCode("SERVEXEC_REGISTRY", "SERVEXEC_REGISTRY");
	public static final EhrExceptionCode ARCHIVE_STORE_INFO 					= new EhrExceptionCode("ARCHIVE_STORE_INFO", "ARCHIVE_STORE_INFO");
	public static final EhrExceptionCode INTERCOM_STORE 						= new EhrExceptionCode("INTERCOM_STORE", "INTERCOM_STORE");
	public static final EhrExceptionCode INTERCOM_READ 						= new EhrExceptionCode("INTERCOM_READ", "INTERCOM_READ");
	public static final EhrExceptionCode DATA_STORE 							= new EhrExceptionCode("DATA_STORE", "DATA_STORE");
	/**
	 * The code here is "WEB_SERVICE_SESSION", not the field name, which matters for any match on
	 * getAction().
	 */
	public static final EhrExceptionCode WS_REMOTING 						= new EhrExceptionCode("WEB_SERVICE_SESSION", "WEB_SERVICE_SESSION");
	public static final EhrExceptionCode DBL_MNG 								= new EhrExceptionCode("DBL_MNG", "DBL_MNG");
	public static final EhrExceptionCode REPORTING 								= new EhrExceptionCode("REPORTING", "REPORTING");
	public static final EhrExceptionCode USER_SETTER 						= new EhrExceptionCode("USER_SETTER", "USER_SETTER");
	public static final EhrExceptionCode GROUPS 								= new EhrExceptionCode("GROUPS", "GROUPS");
	public static final EhrExceptionCode ATNA 									= new EhrExceptionCode("ATNA", "ATNA");
	public static final EhrExceptionCode PATIENT_MAPPING					= new EhrExceptionCode("PATIENT_MAPPING", "PATIENT_MAPPING");
	/**
	 * Because the display differs from the code, toString gives "PatientManagement: declared
	 * different found(DDF)".
	 */
	public static final EhrExceptionCode PAM_DDF 								= new EhrExceptionCode("DDF", "PatientManagement: declared different found");
	public static final EhrExceptionCode AUTHORIZATION__HAS_NO_XDSQ	= new EhrExceptionCode("AUTHORIZATION__HAS_NO_XDSQ", "AUTHORIZATION__HAS_NO_XDSQ");
	public static final EhrExceptionCode AUTHORIZATION__HAS_NO_PDQ	   = new EhrExceptionCode("AUTHORIZATION__HAS_NO_PDQ", "AUTHORIZATION__HAS_NO_PDQ");
	public static final EhrExceptionCode GWT_REMOTING 					   = new EhrExceptionCode("GWT_REMOTING", "GWT_REMOTING");
	public static final EhrExceptionCode MAXSESSIONCNT_EXCEEDED 		= new EhrExceptionCode("MAXSESSIONCNT_EXCEEDED", "MAXSESSIONCNT_EXCEEDED");
	public static final EhrExceptionCode EHRAPPLICATION 					= new EhrExceptionCode("EHRAPPLICATION", "EHRAPPLICATION");
	public static final EhrExceptionCode LOADER_SERVLET 					= new EhrExceptionCode("LOADER_SERVLET", "LOADER_SERVLET");
	public static final EhrExceptionCode ORGMNG_ADDPIDOMAIN 				= new EhrExceptionCode("ORGMNG_ADDPIDOMAIN", "ORGMNG_ADDPIDOMAIN");
	public static final EhrExceptionCode ORGMNG_SAVEORG 					= new EhrExceptionCode("ORGMNG_SAVEORG", "ORGMNG_SAVEORG");
	public static final EhrExceptionCode ORGMNG_REMOVEORG 						= new EhrExceptionCode("ORGMNG_REMOVEORG", "ORGMNG_REMOVEORG");
	public static final EhrExceptionCode ORGMNG_GETORGLIST 					= new EhrExceptionCode("ORGMNG_GETORGLIST", "ORGMNG_GETORGLIST");
	public static final EhrExceptionCode ORGMNG_GETORGFORNAME 			= new EhrExceptionCode("ORGMNG_GETORGFORNAME", "ORGMNG_GETORGFORNAME");
	public static final EhrExceptionCode ORGMNG_GETORGFORDN 				= new EhrExceptionCode("ORGMNG_GETORGFORDN", "ORGMNG_GETORGFORDN");

	/**
	 * Leaves code and display null, which toString renders as "null(null)".
	 */
	public EhrExceptionCode() {}	
	public EhrExceptionCode(String code, String display) {
		_code = code;
		_display = display;
	}
	
	/**
	 * Prints the display first and the code in parentheses, so UNKNOWN prints
	 * "DISPLAY_UNKNOWN(CODE_UNKNOWN)".
	 */
	public String toString() {
		return _display + "(" + _code + ")";
	}
	/**
	 * Changes the instance in place, so calling it on a shared constant changes that constant for
	 * every holder of the reference.
	 */
	public void setAction(String code) {
		_code = code;
	}
	public String getAction() {
		return _code;
	}
	/**
	 * Works in place like setAction; final on the constants fixes only the reference, not these
	 * fields.
	 */
	public void setDisplay(String display) {
		this._display = display;
	}
	public String getDisplay() {
		return _display;
	}
}
