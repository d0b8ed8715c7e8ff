package com.lanbelor.ehr.base.plugin.mail.client;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailAttachmentResponse;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDirectImportRequest;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Public interface of the mail client plugin ("MailClientPlugin"): the attachment of a received mail.
 */
public interface MailClientPluginAccess extends EhrBasePluginAccess {

	public MailAttachmentResponse getMailAttachment(XdmDirectImportRequest request) throws EhrException;
}
