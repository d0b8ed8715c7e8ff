/*
 * Returns a mail attachment's file name and its content as bytes to callers of
 * MailClientPluginAccess.getMailAttachment; toString adds only the file name to the base response
 * fields, never the bytes.
 */
package com.lanbelor.ehr.base.plugin.mail.client.response;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The attachment of a mail: its file name and content.
 */
public class MailAttachmentResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private byte[] attachment;

	public String getFileName() { return fileName; }
	public void setFileName(String fileName) { this.fileName = fileName; }
	public byte[] getAttachment() { return attachment; }
	public void setAttachment(byte[] attachment) { this.attachment = attachment; }

	public String toString() {
		return toStringBaseResponse(getClass()).append("fileName : " + fileName + "\n").toString();
	}
}
