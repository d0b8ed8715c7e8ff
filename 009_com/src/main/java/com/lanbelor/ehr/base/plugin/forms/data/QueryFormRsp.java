/*
 * Carries the Form Manager's reply to a form query as plain string properties: the form arrives as
 * formURL or as structuredForm text, with its contentType, the form and instance ids and a
 * responseCode, all set and read by the callers.
 */
package com.lanbelor.ehr.base.plugin.forms.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * Antwort des Form Managers: das Formular als URL oder als strukturierte Daten (XML), dazu die
 * ID der Formular-Instanz, unter der es ausgefuellt wird.
 */
public class QueryFormRsp extends EhrResponseBase
{
	/**
	 * Fixed at 1, so objects written before a field was added still read back, with the new field
	 * left null.
	 */
	private static final long serialVersionUID = 1L;

	private String formID;
	private String instanceID;
	private String formURL;
	private String structuredForm;
	private String contentType;
	private String responseCode;

	public String getFormID() { return formID; }
	public void setFormID(String formID) { this.formID = formID; }
	public String getInstanceID() { return instanceID; }
	public void setInstanceID(String instanceID) { this.instanceID = instanceID; }
	public String getFormURL() { return formURL; }
	public void setFormURL(String formURL) { this.formURL = formURL; }
	public String getStructuredForm() { return structuredForm; }
	public void setStructuredForm(String structuredForm) { this.structuredForm = structuredForm; }
	public String getContentType() { return contentType; }
	public void setContentType(String contentType) { this.contentType = contentType; }
	public String getResponseCode() { return responseCode; }
	public void setResponseCode(String responseCode) { this.responseCode = responseCode; }

	@Override
	public String toString() {
		// Starts from the base response's text and adds the ids on one line and the URL, content
		// type and response code on a second; the structuredForm body is not printed.
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("formID : " + formID + ", instanceID : " + instanceID + "\n");
		sb.append("formURL : " + formURL + ", contentType : " + contentType + ", responseCode : " + responseCode + "\n");
		return sb.toString();
	}
}
