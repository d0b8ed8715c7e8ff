/*
 * Request carrying the raw license data as one string, which the handler passes unchanged to the
 * license creator.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class LicenseCreationRq extends EhrRequestBase {

    private static final long serialVersionUID = -7111383123826231818L;

    private String data = null;

    /**
     * The no-argument form leaves data null, and toString then prints "data= null".
     */
    public LicenseCreationRq(){}
    
    public LicenseCreationRq(String licenseData){
        this.data = licenseData;
    }

    @Override
    public String toString() {
        StringBuffer sb = toStringBaseRequest(this.getClass());
        sb.append("data= " + this.data + "");
        sb.append("\n");
        return sb.toString();
    }
    
    
    /**
     * @return the data
     */
    public String getData() {
        return data;
    }
}
