/*
 * Three states a notification can take: open, retrying or failed.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

public enum DsubNotificationStatus {
    OPEN,
    RETRYING,
    FAILED,
}
