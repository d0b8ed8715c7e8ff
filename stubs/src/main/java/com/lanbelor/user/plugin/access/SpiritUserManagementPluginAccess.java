// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): the access of its
// plugin "SpiritUserManagementPlugin", the members that the EHR servlets call.
package com.lanbelor.user.plugin.access;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.user.plugin.request.SpiritThemeLanguageRequest;
import com.lanbelor.user.plugin.request.SpiritUserRequest;
import com.lanbelor.user.plugin.response.SpiritUserMultiResponse;
import com.lanbelor.user.plugin.response.SpiritUserResponse;

public interface SpiritUserManagementPluginAccess extends EhrBasePluginAccess
{
   SpiritUserMultiResponse getUserList(SpiritUserRequest rq) throws EhrException;

   SpiritUserMultiResponse getUsersRelatedToOrganization(SpiritUserRequest rq) throws EhrException;

   /** the roles of the organisation's users, in the response's roles */
   SpiritUserMultiResponse getRolesRelatedToOrganization(SpiritUserRequest rq) throws EhrException;

   SpiritUserResponse getUserForUid(SpiritUserRequest rq) throws EhrException;

   /** of the user uid, or of the session's user when no uid is given */
   void setUserThemeAndLanguage(SpiritThemeLanguageRequest rq) throws EhrException;
}
