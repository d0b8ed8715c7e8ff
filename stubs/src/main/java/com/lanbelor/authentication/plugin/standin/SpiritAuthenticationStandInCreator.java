// Stand-in for the maker's authentication plugin ("SpiritAuthenticationPlugin", a sign-in service): it
// answers the session's signed-in user (of the sign-in stand-in) as user DTO: id, name, given and family
// name (the full name split at its last blank) and the login organisation with its OID.
package com.lanbelor.authentication.plugin.standin;

import com.lanbelor.authentication.plugin.access.SpiritAuthenticationPluginAccess;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtouser.SpiritOrganisationClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;

public class SpiritAuthenticationStandInCreator extends EhrBasePluginCreator
{
   public static final String PLUGIN_NAME = "SpiritAuthenticationPlugin";

   @Override
   protected EhrBasePlugin<?> createPlugin(EhrSessionBase session) throws Exception
   {
      return new Plugin(session);
   }

   static class Cfg extends EhrConfigBase
   {
      Cfg()
      {
         super(PLUGIN_NAME);
      }

      @Override
      protected void afterSetLdapCfg(Transaction t)
      {
      }
   }

   static class Plugin extends EhrBasePlugin<Cfg> implements SpiritAuthenticationPluginAccess
   {
      Plugin(EhrSessionBase session) throws Exception
      {
         super(new Cfg(), session);
      }

      public String getPluginName() { return PLUGIN_NAME; }
      public String getPluginVendor() { return "stand-in"; }
      public String getPluginVersion() { return "1.0"; }

      public LoggedInUser getLoggedInUser()
      {
         EhrBaseUser usr = getSession().getUsr();
         SpiritUserClientDto user = new SpiritUserClientDto();
         user.setUserID(usr.getUserID());
         user.setUid(new String[] { usr.getUserID() });
         String name = usr.getUserFullName();
         user.setFullName(name);
         int blank = name.lastIndexOf(' ');
         user.setGivenName(new String[] { blank < 0 ? "" : name.substring(0, blank) });
         user.setSurname(new String[] { name.substring(blank + 1) });
         SpiritOrganisationClientDto org = new SpiritOrganisationClientDto();
         org.setOrganisationName(usr.getLoginOrganisationName());
         org.setOrganisationOID(usr.getLoginOrganisationOID());
         user.setLoginOrganisation(org);
         return () -> user;
      }
   }
}
