/*
 * This request adds no fields to the base request. Its toString therefore prints only the base
 * request text and a newline.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * The class contains a request for the requestAuthorization call
 */
public class UserAuthorizationRequestAuthorizationRq extends EhrRequestBase {
    private static final long serialVersionUID = 1507252363206400030L;

    @Override
    public String toString() {
        StringBuffer sb = toStringBaseRequest(this.getClass());
        sb.append("\n");
        return sb.toString();
    }
}
