// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): its user directory
// (LDAP in production) is here the users that the sign-in stand-in signed in since the start, the
// last sign-in of a uid kept (the same object as that session's user).
package com.lanbelor.user.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import com.lanbelor.user.listener.EhrBaseUserImpl;

public final class SpiritUserDirectory
{
   private static final Map<String, EhrBaseUserImpl> USERS = new ConcurrentSkipListMap<String, EhrBaseUserImpl>();

   private SpiritUserDirectory()
   {
   }

   public static void register(EhrBaseUserImpl user)
   {
      USERS.put(user.getUserID(), user);
   }

   /** null for an unknown uid */
   public static EhrBaseUserImpl get(String uid)
   {
      return uid == null ? null : USERS.get(uid);
   }

   /** all users by uid, or those of the organisation (by name) when it is given */
   public static List<EhrBaseUserImpl> list(String organisation)
   {
      List<EhrBaseUserImpl> list = new ArrayList<EhrBaseUserImpl>();
      for (EhrBaseUserImpl u : USERS.values())
         if (organisation == null || organisation.equals(u.getLoginOrganisationName()))
            list.add(u);
      return list;
   }
}
