// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): a user request, by
// uid or by organisation (name).
package com.lanbelor.user.plugin.request;

import java.io.Serializable;

public class SpiritUserRequest implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String uid;
   private String organisation;

   public String getUid() { return uid; }
   public void setUid(String uid) { this.uid = uid; }
   public String getOrganisation() { return organisation; }
   public void setOrganisation(String organisation) { this.organisation = organisation; }
}
