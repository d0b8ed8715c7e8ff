// Stand-in for the maker's licence library (com.lanbelor.license): the answer of a licence check.
// VALID and the two "exceeded" states leave the product activated.
package com.lanbelor.license;

public enum ValidationStatus
{
   VALID(true), NO_VALID_TIME(true), NO_VALID_PROFILE_PARAMETER(true), NO_LICENSE(false);

   private final boolean activated;

   ValidationStatus(boolean activated)
   {
      this.activated = activated;
   }

   public boolean isActivated()
   {
      return activated;
   }
}
