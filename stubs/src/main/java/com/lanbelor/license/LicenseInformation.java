// Stand-in for the maker's licence library (com.lanbelor.license): the data of a licence. The
// licence check finds none (see LicenseManager); LicenseParser makes them from licence files, which
// it never finds valid (isValidForThisHardware is false: no signature can be verified here).
package com.lanbelor.license;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import com.lanbelor.license.values.Component;
import com.lanbelor.license.values.Product;

public class LicenseInformation implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final String hardwareKey;
   private final long id;
   private final String creationTime;
   private final String creationUserHost;
   private final String creationDbUser;
   private final String currentHardwareKey;
   private final long expirationTimestamp;
   private final String issuerName, issuerAddress, issuerEmail;
   private final String customerName, customerAddress, customerEmail;
   private final Product product;
   private final HashMap<Component, Long> profiles;
   private final LicenseInfoHolder holder;

   public LicenseInformation(String hardwareKey, long id, String creationTime, String creationUserHost, String creationDbUser,
         String currentHardwareKey, long expirationTimestamp, String issuerName, String issuerAddress, String issuerEmail,
         String customerName, String customerAddress, String customerEmail, Product product, HashMap<Component, Long> profiles,
         LicenseInfoHolder holder)
   {
      this.hardwareKey = hardwareKey;
      this.id = id;
      this.creationTime = creationTime;
      this.creationUserHost = creationUserHost;
      this.creationDbUser = creationDbUser;
      this.currentHardwareKey = currentHardwareKey;
      this.expirationTimestamp = expirationTimestamp;
      this.issuerName = issuerName;
      this.issuerAddress = issuerAddress;
      this.issuerEmail = issuerEmail;
      this.customerName = customerName;
      this.customerAddress = customerAddress;
      this.customerEmail = customerEmail;
      this.product = product;
      this.profiles = new HashMap<Component, Long>(profiles); // its own copy: the caller clears its map for the next licence
      this.holder = holder == null ? new LicenseInfoHolder() : holder;
   }

   public String getHardwareKey() { return hardwareKey; }
   public long getId() { return id; }
   public String getCreationTime() { return creationTime; }
   public String getCreationUserHost() { return creationUserHost; }
   public String getCreationDbUser() { return creationDbUser; }
   public String getCurrentHardwareKey() { return currentHardwareKey; }
   public long getExpirationTimestamp() { return expirationTimestamp; }
   public String getIssuerName() { return issuerName; }
   public String getIssuerAddress() { return issuerAddress; }
   public String getIssuerEmail() { return issuerEmail; }
   public String getCustomerName() { return customerName; }
   public String getCustomerAddress() { return customerAddress; }
   public String getCustomerEmail() { return customerEmail; }
   public Product getProduct() { return product; }
   public HashMap<Component, Long> getProfiles() { return profiles; }
   public LicenseInfoHolder getHolder() { return holder; }
   /** no licence signature can be verified here (see LicenseParser): refused */
   public boolean isValidForThisHardware() { return false; }
   public boolean isPreLicensed() { return false; }
   public String getPartner() { return holder.getComponentList().get("Partner"); }
   public String getProject() { return holder.getComponentList().get("Project"); }
   public List<String> getUpdateList() { return holder.getUpdates(); }

   public boolean isProdEnvironment()
   {
      String v = holder.getComponentList().get("ProductiveEnvironment");
      return "true".equalsIgnoreCase(v) || "yes".equalsIgnoreCase(v);
   }

   @Override
   public String toString()
   {
      return "License " + id + " for " + product + " " + profiles + " of " + customerName + " bound to hardware key " + hardwareKey
            + ", valid until " + expirationTimestamp + " (not valid)";
   }
}
