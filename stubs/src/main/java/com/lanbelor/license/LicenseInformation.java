// Stand-in for the maker's licence library (com.lanbelor.license): the data of a found licence.
// No licence can be found by the replacement (see LicenseManager), so none is ever made by it.
package com.lanbelor.license;

public class LicenseInformation
{
   private final Product product;
   private final String hardwareKey;

   public LicenseInformation(Product product, String hardwareKey)
   {
      this.product = product;
      this.hardwareKey = hardwareKey;
   }

   @Override
   public String toString()
   {
      return "License for " + product + " bound to hardware key " + hardwareKey;
   }
}
