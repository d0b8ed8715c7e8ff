/*
 * Answers requestAuthorization by mapping each access rule name to whether access is granted.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.util.HashMap;

/**
 * The class contains a response for the requestAuthorization call
 */
public class UserAuthorizationRequestAuthorizationRsp extends EhrResponseBase {
    private static final long serialVersionUID = 6060691991138140712L;
    /** Keeps the state for the access: access rule - isAccess*/
    protected HashMap<String, Boolean> authorizationMap = new HashMap<String, Boolean>(0);

    public UserAuthorizationRequestAuthorizationRsp() {
    }

    public UserAuthorizationRequestAuthorizationRsp(HashMap<String, Boolean> authorizationMap) {
        // The map is stored as given. Passing null leaves the field null, whereas the no-argument
        // constructor starts with an empty map.
        this.authorizationMap = authorizationMap;
    }

    public String toString() {
        StringBuilder sb = toStringBaseRsp(this.getClass());
        // The map contents are left out, so the text shows only the base response fields.
        sb.append("\n");
        return sb.toString();
    }

    public HashMap<String, Boolean> getAuthorizationMap() {
        return authorizationMap;
    }

    public void setAuthorizationMap(HashMap<String, Boolean> authorizationMap) {
        this.authorizationMap = authorizationMap;
    }
}
