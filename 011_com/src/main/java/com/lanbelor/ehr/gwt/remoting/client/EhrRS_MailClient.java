/*
 * Declares the synchronous side of a GWT RPC mail service for message counts, headers, message
 * content and modifications. Each method takes one request object and either returns a response or
 * throws EhrException. Client code does not call these methods directly. It calls the matching
 * EhrRS_MailClientAsync, whose proxy the nested Util builds lazily through GWT.create, and the
 * server endpoint comes from the relative path on the annotation.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailContentRequest;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailHeaderRequest;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailMessageCountRequest;
import com.lanbelor.ehr.base.plugin.mail.client.request.MailModificationRequest;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailContentResponse;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailHeaderResponse;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailMessageCountResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_MailClient")
public interface EhrRS_MailClient extends RemoteService 
{
	public MailMessageCountResponse getMailMessageCount(MailMessageCountRequest message) throws EhrException;
	
	public MailHeaderResponse getMailHeaders(MailHeaderRequest message) throws EhrException;
	
	public MailContentResponse getMailContent(MailContentRequest message) throws EhrException;
	
	/**
	 * Returns nothing, so the async twin reports completion through AsyncCallback<Void>.
	 */
	public void modifyMail(MailModificationRequest message) throws EhrException;
	
    public static class Util
    {
	    private static EhrRS_MailClientAsync instance;
	    public static EhrRS_MailClientAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		instance = (EhrRS_MailClientAsync) GWT.create(EhrRS_MailClient.class);
	        }
	        return instance;
	    }
    }
}
