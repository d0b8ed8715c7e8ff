// Stand-in for the maker's licence library (com.lanbelor.license): no licence key is made for this
// program, so no valid licence can exist: the replacement finds none (getLicenseInformation is null)
// and isLicensed answers NO_LICENSE for every profile. The hardware key is computed from this host
// (host name and network hardware addresses, SHA-256).
package com.lanbelor.license;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.EnumMap;

import com.lanbelor.license.ihe.Profile;

public class LicenseManager
{
   private static final EnumMap<Product, LicenseManager> INSTANCES = new EnumMap<Product, LicenseManager>(Product.class);

   private final Product product;
   private long delayInMillis = 0;
   private String hardwareKey;

   protected LicenseManager(Product product)
   {
      this.product = product;
   }

   public static synchronized LicenseManager getInstance(Product product)
   {
      LicenseManager lm = INSTANCES.get(product);
      if (lm == null)
      {
         lm = new LicenseManager(product);
         INSTANCES.put(product, lm);
      }
      return lm;
   }

   public Product getProduct()
   {
      return product;
   }

   /** delay that the calls of an exceeded licence wait */
   public void setDelayInMillis(long delayInMillis)
   {
      this.delayInMillis = delayInMillis;
   }

   public long getDelayInMillis()
   {
      return delayInMillis;
   }

   public LicenseInformation getLicenseInformation()
   {
      return null;
   }

   public ValidationStatus isLicensed(Profile profile)
   {
      return ValidationStatus.NO_LICENSE;
   }

   public synchronized String getHardwareKey()
   {
      if (hardwareKey == null)
      {
         try
         {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(InetAddress.getLocalHost().getHostName().getBytes("UTF-8"));
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
               byte[] mac = ni.getHardwareAddress();
               if (mac != null)
                  md.update(mac);
            }
            StringBuilder sb = new StringBuilder();
            byte[] digest = md.digest();
            for (int i = 0; i < 8; i++)
               sb.append(String.format("%02X", digest[i])).append(i % 2 == 1 && i < 7 ? "-" : "");
            hardwareKey = sb.toString();
         }
         catch (Exception e)
         {
            hardwareKey = "UNKNOWN (" + e + ")";
         }
      }
      return hardwareKey;
   }
}
