/*
 * Request bean for fetching a form by formID and instanceID, optionally from a Form Manager other
 * than the configured one; its fields are only stored and read back.
 */
package com.lanbelor.ehr.base.plugin.forms.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Anfrage nach einem Formular beim Form Manager (IHE RFD Retrieve Form) ohne Vorbelegung.
 */
public class RetrieveFormRq extends EhrRequestBase
{
	private static final long serialVersionUID = 1L;

	/** Form Manager; leer: der konfigurierte. */
	private String formManagerURL;
	private String formID;
	private String instanceID;

	public String getFormManagerURL() { return formManagerURL; }
	public void setFormManagerURL(String formManagerURL) { this.formManagerURL = formManagerURL; }
	public String getFormID() { return formID; }
	public void setFormID(String formID) { this.formID = formID; }
	public String getInstanceID() { return instanceID; }
	public void setInstanceID(String instanceID) { this.instanceID = instanceID; }

	@Override
	public String toString() {
		// Appends formID and instanceID to the base request's text; the Form Manager URL is left
		// out.
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("formID : " + formID + ", instanceID : " + instanceID + "\n");
		return sb.toString();
	}
}
