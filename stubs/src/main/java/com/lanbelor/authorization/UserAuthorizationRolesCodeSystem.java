// Stand-in for the maker's authorization library (com.lanbelor.authorization): the access rules the
// roles are granted, from the code system "UserAuthorizationRoles" of the value-set store: the scheme
// set "<application>.<organisation OID>.<role>", else "<application>.<role>", lists the rules granted
// as codes, each with its scope (attribute "scope": client, shared or server). Nothing is granted
// that is not listed.
package com.lanbelor.authorization;

import java.util.HashMap;
import java.util.List;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.gwt.authorizations.client.ModuleResource;
import com.lanbelor.translog.soap.STLSoap;
import com.lanbelor.valueset.model.access.SchemeSetAccess;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

public final class UserAuthorizationRolesCodeSystem
{
   public static final CodeSystemDef CODE_SYSTEM = CodeSystemDef.valueOf("UserAuthorizationRoles");

   private UserAuthorizationRolesCodeSystem()
   {
   }

   private static SchemeSet rolesSet(String application, String org, String role) throws CodeSystemException
   {
      SchemeSetSystem cs = (SchemeSetSystem) new SchemeSetAccess(CODE_SYSTEM, null).cs();
      try
      {
         return cs.schemeSetNN(application + "." + org + "." + role);
      }
      catch (CodeSystemException noOrgSet)
      {
         return cs.schemeSetNN(application + "." + role);
      }
   }

   /** whether the role is granted every one of the rules */
   public static boolean hasUserAccess(List<String> rules, String application, String org, String role, STLSoap t)
         throws CodeSystemException
   {
      if (rules == null || rules.isEmpty())
         throw new CodeSystemException("no access rules to check");
      SchemeSet set = rolesSet(application, org, role);
      for (String rule : rules)
         if (set.getCode(rule) == null)
         {
            if (t != null)
               t.info("UserAuthorizationRolesCodeSystem: rule " + rule + " not granted to " + set.getName());
            return false;
         }
      return true;
   }

   /** the rules of the given scopes granted to the role (true) and the modules it is not granted (false) */
   public static HashMap<String, Boolean> createAuthorizationMap(List<String> scopes, String application, String org, String role,
         STLSoap t) throws CodeSystemException
   {
      SchemeSet set = rolesSet(application, org, role);
      HashMap<String, Boolean> map = new HashMap<String, Boolean>();
      for (ModuleResource m : ModuleResource.values())
         map.put(m.getName() + ".enabled", Boolean.FALSE);
      for (Code c : set.getCodes())
         if (scopes.contains(c.getAttrVal("scope")))
            map.put(c.getCode(), Boolean.TRUE);
      return map;
   }
}
