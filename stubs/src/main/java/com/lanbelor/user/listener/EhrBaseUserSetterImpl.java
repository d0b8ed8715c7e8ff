// Stand-in for the maker's sign-in service (com.lanbelor.user): it is handed to the program at the
// start (listed in EhrBasePlugin.xml with notifyAppStarted) through EhrApplication.setUserSetter,
// and makes the session users from their transfer form (EhrBaseUserImpl). It registers the
// application action "signIn" of the LoaderServlet: /LoaderServlet?AppAct=signIn&uid=..&org=..
// [&name=..][&role=..] signs the user in on the request's HTTP session (no password is checked).
// Each user signed in is kept in the user directory of the user-management stand-in.
package com.lanbelor.user.listener;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.servlet.http.HttpSession;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.interfaces.EhrBaseUserSetter;
import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.loader.UploadLoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.user.plugin.SpiritUserDirectory;
import com.melvitro.archive.log.transaction.Transaction;

public class EhrBaseUserSetterImpl extends EhrBasePluginCreator implements EhrBaseUserSetter
{
   public static final String ACTION_SIGN_IN = "signIn";

   @Override
   protected EhrBasePlugin<?> createPlugin(EhrSessionBase session)
   {
      throw new UnsupportedOperationException("the sign-in service has no plugin");
   }

   @Override
   protected void notifyAppStarted(Transaction t) throws Exception
   {
      EhrApplication.getInstance().setUserSetter(this);
      EhrApplication.getInstance().addServletExecuter(ACTION_SIGN_IN, new SignIn());
      t.addInfo("sign-in stand-in: user setter and action '" + ACTION_SIGN_IN + "' registered");
   }

   public EhrBaseUser setUserToSession(byte[] userDto, EhrSessionBase session)
   {
      try
      {
         EhrBaseUserImpl user = new EhrBaseUserImpl(userDto);
         user.setApplicationName(EhrApplication.getApplicationName());
         session.setUsr(user);
         SpiritUserDirectory.register(user);
         return user;
      }
      catch (Exception e)
      {
         throw new IllegalArgumentException("no user in the transfer form: " + e.getMessage(), e);
      }
   }

   /** signs the user named by the request in on the request's HTTP session */
   static class SignIn implements EhrBasePluginServletExecuter
   {
      public void executeServletRequest(LoaderData data, EhrSessionBase ignored, Transaction t) throws Exception
      {
         Properties p = new Properties();
         for (String key : new String[] { "uid", "name", "org", "orgOID", "role" })
            if (data.getParameter(key) != null)
               p.setProperty(key, data.getParameter(key));
         HttpSession httpSession = ((UploadLoaderData) data).getReq().getSession();
         EhrSessionBase session = EhrApplication.getInstance().createEhrMultiServletSession(httpSession, t);
         EhrBaseUser user = EhrApplication.getInstance().setUserToSession(EhrBaseUserImpl.userDto(p), session);
         session.loginFinished();
         data.onSetContentType("text/plain; charset=UTF-8");
         data.getOutStream().write(("signed in: " + user.getUserDN() + " on session " + session.getSessionId() + "\n")
               .getBytes(StandardCharsets.UTF_8));
      }
   }
}
