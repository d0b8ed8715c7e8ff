/*
 * Response bean on EhrResponseBase that holds the document bytes, the format code and the mime
 * type. All three start null and have plain accessors.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The created CDA document (XML) with its XDS format code and mime type.
 */
public class CdaCreationRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private byte[] cda;

	private String formatCode;

	private String mimeType;

	public byte[] getCda() {
		return cda;
	}

	public void setCda(byte[] cda) {
		this.cda = cda;
	}

	public String getFormatCode() {
		return formatCode;
	}

	public void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	@Override
	public String toString() {
		// Replaces the document with its length, so a 4096-byte document prints "cda: 4096 bytes"
		// and an unset one prints "cda: null".
		return toStringBaseResponse(CdaCreationRsp.class).append("cda: " + (cda == null ? null : cda.length + " bytes") + "\n" + "formatCode: " + formatCode + "\n" + "mimeType: " + mimeType + "\n").toString();
	}
}
