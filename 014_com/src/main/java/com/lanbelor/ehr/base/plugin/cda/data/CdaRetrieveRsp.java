/*
 * Response of retrieveCda: cda holds the bytes the consumer streamed, an empty array rather than
 * null when none arrived; toString shows only its length.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The retrieved CDA document.
 */
public class CdaRetrieveRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private byte[] cda;

	public byte[] getCda() {
		return cda;
	}

	public void setCda(byte[] cda) {
		this.cda = cda;
	}

	@Override
	public String toString() {
		return toStringBaseResponse(CdaRetrieveRsp.class).append("cda: " + (cda == null ? null : cda.length + " bytes") + "\n").toString();
	}
}
