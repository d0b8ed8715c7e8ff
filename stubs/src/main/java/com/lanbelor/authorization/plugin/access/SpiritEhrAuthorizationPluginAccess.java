/*
 * Stand-in for the maker's authorization plugin access (com.lanbelor.authorization): the access
 * type only (its callers in this code make no call on it). No plugin of this name is registered.
 */
package com.lanbelor.authorization.plugin.access;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;

public interface SpiritEhrAuthorizationPluginAccess extends EhrBasePluginAccess
{
}
