package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.user.plugin.request.SpiritThemeLanguageRequest;
import com.lanbelor.user.plugin.request.SpiritUserRequest;
import com.lanbelor.user.plugin.response.SpiritUserMultiResponse;
import com.lanbelor.user.plugin.response.SpiritUserResponse;

/**
 * Twin of EhrRS_UserManagement. setUserThemeAndLanguage returns void there, so its callback here
 * is typed Void and onSuccess gets null.
 */
public interface EhrRS_UserManagementAsync 
{
	// GET userList
	public void getUserList(SpiritUserRequest request, AsyncCallback<SpiritUserMultiResponse> callback);
	
	//get user related to organization
	public void getUsersRelatedToOrganization(SpiritUserRequest request, AsyncCallback<SpiritUserMultiResponse> callback);

	// GET rolesList related to given organization uid 
	public void getRolesRelatedToOrganization(SpiritUserRequest request, AsyncCallback<SpiritUserMultiResponse> callback);

	// GET user information with given uid
	public void getUserForUID(SpiritUserRequest request, AsyncCallback<SpiritUserResponse> callback);

	// SET user theme and language
	public void setUserThemeAndLanguage(SpiritThemeLanguageRequest request, AsyncCallback<Void> callback);
}
