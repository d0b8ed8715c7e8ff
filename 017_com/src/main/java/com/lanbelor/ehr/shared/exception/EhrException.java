/*
 * A checked base exception that records a message, an EhrExceptionCode, the originating exception
 * type and a stack trace flattened to text, all fixed at construction. When built from a cause,
 * these values come from the cause rather than from this exception. toString joins them into one
 * report.
 */
package com.lanbelor.ehr.shared.exception;

import java.io.Serializable;

public class EhrException extends Exception implements Serializable {
	private static final long serialVersionUID = 7902914442833106063L;
	
	private String  		_oriExceptionType = "EhrException";
	private EhrExceptionCode _exceptionCode;
	private String  		_stackTraceStrg = "stackTraceStrg_not_given"; 
	private String  		_soapErrorString = "soapErrorString_not_given"; 
	private String 		_message = "oriMsg_not_given";

	public EhrException () {
		super();
	}
	public EhrException(EhrExceptionCode exceptionCode, String message) {
		super(message);
		_message = message;
		_exceptionCode = exceptionCode;
		// The stack text is captured once, here, from this exception's own frames, so a later
		// setStackTrace does not change what getStackTraceStrg or toString return.
		_stackTraceStrg = _convertStackTrace(this.getStackTrace());
	}
	public EhrException(EhrExceptionCode exceptionCode, Throwable cause) {
		// A null cause keeps the placeholder message, stack text and type. A non-null cause whose
		// getMessage() is null makes getMessage() return null.
		super(cause !=null ? cause.getMessage() : "Received cause is NULL",cause);
		if(cause != null) {
			_message = cause.getMessage();
			_stackTraceStrg = _convertStackTrace(cause.getStackTrace());
			_oriExceptionType = cause.getClass().getName();
		}
		_exceptionCode = exceptionCode;
	}
	/**
	 * The string names the original exception type, not a message, so the code stays null and the
	 * message keeps its placeholder.
	 */
	public EhrException(String exceptionType) {
		_oriExceptionType = exceptionType;
	}	
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("*** EhrException ***\n");
		sb.append(" Message: " + _message + "\n");
		sb.append(" OriExceptionType: " + _oriExceptionType + "\n");
		sb.append(" EhrExceptionCode: " + _exceptionCode + "\n\n");
		sb.append(_stackTraceStrg);
		return sb.toString();
	}

	/**
	 * Puts one element on each line with a trailing newline, so two frames give "a\nb\n". A null
	 * or empty array yields the placeholder text.
	 */
	private static String _convertStackTrace(StackTraceElement[] stElArry) {
		String s = "stackTraceStrg_not_given";
		if(stElArry != null && stElArry.length > 0) {
			s = "";
			for(int i=0; i<stElArry.length; i++) {
				s += stElArry[i] + "\n";
			}
		}	
		return s;
	}
	
	public String getMessage() {
		return _message;
	}
	public EhrExceptionCode getExceptionCode() {
		return _exceptionCode;
	}
	public String getOriExceptionType() {
		return _oriExceptionType;
	}
	public String getStackTraceStrg() {
		return _stackTraceStrg;
	}
	public void setSoapErrorString(String soapErrorStrg) {
		_soapErrorString = soapErrorStrg;
	}
	public String getSoapErrorString() {
		return _soapErrorString;
	}
}
