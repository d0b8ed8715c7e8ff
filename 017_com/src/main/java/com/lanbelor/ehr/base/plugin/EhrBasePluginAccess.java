/*
 * Name, vendor and version that identify a plugin.
 */
package com.lanbelor.ehr.base.plugin;

public interface EhrBasePluginAccess  {
	
	public String getPluginName() ;

	public String getPluginVendor();

	public String getPluginVersion();

}
