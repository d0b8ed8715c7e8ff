package com.lanbelor.ehr.base.plugin.licensing;

import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilterIndexed;
import com.lanbelor.ehr.base.config.EhrConfigBaseCS;

/**
 * The configuration for a Licensing EBP.
 * 
 * @see EhrConfigBaseCS
 */
public class LicensingEBPCfg extends EhrConfigBaseCS {

	private static final long serialVersionUID = -7921088645684610133L;
	
	/**
	 * The path to look for licenses
	 */
	public String licensePath = null;
	
	/**
	 * Static code system block.
	 * Used to initialize cob class model and configuration.
	 */
	static {
		//Add class def for plugin configuration
		COBClassModel.instance().addClassDef(LicensingEBPCreator.PLUGIN_NAME, LicensingEBPCfg.class, "The configuration of the LicensingEBP");
	}
	
	/**
	 * The configuration of the license path.
	 */
	private static final COBCfg<CodeItem> licensePathCfg = new COBCfg( //
			new COBIteratorFilterIndexed("licensePath"), //
			LicensingEBPCfg.class, //
			COBCfgValueBase.COBCfgValueResolver.COB_ONLY, //
			String.class, //
			null, //
			true, //
			"The path to look licenses from"); //
	
	/**
	 * Initialize creator.
	 */
	public static void init() {
	}

	/**
	 * licensePath stays null until this runs after code system initialization.
	 */
	@Override
	public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		// Runs after the base initialization. The cast assumes the configured value is a CodeItem.
		// A null result from value() raises NullPointerException before licensePath is set.
		licensePath = ((CodeItem)licensePathCfg.value(this)).getValue();
		System.out.println("LicensePath: " + licensePath);
	}
}
