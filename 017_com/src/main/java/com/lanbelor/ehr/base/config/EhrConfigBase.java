/*
 * Abstract base for a named configuration object that serves typed values from a Configuration,
 * each value addressed by a key define's grandparent, parent and key. A constructor, init or
 * initAsAppCfg derives the instance name and template name from an application name. setLdapCfg
 * then supplies the Configuration, and it must run before any getter misses its cache. Each typed
 * getter keeps its result in one shared map under a type-prefixed key, so later calls skip the
 * Configuration lookup until the next setLdapCfg empties the map. After each swap, setLdapCfg
 * hands control to the subclass hook afterSetLdapCfg. Nothing here is synchronized.
 */
package com.lanbelor.ehr.base.config;

import com.lanbelor.cfgmapper.CfgMapper;
import com.lanbelor.configuration.Configuration;
import com.lanbelor.configuration.dataobjects.ConfigEntry;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.loader.LoaderServlet;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.base.tool.EhrLogTool;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;

import org.w3c.dom.Document;

public abstract class EhrConfigBase {

    /**
     * Set only by setLdapCfg, where it is replaced together with a cache clear, so cached values
     * always belong to the Configuration currently held.
     */
    private Configuration _ldapCfg = null;
    /**
     * Keys are a type prefix plus the key define's unique id, e.g. "BOOL_" + id, so the same key
     * read as a string and as an int takes two entries. Arrays and maps are stored and returned as
     * the same instance, so a caller who changes a returned array or map also changes what later
     * calls get.
     */
    private HashMap<String, Object> _cachedCfgs = new HashMap<String, Object>();
    /**
     * Built as applName_cfgName by createCfgInstanceName; the manager registers and looks up the
     * object under exactly this string.
     */
    private String _cfgInstanceName;
    private String _cfgTemplateName;
    /**
     * Overwritten by every setLdapCfg; only reported through isCfgFromLdap and toString.
     */
    private boolean _cfgFromLdap = true;

    private static final EhrLogTool ehrLog = EhrLogTool.getInstance();

    /**
     * DON'T USE THIS CONSTRUCTOR. USED BY REFLECTION!!!!
     */
    public EhrConfigBase() {

    }

    /**
     * Constructor for a config object, which is based on an application
     * specific LDAP configuration: application name = EhrApplication.getApplicationName()
     *
     * @param cfgName - name of the configuration
     */
    public EhrConfigBase(String cfgName){
    	// A null application name makes init fall back to the running application's name.
    	init(cfgName, null);
    }

    public EhrConfigBase(String cfgName, String applName){
      init(cfgName, applName);
    }

    public void initAsAppCfg(String applName){
        // Blank or whitespace-only names count as missing, just as null does.
        if (applName == null || applName.trim().length() == 0) {
          //Always the running application (EhrApplication.getApplicationName())
          EhrApplication.getInstance();
          applName = EhrApplication.getApplicationName();
        }
        // The configuration name is fixed to "PRODUCT_APPLICATION", e.g. applName "Print" gives
        // instance "Print_PRODUCT_APPLICATION" and template
        // "EHR2_Print_PRODUCT_APPLICATION_TEMPLATE".
        _cfgInstanceName = EhrConfigBase.createCfgInstanceName(applName, "PRODUCT_APPLICATION");
        _cfgTemplateName = EhrConfigBase.createAppCfgTemplateName(applName);
    }

    /**
     * Example: cfgName "FOO" with a null applName while application "A" runs gives instance
     * "A_FOO" and template "EHR2_FOO_TEMPLATE". The template name does not contain the
     * application, so all applications share one template per cfgName.
     */
    public void init(String cfgName, String applName) {
      if (applName == null || applName.trim().length() == 0) {
        //Always the running application (EhrApplication.getApplicationName())
        EhrApplication.getInstance();
        applName = EhrApplication.getApplicationName();
      }
      _cfgInstanceName = EhrConfigBase.createCfgInstanceName(applName, cfgName);
      _cfgTemplateName = EhrConfigBase.createCfgTemplateName(cfgName);
    }


    public static String createCfgTemplateName(String cfgName){
      return "EHR2_"+cfgName+EhrConfigManager.TEMPL_CFG_NAME_SUFFIX;
    }

    public static String createAppCfgTemplateName(String applName){
      return "EHR2_"+applName+"_"+"PRODUCT_APPLICATION"+
             EhrConfigManager.TEMPL_CFG_NAME_SUFFIX;
    }

    /**
     * getEhrCfgForName in the manager rebuilds this same applName_cfgName pattern, so both must
     * change together.
     */
    public static String createCfgInstanceName(String applName, String cfgName){
      return applName+"_"+cfgName;
    }

    /**
     * The applName argument is not used; the result is always the class name of LoaderServlet.
     */
    public static String createCfgReloadImpl(String applName){
      return LoaderServlet.class.getName();
    }

    public static void main(String[] args) {
    }

    /**
     * Reads the value with translation through CfgMapper.rplc turned on.
     */
    public String getStringValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException{
    	return getStringValueFor(cfgKeyDefine, true);
    }

    public int [] getIntArrayValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException{
    	// Example: "1, 2,3" splits and trims to {1, 2, 3}. An empty value splits to [""], and an
    	// entry such as "x" or an empty one between commas makes parseInt throw
    	// NumberFormatException.
    	String [] stra = this.getStringValueFor(cfgKeyDefine, true).split(",");
    	// Only the string is cached, so every call parses it again and returns a new array.
    	int [] ia = new int[stra.length];
    	for (int i = 0; i < stra.length; i++) {
    		ia[i] = Integer.parseInt(stra[i].trim());
		}
    	return ia;

    }

    /**
     * Translated and untranslated values are cached under separate keys. Before setLdapCfg,
     * _ldapCfg is null and a cache miss fails.
     */
    public String getStringValueFor(CfgKeyDefine cfgKeyDefine, boolean translate) throws ConfigurationException{
      // Example: a translated read of unique id 7 is cached as "STR_7" and an untranslated one as
      // "STRRAW_7".
      String cacheKey = (translate ? "STR_" : "STRRAW_")+cfgKeyDefine.getUniqueId();
      String val = (String) _cachedCfgs.get(cacheKey);
      if (val == null) {
        ehrLog.debug("EhrConfigBase", "getStringValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
        val = _ldapCfg.getStringValue(cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent(), cfgKeyDefine.getKey());
        if (translate) {
          ehrLog.debug("EhrConfigBase", "getStringValueFor", "Key ("+cfgKeyDefine+") ORI. VALUE -> "+val);
          val = CfgMapper.rplc(val);
        }
        // A null value would be stored here but reads back as a miss, so it is fetched again on
        // every call.
        _cachedCfgs.put(cacheKey, val);
      } else {
        ehrLog.debug("EhrConfigBase", "getStringValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
      }
      ehrLog.debug("EhrConfigBase", "getStringValueFor", "Key ("+cfgKeyDefine+") USED VALUE -> "+val);
      return val;
    }

    public Calendar[] getDateRangeValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException{
      // The date-range array is cached and returned as one shared instance.
      Calendar[] val = (Calendar[])_cachedCfgs.get("DATERANGE_"+cfgKeyDefine.getUniqueId());
      if (val == null) {
        ehrLog.debug("EhrConfigBase", "getDateRangeValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
        val = _ldapCfg.getDateRangeValue(cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent(), cfgKeyDefine.getKey());
        _cachedCfgs.put("DATERANGE_"+cfgKeyDefine.getUniqueId(), val);
      } else {
        ehrLog.debug("EhrConfigBase", "getDateRangeValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
      }
      ehrLog.debug("EhrConfigBase", "getDateRangeValueFor", "Key ("+cfgKeyDefine+") USED VALUE -> "+val);
      return val;
    }

    public boolean getBooleanValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException{
      // The Boolean wrapper lets a null from the map mean "not cached yet" and keeps that apart
      // from a cached false.
      Boolean val = (Boolean)_cachedCfgs.get("BOOL_"+cfgKeyDefine.getUniqueId());
      if (val == null) {
        ehrLog.debug("EhrConfigBase", "getBooleanValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
        val = Boolean.valueOf(_ldapCfg.getBooleanValue(cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent(), cfgKeyDefine.getKey()));
        _cachedCfgs.put("BOOL_"+cfgKeyDefine.getUniqueId(), val);
      } else {
        ehrLog.debug("EhrConfigBase", "getBooleanValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
      }
      return val.booleanValue();
    }

    public String[] getStrgArrayValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException{
    	return this.getStrgArrayValueFor(cfgKeyDefine, true);
    }

    /**
     * Translation runs in place on the fetched array before it is cached. As with strings,
     * translated and untranslated arrays are cached under separate keys.
     */
    public String[] getStrgArrayValueFor(CfgKeyDefine cfgKeyDefine, boolean translate) throws ConfigurationException{
      // Example: unique id 7 is cached as "STRA_7" when translated and as "STRARAW_7" when not.
      String cacheKey = (translate ? "STRA_" : "STRARAW_")+cfgKeyDefine.getUniqueId();
      String[] val = (String[])_cachedCfgs.get(cacheKey);
      if (val == null) {
        ehrLog.debug("EhrConfigBase", "getStrgArrayValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
        val = _ldapCfg.getStringMultiValue(cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent(), cfgKeyDefine.getKey());
        if (translate) {
          ehrLog.debug("EhrConfigBase", "getStrgArrayValueFor", "Key ("+cfgKeyDefine+") ORI. VALUE -> "+val);
          for (int i = 0; i < val.length; i++) {
            val[i]=CfgMapper.rplc(val[i]);
          }
        }
        // The array is cached before the blank check below, so a [""] value stays cached as [""]
        // and turns into null again on each call. A single whitespace entry also becomes null,
        // while an empty array is returned as it is.
        _cachedCfgs.put(cacheKey, val);
      } else {
        ehrLog.debug("EhrConfigBase", "getStrgArrayValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
      }
      //Special: [""] -->null
      if (val.length == 1 && val[0].trim().length() == 0) val=null;
      ehrLog.debug("EhrConfigBase", "getStrgArrayValueFor", "Key ("+cfgKeyDefine+") USED VALUE -> "+val);
      return val;
    }

    public HashMap<String, String> getStrgMapValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException{
      // Map values are always run through CfgMapper.rplc; there is no untranslated variant of this
      // getter.
      HashMap<String, String> val = (HashMap<String, String>)_cachedCfgs.get("MAP_"+cfgKeyDefine.getUniqueId());
      if (val == null) {
        ehrLog.debug("EhrConfigBase", "getStrgMapValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
        String[] strA = _ldapCfg.getStringMultiValue(cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent(), cfgKeyDefine.getKey());
        //Special: [""] -->null
        if (strA.length == 1 && strA[0].trim().length() == 0) strA=null;
        ehrLog.debug("EhrConfigBase", "getStrgMapValueFor", "Key ("+cfgKeyDefine+") before RPLC -> "+val);
        // A value of [""] or a single whitespace entry has already been turned into null at this
        // point, and that null is passed on to strgArryToMap.
        if (strA != null) {
          for (int i = 0; i < strA.length; i++) {
            strA[i]=CfgMapper.rplc(strA[i]);
          }
        }
        ehrLog.debug("EhrConfigBase", "getStrgMapValueFor", "Key ("+cfgKeyDefine+") after RPLC -> "+val);
        // EhrBaseTool.strgArryToMap sets how entries turn into map keys and values.
        val = EhrBaseTool.strgArryToMap(strA);
        // If the conversion returns null, nothing usable is cached and the lookup runs again on
        // the next call.
        _cachedCfgs.put("MAP_"+cfgKeyDefine.getUniqueId(), val);
      } else {
        ehrLog.debug("EhrConfigBase", "getStrgMapValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
      }
      return val;
    }

    public int getIntValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException, NumberFormatException{
      // Cached under "INT_" + id, separate from the string cache, so reading one key as a string
      // and as an int fetches it twice.
      Integer val = (Integer)_cachedCfgs.get("INT_"+cfgKeyDefine.getUniqueId());
      if (val == null) {
        ehrLog.debug("EhrConfigBase", "getIntValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
        val = Integer.valueOf(_ldapCfg.getIntValue(cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent(), cfgKeyDefine.getKey()));
        _cachedCfgs.put("INT_"+cfgKeyDefine.getUniqueId(), val);
      } else {
        ehrLog.debug("EhrConfigBase", "getIntValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
      }
      return val.intValue();
    }

    public double getDoubleValueFor(CfgKeyDefine cfgKeyDefine) throws ConfigurationException,NumberFormatException{

        // Cached under "DOUBLE_" + id in the same shared map as the other types.
        Double val = (Double)_cachedCfgs.get("DOUBLE_"+cfgKeyDefine.getUniqueId());
        if (val == null) {
          ehrLog.debug("EhrConfigBase", "getDoubleValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
          val = Double.valueOf(_ldapCfg.getDoubleValue(cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent(), cfgKeyDefine.getKey()));
          _cachedCfgs.put("DOUBLE_"+cfgKeyDefine.getUniqueId(), val);
        } else {
          ehrLog.debug("EhrConfigBase", "getIntValueFor", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
        }
        return val.doubleValue();


	}

    public ConfigEntry[] getConfigEntries(CfgKeyDefine cfgKeyDefine) throws ConfigurationException{
      String cacheEntryID = "CFG_ENTRY_ARRAY_"+cfgKeyDefine.getUniqueId();
      ConfigEntry[] val = (ConfigEntry[])_cachedCfgs.get(cacheEntryID);
      if (val == null) {
        ehrLog.debug("EhrConfigBase", "getConfigEntries", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from xml");
        // Unlike the single-value getters, this lookup passes grandparent and parent as one path
        // array, plus the key, and returns the entries that contain an element with that key.
        val = _ldapCfg.getConfigEntriesContainingConfigElementWithKey(new String[] {cfgKeyDefine.getGrandParent(), cfgKeyDefine.getParent()}, cfgKeyDefine.getKey());
        _cachedCfgs.put(cacheEntryID, val);
      } else {
        ehrLog.debug("EhrConfigBase", "getConfigEntries", "Key ("+cfgKeyDefine+") for "+_cfgInstanceName+" comes from Cache");
      }
      return val;
    }

    public EhrCertificateConfiguration getEhrCertificateConfiguration(){
    	// Not cached: each call builds a new object from whichever Configuration is current at
    	// that moment.
    	return new EhrCertificateConfiguration(this._ldapCfg);
    }

    public String toString() {
      // Every Exception is caught, including the NullPointerException thrown before setLdapCfg,
      // and it is logged. The exception's class text is then returned in place of the dump.
      try {
        Document document = _ldapCfg.getDocument();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new XmlSerializer().serialize(document.getDocumentElement(), out);
        return "*** EhrConfigBase ("+_cfgInstanceName+") ***\n\n"+
               "cfgFromLdap= "+_cfgFromLdap+"\n\n"+
               new String(out.toByteArray()) + "\n";
      } catch (Exception e) {
        ehrLog.error("EhrConfigBase", "toString", e.getClass()+" occured", e);
        return e.getClass().toString();
      }
    }

    public String getCfgInstanceName() {
    	return this._cfgInstanceName;
    }

    public void setLdapCfg(Configuration ldapCfg, boolean fromLdap, Transaction t) throws Exception{
      // The cache is cleared before the swap, so no value read from the previous Configuration
      // survives a reload. If afterSetLdapCfg throws, the new Configuration and the empty cache
      // stay in place.
      _cachedCfgs.clear();
      _ldapCfg = ldapCfg;
      _cfgFromLdap = fromLdap;
      afterSetLdapCfg(t);
    }

    public boolean isCfgFromLdap(){
      return this._cfgFromLdap;
    }

    public String getCfgTemplateName() {
      return _cfgTemplateName;
    }

    /**
     * Runs after every setLdapCfg with the cache already empty, so reads made inside it go to the
     * new Configuration.
     */
    protected abstract void afterSetLdapCfg(Transaction t) throws Exception;

}
