package com.lanbelor.ehr.base.plugin;

/**
 * it is only allowed to create an instance from <code>EhrBasePlugin</code>!
 */
final class EhrBasePluginSecure {
}
