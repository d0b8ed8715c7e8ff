/*
 * Callback form of getOrganisationList, where the SpiritOrganisationMultiResponse or the server's
 * EhrException is handed to the callback instead of returned.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.organisation.plugin.request.SpiritOrganisationRequest;
import com.lanbelor.organisation.plugin.response.SpiritOrganisationMultiResponse;

public interface EhrRS_OrganisationManagementAsync 
{
	// Organisation list
	public void getOrganisationList(SpiritOrganisationRequest request, AsyncCallback<SpiritOrganisationMultiResponse> callback);
}
