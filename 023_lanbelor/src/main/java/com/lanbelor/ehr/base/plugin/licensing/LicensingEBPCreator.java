package com.lanbelor.ehr.base.plugin.licensing;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The creator for a licensing EBP.
 * 
 * @see EhrBasePluginCreator
 */
public class LicensingEBPCreator extends EhrBasePluginCreator {
	
	/**
	 * The name of this plugin
	 */
	public static final String PLUGIN_NAME = "LicensingEBP";
	
	/**
	 * Initializes creator
	 */
	public LicensingEBPCreator() {
	}
	
	/**
	 * Create method, which creates a new instance of the related class.
	 * @param session			the session, on which the plugin is created.
	 * @throws EhrException		If any error occurs.
	 */
	@Override
	protected LicensingEBP createPlugin(final EhrSessionBase session) throws EhrException, Exception {
		// Any exception from the constructor, including the servlet executer registration,
		// propagates to the caller.
		return new LicensingEBP(session);
	}

	/**
	 * Initializes the code system configuration.
	 */
	public void initCOB() {
		// Calling a static method forces LicensingEBPCfg to load. That runs its static block,
		// which registers the configuration class definition under PLUGIN_NAME.
		LicensingEBPCfg.init();
	}

}
