/*
 * The String case of CfgParam: it reads the value under the construction-time key as a String and
 * wraps it with the caller's token.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.helper;

import cmed.globals.parameter.content.ParametercontentString;
import cmed.globals.parameter.token.Parametertoken;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.VelroZaCfg;

public class CfgParamString  extends CfgParam<String> {

	public CfgParamString(String grandparent, String parent, String key, VelroZaCfg ehrConfigBase) {
		super(grandparent, parent, key, ehrConfigBase);
	}

	/**
	 * Narrows the return type to ParametercontentString. Each call reads the configuration afresh,
	 * and a lookup failure is passed on as ConfigurationException.
	 */
	@Override
	public ParametercontentString getParamFromConfig(Parametertoken<String> relatedParametertoken) throws ConfigurationException{
		String value = ehrConfigBase.getStringValueFor(cfgKeyDefine);
		return new ParametercontentString(value, relatedParametertoken);
	}

}
