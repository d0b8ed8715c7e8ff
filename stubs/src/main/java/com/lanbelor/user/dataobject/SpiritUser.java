/*
 * Stand-in for the maker's user library (com.lanbelor.user.dataobject): a signed-in user: id, full
 * name and the organisation signed in to (name, OID); no identity assertion.
 */
package com.lanbelor.user.dataobject;

public class SpiritUser
{
   private final String userID, fullName, organisationName, organisationOID;

   public SpiritUser(String userID, String fullName, String organisationName, String organisationOID)
   {
      this.userID = userID;
      this.fullName = fullName;
      this.organisationName = organisationName;
      this.organisationOID = organisationOID;
   }

   public String getUserID() { return userID; }
   public String getFullName() { return fullName; }
   public String getOrganisationName() { return organisationName; }
   public String getOrganisationOID() { return organisationOID; }
   /** the user's identity assertion, Base64 (the stand-in sign-in issues none: null) */
   public String getIdentityAssertion() { return null; }
}
