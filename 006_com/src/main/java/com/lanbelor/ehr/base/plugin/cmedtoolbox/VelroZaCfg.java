/*
 * Holds the plugin's configuration and answers parameter queries for it: the constructor fills a
 * map from registry tokens to CfgParam objects, and the two query methods look a token up and ask
 * the matching CfgParam to read its value from configuration. Thirteen tokens are registered, five
 * as booleans and eight as strings, all with "CMedToolbox" and "renderCDAtoHTML" as their first
 * two arguments. A token with no entry raises ParameterNotFoundException in both query methods,
 * while a ConfigurationException during reading yields null from the typed query but a
 * ParameterNotFoundException from the string query.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox;

import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;
import cmed.globals.parameter.ParameterInfopoint;
import cmed.globals.parameter.ParameterNotFoundException;
import cmed.globals.parameter.ParametertokenRegistry;
import cmed.globals.parameter.content.Parametercontent;
import cmed.globals.parameter.token.Parametertoken;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.helper.CfgParam;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.helper.CfgParamBoolean;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.helper.CfgParamString;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class VelroZaCfg extends EhrConfigBase implements ParameterInfopoint {
	
	//cat is a logging instance and should be accessible
	static public CMedLogger cat = new CMedLogger( new CMedLoggingTarget[] {new CMedLog4JLoggingTargetImpl()});
	
    /**
     * Returned by getParameterInfoPointName; it matches the class's simple name but is a separate
     * literal, not derived from it.
     */
    public static final String parameterInfoPointName = "VelroZaCfg";
	
	/**
	 * Without a comparator the TreeMap orders and finds keys by Parametertoken's natural ordering,
	 * so keys must be mutually comparable; the synchronized wrapper guards single get and put
	 * calls, but iterating it still needs a lock on the map.
	 */
	public Map<Parametertoken<?>,CfgParam<?> > parametertokenMap = 
		Collections.synchronizedMap(new TreeMap<Parametertoken<?>,CfgParam<?> >() );
	
	
	/**
	 * Each CfgParam gets this instance as its last argument, tying every entry to this
	 * configuration object; putting the same token twice would keep only the last entry.
	 */
	VelroZaCfg(){
		super(VelroZaCreator.PLUGIN_NAME);
		this.parametertokenMap.put(ParametertokenRegistry.ApplyDynamicTranslationInShowDocument,
				new CfgParamBoolean("CMedToolbox", "renderCDAtoHTML", "ApplyDynamicTranslationInShowDocument", this));
		this.parametertokenMap.put(ParametertokenRegistry.AdvancedLogging,
				new CfgParamBoolean("CMedToolbox", "renderCDAtoHTML", "AdvancedLogging", this));
		this.parametertokenMap.put(ParametertokenRegistry.AlwaysShowCDADocumentsWithOwnViewer,
				new CfgParamBoolean("CMedToolbox", "renderCDAtoHTML", "AlwaysShowCDADocumentsWithOwnViewer", this));
		this.parametertokenMap.put(ParametertokenRegistry.AlwaysShowCCRDocumentsWithOwnViewer,
				new CfgParamBoolean("CMedToolbox", "renderCDAtoHTML", "AlwaysShowCCRDocumentsWithOwnViewer", this));
		
		this.parametertokenMap.put(ParametertokenRegistry.HouseNumberBeforeStreetName,
				new CfgParamBoolean("CMedToolbox", "renderCDAtoHTML", "HouseNumberBeforeStreetName", this));
		// From here on the entries are string-valued; in each, the third argument repeats the
		// token's name, so a new entry should follow that pattern.
		this.parametertokenMap.put(ParametertokenRegistry.OIDRootFormVersion,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "OIDRootFormVersion", this));
		this.parametertokenMap.put(ParametertokenRegistry.DateFormat,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "DateFormat", this));
		this.parametertokenMap.put(ParametertokenRegistry.DateTimeFormat,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "DateTimeFormat", this));
		this.parametertokenMap.put(ParametertokenRegistry.Locale,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "Locale", this));
		this.parametertokenMap.put(ParametertokenRegistry.Language,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "Language", this));
		this.parametertokenMap.put(ParametertokenRegistry.Action,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "Action", this));

		this.parametertokenMap.put(ParametertokenRegistry.CommonResourcesBaseFilePath,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "CommonResourcesBaseFilePath", this));

		this.parametertokenMap.put(ParametertokenRegistry.BaseURL,
				new CfgParamString("CMedToolbox", "renderCDAtoHTML", "BaseURL", this));

	}

	/** defined in EhrConfigBase */
	protected void afterSetLdapCfg( Transaction t )throws Exception
	{
	}  

	
	/**
	 * The caller's token both selects the entry and is passed back into getParamFromConfig, so the
	 * token's type parameter decides the returned content type.
	 */
	public <datatype> Parametercontent<datatype> queryParameterContent(Parametertoken<datatype> parametertoken)throws ParameterNotFoundException {
		
		CfgParam<?> cfgParamRaw = this.parametertokenMap.get(parametertoken);
		
		try {			
			// A token with no entry is reported by exception, naming this infopoint and the token,
			// rather than by a null return.
			if ( cfgParamRaw==null ){
				throw new ParameterNotFoundException(this, parametertoken );
			} else {
				// unchecked cast: the token determines the content type
				return ((CfgParam<datatype>) cfgParamRaw).getParamFromConfig(parametertoken);
			}
		} catch (ConfigurationException e) {
			// configuration errors yield no content
			return null;
		}
	}

	public String queryParameterContentAsString( String parameterkey)throws ParameterNotFoundException {
		
		// The key is resolved to a token through ParametertokenRegistry, and the same lookup is
		// repeated when reading the value below.
		CfgParam<?> cfgParamRaw = this.parametertokenMap.get(ParametertokenRegistry.getParameterToken(parameterkey));
		
		try
		{
			
			if ( cfgParamRaw==null ){
				throw new ParameterNotFoundException( this, parameterkey );
				
			} else {
				// getContentAsString turns the typed content into text, so boolean and string
				// entries alike come back as strings.
				return cfgParamRaw.getParamFromConfig( ParametertokenRegistry.getParameterToken(parameterkey) ).getContentAsString();
			}
			
		} catch ( ConfigurationException configurationExceptionObject )
		{
			// Unlike queryParameterContent, a configuration failure here is wrapped with the
			// original exception as cause instead of becoming null, so callers see an exception
			// for both missing and unreadable parameters.
			throw new ParameterNotFoundException( ParameterNotFoundException.ParameterNotFoundErrorCode.PARAMETER_INFOPOINT_THREW_UNEXPECTED_EXCEPTION , configurationExceptionObject );
		}
		
	}
	
    public String getParameterInfoPointName()
    {
        return parameterInfoPointName;
    }
}
