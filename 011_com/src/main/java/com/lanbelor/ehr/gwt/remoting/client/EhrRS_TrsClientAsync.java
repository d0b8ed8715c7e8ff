/*
 * Callback counterpart of EhrRS_TrsClient, which client code obtains through
 * EhrRS_TrsClient.Util.getInstance(). Each method keeps the request of its synchronous partner,
 * returns at once and delivers that partner's response type to the callback. Server exceptions
 * arrive in onFailure, including the broader Exception declared by the add and list calls. Method
 * names and parameter lists must match the synchronous interface one for one, or GWT.create cannot
 * generate the proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.trsclient.request.TrsClientAddContactRq;
import com.lanbelor.ehr.base.plugin.trsclient.request.TrsClientDelegateContactRq;
import com.lanbelor.ehr.base.plugin.trsclient.request.TrsClientGetLastActiveContactRq;
import com.lanbelor.ehr.base.plugin.trsclient.request.TrsClientInvalidateContactRq;
import com.lanbelor.ehr.base.plugin.trsclient.request.TrsClientListContactsRq;
import com.lanbelor.ehr.base.plugin.trsclient.response.TrsClientAddContactRsp;
import com.lanbelor.ehr.base.plugin.trsclient.response.TrsClientDelegateContactRsp;
import com.lanbelor.ehr.base.plugin.trsclient.response.TrsClientGetLastActiveContactRsp;
import com.lanbelor.ehr.base.plugin.trsclient.response.TrsClientInvalidateContactRsp;
import com.lanbelor.ehr.base.plugin.trsclient.response.TrsClientListContactsRsp;

public interface EhrRS_TrsClientAsync 
{
	/**
	 * All five add variants share one request and one response type, so the method chosen is the
	 * only thing that tells them apart.
	 */
	public void addContact(TrsClientAddContactRq message, AsyncCallback<TrsClientAddContactRsp> callback);
	
	public void addContactAmbulant(TrsClientAddContactRq message, AsyncCallback<TrsClientAddContactRsp> callback);
	
	public void addContactDelegation(TrsClientAddContactRq message, AsyncCallback<TrsClientAddContactRsp> callback);
	
	public void addContactAdmission(TrsClientAddContactRq message, AsyncCallback<TrsClientAddContactRsp> callback);
	
	public void addContactDischarge(TrsClientAddContactRq message, AsyncCallback<TrsClientAddContactRsp> callback);
	
	public void listContacts(TrsClientListContactsRq req, AsyncCallback<TrsClientListContactsRsp> callback);
	
	public void delegateContact(TrsClientDelegateContactRq req, AsyncCallback<TrsClientDelegateContactRsp> callback);
	
	public void invalidateContact(TrsClientInvalidateContactRq req, AsyncCallback<TrsClientInvalidateContactRsp> callback);
	
	public void getLastActiveContact(TrsClientGetLastActiveContactRq req, AsyncCallback<TrsClientGetLastActiveContactRsp> callback);
}
