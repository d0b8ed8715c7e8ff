/*
 * Holds the server-side configuration of the DsubManagementGwtModule plugin. Static descriptors
 * bind the keys configString, configBoolean, configInteger, configObject and DSUBDatasource to
 * this class, and a static block registers the class definition with COBClassModel. afterInitCS
 * reads each descriptor's value into an instance field, and the getters return those fields.
 * Before afterInitCS runs, the getters return the field initializers (null, false, -1, null,
 * null).
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule;

import com.lanbelor.codesystem.access.AttrCfgBool;
import com.lanbelor.codesystem.access.AttrCfgInt;
import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilterIndexed;
import com.lanbelor.ehr.base.config.EhrConfigBaseCS;
import com.melvitro.dto.susi.DtoDSService;

/**
 * Plugin configuration for the server side of the DsubManagementGwtModule plugin.
 */
public class DsubManagementGwtModuleEBPCfg extends EhrConfigBaseCS
{
	private static final long serialVersionUID = -2479744969718285395L;
	
	/**
	 * Name of configuration key for DSUB datasource configuration.
	 */
	public static final String CONFIG_KEY_DATASOURCE_DSUB = "DSUBDatasource";

	
	/**
	 * Description of the EBP class.
	 */
	static
	{
		// Runs once when the class is initialized, so the definition is registered before any
		// instance of this class exists.
		COBClassModel.instance().addClassDef("DsubManagementGwtModuleEBP", DsubManagementGwtModuleEBPCfg.class, "TODO: Add description");
	}

	
	/**
	 * Access to configuration values.
	 */
	private static final AttrCfgStr configStringCfg =
			new AttrCfgStr("configString",
					DsubManagementGwtModuleEBPCfg.class,
					COBCfgValueBase.COBCfgValueResolver.COB_ONLY,
					null,
					false,
					"configStringCfg");

	private static final AttrCfgBool configBooleanCfg =
			new AttrCfgBool("configBoolean",
					DsubManagementGwtModuleEBPCfg.class,
					COBCfgValueBase.COBCfgValueResolver.COB_ONLY,
					false,
					false,
					"configBooleanCfg");

	/**
	 * The -1 passed here matches the initial value of configInteger, as false and null do for the
	 * boolean and string descriptors.
	 */
	private static final AttrCfgInt configIntegerCfg =
			new AttrCfgInt("configInteger",
					DsubManagementGwtModuleEBPCfg.class,
					COBCfgValueBase.COBCfgValueResolver.COB_ONLY,
					-1,
					false,
					"configIntegerCfg");

	private static final COBCfg<CodeItem> configObjectCfg =
			new COBCfg<CodeItem>
			(new COBIteratorFilterIndexed("configObject"),
					DsubManagementGwtModuleEBPCfg.class,
					COBCfgValueBase.COBCfgValueResolver.COB_ONLY,
					CodeItem.class,
					null, false,
					"configObjectCfg");

	/**
	 * Has an empty body, but calling it forces class initialization, which runs the static block
	 * and builds the static descriptors; the creator's initCOB relies on this.
	 */
	public static void init() {}
	

	
	/**
	 * Configuration values, set in afterInitCS().
	 */
	protected String configString = null;
	
	protected boolean configBoolean = false;

	protected int configInteger = -1;

	protected CodeItem configObject = null;
	
	// Data source config for DSUB.
	private static final COBCfg<DtoDSService> COB_CFG_DATASOURCE_DSUB = new COBCfg(new COBIteratorFilterIndexed(CONFIG_KEY_DATASOURCE_DSUB), DsubManagementGwtModuleEBPCfg.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, DtoDSService.class, null, false, CONFIG_KEY_DATASOURCE_DSUB);

	/**
	 * Stays null until afterInitCS assigns it from the descriptor keyed by
	 * CONFIG_KEY_DATASOURCE_DSUB.
	 */
	protected DtoDSService datasourceDsub;


	
	/**
	 * implements initialization of access to the configuration values.
	 * 
	 * @throws CodeSystemException thrown in case of API problems.
	 */
	public void afterInitCS() throws CodeSystemException
	{
		// The superclass initialization runs first, before any descriptor is read from this
		// instance.
		super.afterInitCS();

		configString = (String)configStringCfg.value(this);
		// This cast and the next one unbox the wrapper, so a null value from the descriptor would
		// throw NullPointerException here instead of leaving the field initializer in place.
		configBoolean = (Boolean)configBooleanCfg.value(this);
		configInteger = (Integer)configIntegerCfg.value(this);
		configObject = ((CodeItem)configObjectCfg.value(this));

		datasourceDsub = ((DtoDSService)COB_CFG_DATASOURCE_DSUB.value(this));
	}

	
	/**
	 * Access the configuration values as get-methods.
	 */
	public String getConfigString()
	{
		return configString;
	}
	
	public boolean isConfigBoolean()
	{
		return configBoolean;
	}
	
	public int getConfigInteger()
	{
		return configInteger;
	}
	
	public CodeItem getConfigObject()
	{
		return configObject;
	}

	
	/**
	 * Access the related DSUB datasource as get-method.
	 */
	public DtoDSService getDatasourceDsub()
	{
		return datasourceDsub;
	}
	
}
