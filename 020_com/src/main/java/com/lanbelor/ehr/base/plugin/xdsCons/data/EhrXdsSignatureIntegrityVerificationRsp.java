/*
 * Returns a list of signature verification objects, set through the constructor or the setter and
 * stored as given. toString prints the list after the base response text.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import java.util.List;

/**
 * The verified signatures of a document.
 */
public class EhrXdsSignatureIntegrityVerificationRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private List<EhrXdsSignatureVerification> verifications;

	public List<EhrXdsSignatureVerification> getVerifications() { return verifications; }
	public void setVerifications(List<EhrXdsSignatureVerification> verifications) { this.verifications = verifications; }

	/**
	 * Leaves the list null, so callers reading it must allow for that.
	 */
	public EhrXdsSignatureIntegrityVerificationRsp() {}
	public EhrXdsSignatureIntegrityVerificationRsp(List<EhrXdsSignatureVerification> verifications) { this.verifications = verifications; }

	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("verifications : " + verifications + "\n");
		return sb.toString();
	}
}
