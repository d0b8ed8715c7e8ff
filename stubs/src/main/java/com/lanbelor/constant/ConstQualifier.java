// Stand-in for the maker's CDA constants (com.lanbelor.constant): HL7 v3 entity name part qualifiers.
package com.lanbelor.constant;

public final class ConstQualifier
{
   public static final String Academic = "AC";
   public static final String Initial = "IN";

   private ConstQualifier()
   {
   }
}
