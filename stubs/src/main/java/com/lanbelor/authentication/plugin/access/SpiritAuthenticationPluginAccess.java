/*
 * Stand-in for the maker's authentication plugin access (com.lanbelor.authentication): the sign-in
 * service is not rebuilt; this is its access type, with the signed-in user. No plugin of this name
 * is registered.
 */
package com.lanbelor.authentication.plugin.access;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.melvitro.cldtouser.SpiritUserClientDto;

public interface SpiritAuthenticationPluginAccess extends EhrBasePluginAccess
{
   LoggedInUser getLoggedInUser();

   interface LoggedInUser
   {
      SpiritUserClientDto getUser();
   }
}
