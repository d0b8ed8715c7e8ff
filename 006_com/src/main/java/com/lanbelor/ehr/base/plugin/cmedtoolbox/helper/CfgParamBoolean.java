/*
 * The Boolean case of CfgParam: it reads the value stored under the construction-time key as a
 * Boolean and pairs it with the caller's parameter token.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.helper;

import cmed.globals.parameter.content.ParametercontentBoolean;
import cmed.globals.parameter.token.Parametertoken;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.VelroZaCfg;

public class CfgParamBoolean  extends CfgParam<Boolean> {

	public CfgParamBoolean(String grandparent, String parent, String key, VelroZaCfg ehrConfigBase) {
		super(grandparent, parent, key, ehrConfigBase);
	}

	/**
	 * Narrows the return type to ParametercontentBoolean. The value is read from the configuration
	 * again on every call and is never cached here.
	 */
	@Override
	public ParametercontentBoolean getParamFromConfig(Parametertoken<Boolean> relatedParametertoken) throws ConfigurationException{
		Boolean value = ehrConfigBase.getBooleanValueFor(cfgKeyDefine);
		return new ParametercontentBoolean(value, relatedParametertoken);
	}

}
