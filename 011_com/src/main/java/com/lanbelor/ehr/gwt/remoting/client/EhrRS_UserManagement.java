/*
 * Declares a GWT RPC user service for a user list, users and roles tied to an organisation, a
 * single user by uid, and saving a user's theme and language. The four queries all take
 * SpiritUserRequest, so the method called, not the request type, selects the query. Roles come
 * back in the same SpiritUserMultiResponse type as users. Util caches a single
 * EhrRS_UserManagementAsync proxy created on first use.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.user.plugin.request.SpiritThemeLanguageRequest;
import com.lanbelor.user.plugin.request.SpiritUserRequest;
import com.lanbelor.user.plugin.response.SpiritUserMultiResponse;
import com.lanbelor.user.plugin.response.SpiritUserResponse;

@RemoteServiceRelativePath("EhrRS_UserManagement")
public interface EhrRS_UserManagement extends RemoteService 
{
	// GET userList
	public SpiritUserMultiResponse getUserList(SpiritUserRequest request) throws EhrException;
	
	//get users related to the organization
	public SpiritUserMultiResponse getUsersRelatedToOrganization(SpiritUserRequest request) throws EhrException;
	
	// GET rolesList related to given organization uid 
	public SpiritUserMultiResponse getRolesRelatedToOrganization(SpiritUserRequest request) throws EhrException;
	
	// GET user information with given uid
	public SpiritUserResponse getUserForUID(SpiritUserRequest request) throws EhrException;

	// SET user theme and language
	public void setUserThemeAndLanguage(SpiritThemeLanguageRequest request) throws EhrException;

	public static class Util
    {
	    private static EhrRS_UserManagementAsync instance;
	    public static EhrRS_UserManagementAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		instance = (EhrRS_UserManagementAsync) GWT.create(EhrRS_UserManagement.class);
	        }
	        return instance;
	    }
    }
}
