/*
 * Request that selects notifications by one DsubNotificationStatus value. The status is null when
 * the object is built with the no-argument constructor, and toString prints the enum name, or
 * null, after the base request text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class QueryNotificationsForStatusRq extends EhrRequestBase {

    private static final long serialVersionUID = 3442812497672491403L;

    protected DsubNotificationStatus status;

    public QueryNotificationsForStatusRq() {

    }

    public QueryNotificationsForStatusRq(DsubNotificationStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuffer sb = toStringBaseRequest(this.getClass());
        // Concatenation uses the enum constant name, for example FAILED.
        sb.append("status: " + status);
        sb.append("\n");
        return sb.toString();
    }

    public DsubNotificationStatus getStatus() {
        return status;
    }

    public void setStatus(DsubNotificationStatus status) {
        this.status = status;
    }

}
