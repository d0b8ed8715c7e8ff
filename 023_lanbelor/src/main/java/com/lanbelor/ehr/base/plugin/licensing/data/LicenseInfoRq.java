/*
 * Request carrying no fields beyond EhrRequestBase; toString extends the base request text with a
 * fixed class marker.
 */
package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class LicenseInfoRq extends EhrRequestBase {

    private static final long serialVersionUID = -1393670779501820860L;


    @Override
    public String toString() {
        StringBuffer sb = toStringBaseRequest(getClass());
        sb.append(" *** LicenseInfoRq *** ");
        return sb.toString();
    }

}
