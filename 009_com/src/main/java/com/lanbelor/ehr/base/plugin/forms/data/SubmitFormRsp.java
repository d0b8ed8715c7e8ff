package com.lanbelor.ehr.base.plugin.forms.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * Antwort des Form Receiver: der responseCode (die Kennung, unter der das Formular abgelegt wurde);
 * die Erfolgsliste der ResponseDetail fuehrt das uebergebene Formular.
 */
public class SubmitFormRsp extends EhrResponseBase
{
	private static final long serialVersionUID = 1L;

	private String responseCode;

	public String getResponseCode() { return responseCode; }
	public void setResponseCode(String responseCode) { this.responseCode = responseCode; }

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("responseCode : " + responseCode + "\n");
		return sb.toString();
	}
}
