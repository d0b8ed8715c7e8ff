/*
 * Holds the single flag that answers hasUserAccess. toString adds that flag after the base
 * response text.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The class contains the response for the hasUserAccess call
 */
public class UserAuthorizationHasUserAccessRsp extends EhrResponseBase {
    private static final long serialVersionUID = 2458168116967019668L;
    /**
     * The flag starts false, so a response made with the no-argument constructor, as in
     * deserialisation, reports no access until the flag is set.
     */
    private boolean hasAccess = false;

    /**
     * Constructor for the deserialize
     */
    public UserAuthorizationHasUserAccessRsp() {
    }

    /**
     * constructor
     *
     * @param hasAccess
     */
    public UserAuthorizationHasUserAccessRsp(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    @Override
    public String toString() {
        StringBuilder sb = toStringBaseRsp(this.getClass());
        sb.append("hasAccess: " + hasAccess);
        sb.append("\n");

        return sb.toString();
    }

    /**
     * This getter follows the bean is-prefix style for the boolean property hasAccess.
     */
    public boolean isHasAccess() {
        return hasAccess;
    }

    public void setHasAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }
}
