// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): its plugin lists the
// users and roles of an organisation, finds a user by uid and sets a user's theme and language, in
// SpiritUserDirectory. Its configuration (EhrBase_SpiritUserManagementPlugin.xml) has no keys.
package com.lanbelor.user.plugin;

import java.util.Locale;
import java.util.TreeSet;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.user.listener.EhrBaseUserImpl;
import com.lanbelor.user.plugin.access.SpiritUserManagementPluginAccess;
import com.lanbelor.user.plugin.request.SpiritThemeLanguageRequest;
import com.lanbelor.user.plugin.request.SpiritUserRequest;
import com.lanbelor.user.plugin.response.SpiritUserMultiResponse;
import com.lanbelor.user.plugin.response.SpiritUserResponse;
import com.melvitro.archive.log.transaction.Transaction;

class SpiritUserManagementPlugin extends EhrBasePlugin<SpiritUserManagementPlugin.Cfg> implements SpiritUserManagementPluginAccess
{
   static class Cfg extends EhrConfigBase
   {
      Cfg()
      {
         super(SpiritUserManagementPluginCreator.PLUGIN_NAME);
      }

      @Override
      protected void afterSetLdapCfg(Transaction t)
      {
      }
   }

   SpiritUserManagementPlugin(EhrSessionBase session) throws Exception
   {
      super(new Cfg(), session);
   }

   public String getPluginName() { return SpiritUserManagementPluginCreator.PLUGIN_NAME; }
   public String getPluginVendor() { return "stand-in"; }
   public String getPluginVersion() { return "1.0"; }

   public SpiritUserMultiResponse getUserList(SpiritUserRequest rq)
   {
      SpiritUserMultiResponse rsp = new SpiritUserMultiResponse();
      for (EhrBaseUserImpl u : SpiritUserDirectory.list(null))
         rsp.getUsers().add(SpiritUserResponse.of(u));
      return rsp;
   }

   public SpiritUserMultiResponse getUsersRelatedToOrganization(SpiritUserRequest rq) throws EhrException
   {
      SpiritUserMultiResponse rsp = new SpiritUserMultiResponse();
      for (EhrBaseUserImpl u : SpiritUserDirectory.list(organisation(rq)))
         rsp.getUsers().add(SpiritUserResponse.of(u));
      return rsp;
   }

   public SpiritUserMultiResponse getRolesRelatedToOrganization(SpiritUserRequest rq) throws EhrException
   {
      TreeSet<String> roles = new TreeSet<String>();
      for (EhrBaseUserImpl u : SpiritUserDirectory.list(organisation(rq)))
         if (u.getLoginRole() != null)
            roles.add(u.getLoginRole());
      SpiritUserMultiResponse rsp = new SpiritUserMultiResponse();
      rsp.getRoles().addAll(roles);
      return rsp;
   }

   public SpiritUserResponse getUserForUid(SpiritUserRequest rq) throws EhrException
   {
      return SpiritUserResponse.of(user(rq.getUid()));
   }

   public void setUserThemeAndLanguage(SpiritThemeLanguageRequest rq) throws EhrException
   {
      EhrBaseUserImpl u = user(rq.getUid() != null ? rq.getUid() : getSession().getUsr().getUserID());
      if (rq.getTheme() != null)
         u.setTheme(rq.getTheme());
      if (rq.getLanguage() != null)
         u.setLocale(new Locale(rq.getLanguage()));
   }

   private static String organisation(SpiritUserRequest rq) throws EhrException
   {
      if (rq.getOrganisation() == null || rq.getOrganisation().trim().isEmpty())
         throw new EhrException(EhrExceptionCode.LOGIN, "no organisation given");
      return rq.getOrganisation();
   }

   private static EhrBaseUserImpl user(String uid) throws EhrException
   {
      EhrBaseUserImpl u = SpiritUserDirectory.get(uid);
      if (u == null)
         throw new EhrException(EhrExceptionCode.LOGIN, "no user '" + uid + "'");
      return u;
   }
}
