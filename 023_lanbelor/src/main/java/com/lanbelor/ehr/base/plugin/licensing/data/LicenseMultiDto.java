package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.license.values.Component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class allows to handle multiple licenses.
 */
public class LicenseMultiDto extends LicenseDto {

  private static final long serialVersionUID = 3068238962697790173L;
  
  private List<LicenseDto> multiLics;
  private List<String> lockedLics;
  private final boolean isUpdate;
  
  // map containing original HWK and License
  // used in case of update
  private HashMap<String, LicenseDto> licenseChangeList = null;
  
  /**
   * Constructor.
   * 
   * @param dispLic the license to display as single license
   * @param multiLics List of licenses to apply under one license
   */
  public LicenseMultiDto(LicenseDto dispLic, List<LicenseDto> multiLics) {
    // The superclass is built from dispLic, and this object acts as the displayed license. The
    // group members live in multiLics and are found by hardware key.
    super(dispLic);
    
    this.multiLics = multiLics;
    
    // Set once. An id of 0 or more marks an existing license being updated, and -1 or below marks
    // a new one. Later id changes do not alter it. It decides whether originals are kept and
    // whether creation times are copied.
    isUpdate = getLicenseId()>-1;
    
    lockedLics = new ArrayList<>();
    
    licenseChangeList = new HashMap<>();
  }
  
  /**
   * Calculates if enough info are provided to create
   * a valid License.
   * 
   * @return true if at least following containers are initialized:<br>
   * hwk, validity, issuerName/Address/Email, customerName,
   * product and components.
   */
  public boolean isComplete() {
    // The display license and every locked license must each pass the field checks. If the display
    // license's own hardware key is locked, at least one member of multiLics must also pass. With
    // an empty list that yields false.
    if(!isComplete(this)) {
      return false;
    }
    for(String hwk:lockedLics) {
      if(!isComplete(getLicense(hwk))) {
        return false;
      }    
    }
    // test for substitution
    if(lockedLics.contains(getHardwareKey())) {
      // if "target" license is locked try every
      // other license
      boolean viableLic = false;
      // Stops at the first complete member. Members are checked whatever their own lock state.
      for(LicenseDto lic : multiLics) {
        viableLic = isComplete(lic);
        if(viableLic) {
          return true;
        }
      }
      // if we get here, only locked license remain
      return viableLic;
    }
    return true;
  }
  
  /**
   * Field rules for one license: hardware key, issuer address and issuer name are non-blank.
   * Issuer email is non-blank and has an '@'. Customer email may be blank, but otherwise needs an
   * '@'. Customer name is non-blank, a product is set, and there is at least one component. The
   * string fields are expected non-null, since trim and contains are called on them directly.
   */
  private boolean isComplete(LicenseDto license) {
    // check for empty HWK
    if(license.getHardwareKey().trim().equals("")) {
      return false;
    }
    // validity
    if(license.getCreationInMillis()<0) {
      return false;
    }
    // Validity must end strictly after creation: creation 1000 with valid 1000 fails, and valid
    // 1001 passes.
    if(license.getValidInMillis()<=license.getCreationInMillis()) {
      return false;
    }
    // validate issuer data
    if(license.getIssuerAddress().trim().equals("")) {
      return false;
    }
    if(!(license.getIssuerEmail().trim().length()>0 
       && (license.getIssuerEmail().contains("@")))) {
      return false;
    }
    if(license.getIssuerName().trim().equals("")) {
      return false;
    }
    // validate customer data
    if(license.getCustomerEmail().trim().length()>0 
       && (!license.getCustomerEmail().contains("@"))) {
      return false;
    }
    if(license.getCustomerName().trim().equals("")) {
      return false;
    }
    // profile
    if(license.getProduct()==null) {
      return false;
    }
    // at least one component is required
    if(license.getComponents()==null 
       || license.getComponents().size()<=0) {
      return false;
    }
    return true;
  }

  /**
   * @return the multiLics
   */
  public List<LicenseDto> getMultiLics() {
    return multiLics;
  }

  /**
   * @param multiLics the multiLics to set
   */
  public void setMultiLics(List<LicenseDto> multiLics) {
    this.multiLics = multiLics;
  }

  public boolean isUpdate() {
    return isUpdate;
  }

  /**
   * Checks if a dedicated license is locked for further changes.
   * 
   * @param hwk the hardwarekey to check
   * @return true if locked
   */
  public boolean isLockedLic(String hwk) {
    return lockedLics.contains(hwk);
  }

  /**
   * Mark a dedicated license as locked.
   * 
   * @param hwk the hardwarekey to lock
   */
  public void addLockToLic(String hwk) {
    // Only hardware keys present in multiLics can be locked. Unknown keys are ignored, and a key
    // already locked is not added twice.
    for(LicenseDto lic:multiLics) {
      if(lic.getHardwareKey().equals(hwk)) {
        if(!lockedLics.contains(hwk)) {
          lockedLics.add(hwk);
        }
        break;
      }
    }
  }
  
  /**
   * Get the size of locked licenses.
   * 
   * @return the size of locked licenses.
   */
  public int lockedSize(){
    return lockedLics.size();
  }
  
  /**
   * Release the lock of a dedicated license.
   * 
   * @param hwk the hardwarekey to release
   */
  public boolean removeLockedLic(String hwk) {
    // Returns false when the key was not locked.
    return lockedLics.remove(hwk);
  }
  
  /**
   * Get the license for the given hardwarekey.
   * 
   * @param hwk
   * @return the license with the hardwarekey, <b>null</b> if not found
   */
  public LicenseDto getLicense(String hwk) {
    // The display license is checked first, so it wins when a member of multiLics has the same
    // hardware key.
    if(this.getHardwareKey().equals(hwk)) {
      return this;
    }
    for(LicenseDto lic:multiLics) {
      if(lic.getHardwareKey().equals(hwk)) {
        return lic;
      }
    }
    return null;
  }
  
  /**
   * Function to update the single license by value.
   * 
   * @param hwk
   * @param license
   */
  public void updateLicense(String hwk, LicenseDto license) {
    // The branch depends on the new license's hardware key, while the member lookup and the backup
    // key use hwk. A key found in neither place leaves everything unchanged.
    if(!this.getHardwareKey().equals(license.getHardwareKey())) {
      // update multi list (NOT the single license)
      for(int i=0;i<multiLics.size();i++) {
        if(multiLics.get(i).getHardwareKey().equals(hwk)) {
          // if this is an update-process and the original not
          // saved yet, save copy of original license
          if(isUpdate) {
            // Only the first snapshot per key is kept, taken before the values are overwritten.
            // Repeated updates are therefore still compared against the state before the first
            // change.
            if(!licenseChangeList.containsKey(hwk)) {
              licenseChangeList.put(hwk, new LicenseDto(multiLics.get(i)));
            }
          }
          multiLics.get(i).updateLicenseValues(license);
          return;
        }
      }
      return;
    }
    if(isUpdate) {
      if(!licenseChangeList.containsKey(hwk)) {
        licenseChangeList.put(hwk, new LicenseDto(this));
      }
    }
    updateLicenseValues(license);
  }
  
  /**
   * Checks if a license has a Backup entry in HashMap.
   * 
   * @param hwk
   * @return true if map contains hwk.
   */
  public boolean hasOriginal(String hwk) {
    if(licenseChangeList==null) {
      return false;
    }
    return licenseChangeList.containsKey(hwk);
  }
  
  /**
   * Removes a license from HashMap and returns its copy.<br>
   * If called more than once without an license updated license
   * before, the function will always return null as the map is
   * already cleaned for that license.
   * 
   * @param hwk
   * @return the copy of the original license for that given hardwarekey,<br>
   * <b>null</b>if no copy found
   */
  public LicenseDto resetToOriginal(String hwk) {
    if(licenseChangeList==null) {
      return null;
    }
    return licenseChangeList.remove(hwk);
  }
  
  /**
   * Copies the settings shared by the group from the display license onto every unlocked member.
   * It then returns a text summary of the display license followed by every member, locked ones
   * included.
   */
  public String updateLicenseGroup() {
    // update licenses
    if(multiLics!=null 
       && multiLics.size()>0) {
      LicenseDto updLic = this;
      for(LicenseDto lic : multiLics) {
        // skip locked licenses
        if(lockedLics.contains(lic.getHardwareKey())) {
          continue;
        }
        // skip possible null value
        if(updLic==null) {
          continue;
        }
        // Creation time is copied only for new licenses. On an update each member keeps its own
        // creation time.
        if(!isUpdate) {
          // set existing values
          lic.setCreationInMillis(updLic.getCreationInMillis());
          lic.setCreationTime(updLic.getCreationTime());
        }
        // set license params common to all licenses
        lic.setValidInMillis(updLic.getValidInMillis());
        lic.setValidUntil(updLic.getValidUntil());
        lic.setProdEnvironment(updLic.isProdEnvironment());
        // copy containers
        lic.setIssuerAddress(updLic.getIssuerAddress());
        lic.setIssuerEmail(updLic.getIssuerEmail());
        lic.setIssuerName(updLic.getIssuerName());
        lic.setProject(updLic.getProject());
        lic.setCustomerAddress(updLic.getCustomerAddress());
        lic.setCustomerEmail(updLic.getCustomerEmail());
        lic.setCustomerName(updLic.getCustomerName());
        lic.setPartner(updLic.getPartner());
        lic.setProduct(updLic.getProduct());
        lic.setComponents(updLic.getComponents());
        // do not copy the update list and the hwk
        updateLicense(lic.getHardwareKey(), lic);
      }
    }
    // create update hint
    StringBuffer changes = new StringBuffer();
    changes.append(licenseUpdateString(this));
    if(multiLics!=null && multiLics.size()>0) {
      for(LicenseDto lic:multiLics) {
        changes.append("\n"+licenseUpdateString(lic));
      }
    }
    return changes.toString();
  }

  /**
   * For an update with a stored original, each field is shown as new and old value when changed,
   * or once when equal. Without an original, or for a new license, all fields are listed plainly,
   * with previous updates only in the update case.
   */
  private String licenseUpdateString(LicenseDto license) {
    StringBuffer changes = new StringBuffer();    
    changes.append("\nLicenseID: "+license.getLicenseId());
    changes.append("\nHardware key: "+license.getHardwareKey());
    changes.append("\nCreation Time: "+license.getCreationTime());
    if(isUpdate) {
      changes.append("\nHas valid hardware key: "+license.isValidForThisHardware());
      if(hasOriginal(license.getHardwareKey())) {
        LicenseDto original = licenseChangeList.get(license.getHardwareKey());
        if(original.getValidInMillis()!=license.getValidInMillis()) {
          changes.append("\nChange of Expiration date requested: "+license.getValidUntil());
          changes.append("\n-Old Expiration date: "+original.getValidUntil());
        }else {
          changes.append("\nValid until: "+license.getValidUntil());
        }
        if(original.isProdEnvironment()!=(license.isProdEnvironment())) {
          changes.append("\nChange of productive environment requested to: "+(license.isProdEnvironment()?"YES":"NO"));
          changes.append("\n-Old productive environment: "+(original.isProdEnvironment()?"YES":"NO"));
        }else {
          changes.append("\nProductive Environment: "+(license.isProdEnvironment()?"YES":"NO"));
        }
        if(!original.getIssuerAddress().equals(license.getIssuerAddress())) {
          changes.append("\nChange of issuer address requested: "+license.getIssuerAddress());
          changes.append("\n-Old issuer address: "+original.getIssuerAddress());
        }else {
          changes.append("\nIssuer address: "+license.getIssuerAddress());
        }
        if(!original.getIssuerEmail().equals(license.getIssuerEmail())) {
          changes.append("\nChange of issuer email requested: "+license.getIssuerEmail());
          changes.append("\n-Old issuer email: "+original.getIssuerEmail());
        }else {
          changes.append("\nIssuer email: "+license.getIssuerEmail());
        }
        if(!original.getIssuerName().equals(license.getIssuerName())) {
          changes.append("\nChange of issuer name requested: "+license.getIssuerName());
          changes.append("\n-Old issuer name: "+original.getIssuerName());
        }else {
          changes.append("\nIssuer name: "+license.getIssuerName());
        }
        if(!original.getProject().equals(license.getProject())) {
          changes.append("\nChange of project name requested: "+license.getProject());
          changes.append("\n-Old project name: "+original.getProject());
        }else {
          changes.append("\nProject: "+license.getProject());
        }
        if(!original.getCustomerAddress().equals(license.getCustomerAddress())) {
          changes.append("\nChange of customer address requested: "+license.getCustomerAddress());
          changes.append("\n-Old customer address: "+original.getCustomerAddress());
        }else {
          changes.append("\nCustomer address: "+license.getCustomerAddress());
        }
        if(!original.getCustomerEmail().equals(license.getCustomerEmail())) {
          changes.append("\nChange of customer email requested: "+license.getCustomerEmail());
          changes.append("\n-Old customer email: "+original.getCustomerEmail());
        }else {
          changes.append("\nCustomer email: "+license.getCustomerEmail());
        }
        if(!original.getCustomerName().equals(license.getCustomerName())) {
          changes.append("\nChange of customer name requested: "+license.getCustomerName());
          changes.append("\n-Old customer name: "+original.getCustomerName());
        }else {
          changes.append("\nCustomer name: "+license.getCustomerName());
        }
        if(!original.getPartner().equals(license.getPartner())) {
          changes.append("\nChange of partner name requested: "+license.getPartner());
          changes.append("\n-Old partner name: "+original.getPartner());
        }else {
          changes.append("\nPartner: "+license.getPartner());
        }
        // The heading depends on the original's update list, but the entries come from the current
        // license, joined by '/': three entries give "a/b/c".
        if(original.getUpdate().size()>0) {
          changes.append("\nPrevious updates: ");
          int counter = 0;
          for(String s:license.getUpdate()) {
            changes.append(s);
            if(counter<license.getUpdate().size()-1) {
              changes.append("/");
              counter++;
            }
          }
        }
        if(original.getProduct()!=license.getProduct()) {
          changes.append("\nChange of product requested: "+license.getProductAsString());
          changes.append("\n-Old product: "+original.getProductAsString());
        }else {
          changes.append("\nProduct: "+license.getProductAsString());
        }
        // last: changes in components
        if(!original.getComponents().equals(license.getComponents())) {
          // got changes ==> us containsKey to check which is changed
          List<String> addedComponents = new ArrayList<>();
          for(Component comp:license.getComponents().keySet()) {
            if(!original.getComponents().containsKey(comp)) {
              addedComponents.add(comp.toString());
            }
          }
          List<String> removedComponents = new ArrayList<>();
          for(Component comp:original.getComponents().keySet()) {
            if(!license.getComponents().containsKey(comp)) {
              removedComponents.add(comp.toString());
            }
          }
          if(addedComponents.size()>0) {
            changes.append("\n-Added components: ");
            for(int i=0;i<addedComponents.size();i++) {
              // A comma goes before every entry after the first.
              changes.append(i>0?", "+addedComponents.get(i):addedComponents.get(i));
            }
          }
          if(removedComponents.size()>0) {
            changes.append("\n-Removed components: "); 
            for(int i=0;i<removedComponents.size();i++) {
              changes.append(i>0?", "+removedComponents.get(i):removedComponents.get(i));
            }
          }
          changes.append("\nSelected components:\n"+license.getComponentsAsString()+"\n");
        }else {
          changes.append("\nComponents:\n"+license.getComponentsAsString()+"\n");
        }
      }else {
        appendChanges(changes, license, true);
      }
    }else {
      appendChanges(changes, license, false);
    }
    return changes.toString();
  }
  
  private void appendChanges(StringBuffer changes, LicenseDto license,
                             boolean isUpdate) {
    changes.append("\nValid until: "+license.getValidUntil());
    changes.append("\nProductive Environment: "+(license.isProdEnvironment()?"YES":"NO"));
    changes.append("\nIssuer address: "+license.getIssuerAddress());
    changes.append("\nIssuer email: "+license.getIssuerEmail());
    changes.append("\nIssuer name: "+license.getIssuerName());
    changes.append("\nProject: "+license.getProject());
    changes.append("\nCustomer address: "+license.getCustomerAddress());
    changes.append("\nCustomer email: "+license.getCustomerEmail());
    changes.append("\nCustomer name: "+license.getCustomerName());
    changes.append("\nPartner: "+license.getPartner());
    if(isUpdate) {
      changes.append("\nPrevious updates: "+license.getUpdate().toString());
    }
    changes.append("\nProduct: "+license.getProductAsString());
    changes.append("\nComponents:\n"+license.getComponentsAsString()+"\n");
  }
  
  /**
   * Validates that this license belongs to the same group as the given license.
   * This group is defined by following values of license:<br>
   * Product and Components.
   * 
   * @param license
   * @return true if this license belongs to the same group
   */
  public boolean belongsToGroup(LicenseDto license) {
    // loop over product and components
    if(this.getProduct() != license.getProduct()) {
      return false;
    }
    // Equal sizes plus every key of this license present in the other mean the key sets match. The
    // counts per component are never compared.
    if(this.getComponents().size()!=license.getComponents().size()){
      return false;
    }
    for(Component comp:this.getComponents().keySet()) {
      if(!license.getComponents().containsKey(comp)){
        return false;
      }
    }
    return true;
  }
}
