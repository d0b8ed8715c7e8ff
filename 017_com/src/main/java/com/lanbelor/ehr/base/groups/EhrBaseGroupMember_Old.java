/*
 * Declares an empty class with no fields or methods.
 */
package com.lanbelor.ehr.base.groups;

public class EhrBaseGroupMember_Old {
}
