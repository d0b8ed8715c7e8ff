package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.license.values.Component;
import com.lanbelor.license.values.Product;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Response carrying licenses grouped under String keys. The TreeMap keeps the toString output in
 * ascending key order.
 */
public class LicenseInfoRsp extends EhrResponseBase {

  private static final long serialVersionUID = -5181024851344044146L;
  
  private TreeMap<String, List<LicenseDto>> licenseInfo;
  
  public LicenseInfoRsp() {
    licenseInfo = null;
  }
  
  public LicenseInfoRsp(TreeMap<String, List<LicenseDto>> licenseInfo) {
    this.licenseInfo = licenseInfo;
  }
  
  @Override
  public String toString() {
    // A null map gives only this fixed message, without the base response text. An empty map gives
    // the base text and the header only.
    if(licenseInfo == null) {
      return "No license information available";
    }
    // Licenses are printed after the base response text in key order, but the keys themselves are
    // not printed.
    StringBuilder sb = toStringBaseRsp(this.getClass());
    sb.append(" *** LicenseInfoRsp *** ");
    for(String key : licenseInfo.keySet()) {
      for(LicenseDto li : licenseInfo.get(key)) {
        sb.append("\nid: "+getId(li));
        sb.append("\nhardwareKey: "+(getHardwareKey(li)!=null?getHardwareKey(li):""));
        sb.append("\ncreationTime: "+(getCreationTime(li)!=null?getCreationTime(li):""));
        sb.append("\nvalidUntil: "+(validUntil(li)!=null?validUntil(li):""));
        sb.append("\nissuelName: "+(getIssuerName(li)!=null?getIssuerName(li):""));
        sb.append("\nissuelAddress: "+(getIssuerAddress(li)!=null?getIssuerAddress(li):""));
        sb.append("\nissuerEmail: "+(getIssuerEmail(li)!=null?getIssuerEmail(li):""));
        sb.append("\ncustomerName: "+(getCustomerName(li)!=null?getCustomerName(li):""));
        sb.append("\ncustomerAddress: "+(getCustomerAddress(li)!=null?getCustomerAddress(li):""));
        sb.append("\ncustomerEmail: "+(getCustomerEmail(li)!=null?getCustomerEmail(li):""));
        // The holder line prints the license's update list, e.g. "[a, b]", or stays blank when
        // that list is null.
        sb.append("\nholder: "+(getUpdate(li)!=null?getUpdate(li).toString():""));
        sb.append("\ncreationUserHost: "+(getCreationUserHost(li)!=null?getCreationUserHost(li):""));
        sb.append("\ncreationDbUser: "+(getCreationDbUser(li)!=null?getCreationDbUser(li):""));
        sb.append("\nprofiles: "+(getProduct(li).toString()!=null?getProduct(li).toString():""));
        sb.append("\ncomponents: ");
        int count = 0;
        for(Component comp : getComponents(li).keySet()) {
          sb.append(comp.name());
          count++;
          Long i = getComponents(li).get(comp);
          // A count of Long.MAX_VALUE is printed as the component name alone. Any smaller count
          // follows in parentheses, e.g. "NAME (5)".
          if(i < Long.MAX_VALUE) {
            sb.append(" ("+i+")");
          }
          // count equals the map size after the last entry, so the separator goes only between
          // names: three components give "A, B, C".
          if(count < getComponents(li).size()) {
            sb.append(", ");
          }
        }
        sb.append("\n");
      }
    }
    return sb.toString();
  }
  
  /**
   * @param licenseInfo the licenseInfo to set
   */
  public void setLicenseInfo(TreeMap<String, List<LicenseDto>> licenseInfo) {
    this.licenseInfo = licenseInfo;
  }

  /**
   * @return the licenseInfo
   */
  public TreeMap<String, List<LicenseDto>> getLicenseInfo() {
    return licenseInfo;
  }
  
  /**
   * Checks if this license is pre-licensed.
   * 
   * @return true if this license is pre-licensed
   */
  public boolean isPreLicensed(LicenseDto license) {
    // Like the other per-license accessors here, this only forwards to the given license. This
    // response keeps no license state of its own.
    return license.isPreLicensed();
  }
  
  /**
   * Checks that the license is valid for this hardware.
   * 
   * @return true if the hardware-key matches this hardware
   */
  public boolean isValidForThisHardware(LicenseDto license) {
    return license.isValidForThisHardware();
  }
  
  /**
   * Get the name of the issuer.
   * 
   * @return the name of issuer
   */
  public String getIssuerName(LicenseDto license) {
    return license.getIssuerName();
  }
  
  /**
   * Get the address of the issuer.
   * 
   * @return the address of the issuer
   */
  public String getIssuerAddress(LicenseDto license) {
    return license.getIssuerAddress();
  }
  
  /**
   * Get the email address of the issuer.
   * 
   * @return the email address of the issuer
   */
  public String getIssuerEmail(LicenseDto license) {
    return license.getIssuerEmail();
  }
  
  /**
   * Get the name of the customer.
   * 
   * @return the name of the customer 
   */
  public String getCustomerName(LicenseDto license) {
    return license.getCustomerName();
  }
  
  /**
   * Get the address of the customer.
   * 
   * @return the address of the customer
   */
  public String getCustomerAddress(LicenseDto license) {
    return license.getCustomerAddress();
  }
  
  /**
   * Get the email address of the customer.
   * 
   * @return the email address of the customer
   */
  public String getCustomerEmail(LicenseDto license) {
    return license.getCustomerEmail();
  }
  
  /**
   * Returns a List of name(Strings) of all updater.
   * 
   * @return List of updater names
   */
  public List<String> getUpdate(LicenseDto license) {
    return license.getUpdate();
  }
  
  /**
   * Get the id of the license.
   */
  public long getId(LicenseDto license) {
    // Returns a primitive long, so toString always prints a number for the id and never a blank.
    return license.getLicenseId();
  }
  
  /**
   * Get the hardwarekey
   * 
   * @return the hardwareKey
   */
  public String getHardwareKey(LicenseDto license) {
    return license.getHardwareKey();
  }
  
  /**
   * Get the host name of the user who created this license.
   * 
   * @return the name of the creator
   */
  public String getCreationUserHost(LicenseDto license) {
    return license.getCreationUserHost();
  }
  
  /**
   * Get the database user who created this license.
   * 
   * @return the database user name of the creator
   */
  public String getCreationDbUser(LicenseDto license) {
    return license.getCreationDbUser();
  }
  
  /**
   * Get the timestamp of the creation of this license.
   * 
   * @return the creation time as String
   */
  public String getCreationTime(LicenseDto license) {
    return license.getCreationTime();
  }
  
  /**
   * Get the end of life.
   */
  public String validUntil(LicenseDto license) {
    return license.getValidUntil();
  }
  
  /**
   * Get the current product.
   */
  public Product getProduct(LicenseDto license) {
    return license.getProduct();
  }
  
    /**
   * Get the components.
   */
  public HashMap<Component,Long> getComponents(LicenseDto license) {
    return license.getComponents();
  }
}
