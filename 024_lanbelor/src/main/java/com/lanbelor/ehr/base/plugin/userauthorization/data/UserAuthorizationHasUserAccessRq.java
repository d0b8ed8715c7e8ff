/*
 * Carries the access rules that hasUserAccess checks. The list is stored as given without a copy,
 * so the caller and this request share it.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.List;

public class UserAuthorizationHasUserAccessRq extends EhrRequestBase {
    private static final long serialVersionUID = 6336410499310809571L;
    private List<String> accessRules;

    public UserAuthorizationHasUserAccessRq() {
    }

    public UserAuthorizationHasUserAccessRq(List<String> accessRules) {
        this.accessRules = accessRules;
    }

    public String toString() {
        StringBuffer sb = toStringBaseRequest(this.getClass());
        // A null list prints as null, and the singular label accessRule covers the whole list.
        sb.append("accessRule: " + accessRules);
        sb.append("\n");
        return sb.toString();
    }

    public List<String> getAccessRules() {
        return accessRules;
    }

    public void setAccessRules(List<String> accessRules) {
        this.accessRules = accessRules;
    }
}
