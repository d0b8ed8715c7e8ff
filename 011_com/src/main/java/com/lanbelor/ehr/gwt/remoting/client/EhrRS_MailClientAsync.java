/*
 * Mirrors EhrRS_MailClient for browser callers. Each method keeps the request parameter and
 * replaces the return value with an AsyncCallback of that type, so results and any EhrException
 * arrive later in onSuccess or onFailure. Names and parameter lists must stay in step with the
 * synchronous interface for GWT.create to generate the proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailContentRequest;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailHeaderRequest;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailMessageCountRequest;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailModificationRequest;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailContentResponse;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailHeaderResponse;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailMessageCountResponse;

public interface EhrRS_MailClientAsync 
{
	public void getMailMessageCount(MailMessageCountRequest req, AsyncCallback<MailMessageCountResponse> callback);
	
	public void getMailHeaders(MailHeaderRequest message, AsyncCallback<MailHeaderResponse> callback);
	
	public void getMailContent(MailContentRequest message, AsyncCallback<MailContentResponse> callback);
	
	public void modifyMail(MailModificationRequest message, AsyncCallback<Void> callback);
}
