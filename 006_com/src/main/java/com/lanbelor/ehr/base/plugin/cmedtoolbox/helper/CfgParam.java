/*
 * Base type for a typed configuration parameter. The constructor builds a three-part key from
 * grandparent, parent and key, and keeps the given VelroZaCfg as its EhrConfigBase source. Each
 * subclass reads that key's value and wraps it with a parameter token.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.helper;

import cmed.globals.parameter.content.Parametercontent;
import cmed.globals.parameter.token.Parametertoken;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.VelroZaCfg;

public abstract class CfgParam<datatype> {
	protected CfgKeyDefine cfgKeyDefine = null;
	protected EhrConfigBase ehrConfigBase = null;

	public CfgParam(String grandparent, String parent, String key, VelroZaCfg velroZaCfg) {
		ehrConfigBase = velroZaCfg;
		cfgKeyDefine = new CfgKeyDefine(grandparent, parent, key);
		
	}
	
	/**
	 * Implementations look up cfgKeyDefine in ehrConfigBase, both set by the constructor, and let
	 * a ConfigurationException from that lookup reach the caller.
	 */
	public abstract Parametercontent<datatype> getParamFromConfig(Parametertoken<datatype> relatedParametertoken) throws ConfigurationException;

}
