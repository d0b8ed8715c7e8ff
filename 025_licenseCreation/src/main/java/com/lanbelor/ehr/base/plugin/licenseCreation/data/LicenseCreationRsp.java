/*
 * Response carrying the license collection name that the creator returns.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class LicenseCreationRsp extends EhrResponseBase {

    private static final long serialVersionUID = -1142785073908266737L;

    private String licCollName = null;

    public LicenseCreationRsp() {
    }
      
    public LicenseCreationRsp(String licCollName) {
        this.licCollName = licCollName;
    }

    @Override
    public String toString() {
        StringBuilder sb = toStringBaseRsp(this.getClass());
        // A null name is shown as NULL, so a response built with the empty constructor still
        // prints; for licCollName "abc" the line reads "successful :abc".
        sb.append("successful :" + (licCollName != null ? licCollName : "NULL"));
        sb.append("\n");
        return sb.toString();
    }

    public String getLicCollName() {
        return licCollName;
    }

  
}
