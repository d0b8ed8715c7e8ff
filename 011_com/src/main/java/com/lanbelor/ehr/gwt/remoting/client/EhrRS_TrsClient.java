/*
 * Declares a GWT RPC contact service with five ways to add a contact, plus calls to list contacts,
 * delegate or invalidate a contact, and fetch the last active one. The five add methods share
 * TrsClientAddContactRq and TrsClientAddContactRsp and differ only by name, so the variant called
 * selects the server behaviour. Util lazily creates one EhrRS_TrsClientAsync proxy and reuses it
 * for every later call.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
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
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_TrsClient")
public interface EhrRS_TrsClient extends RemoteService 
{
	/**
	 * The add and list methods declare Exception, so any exception the server throws from them can
	 * reach the client's onFailure. The last three methods narrow this to EhrException.
	 */
	public TrsClientAddContactRsp addContact(TrsClientAddContactRq message) throws Exception;
	
	public TrsClientAddContactRsp addContactAmbulant(TrsClientAddContactRq message) throws Exception;
	
	public TrsClientAddContactRsp addContactDelegation(TrsClientAddContactRq message) throws Exception;
	
	public TrsClientAddContactRsp addContactAdmission(TrsClientAddContactRq message) throws Exception;
	
	public TrsClientAddContactRsp addContactDischarge(TrsClientAddContactRq message) throws Exception;
	
	public TrsClientListContactsRsp listContacts(TrsClientListContactsRq request) throws Exception;
	
	/**
	 * Delegation, invalidation and the last-active lookup each use their own request and response
	 * types.
	 */
	public TrsClientDelegateContactRsp delegateContact(TrsClientDelegateContactRq request) throws EhrException;
	
	public TrsClientInvalidateContactRsp invalidateContact(TrsClientInvalidateContactRq request) throws EhrException;
	
	public TrsClientGetLastActiveContactRsp getLastActiveContact(TrsClientGetLastActiveContactRq request) throws EhrException;
	
    public static class Util
    {
	    private static EhrRS_TrsClientAsync instance;
	    public static EhrRS_TrsClientAsync getInstance() {
	    	if (instance == null) {
	    		instance = (EhrRS_TrsClientAsync) GWT.create(EhrRS_TrsClient.class);
	        }
	        return instance;
	    }
    }
}
