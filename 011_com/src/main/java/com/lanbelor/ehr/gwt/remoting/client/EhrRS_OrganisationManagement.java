/*
 * Defines a one-method GWT RPC service that fetches an organisation list for a
 * SpiritOrganisationRequest and fails with EhrException. Util keeps a single lazily created proxy,
 * typed as EhrRS_OrganisationManagementAsync, so every caller that goes through it shares the same
 * one.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.organisation.plugin.request.SpiritOrganisationRequest;
import com.lanbelor.organisation.plugin.response.SpiritOrganisationMultiResponse;

@RemoteServiceRelativePath("EhrRS_OrganisationManagement")
public interface EhrRS_OrganisationManagement extends RemoteService 
{
	// GET organisation list
	public SpiritOrganisationMultiResponse getOrganisationList(SpiritOrganisationRequest request) throws EhrException;

    public static class Util
    {
	    private static EhrRS_OrganisationManagementAsync instance;
	    public static EhrRS_OrganisationManagementAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		// The first call builds the proxy, and later calls reuse the cached field.
	    		instance = (EhrRS_OrganisationManagementAsync) GWT.create(EhrRS_OrganisationManagement.class);
	        }
	        return instance;
	    }
    }
}
