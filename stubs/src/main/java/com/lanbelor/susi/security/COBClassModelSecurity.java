// Stand-in for the maker's SUSI library (com.lanbelor.susi): registers the security types of the SUSI
// class model (here the endpoint type WSE).
package com.lanbelor.susi.security;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.susi.core.resource.endpoint.WSEImpl;

public final class COBClassModelSecurity
{
   static
   {
      COBClassModel.instance().addClassDef("WSE", WSEImpl.class, "web service endpoint");
   }

   private COBClassModelSecurity()
   {
   }

   public static void init()
   {
   }
}
