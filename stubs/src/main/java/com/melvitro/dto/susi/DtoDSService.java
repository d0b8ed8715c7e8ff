// Stand-in for the maker's DTO library (com.melvitro.dto): a JDBC data source, a configuration object
// of the code system (<COB name=".." url=".." user=".." password=".."/>).
package com.melvitro.dto.susi;

import java.io.Serializable;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase.COBCfgValueResolver;
import com.lanbelor.codesystem.exception.CodeSystemException;

public class DtoDSService implements Serializable
{
   private static final long serialVersionUID = 1L;

   private static final AttrCfgStr URL = new AttrCfgStr("url", DtoDSService.class, COBCfgValueResolver.COB_ONLY, null, true, "JDBC URL");
   private static final AttrCfgStr USER = new AttrCfgStr("user", DtoDSService.class, COBCfgValueResolver.COB_ONLY, "", false, "user");
   private static final AttrCfgStr PASSWORD = new AttrCfgStr("password", DtoDSService.class, COBCfgValueResolver.COB_ONLY, "", false, "password");

   private String url;
   private String user;
   private String password;

   public void afterInitCS() throws CodeSystemException
   {
      url = (String) URL.value(this);
      user = (String) USER.value(this);
      password = (String) PASSWORD.value(this);
   }

   public String getUrl() { return url; }
   public String getUser() { return user; }
   public String getPassword() { return password; }
}
