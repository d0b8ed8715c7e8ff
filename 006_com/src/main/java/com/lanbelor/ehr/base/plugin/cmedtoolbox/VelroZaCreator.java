/*
 * Supplies the factory step of the plugin framework: createPlugin builds a new
 * CMedToolboxEhrBasePlugin for each session it is called with, and PLUGIN_NAME is the name shared
 * by the plugin and its configuration.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class VelroZaCreator extends EhrBasePluginCreator 
{
	public static final String PLUGIN_NAME = "VelroZa";

	@Override
	protected CMedToolboxEhrBasePlugin createPlugin( EhrSessionBase ehrSession )
	throws EhrException,Exception
	{
		return new CMedToolboxEhrBasePlugin( ehrSession );
	}

	// Initialize the Component Object Bus - this needs not be done
	public void initCOB()
	  {
	  }
}
