/*
 * Holds the single application-wide EHR runtime. It is a lazily created singleton that loads the
 * application configuration, license manager, code mapper and optional SUSI endpoint
 * configuration, then starts the monitor threads, the plugin start hooks and the cluster group
 * member. A map shared by all threads indexes sessions by one or more string keys, and the session
 * operations here lock the map itself while using it. getInstance with arguments must succeed once
 * before the no-argument getInstance is used. destroy reverses the start and clears the singleton,
 * so a later start builds a new one, and reloadApplCfgs refreshes mapper, configuration and log
 * level at runtime while informing the registered listeners.
 */
package com.lanbelor.ehr.base.session;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.config.interfaces.WSE;
import com.lanbelor.config.interfaces.security.SSLConfigType;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMapper;
import com.lanbelor.ehr.base.config.EhrApplicationCfg;
import com.lanbelor.ehr.base.config.EhrConfigManager;
import com.lanbelor.ehr.base.config.PluginCfg;
import com.lanbelor.ehr.base.connector.CM_Connector;
import com.lanbelor.ehr.base.groups.EhrBaseGroupMember;
import com.lanbelor.ehr.base.groups.session.EhrBaseGroupHandler_Session;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.interfaces.EhrBaseUserSetter;
import com.lanbelor.ehr.base.license.EhrBaseLicenseManager;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.plugin.EhrBaseServletExecuterRegistry;
import com.lanbelor.ehr.base.plugin.SHandlerExecutionTracker;
import com.lanbelor.ehr.base.session.servlet.EhrMultiServletSession;
import com.lanbelor.ehr.base.session.servlet.EhrPlainSession;
import com.lanbelor.ehr.base.susi.COBClassModelEhrBase;
import com.lanbelor.ehr.shared.exception.EhrApplicationException;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.exception.SException;
import com.lanbelor.groups.cluster.handler.HandlerRegistry;
import com.lanbelor.license.Product;
import com.lanbelor.license.ihe.Profile;
import com.lanbelor.susi.core.SUSICfgAccess;
import com.lanbelor.susi.core.SusiCfg;
import com.lanbelor.susi.core.resource.endpoint.WSEImpl;
import com.lanbelor.susi.core.resource.endpoint.WSEWrapped;
import com.lanbelor.susi.core.service.SusiServiceImpl;
import com.lanbelor.susi.core.service.SusiServiceStartStop;
import com.lanbelor.susi.soap.connection.URLConnectionSetup;
import com.lanbelor.translog.log.msg.STLSysOut;
import com.lanbelor.translog.soap.STLSoapSysOut;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cfg.ConfigProps;
import com.melvitro.cldto.base.creator.DtoGroupCreatorFacCl;
import com.melvitro.cldtoehr.creator.DtoCreatorFacClEHR;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;
import com.melvitro.cldtouser.creator.DtoCreatorFacClUSER;
import com.melvitro.log.base.Action;
import com.melvitro.log.util.LogFactory;

import config.AeDataMap;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public final class EhrApplication
{
   private static final Logger logger = Logger.getLogger(EhrApplication.class.getName());
   
   public static final String PERM_MNG_APPLICATION_NAME = "SpiritEHR";
   
   /**
    * Singleton created by _init under _syncObj and set back to null by destroy; both getInstance
    * methods read it without taking the lock.
    */
   private static EhrApplication _instance = null;
   private static Object _syncObj = new Object();
   /**
    * Static so getApplicationName and getLicenseProductName work without an instance; they keep
    * this placeholder text until a constructor runs and destroy does not reset them.
    */
   private static String _applicationName = "no_applicationName_set";
   private static String _licenseProductName = "no_licenseProductName_set";
   /**
    * Static but filled from the local host lookup at the very start of the constructor; a failed
    * lookup throws before any other field is set.
    */
   private static String _hostName = null;
   /**
    * Updated by setLogLevel from configuration and read by _init when the main monitor thread is
    * started, so the constructor's setLogLevel call decides the value that thread first receives.
    */
   private static boolean _writeDaemonLogs = false;
   
   /**
    * Message of the last exception caught in _init, reported by the no-argument getInstance when
    * no instance exists; the argument checks in _init throw before it is set, so it can stay null.
    */
   private static String _initError = null;
   
   /**
    * Sessions keyed by HTTP session id or by extra index keys from updateEhrSessionIndex, so one
    * session can sit under several keys and size() counts keys, not sessions.
    */
   private HashMap<String, EhrSessionBase> _mapSessions = new HashMap<String, EhrSessionBase>();
      
   private EhrApplicationCfg _ehrApplCfg = null;
   private EhrCodeMapper _codeMapper = null;
   private ArrayList<EhrApplicationListener> _listAppListener = new ArrayList<EhrApplicationListener>();
   
   /**
    * Created during field initialisation, before the constructor body runs; it holds
    * application-wide servlet executers keyed by action and is cleared by destroy.
    */
   private EhrBaseServletExecuterRegistry _appServletExecReg = 
      EhrBaseObjectCreator.getInstance().createServletExecuterRegistry("EhrApplicationServletExecuterRegistry");
   
   private EhrBaseGroupMember _groupMember = null;
   
   private EhrBaseUserSetter _userSetter = null;
   
  
   /**
    * Static, so it outlives a single instance: _controlMonitorExecutionCounter creates and starts
    * it only while it is null, and destroy interrupts it and sets it back to null.
    */
   private static MonitorExecutionCounter mec = null;

   private EhrBaseLicenseManager licenseManager = null;
   /**
    * Both stay null when no code system exists for the application name; the SUSI accessors
    * further down then throw instead of returning.
    */
   private SusiCfg susi = null;
   private WSE wseDefaultClient = null;
   
   /**
    * Runs once when the class is loaded, before any instance exists; an exception from ConfigProps
    * or the DTO registration is only printed, so the class still loads and later steps meet
    * whatever state was left.
    */
   static 
   {
      // load all class models
      COBClassModelEhrBase.init();
      
      try
      {
         // important: init ConfigProps
         ConfigProps.init();
         
         DtoInfoFacEHR.getInstance();
         
         DtoGroupCreatorFacCl.registerDtoGroupCreatorFac( new DtoCreatorFacClEHR() );
         DtoGroupCreatorFacCl.registerDtoGroupCreatorFac( new DtoCreatorFacClUSER());
         
      }
      catch (Exception e)
      {
         e.printStackTrace();
      } 
   }

   /**
    * Steps run in a fixed order: SUSI, the two names, the license manager, the MASTER
    * configuration check, the application configuration, the log level and the code mapper.
    * setLogLevel must follow loading _ehrApplCfg because it reads the daemon-log flag from it. Any
    * exception propagates to _init, which then never assigns _instance. groupCfgPrefix is only
    * logged here; _init builds the group member from it later.
    */
   private EhrApplication(String applName, String groupCfgPrefix, String licenseProductName, Transaction t) throws Exception, UnknownHostException, ClassNotFoundException
   {
      //put the hostname to the app
      _hostName = InetAddress.getLocalHost().getHostName();
      
      logger.info("EhrApplication: applName= " + applName + ", groupCfgPrefix= " + groupCfgPrefix + ", licenseProductName= " + licenseProductName);
      t.addInfo("EhrApplication: applName= " + applName + ", groupCfgPrefix= " + groupCfgPrefix + ", licenseProductName= " + licenseProductName);
      
      // Runs before _applicationName is assigned, so it relies only on its own argument.
      initSusi(applName, t);
   
      // set the applicationName
      _applicationName = applName;
      _licenseProductName = licenseProductName;

      // init the licenseManager
      licenseManager = new EhrBaseLicenseManager(Product.valueOf(licenseProductName), t);

      // check if the MASTERCfg of this application is up-to-date
      EhrConfigManager.initMASTERApplicationConfiguration(_applicationName, t);
      
      // get global EhrApplicationCfg for applName
      _ehrApplCfg = EhrConfigManager.loadEhrApplicationCfg(_applicationName, t);
      
      
      // read and set loglevel
      String logLevel = _ehrApplCfg.getStringValueFor(EhrApplicationCfg.STR_logLevel);
      // Besides the audit log level this copies the daemon-log flag into _writeDaemonLogs, which
      // _init then hands to the main monitor thread.
      setLogLevel(logLevel, t);
      
      
      // get the global EhrCodeMapper
      _codeMapper = CM_Connector.getCodeMapper(t);
   
      
   }// EhrApplication

   /**
    * Returns at once when no code system exists for the name, leaving susi and wseDefaultClient
    * null. Otherwise it loads the SUSI configuration, builds the default client endpoint and, if a
    * service named 'EhrBaseService' is configured, starts it, logging either to the transaction's
    * log or to standard output depending on ArchiveLogMessage.useSTL().
    */
   private void initSusi(String applName, Transaction t) throws Exception
   {
      if( !SUSICfgAccess.csExists(CodeSystemDef.valueOf(applName)))
         return;
      
      susi = (SusiCfg) new SUSICfgAccess(applName).cs();
      // Must follow the assignment of susi, because createWSEDefaultClient looks the endpoint up
      // in it.
      wseDefaultClient = createWSEDefaultClient(t.getLog());
     
      // optionally startup (SUSI) led by Service :EhrBaseService (fixed Name)
      SusiServiceImpl baseService = (SusiServiceImpl)susi.filter().service("EhrBaseService", false);
      if( baseService != null )
      {
         t.addInfo("Start SUSI 'EhrBaseService' :" + baseService.buildCfgHierarchyInfo());
         new SusiServiceStartStop(baseService).startMainService(
               ArchiveLogMessage.useSTL() ? t.getLog().stl() : new STLSysOut());
      }
      else
         t.addInfo("NO SUSI 'EhrBaseService' found in :" + susi.buildCfgHierarchyInfo());
   }

   /**
    * Fast path reads _instance without locking; when it is null _init takes the lock and checks
    * again, so concurrent first calls build one instance. Once an instance exists the arguments
    * are ignored, even if they differ from the ones used at start.
    */
   public static EhrApplication getInstance(String applName, String groupCfgPrefix, String licenseProductName) throws Exception
   {
      if (_instance == null)
         _init(applName, groupCfgPrefix, licenseProductName);
      
      return _instance;
   }
   
   /**
    * Throws IllegalArgumentException when start has not run, has failed or was undone by destroy;
    * the message carries _initError, which may be null or stale, since destroy does not clear it.
    */
   public static EhrApplication getInstance()
   {
      if (_instance == null)
         throw new IllegalArgumentException("EhrApplication init has failed for this reason: " + _initError);
         
      return _instance;
   }

   /**
    * Blank names are rejected before a Transaction exists. Inside the lock the instance is built
    * and the monitor threads are started; plugin notification, the code-map update and the cluster
    * group start run afterwards outside the lock, and only in the call that created the instance.
    * Any exception records its message, tears down a created instance and is rethrown, and the
    * transaction is stopped in every case.
    */
   private static void _init(String applName, String groupCfgPrefix, String licenseProductName) throws Exception
   {

      // Tells the code after the lock and the catch block whether this call built the instance; a
      // call that finds one already made returns without further work.
      boolean instanceCreated = false;

      if (applName == null || applName.trim().length() == 0)
         throw new EhrApplicationException(EhrExceptionCode.CONFIG, "NO ApplicationName given -> NOT starting !!! ");
      
      if (licenseProductName == null || licenseProductName.trim().length() == 0)
         throw new EhrApplicationException(EhrExceptionCode.LICENSE, "NO licenseProductName given -> NOT starting !!! ");
      
      Transaction t = new Transaction(Action.EHR_APPL_START, "EhrApplication Start for " + applName, applName); 
      try
      {
         synchronized (_syncObj)
         {
   
            // do NOT reset
            if (_instance != null)
               return;
   
            // The no-argument getInstance() calls in the following lines succeed because _instance
            // is assigned here while the lock is still held.
            _instance = new EhrApplication(applName, groupCfgPrefix, licenseProductName, t);
               
          
            instanceCreated = true;
            
            t.addInfo("EhrApplication._init: EhrApplication created (Hash= " + _instance.hashCode() + ")");
            
            
     
            // The configuration stores seconds as a double and the cast truncates, so 2.9 becomes
            // a sleep of 2 seconds.
            int sleepSec = ((int) getInstance().getEhrApplicationCfg().getDoubleValueFor(EhrApplicationCfg.DOUBLE_mainMonitorThreadSleepSec));
   
            // start the main monitor thread before adding any listeners to it
            EhrBaseMonitorThread.getInstance( applName, 
                                              sleepSec, 
                                              _writeDaemonLogs).start();
   
            
            // Example: a timeout of 30 minutes gives 30 * 60 / 10 = 180 seconds between checks; a
            // timeout under one sixth of a minute truncates to 0 seconds.
            double sessionTimeoutInMin = getInstance().getEhrApplicationCfg().getDoubleValueFor(EhrApplicationCfg.DOUBLE_sessionTimeOut);
            // check the sessions ten times per session timeout
            int desiredSleepInSec = (int)(sessionTimeoutInMin * 60/ 10 );
            t.addInfo("EhrApplication._init: adding EhrBaseSessionInvalidationThread with desiredSleepInSec (1/10th of the sessionTimeout)= " + desiredSleepInSec);
            EhrBaseMonitorThread.getNullAbleInstance().addListener(new EhrBaseSessionInvalidationThread(desiredSleepInSec));
            
            // Creates and starts the static execution counter on first use and switches it on or
            // off from configuration; reloadApplCfgs calls it again to apply changed settings.
            _controlMonitorExecutionCounter();
            
         }// syncObj
   
         // done outside of the syncObj block
         if (instanceCreated )
         {
            // notifyAppStarted to plugin creators if wanted
            HashMap<String, PluginCfg> mapPlugs = _instance._ehrApplCfg.getAllPluginCfg();
            Iterator<String> it = mapPlugs.keySet().iterator();
            t.addInfo("EhrApplication._init: checking plugins for 'notifyAppStarted'");
            while (it.hasNext())
            {
               PluginCfg plugCfg = mapPlugs.get(it.next());
               if (plugCfg.isNotifyAppStarted())
               {
                  t.addInfo("EhrApplication._init: notifyAppStarted==TRUE for pluginCreatoerClass= " + plugCfg.getPluginCreatorClass());
                  // The creator class needs an accessible no-argument constructor for newInstance;
                  // getDeclaredMethod finds only a notifyAppStarted declared by that class itself,
                  // not an inherited one, and setAccessible lets a non-public one be invoked. Any
                  // failure, including one thrown inside the plugin, reaches the catch block and
                  // destroys the instance.
                  EhrBasePluginCreator plugCreator = (EhrBasePluginCreator)Class.forName(plugCfg.getPluginCreatorClass()).newInstance();
                  // call it
                  Method m = plugCreator.getClass().getDeclaredMethod("notifyAppStarted", Transaction.class);
                  m.setAccessible(true);
                  m.invoke(plugCreator, t);
               }
               else
               {
                  t.addFinest("EhrApplication._init: notifyAppStarted==FALSE for pluginCreatoerClass= " + plugCfg.getPluginCreatorClass());
               }
            }
         
            // now update the CodeMapper with new maps
            _instance._codeMapper = CM_Connector.udpateNewMaps(_instance._codeMapper, t);
            
   
            // init spiritGroups
            t.addInfo("EhrApplication._init: initializing SpiritGroups ...");
            // Built only after plugins were notified, so until here getGroupMember returns null; a
            // destroy from the catch block then hits null in serviceStop, which its own catch logs
            // as a warning.
            _instance._groupMember = new EhrBaseGroupMember(groupCfgPrefix);
            
            // get and register the sessionGroup Handler and start the groupMember
            t.addInfo("EhrApplication._init: adding GroupHandler_Session");
            // The session handler is registered before the member is started; destroyEhrSession
            // later casts the member's handler to this type to broadcast session destroys.
            HandlerRegistry.getInstance().registerHandler(new EhrBaseGroupHandler_Session( _instance._groupMember.getHandlerType()));
            
   
            
            _instance._groupMember.start();
            
         }
         
      }
      catch (Exception e)
      {
         // save the problem for later identification
         _initError = e.getMessage();
         // a half-started instance is stopped again, so getInstance() throws after a failed start
         if (instanceCreated && _instance != null)
            _instance.destroy();
         
         t.addError("EhrApplication._init: application start has failed !!!", e);
         e.printStackTrace();
         throw e;
      }
      finally
      {
         t.stop();
      }
     
      
   }// _init
   
   /**
    * Both configuration values are read before the counter is touched, so a configuration error
    * leaves it unchanged. The interval is configured in units of 100 ms: a value of 5 gives 500
    * ms. The thread is created only while mec is null, so later calls reuse it and just switch it
    * on with the new interval or off.
    */
   private static void _controlMonitorExecutionCounter() throws ConfigurationException
   {
      boolean mecEnabled = getInstance().getEhrApplicationCfg().getBooleanValueFor(EhrApplicationCfg.BOOL_startMonitorExecutionCounter);
      int sleepInMillis = getInstance().getEhrApplicationCfg().getIntValueFor(EhrApplicationCfg.INT_monitorExecutionCounterSleepIn100Millis) * 100;

      if (mec == null)
      {
         mec = new MonitorExecutionCounter();
         mec.start();
      }

      // control it
      if (mecEnabled)
      {
         logger.debug(mec.getLogPref() +  "switching ON Monitor");
         logger.debug(mec.getLogPref() +  "sleepInMillis= " + sleepInMillis); 
         mec.on(sleepInMillis);
      }
      else
      {
         logger.debug(mec.getLogPref() + "switching OFF Monitor");
         mec.off();
      }
   }

   /**
    * Order: listeners' beforeDestroy, every session, listeners' afterDestroy, the main monitor
    * thread, the servlet executer registry, the execution counter, the cluster group member and
    * finally the singleton reference. A listener exception is logged and the loop goes on; an
    * exception in a later step skips the remaining steps, including clearing _instance, while the
    * transaction is still stopped in finally. The user setter and static names are left as they
    * are.
    */
   public void destroy()
   {
      long start = System.currentTimeMillis();
      
      Transaction trans = new Transaction(Action.EHR_APPL_STOP, 
                                          "Ehr Application Stop", 
                                          _applicationName); 
   try
   {
      
      trans.addInfo("destory EhrApplication :" + getApplicationName());  
      
      
      trans.addInfo("destory -> call listeners for 'beforeDestroy' size :" + _listAppListener.size());
      for (int i = 0; i < _listAppListener.size(); i++) 
      {
         try
         {
            _listAppListener.get(i).beforeDestroy(trans); 
         }
         catch( Exception e ) // must not effect the destroy
         {
            trans.addError("EhrApplication beforeDestroy error " + e.getMessage(), e);
         }
      }
      
   
      Iterator it = null;     
      synchronized (_mapSessions) 
      {
         // Keys come from a clone taken under the lock, so sessions added or removed while the
         // loop runs cannot break the iteration.
         it = ((HashMap<String, EhrSessionBase>)_mapSessions.clone()).keySet().iterator();
      }

      trans.addInfo("destory -> start to destroyEhrSessions, sessions.Size :" + _mapSessions.size());  
      
      while (it.hasNext()) 
      {
         EhrSessionBase session;
         synchronized (_mapSessions)
         {
            // A key may already be gone because destroying a session also removes its other index
            // keys; get then returns null and the key is skipped.
            session = _mapSessions.get(it.next());
         }
         // broadCast is false, so other cluster members are not told about sessions closed by this
         // shutdown; a session still running a handler other than logout refuses destruction and
         // stays in the map.
         if (session != null) 
            destroyEhrSession(session.getSessionId(), false);
      }
     
      trans.addInfo("destory -> call listeners for 'afterDestroy' size :" + _listAppListener.size());
      for (int i = 0; i < _listAppListener.size(); i++) 
      {
         try   
         {
            _listAppListener.get(i).afterDestroy(trans); 
         }
         catch( Exception e ) // must not effect the destroy
         {
            trans.addError("EhrApplication afterDestroy error " + e.getMessage(), e);
         }
      }
      
   
      // Checked for null before stop because this method also runs for an instance whose start
      // failed before the monitor thread was set up.
      if (EhrBaseMonitorThread.getNullAbleInstance() != null)
         EhrBaseMonitorThread.getNullAbleInstance().stop( trans.getLog()); 
   
      // now clear the registry
      _appServletExecReg.clear();
      
      // stop _executionCounter
      if (mec != null)
      {
         // off() followed by interrupt() stops the counter thread, and clearing mec lets the next
         // start create a new one.
         mec.off();
         mec.interrupt();
         mec = null;
      }
         
      // destroy _groupMember;
      logger.info("destroy: call cluster serviceStop ... bye, bye");
      
      try
      {
         // Also reached when start failed before the group member was built; the resulting
         // exception is caught and only logged as a warning.
         _groupMember.serviceStop();
      }
      catch( Exception e )
      {
         trans.addWarn("serviceStop failed :" + e.getMessage(), e);
      }
     
      _groupMember = null;
   
      trans.addInfo("EhrApplication.destroy: APPLICATION STOP done in " + (System.currentTimeMillis() - start));
   
      // set _instance to NULL so that a later start creates a complete new instance
      _instance = null;
   
      
   }
   finally
   {
      trans.stop();
   }
      
   }

   /**
    * Counts the user's existing async sessions with a full scan of the map and refuses once that
    * count reaches the configured maximum: with a maximum of 3, a user holding 3 gets an exception
    * and one holding 2 gets a third. The new session is stored under its own session id and is
    * also subject to the overall session limit.
    */
   public EhrAsyncSession createEhrAsyncSession(EhrSessionBase session) throws EhrException, NumberFormatException, ConfigurationException
   {
      int maxAsyncSession = _ehrApplCfg.getIntValueFor(EhrApplicationCfg.INT_maxAsyncSession);

      
      int currentCntAsyncSession = getAsyncSessionCntForUsr(session.getUsr().getUserID());
      logger.info("createEhrAsyncSession: currentCntAsyncSession: " + currentCntAsyncSession + ", maxAsyncSession: " + maxAsyncSession);
      
      if (currentCntAsyncSession >= maxAsyncSession)
      {
         throw new EhrApplicationException(EhrExceptionCode.CONFIG, 
                                             "maxAsyncSession per user (" + maxAsyncSession + ") exceeded");
      }
      
      EhrAsyncSession aSess = new EhrAsyncSession(session);
      addEhrSession(aSess);
      
      return aSess;
      
   }
   
   /**
    * Uses the session's own id as the map key; the limits and null check are those of the
    * two-argument form.
    */
   public void addEhrSession(EhrSessionBase session) throws EhrException 
   {
      addEhrSession(session.getSessionId(), session);
   }

   /**
    * A null key is rejected before the limit check, and 100 is used when maxSession cannot be
    * read. The count taken before insertion is compared with '>', so with a limit of 100 a map
    * holding exactly 100 keys still accepts one more and only refuses from 101 keys on. Alias keys
    * count toward the limit, and putting an existing key replaces the session stored under it.
    */
   public void addEhrSession(String httpSessionId, EhrSessionBase session) throws EhrApplicationException 
   {
      synchronized (_mapSessions)
      {
         if (httpSessionId == null)
         {
            throw new EhrApplicationException(EhrExceptionCode.EHRAPPLICATION, 
                                                "httpSessionId is null");
         }
         
         
         
         int maxSession = 100;
         try
         {
            maxSession = _ehrApplCfg.getIntValueFor(EhrApplicationCfg.INT_maxSession);
         }
         catch( Exception ignore )
         {
            logger.error("addEhrSession: could not get cfg for key: maxSession", ignore);
         }
         
         int currentSessionCnt = _mapSessions.size();
         logger.debug("addEhrSession: maxSession: " + maxSession);
         logger.debug("addEhrSession: currentSessionCnt: " + currentSessionCnt);
         
         if (currentSessionCnt > maxSession)
         {
            String info = "MaxSession (" + maxSession + ") exceeded";
            logger.error("addEhrSession: " + info);
            throw new EhrApplicationException(EhrExceptionCode.MAXSESSIONCNT_EXCEEDED, 
                                                info);
         }
         
         logger.debug("addEhrSession: ehrSessionId: " + session.getSessionId() + ", httpSessionId: " + httpSessionId);

         _mapSessions.put(httpSessionId, session);
         
      }

   }// addEhrSession
   
   
   /**
    * Package-private; removes only this one key, leaving any other keys for the same session in
    * place and not calling destroy on it.
    */
   void removeEhrSession(String sessionId) 
   {
      synchronized (_mapSessions)
      {
         _mapSessions.remove(sessionId);
      }
   }
   

   /**
    * The new key is added first, subject to the session limit, so at each step at least one key
    * maps to the session; the old key is kept when it equals the session's own id. Example: a
    * session with id A gets newIndex B, so A and B both map to it; a later move from B to C adds C
    * and drops B.
    */
   public void updateEhrSessionIndex(EhrSessionBase session, String oldIndex, String newIndex) throws EhrApplicationException
   {
      logger.info("updateEhrSessionIndex: adding EhrSession (" + session.getSessionId() + ") with index '" + newIndex);
      addEhrSession(newIndex, session);

      if (session.getSessionId().equals(oldIndex))
      {
         logger.info("updateEhrSessionIndex: and NOT removing oldIndex '" + oldIndex + "' since it's the original ehrSessionId");
      }
      else
      {
         logger.info("updateEhrSessionIndex: and removing oldIndex '" + oldIndex + "'");
         removeEhrSession(oldIndex);

      }
   }
   
   /**
    * Runs wholly under the map lock, so the lookup and insertion form one step against the other
    * locking methods; the nested calls take the same monitor again, which Java's reentrant locks
    * allow. An existing multi-servlet session under the HTTP id is returned unchanged, while any
    * other session type there is replaced by a new multi-servlet session stored under its own
    * session id.
    */
   public EhrSessionBase createEhrMultiServletSession(HttpSession httpSession, Transaction t) throws EhrException 
   {
      
      synchronized (_mapSessions)
      {
         String sessionId = httpSession.getId();
         String servletContextPath = httpSession.getServletContext().getContextPath();
         t.addInfo("EhrApplication.createEhrMultiServletSession: sessionId= " + sessionId + " for context '"
            + servletContextPath + "'");

         EhrSessionBase s = getEhrSession(sessionId);
         EhrMultiServletSession mSession = null;
         if (s == null)
         {
            t.addInfo("EhrApplication.createEhrMultiServletSession: session with Id '" + sessionId + "' is NEW --> create it");
            mSession = new EhrMultiServletSession(httpSession);
            addEhrSession(mSession);
         }
         else
         {
            if (s instanceof EhrMultiServletSession)
            {
               return s;
            }
            else
            {
                  t.addWarn( "EhrApplication.createEhrMultiServletSession: session with Id '" + sessionId
                  + "' is NO EhrMultiSevletSession but a '" + s.getClass().getName()
                  + "' - unable to add httpSession to existing session - overwrite OLD");

               // The old session is not destroyed here; it is only displaced from the map if the
               // new session's id is the same key.
               mSession = new EhrMultiServletSession(httpSession);
               addEhrSession(mSession);
            }
         }

         return mSession;
      }
   }

   /**
    * Broadcasts the destroy to the cluster group; the two-argument form with false destroys
    * locally only.
    */
   public boolean destroyEhrSession(String sessionId) 
   {
      return destroyEhrSession(sessionId, true);
   }

   /**
    * The session is removed first and put back only when a handler is still executing and that
    * handler is not the logout method; false is then returned without touching other keys.
    * Otherwise every key whose session reports this id is removed, the destroy is optionally
    * broadcast and the session is destroyed, all under the map lock. Returns true only when this
    * call destroyed it; an unknown key or an already destroyed session gives false, the latter
    * still being removed from the map.
    */
   public boolean destroyEhrSession(String sessionId, boolean broadCast) 
   {
      boolean destroyed = false;
      EhrSessionBase session = null;
      
      synchronized (_mapSessions) 
      {
         session = _mapSessions.remove(sessionId);
         if (session == null) 
         {
            logger.error("destroyEhrSession: session (" + sessionId + ") not found --> nothing to do");
            destroyed = false;
         }
         else if (session.isDestroyed())
         {
            logger.info("destroyEhrSession: session (" + sessionId + ") related ehrSessionBase already destroyed");
            destroyed = false;
         }
         else 
         {
            logger.info("destroyEhrSession: session (" + sessionId + ") found --> destroy");
            
            SHandlerExecutionTracker tracker = session.getHandlerExecTracker();
            if (tracker.isExecutionInProgress())
            {
               logger.info("destroyEhrSession: " + tracker.status());
               if (tracker.isMethodInProgress("SpiritAuthenticationPluginHandler_logout"))
               {
                  logger.info("destroyEhrSession: executionInProgress --> this is a logout --> destroy session");
               }
               else
               {
                  logger.warn("destroyEhrSession: executionInProgress --> cancel destroy. Check SessionTimeout or check why execution takes too long");
                  _mapSessions.put(sessionId, session);
                  return false;                        
               }
            }

            // remove all other map indexes that point to this session
            Iterator indexIt = ((HashMap<String, EhrSessionBase>)_mapSessions.clone()).keySet().iterator();
            EhrSessionBase baseSession = null;
            while (indexIt.hasNext()) 
            {
               String key = (String) indexIt.next();
               baseSession = _mapSessions.get(key);
               if (baseSession.getSessionId().equals(sessionId))
               {
                  logger.info("destroyEhrSession: removing sessionMapIndex: '" + key + "'");
                  _mapSessions.remove(key);
               }
            }
            
            // A broadcast failure is logged and does not stop the local destroy that follows.
            if (broadCast)
            {
               logger.info("destroyEhrSession: now broadcasting sessionDestroy");
               try
               {
                  ((EhrBaseGroupHandler_Session) _groupMember.getHandler()).broadcastSessionDestroy(session);
               }
               catch( Exception e)
               {
                  logger.error("destroyEhrSession: could not broadcast", e);
               }
            }
            session.destroy();
            session = null;
            destroyed = true;
         }
         
         return destroyed;
      }// syncobj
   }// destroyEhrSession

   /**
    * A null id returns null without locking. The map is read under its lock, but the touch on an
    * EhrPlainSession happens after the lock is released.
    */
   public EhrSessionBase getEhrSession(String id) 
   {
      if (id == null)
         return null;
      
      
      EhrSessionBase session = null;
      synchronized (_mapSessions)
      {
         session = _mapSessions.get(id);
      }
      String className = "session does not exist";
      if (session != null)
         className = session.getClass().getName();
      
      // touch plain sessions on access
      if (session != null && session instanceof EhrPlainSession ) 
      {
         ((EhrPlainSession) session).touchSession();
      }
      
      return session;
      
   }
   
   /**
    * Returns the live map, not a copy; code iterating it should hold the map's own monitor, as the
    * other methods here do, or the iteration may fail with ConcurrentModificationException.
    */
   public HashMap<String, EhrSessionBase> getEhrSessions()
   {
      return _mapSessions;
   }
   
   /**
    * Locks both the instance and the map, and counts only EhrAsyncSession entries, so an async
    * session stored under two keys is counted twice.
    */
   public synchronized int getAsyncSessionCntForUsr(String userId)
   {
      int cnt = 0;
      synchronized (_mapSessions)
      {
         for( EhrSessionBase session : _mapSessions.values())
         {
            if ( (session instanceof EhrAsyncSession) && 
                 ( session.getUsr().getUserID().equals(userId))
               )
            {
               cnt++;
            }
         }
      }
      
      return cnt;
   }
   
   /**
    * Blank or unparseable text falls back to INFO; Level.parse accepts a level name such as FINE
    * or a numeric value. Only the application's audit logger is changed, then the daemon-log flag
    * is re-read from the current configuration and passed to the monitor thread when one exists. t
    * may be null, which only suppresses logging, but _ehrApplCfg must already be loaded.
    */
   public void setLogLevel( String logLevel, Transaction t) throws ConfigurationException
   {
      Level newLogLevel = Level.INFO;
      Level oldLogLevel = LogFactory.getAuditLogger(_applicationName).getLevel();
      if( t != null)
         t.addInfo("EhrApplication.setLogLevel: oldLogLevel= " + oldLogLevel);
      
      if (logLevel == null || logLevel.trim().length() == 0)
      {
         // if not defined take INFO
      }
      else
      {
         try
         {
            newLogLevel = Level.parse(logLevel);
         }
         catch (IllegalArgumentException doNothing){
            if( t != null)
               t.addWarn("EhrApplication.setLogLevel: given Loglevel '" + logLevel + "' unknown -> using INFO");
         }

      }
      
      LogFactory.getAuditLogger(_applicationName).setLevel(newLogLevel);
      
      if( t != null)
         t.addInfo("EhrApplication.setLogLevel: newLogLevel= " + LogFactory.getAuditLogger(_applicationName).getLevel()); 

      _writeDaemonLogs = _ehrApplCfg.getBooleanValueFor(EhrApplicationCfg.BOOL_writeDaemonLogs);
      EhrBaseMonitorThread mT = EhrBaseMonitorThread.getNullAbleInstance();
      if ( mT != null)
         EhrBaseMonitorThread.getNullAbleInstance().setWriteDaemonLogs(_writeDaemonLogs);
      
   }
   
   /**
    * The code mapper is reloaded and the configuration re-read first, listeners then get the fresh
    * mapper in afterReloadApplCfgs, and only after them is the mapper updated with new maps, the
    * same order as plugin notification followed by udpateNewMaps in _init. An exception from any
    * step or listener propagates, leaving the later steps undone while earlier fields are already
    * replaced.
    */
   public void reloadApplCfgs(Transaction t) throws Exception
   {
      _dumpCodeMaps("before", _codeMapper, t);
      
      // reload the CodeMapper
      _codeMapper = CM_Connector.reloadCodeMapper(t);
      
      // get global EhrApplicationCfg for applName
      _ehrApplCfg = EhrConfigManager.loadEhrApplicationCfg(_applicationName, t);
      
      // clear aeDataMap
      AeDataMap.clearAeDataMap();
      
      // read and set loglevel
      String logLevel = _ehrApplCfg.getStringValueFor(EhrApplicationCfg.STR_logLevel);
      // Also refreshes the daemon-log flag from the newly loaded configuration.
      setLogLevel(logLevel, t);
      
      // call the application listeners
      t.addInfo("EhrApplication.reloadApplCfgs: Calling " + _listAppListener.size() + " AppListener for 'afterReloadApplCfgs' ");

      for (int i = 0; i < _listAppListener.size(); i++)
      {
         EhrApplicationListener appListener = _listAppListener.get(i);
         t.addInfo("EhrApplication.reloadApplCfgs: calling on appListener: '"
                                          + appListener.getClass().getName() + "'");
         appListener.afterReloadApplCfgs( _codeMapper, t);
      }// for i

      _codeMapper = CM_Connector.udpateNewMaps(_codeMapper, t);
      
      // Applies a changed on/off switch or interval to the running counter without creating a new
      // thread.
      _controlMonitorExecutionCounter();
      
   }

   // for debugging
   private void _dumpCodeMaps( String msg, EhrCodeMapper _codeMapper, Transaction t)
   {
      StringBuffer sb = new StringBuffer();
      sb.append("EhrApplication._dumpCodeMaps: " + msg + " CodeMaps (" + _codeMapper.keySet().size() + ")\n");
      
      // The parameter shadows the field of the same name, so the mapper passed in is the one
      // dumped; key names are listed only at finest level, otherwise just the count is logged.
      if (t.shouldLogFinest())
      {    
         Iterator<String> it = _codeMapper.keySet().iterator();
         while (it.hasNext())
         {
            sb.append(it.next() + "\n" );
         }
      }
      
      t.addInfo(sb.toString());
      
   }
   
   public EhrCodeMapper getCodeMapper()
   {
      return _codeMapper;
   }// getCodeMapper

   public static String getApplicationName()
   {
      return _applicationName;
   }// getApplicationName
   
   /**
    * @return the hostName on which the application is running
    */
   public String getHostName()
   {
      return _hostName;
   }
   
   public String infoString()
   {
      return "EhrApplication '" + getApplicationName() + "' host '" + _hostName + "'";      
   }
   
   public EhrApplicationCfg getEhrApplicationCfg()
   {
      return _ehrApplCfg;
   }// getEhrApplicationCfg
   
   public EhrBaseGroupMember getGroupMember()
   {
      return _groupMember;
   }// getGroupMember
   
   /**
    * Adding a listener equal to one already present keeps a single entry; destroy and
    * reloadApplCfgs call listeners in the order they were added.
    */
   public void addApplicationListener(EhrApplicationListener al)
   {
      if (!_listAppListener.contains(al))
         _listAppListener.add(al);

      logger.info("addApplicationListener: act count of listeners :" + _listAppListener.size());

   }

   public void removeApplicationListener(EhrApplicationListener al)
   {
      _listAppListener.remove(al);

      logger.info("removeApplicationListener: act count of listeners :" + _listAppListener.size());
   }
   
   /**
    * The first executer registered for an action wins and later ones for that action are dropped
    * without error; locking the registry makes the lookup and the add one step.
    */
   public void addServletExecuter(String action, EhrBasePluginServletExecuter exec) throws EhrException
   {
      
      // add executer only once
      synchronized( _appServletExecReg )
      {
         if ( _appServletExecReg.getNullAbleExecuter(action) == null )
         {
            _appServletExecReg.addExecuter(action, exec);
         }
      }
   }// addServletExecuter

   public EhrBasePluginServletExecuter getServletExecuter(String action) throws EhrException
   {
      return _appServletExecReg.getExecuter(action);
   }// getServletExecuter
   
   public void checkProfileLicense( Profile p, String handlerName) throws EhrApplicationException
   {
      licenseManager.checkLicensed(p, handlerName);
   }
   
   /**
    * Can be set only once; a second call throws even with the same setter, and destroy does not
    * clear it.
    */
   public void setUserSetter(EhrBaseUserSetter userSetter) throws EhrApplicationException
   {
      if (_userSetter != null)
      {
         throw new EhrApplicationException(EhrExceptionCode.USER_SETTER, 
                                             "UserSetter already set");
      }
      _userSetter= userSetter;
   }
   
   /**
    * Fails with USER_SETTER until setUserSetter has installed a setter.
    */
   public EhrBaseUser setUserToSession(byte[] usrDto, EhrSessionBase session) throws EhrApplicationException
   {
      if (_userSetter != null)
      {
         return _userSetter.setUserToSession( usrDto, session);
      }
      
      throw new EhrApplicationException(EhrExceptionCode.USER_SETTER, 
                                          "UserSetter not set");
   }
  
   private String _logStackTrace(StackTraceElement[] ste)
   {
      StringBuilder sb = new StringBuilder();
      for( StackTraceElement element : ste)
      {
         sb.append(element.toString());
         sb.append("\n");
      }
      
      return sb.toString();
   }

   public static String getLicenseProductName()
   {
      return _licenseProductName;
   }

   /**
    * Looks up 'clientWse' in the SUSI configuration; when it is absent a placeholder endpoint is
    * built that carries a text note instead of a real address. The result is stored in the field
    * as well as returned.
    */
   private WSE createWSEDefaultClient( ArchiveLogMessage log) throws CodeSystemException
   {
      wseDefaultClient = (WSE)susi.filter().findObject("clientWse", false);
      if (wseDefaultClient == null)
      {
         wseDefaultClient = new WSEImpl("http://No default 'clientWse' configured'");
         ((WSEImpl)wseDefaultClient).setAttribute("key", "NO WSE with key 'clientWse' configured - create dummy wseDefaultClient");
         log.warn("NO 'clientWse' configured -create dummy wseDefaultClient");
      }
      return wseDefaultClient;
   }
   
   /*
    * return the WSE if urlOrWseKey is a configured KEY or
    *        the wrapped default client if NOT
    */
   public WSE wse4UrlOrKey( String urlOrWseKey, ArchiveLogMessage log) throws CodeSystemException
   {

      if( susi == null)
         throw new CodeSystemException("SUSI config for EHRBase application '" + _applicationName + "' not initialized - you need to add a CodeSystem/" + _applicationName + " to the spiritCfg/cs");
      
      // Any text beginning with 'http' counts as a URL, including https addresses and a key such
      // as 'httpFoo'; everything else, such as 'clientWse', is looked up as a key in the
      // 'Endpoints' section. A null argument throws NullPointerException here.
      if( !urlOrWseKey.startsWith("http"))
      {
         log.addFine("wse4UrlOrKey - is SUSI ConfigKey '" + urlOrWseKey + "', try to get WSE from config via ConfigKey");
         WSE wse = susi.filter().endpoints("Endpoints").filter().wsEndoint(urlOrWseKey);
         log.addInfo("wse4UrlOrKey - return configured WSE:" + wse.cfgKey());
         return wse;
      }

      log.addFine("wse4UrlOrKey - is URL '" + urlOrWseKey + "', try to get WSE from config via URL");
      WSE wse = susi.filter().wsEndoint4Url(urlOrWseKey);
      if( wse != null )
      {
         log.addInfo("wse4UrlOrKey - is URL '" + urlOrWseKey + "', return WSE from config :" + wse.cfgKey());
         return wse;
      }
      
      log.addInfo("wse4UrlOrKey - is URL '" + urlOrWseKey + "', return wrapped default 'clientWse' :" + wseDefaultClient.cfgKey()); 
      try
      {
         return new WSEWrapped(wseDefaultClient, urlOrWseKey);
      }
      catch( SException e )
      {
         log.warn("unable to create WSEWrapped with URL :" + urlOrWseKey + ", and default 'clientWse' :" + wseDefaultClient.cfgKey() + " - ERROR " + e.toString());
         throw new CodeSystemException(e);
      }
   
   }
   
   public WSE getWSEDefaultClient() throws Exception
   {
      if( susi == null)
         throw new Exception("SUSI config for EHRBase application '" + _applicationName + "' not initialized - you need to add a CodeSystem/" + _applicationName + " to the spiritCfg/cs");
      return wseDefaultClient;
   }
   
   public SusiCfg susiCfg() throws Exception
   {
      if( susi == null)
         throw new Exception("SUSI config for EHRBase application '" + _applicationName + "' not initialized - you need to add a CodeSystem/" + _applicationName + " to the spiritCfg/cs");
      
      return susi;
   }

   /**
    * Same check as susiCfg but throws the unchecked IllegalStateException, so getConfigFileCore
    * needs no throws clause.
    */
   public SusiCfg getEhrApplicationSusiCfg()
   {
      if( susi == null)
         throw new IllegalStateException("SUSI config for EHRBase application '" + _applicationName + "' not initialized - you need to add a CodeSystem/" + _applicationName + " to the spiritCfg/cs");
      return susi;
   }

   /**
    * the configuration folder of the given name in the application's SUSI configuration; read in
    * static initialisers (FormsPluginCfg), so a missing SUSI configuration is an unchecked exception
    */
   public java.io.File getConfigFileCore(String name)
   {
      return getEhrApplicationSusiCfg().cfgFileCore(name);
   }
  /**
   * Leaves every instance field at its initial value and skips configuration, license and group
   * setup; in this class only main uses it.
   */
  private EhrApplication()
  {}
  
  /**
   * Exercises the SUSI part alone: loads the configuration for a fixed application name, resolves
   * a key, a plain URL and a second key, then opens one HTTP connection to the last endpoint and
   * prints its response status. Any failure during the connection is printed rather than rethrown.
   */
  public static void main(String[] args) throws Exception
  {
     
     EhrApplication app = new EhrApplication();
     app.initSusi("SpiritEhrPortal", new Transaction(new Action("test"), "test", "SpiritEhrPortal"));
     
     System.out.println(app.susiCfg());
     System.out.println(app.wse4UrlOrKey("clientWse", new ArchiveLogMessage(new STLSoapSysOut())));
     System.out.println(app.wse4UrlOrKey("http://testWseUrl", new ArchiveLogMessage(new STLSoapSysOut())));
     WSE wse = app.wse4UrlOrKey("KBS_WSE", new ArchiveLogMessage(new STLSoapSysOut()));
     wse.sslConfig(SSLConfigType.Client);
     try
     {
     HttpURLConnection uc = (HttpURLConnection)new URLConnectionSetup().setup(wse,
                                          new STLSysOut(),
                                          null).openConnection();
     
     uc.connect();
     
     System.out.println(uc.getResponseCode() + " / " + uc.getResponseMessage());
     uc.disconnect();System.out.println("done");
     }
     catch( Throwable e )
     {
        e.printStackTrace();
     }
  }
}
