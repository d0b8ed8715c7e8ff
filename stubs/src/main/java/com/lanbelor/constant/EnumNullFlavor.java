// Stand-in for the maker's CDA constants (com.lanbelor.constant): HL7 v3 null flavors, with their codes.
package com.lanbelor.constant;

public enum EnumNullFlavor
{
   NoInformation("NI"), Unknown("UNK"), NotApplicable("NA"), Masked("MSK");

   private final String code;

   EnumNullFlavor(String code)
   {
      this.code = code;
   }

   public String getCode()
   {
      return code;
   }
}
