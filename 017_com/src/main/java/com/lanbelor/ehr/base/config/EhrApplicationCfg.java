package com.lanbelor.ehr.base.config;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.HashMap;

/**
 * This class abstracts the whole possible configurable properties of the
 * EHR-Installation.
 * Access to the configuration is enable per instance.
 *
 */
public class EhrApplicationCfg extends EhrConfigBase {

    /**
     * Logging by: log4j.category.spirit.eHR.appl.standardLog = INFO or DEBUG
     */
    public static final CfgKeyDefine STR_logLevel =
    new CfgKeyDefine("APPLICATION", "General", "logLevel");

    /**
     * Like every key in this class, this one has no value elements. Its id is
     * "CfgKeyDefine_APPLICATION_General_sessionTimeOut".
     */
    public static final CfgKeyDefine DOUBLE_sessionTimeOut =
        new CfgKeyDefine("APPLICATION", "General", "sessionTimeOut");

    public static final CfgKeyDefine DOUBLE_sessionLifeTime =
        new CfgKeyDefine("APPLICATION", "General", "sessionLifeTime");
    
    public static final CfgKeyDefine INT_maxAsyncSession =
                                     new CfgKeyDefine("APPLICATION", "General", "maxAsyncSession");
    
    public static final CfgKeyDefine INT_maxSession =
                                             new CfgKeyDefine("APPLICATION", "General", "maxSession");

    public static final CfgKeyDefine BOOL_serviceIdentityAssertion =
        new CfgKeyDefine("APPLICATION", "AuthenticationManagement", "serviceIdentityAssertion");

    public static final CfgKeyDefine BOOL_createIdentityAssertion =
                new CfgKeyDefine("APPLICATION", "AuthenticationManagement", "createIdentityAssertion");

    public static final CfgKeyDefine BOOL_createAssertionUser =
        new CfgKeyDefine("APPLICATION", "AuthenticationManagement", "createAssertionUser");

    public static final CfgKeyDefine BOOL_usePoTAssertion =
                new CfgKeyDefine("APPLICATION", "AuthenticationManagement", "usePoTAssertion");
    
    /**
     * Write logs for each Daemonthread in separate files in logs/agentLogs.
     */
    public static final CfgKeyDefine BOOL_writeDaemonLogs =
        new CfgKeyDefine("APPLICATION", "General", "writeDaemonLogs");
    
    public static final CfgKeyDefine DOUBLE_mainMonitorThreadSleepSec =
        new CfgKeyDefine("APPLICATION", "General", "mainMonitorThreadSleepSec");
    
    public static final CfgKeyDefine DOUBLE_dataStoreTimerCleanThreadSec =
        new CfgKeyDefine("APPLICATION", "General", "dataStoreTimerCleanThreadSec");

    /**
     * Keyed by plugin name, and replaced as a whole on every LDAP configuration load.
     */
    private HashMap<String, PluginCfg> _mapPlugCfgs = new HashMap<String, PluginCfg>();

    public static final String PRODCUT_APP_CFG_SUFFIX = "PRODUCT_APPLICATION";

    /**
     * This is used for internal Configuration of the ehr application,
     * Take care on using this Keys because of the side effects which maybe occur.
     * If you want to change this Configuration, please use with the PRODUCT_APP Configuration
     *
     */
    public static final String EHRBASE_APP_CFG_SUFFIX = "EHRBASE_APPLICATION";
    
    /**
     * Null until setProductAppCfg is called.
     */
    private EhrApplicationCfg productAppCfg = null;
    
    /***
     * This Cfg-Property is used to cyclically monitor EhrExecution-Counts.
     * You can deactivate this by removing this from Configs.
     */
    public static final CfgKeyDefine BOOL_startMonitorExecutionCounter =
        new CfgKeyDefine("APPLICATION", "General", "startMonitorExecutionCounter");
    
    public static final CfgKeyDefine INT_monitorExecutionCounterSleepIn100Millis =
        new CfgKeyDefine("APPLICATION", "General", "monitorExecutionCounterSleepIn100Millis");
    
    /**
     * Standard constructor.
     */
    public EhrApplicationCfg() {
        super();
    }

    /**
     * option to pass application name for webapplications
     */
    public EhrApplicationCfg(final String applName) {
        super(applName);
    }
    
    public EhrApplicationCfg(final String cfgName, final String applName) {
        super(cfgName, applName);
    }

    @Override
    public void afterSetLdapCfg(final Transaction t) throws ConfigurationException, EhrException {
        // The old map is emptied before it is replaced. A map obtained earlier from
        // getAllPluginCfg therefore loses its entries and does not receive the new ones.
        _mapPlugCfgs.clear();
        _setPluginCfg(t);
    }

    /**
     * Returns null for an unknown plugin name, or when the last scan did not complete.
     */
    public PluginCfg getPluginCfg(final String pluginName) {
        return _mapPlugCfgs.get(pluginName);
    }

    /**
     * Returns the live map, not a copy. The next reload swaps it out.
     */
    public HashMap<String, PluginCfg> getAllPluginCfg() {
        return _mapPlugCfgs;
    }

    /**
     * If scan throws, _mapPlugCfgs keeps the map that was just cleared, so lookups return null
     * until a later reload succeeds.
     */
    private void _setPluginCfg(final Transaction t) throws EhrException {
        final PluginScanner scanner = new PluginScanner();
        _mapPlugCfgs = scanner.scan(t);
    }


    public EhrApplicationCfg getProductAppCfg() {
        return productAppCfg;
    }

    public void setProductAppCfg(final EhrApplicationCfg productAppCfg) {
        this.productAppCfg = productAppCfg;
    }

}
