/*
 * Builds a DsubManagementGwtModuleEBP for the given session, whose constructor registers the
 * servlet executer. initCOB calls DsubManagementGwtModuleEBPCfg.init so that class's static
 * descriptors and class definition are initialized.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creator class for plugin instances DsubManagementGwtModuleEBP.
 *
 */
public class DsubManagementGwtModuleEBPCreator
		extends EhrBasePluginCreator
{
	
	public static final String PLUGIN_NAME = "DsubManagementGwtModuleEBP";
	
	
    protected DsubManagementGwtModuleEBP createPlugin(EhrSessionBase session) throws EhrException, Exception
	{
        return new DsubManagementGwtModuleEBP(session);
	}

	
    public void initCOB()
	{
		DsubManagementGwtModuleEBPCfg.init();
	}

	
}
