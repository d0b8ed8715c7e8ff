// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): one user.
package com.lanbelor.user.plugin.response;

import java.io.Serializable;

import com.lanbelor.user.listener.EhrBaseUserImpl;

public class SpiritUserResponse implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String uid;
   private String fullName;
   private String organisation;
   private String role;
   private String theme;
   private String language;

   public static SpiritUserResponse of(EhrBaseUserImpl u)
   {
      SpiritUserResponse r = new SpiritUserResponse();
      r.uid = u.getUserID();
      r.fullName = u.getUserFullName();
      r.organisation = u.getLoginOrganisationName();
      r.role = u.getLoginRole();
      r.theme = u.getEhrPortalTheme();
      r.language = u.getLocale().getLanguage();
      return r;
   }

   public String getUid() { return uid; }
   public String getFullName() { return fullName; }
   public String getOrganisation() { return organisation; }
   public String getRole() { return role; }
   public String getTheme() { return theme; }
   public String getLanguage() { return language; }
}
