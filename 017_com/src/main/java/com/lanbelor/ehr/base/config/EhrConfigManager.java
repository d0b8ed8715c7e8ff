/*
 * Loads configuration objects through ConfigurationManager2 and registers them by instance name.
 * _loadCfg builds ConfigurationData from an object's template and instance names. For application
 * configs it fetches the server configuration; for any other config it fetches a merged
 * hierarchical client configuration selected by the user's organisation and user DNs. It then
 * hands the result to setLdapCfg, timing the work under a child of the given transaction.
 * loadEhrCfg and reloadUsrCfgs fill and refresh the map that getEhrCfgForName reads.
 * initMASTERApplicationConfiguration keeps the stored reload implementation of an application's
 * topmost configuration in line with LoaderServlet.
 */
package com.lanbelor.ehr.base.config;

import com.lanbelor.configuration.Configuration;
import com.lanbelor.configuration.ConfigurationData;
import com.lanbelor.configuration.HirachicalConfiguration2;
import com.lanbelor.configuration.manager.ConfigurationManager2;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrBaseObjectCreator;
import com.lanbelor.ehr.base.tool.EhrLogTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.archive.log.transaction.TransactionTimer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

public class EhrConfigManager {

  //--- XML settings
  public static final String TEMPL_CFG_NAME_SUFFIX = "_TEMPLATE";
  public static final String XML_RESOURCE_PATH = "config";
  public static final String XML_DISC_PATH = "SpiritEhrConfig";

  /**
   * Keyed by each object's instance name (applName_cfgName). The map is not synchronized, and
   * iteration order is not defined.
   */
  private HashMap<String, EhrConfigBase> _mapCfgs = new HashMap<String, EhrConfigBase>();

  private static final EhrLogTool ehrLog = EhrLogTool.getInstance();

  /**
   * Constructor -> don't use this directly.<p>
   * Use EhrBaseObjectCreator instead!
   */
  public EhrConfigManager(EhrBaseObjectCreator theObjectYouCanNotHave) {
  }


  /**
   * Example: applName "Print" tries class com.lanbelor.ehr.base.config.PrintApplicationCfg, which
   * needs a public no-arg constructor and must extend EhrApplicationCfg. Any failure while loading
   * or initialising it is swallowed, and the product config is left null. The generic config is
   * always loaded afterwards, and its errors propagate. The result is not put into any manager's
   * map.
   */
  public static EhrApplicationCfg loadEhrApplicationCfg(String applName, Transaction t) throws Exception{
    //First try to load a product application config e.g.: PrintApplicationCfg
    String productAppCfgClassName = "com.lanbelor.ehr.base.config."+applName+"ApplicationCfg";
    EhrApplicationCfg productAppCfg = null;
    t.addInfo("EhrConfigManager.loadEhrApplicationCfg: try to load product specific ApplicationCfg: "+ productAppCfgClassName);
    try {
      Class productAppCfgClass = Class.forName(productAppCfgClassName);
      productAppCfg = (EhrApplicationCfg)productAppCfgClass.newInstance();
      productAppCfg.initAsAppCfg(applName);
      // A null user is passed here because application configs take the server-configuration
      // branch of _loadCfg, which needs no user.
      _loadCfg(productAppCfg, null, t);
    } catch (Exception e) {
      productAppCfg = null;
      t.addInfo("EhrConfigManager.loadEhrApplicationCfg: could not load product specific ApplicationCfg -> ignored");
    }
    // The instance name becomes applName_EHRBASE_APPLICATION.
    EhrApplicationCfg ehrApplCfg = new EhrApplicationCfg("EHRBASE_APPLICATION", applName);
    ehrApplCfg.setProductAppCfg(productAppCfg);
    _loadCfg(ehrApplCfg, null, t);
    return ehrApplCfg;
  }

  /**
   * Loads an EhrConfig-Object from LDAP and registers it under its instance name.
   */
	public EhrConfigBase loadEhrCfg(EhrConfigBase cfg, EhrBaseUser ehrUsr, Transaction t) throws Exception {

	 // a configuration object of the code system was read when its plugin was made
	 if (cfg instanceof EhrConfigBaseCS) return cfg;

	 // A later load under the same instance name replaces the earlier object in the map.
	 String cfgName = cfg.getCfgInstanceName();


    //--- load and store
    t.addInfo("EhrConfigManager.loadEhrCfg: for Name= "+cfgName);
    // Loading comes before registering, so an object whose load throws is not added.
    _loadCfg(cfg, ehrUsr, t);
    _mapCfgs.put(cfgName, cfg);

    return cfg;
  }

  public EhrConfigBase getEhrCfgForName(String applName, String cfgName, ArchiveLogMessage log) throws EhrException {
    // This must match the format of EhrConfigBase.createCfgInstanceName, or lookups miss
    // registered objects.
    String name = applName+"_"+cfgName;
    EhrConfigBase cfg = _mapCfgs.get(name);
    if (cfg == null) {
      // The error goes to the caller's log when one is given, otherwise to the shared logger; the
      // EhrException is thrown either way.
      if (log != null) {
        log.addError("EhrConfigManager.getEhrCfgForName: Config not found for Name= "+name);
      } else {
        ehrLog.error("EhrConfigManager", "getEhrCfgForName", "Config not found for Name= "+name);
      }
      throw new EhrException(EhrExceptionCode.CONFIG, "EhrConfigManager.getEhrCfgForName.Config_not_found");
    }
    return cfg;
  }

  /**
   * Try to reload usr specific config objects.
   */
  public void reloadUsrCfgs(EhrBaseUser ehrUsr, Transaction t) throws Exception{
    // loadEhrCfg puts each object back under its instance name. Replacing the value of an existing
    // key is not a structural change to a HashMap, so this iteration keeps going. The first
    // failing reload aborts the rest.
    Iterator <EhrConfigBase> it = _mapCfgs.values().iterator();
    while (it.hasNext()) {
      EhrConfigBase cfg = it.next();
      t.addFine("EhrConfigMananger.reloadUsrCfgs: for "+cfg.getCfgInstanceName());
      loadEhrCfg(cfg, ehrUsr, t);
    }
  }

  public String toString() {
    // Each registered config's full document dump is concatenated in the map's unspecified order.
    String s = new String();
    Iterator<String> it = _mapCfgs.keySet().iterator();
    while (it.hasNext()) {
      String cfgName = it.next();
      EhrConfigBase cfg = _mapCfgs.get(cfgName);
      s += cfg.toString();
    }
    return s;
  }

  public void clear() {
    _mapCfgs.clear();
  }

  private static void _loadCfg(EhrConfigBase cfg, EhrBaseUser ehrUsr, Transaction t) throws Exception {
    long start = System.currentTimeMillis();
    TransactionTimer tt = t.addTimerChild("EhrConfigManager._loadCfg: "+cfg.getCfgInstanceName());
    try {
      String cfgInstanceName = cfg.getCfgInstanceName();
      String cfgTmplName = cfg.getCfgTemplateName();
      // The inherit prefix and reload implementation come from the running application, not from
      // the application named in the config object.
      String cfgInheritPrefix = EhrApplication.getApplicationName();
      String reloadImpl = EhrConfigBase.createCfgReloadImpl(EhrApplication.getApplicationName());

      t.addFine("EhrConfigManager._loadCfg: creating CfgData:"+
                 " cfgInstanceName= "+cfgInstanceName+
                 ", cfgTmplName= "+cfgTmplName+
                 ", cfgInheritPrefix= "+cfgInheritPrefix+
                 ", reloadImpl= "+reloadImpl);

      ConfigurationData cd = new ConfigurationData(  cfgTmplName,
                                                     cfgInstanceName,
                                                     cfgInheritPrefix,
                                                     "id");
      cd.setSpiritReloadImplementation(reloadImpl);

      ConfigurationManager2 cfgMng = new ConfigurationManager2();

      Configuration ldapCfg = null;

      // EhrApplicationCfg and its subclasses read the server configuration without a user; every
      // other config needs a user for the client configuration.
      if (cfg instanceof EhrApplicationCfg) {
        t.addFine("EhrConfigManager._loadCfg: loading Server-Config ("+cfg.getCfgInstanceName()+") from Ldap");
        TransactionTimer tt2 = tt.addChild(tt.getTransactionID()+": LdapRetrieve ServerCfg");
        ldapCfg = cfgMng.getServerConfiguration(cd).getSpiritConfigurationData();
        tt2.stopTimer("SUCCESS");

      } else {

        if (ehrUsr == null) {
            throw new EhrException(EhrExceptionCode.CONFIG, "USER_IS_NULL");
        }
        String org = null;
        String usr = null;
        
        org = ehrUsr.getLoginOrganisationDN();
        usr = ehrUsr.getUserDN();

        t.addFine("EhrConfigManager._loadCfg: loading Client-Config ("+cfg.getCfgInstanceName()+") from Ldap for Org= "+org+"  and Usr= "+usr);

        // Blank or whitespace-only DNs are rejected just like null ones.
        if (usr==null || usr.trim().length()==0 || org==null || org.trim().length()==0) {
          throw new EhrException(EhrExceptionCode.CONFIG, "INSUFFICENT_USR_DATA");
        }
  
        TransactionTimer tt2 = tt.addChild(tt.getTransactionID()+" : LdapRetrieve HirachicalCfg");
        HirachicalConfiguration2 hirCfg = cfgMng.getClientConfiguration(cd, org, usr);
        // The organisation and user levels are merged into one Configuration before it is handed
        // over.
        ldapCfg = hirCfg.getMergedConfiguration().getSpiritConfigurationData();
        tt2.stopTimer("SUCCESS");
      }

      // The fromLdap flag is always true on this path.
      cfg.setLdapCfg(ldapCfg, true, t);

      // Guarded because the config's toString serializes the whole document.
      if (t.shouldLog( Level.FINEST)) t.addFinest("EhrConfigManager._loadCfg: \n "+cfg);

      t.addFine("EhrConfigManager._loadCfg: from Ldap in "+(System.currentTimeMillis()-start));

      tt.setTransactionStatus("SUCCESS");
    } catch (Exception e) {
      // The status is marked FAILED and the same exception is rethrown; the finally block stops
      // the timer on success and on failure.
      tt.setTransactionStatus("FAILED");
      throw e;
    } finally {
      tt.stopTimer();
    }
  }

  /**
   * Retrieves the topmost server configuration of an application and
   * rewrites it if its reload implementation differs from the current one.
   */
  public static void initMASTERApplicationConfiguration(String applName, Transaction t) throws Exception {
    // Example: applName "Print" gives template "EHR2_Print_TEMPLATE". The instance name and
    // inherit prefix are the bare applName, not applName_cfgName.
    String cfgTemplateName = EhrConfigBase.createCfgTemplateName(applName);
    String cfgInstanceName = applName;
    String cfgInheritPrefix = applName;
    String cfgReloadImpl =  EhrConfigBase.createCfgReloadImpl(applName);

    ConfigurationData cd = new ConfigurationData(cfgTemplateName,
                                                 cfgInstanceName,
                                                 cfgInheritPrefix,
                                                 "topMostCfgContainerForProduct_"+applName);
    cd.setSpiritReloadImplementation(cfgReloadImpl);

    t.addInfo("EhrConfigManager.initMASTERApplicationConfiguration: cfgTemplateName: "+cfgTemplateName);
    t.addInfo("EhrConfigManager.initMASTERApplicationConfiguration: cfgInstanceName: "+cfgInstanceName);
    t.addInfo("EhrConfigManager.initMASTERApplicationConfiguration: cfgReloadImpl: "+cfgReloadImpl);

    ConfigurationManager2 cfgMng = new ConfigurationManager2();
    ConfigurationData storedCD = cfgMng.getServerConfiguration(cd);

    // The configuration is written back only when the stored reload implementation differs, so
    // matching entries cause no write.
    if (!storedCD.getSpiritReloadImplementation().equals(cfgReloadImpl)) {
      storedCD.setSpiritReloadImplementation(cfgReloadImpl);
      cfgMng.writeConfiguration(storedCD, cfgTemplateName);
    }

  }

}
