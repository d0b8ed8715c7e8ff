/*
 * Reuses the notification list of QueryNotificationsRsp; both constructors only delegate to the
 * parent.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.xds.dsub.dto.IhesubsorderDto;

import java.util.List;

public class QueryNotificationsForStatusRsp extends QueryNotificationsRsp {

    private static final long serialVersionUID = 5020054505784972124L;

    public QueryNotificationsForStatusRsp() {
        super();
    }

    public QueryNotificationsForStatusRsp(List<IhesubsorderDto> notifications) {
        super(notifications);
    }

    @Override
    public String toString() {
        // Overrides the parent's toString and prints only the base response text, so the inherited
        // notification list does not appear.
        StringBuilder sb = toStringBaseRsp(this.getClass());
        return sb.toString();
    }

}
