/*
 * Enum with no constants and no members.
 */
package com.lanbelor.ehr.base.plugin.licensing.handler;

public enum LicensingMethod {
    ;
}
