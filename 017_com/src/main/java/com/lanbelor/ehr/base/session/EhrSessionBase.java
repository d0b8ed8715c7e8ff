/*
 * Holds the server-side state of one client session: connection details, the current user, and a
 * per-session config manager, plugin registry, servlet executer registry and property holder, all
 * four built through EhrBaseObjectCreator in the constructor. The idle timeout and maximum
 * lifetime are read from the application config when the session is created. Requests pass through
 * validateRequest or getServletExecuter, which check the user; if the user reports itself invalid,
 * they have EhrApplication destroy the session by its id. loginFinished registers the startup
 * plugins. destroy notifies the listeners, then clears and drops the four helpers, so every method
 * that delegates to them depends on destroy not having run yet.
 */
package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.config.EhrApplicationCfg;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.config.EhrConfigManager;
import com.lanbelor.ehr.base.config.SessionPropHolder;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.plugin.EhrBaseServletExecuterRegistry;
import com.lanbelor.ehr.base.plugin.EhrPluginRegistry;
import com.lanbelor.ehr.base.plugin.SHandlerExecutionTracker;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.TransferObjBase;
import com.lanbelor.generalpurpose.utils.id.IDGenerator;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class EhrSessionBase
{
   private static final Logger logger = Logger.getLogger(EhrSessionBase.class.getName());

   /**
    * Set once in the constructor; validateUsr passes it to EhrApplication.destroyEhrSession to
    * identify this session.
    */
   private String _sessionId = null;
   private String _serverInfo;
   private String _remAddr;
   private String _remHost;
   private String _remPort;
   private String _protocol;
   private String _scheme;
   private String _serverPort;
   private String _cookieUID;			       // eindeutige ID beim Browser

   private String _modulName;

   /**
    * These four helpers are created in the constructor and set to null by destroy;
    * isPluginRegistered, getPluginAccess, loadEhrCfg and the other delegating methods dereference
    * them directly.
    */
   private EhrConfigManager     _ehrCfgManager       = null;
   private EhrPluginRegistry _ehrPluginRegistry   = null;
   private EhrBaseServletExecuterRegistry _ehrServExecRegistry  = null;
   private SessionPropHolder          _sessionPropHolder   = null;
   /**
    * Listeners are notified twice by destroy, once before and once after the user is dropped; the
    * list is emptied at the end of destroy.
    */
   private ArrayList<EhrSessionBaseListener> _sessionListener = new ArrayList<EhrSessionBaseListener>();  

   private EhrBaseUser _usr = null;
   
   private int timeoutInSec    = 600;	       // Default 10 min.
   private int sessionLifeTimeInSec = 21600;  // Default: 6 hours
   /**
    * Starts at construction time and is moved forward only by touchSession.
    */
   private long touchedTime        = System.currentTimeMillis(); // letzter Zugriff 
   /**
    * Set in _initTimeout, so it reflects the moment the constructor ran; isLifeTimeExceeded
    * measures age from here.
    */
   private long creationTime;				   // Zeit der Session-Erstellung

   private boolean _expired = false;
   private boolean isDestroyed = false;
   
   /**
    * One tracker per session for the whole session life; MonitorExecutionCounter reads it through
    * getHandlerExecTracker to print its status.
    */
   private SHandlerExecutionTracker handlerExecTracker = new SHandlerExecutionTracker();

   // -----------------------------------------------------------------------------------------
   // ----------------------------------- Konstruktor -----------------------------------------
   // -----------------------------------------------------------------------------------------

   /**
    * Constructor
    *
    * @param id
    */
   public EhrSessionBase(String id)
   {
      // The id must be set before _initTimeout, because the timeout setup and later destroy
      // logging use it.
      _sessionId = id;
      // Needs EhrApplication.getInstance() to already hold an application config, because
      // _initTimeout reads both limits from it.
      _initTimeout();
      _ehrCfgManager = EhrBaseObjectCreator.getInstance().createConfigManager();
      _ehrPluginRegistry  = EhrBaseObjectCreator.getInstance().createPluginRegistry();
      // The servlet executer registry is created under a fixed name, so every session's registry
      // gets the same name.
      _ehrServExecRegistry = EhrBaseObjectCreator.getInstance().createServletExecuterRegistry("EhrSessionServletExecuterRegistry");
      _sessionPropHolder = EhrBaseObjectCreator.getInstance().createSessionPropHolder();
   }


   
   private void _initTimeout()
   {
	  // The lifetime clock starts here, before the config lookups, so a slow lookup still counts
	  // toward the session's age.
	  creationTime = System.currentTimeMillis();
	  EhrApplicationCfg applCfg = EhrApplication.getInstance().getEhrApplicationCfg();
	  int secs = 600;
	  int sessionLifeTime = 60*60*6;
      // The config value is in minutes. The multiplication is done on the double before the int
      // cast, so 2.5 minutes gives 150 s. If the lookup throws, the
      // 600 s default stays.
      try {secs = (int) (applCfg.getDoubleValueFor(EhrApplicationCfg.DOUBLE_sessionTimeOut) * 60);} // in sec
      catch (Exception e)
      {logger.error("EhrSessionBase: Could not find configured SessionTimeOut -> using 10 min.", e);}

      // Converted the same way as the timeout: a configured 360 minutes gives 21600 s, the
      // six-hour default. A failed lookup leaves only this value at its default and does not
      // affect the timeout.
      try {sessionLifeTime = (int) (applCfg.getDoubleValueFor(EhrApplicationCfg.DOUBLE_sessionLifeTime) * 60);} // in sec
      catch (Exception e)
      {logger.error("EhrSessionBase: Could not find configured sessionLifeTime -> using 6 hours.", e);}

      logger.info("EhrSessionBase: SessionTimeOut= " + secs);
      logger.info("EhrSessionBase: sessionLifeTime= " + sessionLifeTime);

      // The fields are written only after both lookups, each keeping its own default on failure.
      // For example, a missing timeout key with a lifetime of 120 min gives 600 s and 7200 s.
      timeoutInSec = secs;
      sessionLifeTimeInSec = sessionLifeTime;
   }


   
   /**
    * Speichert den Aufrufzeitpunkt ab
    */
   public synchronized void touchSession()
   {
	   // Records the time of this access; getTouchedTime returns this value so callers can compare
	   // it against getTimeout.
	   touchedTime = System.currentTimeMillis();
	   if (logger.isDebugEnabled())
	   {logger.debug("touchSession: " + new java.util.Date(touchedTime) + " (" + touchedTime + ")");}
   }


   
   /**
    * @return Zeitpunkt des letzten Zugriffs auf die Session
    */
   public long getTouchedTime() {return touchedTime;}
   
   
   
   /**
    * Prüft Vorbedingungen, um ein Command auf der EhrSession ausführen 
    * zu dürfen. Wenn eine Anforderung nicht 
    * funktioniert muss eine Exception geworfen werden, ansonsten passiert nix. 
    * <p>
    * ACHTUNG: Wenn man erfährt, dass die Session nicht mehr gültig ist,
    *          kann man entweder einfach 'destroy' aufrufen oder 
    *          'EhrApplication.getInstance.destroyEhrSession(session)' 
    * <p>
    * @param cmd
    * @param action
    * @param t
    * @throws Exception
    */
   protected abstract void validateSession(Object cmd, String action, Transaction t) throws Exception;
   
   
   
   /**
    * Ändert das Timeout für die Session
    *
    * @param sec Sekunden
    * @param t
    * @return altes Timeout
    */
   public int changeSessionTimeout(int sec, Transaction t)
   {
       // t must be non-null, since the change is recorded in it; the previous value is returned so
       // a caller can restore it later.
       int old = setTimeout(sec);
       t.addInfo("EhrSessionBase.changeSessionTimeout: old: '" + old + "' --> new '" + sec + "'");
       return old;
   }

   
   
   /**
    * Setzt das Timeout
    *
    * @param sec Sekunden
    * @return altes Timeout
    */
   private int setTimeout(int sec)
   {
      // Captures the current value before it is overwritten so it can be returned to the caller.
      int oldTimeOutSec = new Integer(this.timeoutInSec).intValue();
      this.timeoutInSec = sec;
      return oldTimeOutSec;
   }

   
   
   /**
    * @return Sekunden.
    */
   public int getTimeout() {return timeoutInSec;}


   
   /**
    * @return true, wenn dieser EhrSession das eingestellte Lebendsalter überschritten hat
    */
   public boolean isLifeTimeExceeded()
   {
	   // Age is wall-clock time since the constructor ran, in milliseconds.
	   long age = System.currentTimeMillis() - creationTime;
	   long lifeTime = this.sessionLifeTimeInSec * 1000;
	   // The comparison is strict: with the default 21600 s, a session exactly 21,600,000 ms old
	   // is still alive, and it expires one millisecond later.
	   boolean eol = age > lifeTime;
	   logger.debug("isLifeTimeExceeded: lifeTime: " + lifeTime + " - age: " + age + " = " + (lifeTime - age) + " --> end of life: " + eol);
	   return eol;
   }
   
   
   
   /*---------------------------------------------------------------------------------------*/
   /*-- Aufräumen ----------------------------------------------------------------------------*/
   /*---------------------------------------------------------------------------------------*/
   
   /**
    * richtet die EhrSession zum Vernichten her
    */
   protected synchronized void destroy()
   {
      // Synchronized on the session, so this cannot run at the same time as touchSession or
      // getHandlerExecTracker.
      logger.info("destroy: ### DESTROY SESSION (" + _sessionId + ") ### ");
      logger.info("destroy: sessionListener.size= " + _sessionListener.size());
      logger.info("destroy: calling 'beforeDestroySession' on sessionListeners");
      // Listeners called here still see the user and all four helpers in place.
      for (int i=0; i < _sessionListener.size(); i++) _sessionListener.get(i).beforeDestroySession(this);
      // The user is dropped between the two notification rounds, so afterDestroySession sees
      // getUsr() return null while the registries are still intact.
      _usr = null;
      logger.info("destroy: calling 'afterDestroySession' on sessionListeners");
      for (int i=0; i < _sessionListener.size(); i++) _sessionListener.get(i).afterDestroySession(this);
      _sessionListener.clear(); 
      // Each helper is cleared before its reference is dropped, so anything else still holding a
      // helper sees it empty.
      _ehrCfgManager.clear();
      _ehrCfgManager = null;
      _ehrPluginRegistry.clear();
      _ehrPluginRegistry = null;
      _ehrServExecRegistry.clear();
      _ehrServExecRegistry = null;
      _sessionPropHolder.clear();
      _sessionPropHolder = null;
      // Set last, so isDestroyed becomes true only after every listener has run and every helper
      // has been cleared.
      isDestroyed = true;
   }

   
   
   /**
    * @return true == die Session wurde zerstört
    */
   public boolean isDestroyed(){return isDestroyed;}
   
   
   /*---------------------------------------------------------------------------------------*/
   /*-- SessionLister ------------------------------------------------------------------------*/
   /*---------------------------------------------------------------------------------------*/
   
   public void addSessionListener(EhrSessionBaseListener listener)
   {synchronized (_sessionListener) {if (!_sessionListener.contains(listener)) _sessionListener.add(listener);}}
   
   
   
   /**
    * Returns true only if the listener was in the list; removal uses equals, as the contains check
    * in addSessionListener does.
    */
   public boolean removeSessionListener(EhrSessionBaseListener listener)
   {synchronized (_sessionListener) {return _sessionListener.remove(listener);}}
   
   
   
   // -----------------------------------------------------------------------------------------
   // --------------------------------------- api  --------------------------------------------
   // -----------------------------------------------------------------------------------------
   /**
    * Checkt alle Bedingungen, um einen Request ausführen zu dürfen.
    *
    * @param t
    * @throws EhrException
    */
   public void validateRequest(boolean isLogin, TransferObjBase transferObj, Transaction t) throws EhrException
   {
	   t.addFinest("EhrSessionBase.validateRequest: isLogin= " + isLogin);
	   // Login requests skip the user check because no user is set until the login completes;
	   // every other request needs a valid user.
	   if (!isLogin) validateUsr(t);
   }

   
   
   public void validateUsr(Transaction t) throws EhrException
   {
	   // A missing user causes an exception without destroying the session, so a caller can still
	   // log in on it.
	   if (_usr == null) 
	   {throw new EhrException(EhrExceptionCode.SECURITY, "USR_VALIDATION_FAILED (USR==NULL)");}
	   
	   if (!_usr.isUserValid(t))
	   {
		  // The session is destroyed through the application, by id, before the exception
		  // propagates, so the caller only sees the exception after the session is already gone.
		  EhrApplication.getInstance().destroyEhrSession(_sessionId);
		  throw new EhrException(EhrExceptionCode.SECURITY, "USR_VALIDATION_FAILED");
	   }
   }
   


   public void loginFinished()
   {
	  Action action = new Action("loginFinished");
	  // loginFinished creates its own transaction because it is called without one; t.stop in the
	  // finally block ends it even if plugin registration throws an unchecked exception.
	  Transaction t = new Transaction(action, "loginFinished", EhrApplication.getInstance().getApplicationName(), "EhrSessionBase: loginIsFinished, registerStartupPlugins");
      try
      {
         // Registration failures of type EhrException are only recorded in t, so the login still
         // completes with possibly fewer plugins.
         _registerStartupPlugins(t);
      }
      finally
      {t.stop();}
   }

   
   
   /**
    * Uses the current user, so this should run after setUsr; with no user the config manager
    * receives null.
    */
   public void reloadUsrCfgs(Transaction t) throws Exception
   {this._ehrCfgManager.reloadUsrCfgs(this._usr, t);}

   
   
   // -----------------------------------------------------------------------------------------
   // ------------------------------------ EhrConfigs ---------------------------------------
   // -----------------------------------------------------------------------------------------
   public  EhrConfigBase loadEhrCfg(EhrConfigBase cfg, Transaction t) throws Exception
   {return _ehrCfgManager.loadEhrCfg(cfg, this._usr, t);}

   
   
   // -----------------------------------------------------------------------------------------
   // ----------------------------------------- EhrPlugins -------------------------------------
   // -----------------------------------------------------------------------------------------
   /**
    * @param pluginName
    * @return true wenn ein Plugin mit diesem Namen registriert ist
    */
   public boolean isPluginRegistered(String pluginName)
   {return _ehrPluginRegistry.isPluginRegistered(pluginName);}

   
   
   /**
    * Passes this session and no transaction; skipLoadPluginCfg lets the caller avoid loading the
    * plugin's configuration.
    */
   public EhrBasePluginAccess getPluginAccess(String pluginName, boolean skipLoadPluginCfg) throws EhrException
   {
      return _ehrPluginRegistry.getPluginAccess(pluginName, this, null, skipLoadPluginCfg);
   }

   
   
   /**
    * Same as the overload above with skipLoadPluginCfg false, so the plugin configuration is
    * loaded.
    */
   public EhrBasePluginAccess getPluginAccess(String pluginName) throws EhrException
   {return _ehrPluginRegistry.getPluginAccess(pluginName, this, null, false);}

   
   
   /**
    * The only overload that forwards a transaction; the plugin configuration is always loaded.
    */
   public EhrBasePluginAccess getPluginAccess(String pluginName, Transaction t) throws EhrException
   {return _ehrPluginRegistry.getPluginAccess(pluginName, this, t, false);}


   
   private void _registerStartupPlugins(Transaction t)
   {
	  // Runs under the transaction opened by loginFinished; an EhrException is recorded as an
	  // error instead of being thrown.
	  try {_ehrPluginRegistry.registerStartupPlugins(this, t);}
      catch (EhrException e)
	  {t.addError("EhrSessionBase._registerStartupPlugins: Error registering StartUpPlugins -> Functionality may be limited !!!", e);}
   }

   
   
   /**
    * Returns the iterator that the registry's getPluginListCloned produces.
    */
   public Iterator<Map.Entry<String,EhrBasePlugin>> listPlugins()
   {return _ehrPluginRegistry.getPluginListCloned();}
   
   
   
   // -----------------------------------------------------------------------------------------
   // ------------------------------- EhrBasePluginServletExecuter ---------------------------
   // -----------------------------------------------------------------------------------------
   
   public EhrBasePluginServletExecuter getServletExecuter(String action, Transaction t) throws EhrException
   {
      // The user is checked first, so an invalid user destroys the session and throws before any
      // executer lookup happens.
      validateUsr(t);
      EhrBasePluginServletExecuter exec = _ehrServExecRegistry.getExecuter(action);
      // An action with no registered executer is an error of category SERVEXEC_REGISTRY, not a
      // null result.
      if (exec == null)
      {throw new EhrException(EhrExceptionCode.SERVEXEC_REGISTRY, "NO_EXECUTER_REGISTERED_FOR_ACTION: " + action);}
      
      return exec;
   }
   
   
   /**
    * Executers are kept per session, in the registry that destroy clears.
    */
   public void addServletExecuter(String action, EhrBasePluginServletExecuter exec) throws EhrException
   {_ehrServExecRegistry.addExecuter(action, exec);}

   
   
   // -----------------------------------------------------------------------------------------
   // ---------------------------------- SessionPropHolder ------------------------------------
   // -----------------------------------------------------------------------------------------
   public SessionPropHolder getSessionPropHolder()
   {return this._sessionPropHolder;}

   
   
   /**
    * Replaces the holder created in the constructor; destroy clears whichever holder is set at
    * that time.
    */
   public void setSessionPropHolder(SessionPropHolder sessionPropHolder)
   {this._sessionPropHolder = sessionPropHolder;}

   
   
   // -----------------------------------------------------------------------------------------
   // ---------------------------------------- toString ---------------------------------------
   // -----------------------------------------------------------------------------------------
   public String toShortString()
   {
      StringBuffer sb = new StringBuffer();
      // Lists only plain fields and none of the helpers, so it can be called at any time,
      // including after destroy; unset connection fields print as "null".
      sb.append("*** " + this.getClass().getName() + " ***\n");
      sb.append(" SessionId     : " + _sessionId + "\n");
      sb.append(" RemoteAddress : " + _remAddr + "\n");
      sb.append(" RemotHost     : " + _remHost + "\n");
      sb.append(" RemotePort    : " + _remPort + "\n");
      sb.append(" Protocol      : " + _protocol + "\n");
      sb.append(" Scheme        : " + _scheme + "\n");
      sb.append(" ServerPort    : " + _serverPort + "\n");
      sb.append(" CookieUID     : " + _cookieUID + "\n");
      sb.append(" timeoutInSec  : " + timeoutInSec + "\n");
      sb.append(" touchedTime   : " + new Date(touchedTime) + "\n");
      return sb.toString();
   }

   
   
   
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append(this.toShortString());
      sb.append("\n");
      // Each helper is null-checked because destroy sets them to null and toString may still be
      // called on a destroyed session for logging.
      sb.append(" Usr: " + (this._usr != null ? this._usr.toString() : "null")+ "\n");
      sb.append(" ehrCfgManager: " + (this._ehrCfgManager != null ? this._ehrCfgManager.toString() : "null") + "\n");
      sb.append(" ehrPluginRegistry: " + (this._ehrPluginRegistry != null ? this._ehrPluginRegistry.toString() : "null") + "\n");
      
      
      
      return sb.toString();
   }

   
   
   public String getServerInfo()
   {
      return _serverInfo;
   }
   
   
   public void setServerInfo(String serverInfo)
   {
      this._serverInfo = serverInfo;
   }
   
   
   public String getRemAddr()
   {
      return _remAddr;
   }
   
   
   public void setRemAddr(String remAddr)
   {
      this._remAddr = remAddr;
   }
   
   
   public String getRemHost()
   {
      return _remHost;
   }
   
   
   public void setRemHost(String remHost)
   {
      this._remHost = remHost;
   }
   
   
   public String getRemPort()
   {
      return _remPort;
   }
   
   
   public void setRemPort(String remPort)
   {
      this._remPort = remPort;
   }
   
   
   public String getProtocol()
   {
      return _protocol;
   }
   
   
   public void setProtocol(String protocol)
   {
      this._protocol = protocol;
   }
   
   
   public String getScheme()
   {
      return _scheme;
   }
   
   
   public void setScheme(String scheme)
   {
      this._scheme = scheme;
   }
   
   
   public String getServerPort()
   {
      return _serverPort;
   }
   
   
   public void setServerPort(String serverPort)
   {
      this._serverPort = serverPort;
   }
   
   
   public String getCookieUID()
   {
      return _cookieUID;
   }
   
   
   public String setNewCookieUID()
   {
      // Replaces any earlier UID with a newly generated one and returns it, so the caller can pass
      // it on to the browser.
      this._cookieUID = _createUID();
      logger.debug("setNewCookieUID: created UID= " + _cookieUID);
      return _cookieUID;
   }
   
   
   public void setCookieUID(String cookiUID)
   {
      this._cookieUID = cookiUID;
   }
   
   
   public String getModulName()
   {
      return _modulName;
   }
   
   
   public void setModulName(String modulName)
   {
      this._modulName = modulName;
   }
   
   
   public String getSessionId()
   {
      return _sessionId;
   }
   
   
   /**
    * validateUsr, reloadUsrCfgs and loadEhrCfg all use whichever user is set here.
    */
   public void setUsr(EhrBaseUser usr)
   {
      this._usr = usr;
   }
   
   
   public EhrBaseUser getUsr()
   {
      return _usr;
   }
   
   
   public boolean isExpired()
   {
      return _expired;
   }
   
   
   public void setExpired(boolean expired)
   {
      this._expired = expired;
   }
   
   
   // -----------------------------------------------------------------------------------------
   // ------------------------------------- util ----------------------------------------------
   // -----------------------------------------------------------------------------------------
   private static String _createUID()
   {
      String uid = null;

      // If IDGenerator throws UnknownHostException, the UID falls back to "TIMEDID_" plus the
      // current milliseconds, for example "TIMEDID_1000" at millisecond 1000.
      try
      {uid = IDGenerator.generateGUID(new Object());}
      catch (UnknownHostException e)
      {logger.error("_createUID: could not generate UID -> using SystemTimeMillis", e); uid = "TIMEDID_" + System.currentTimeMillis();}

      return uid;
   }
   
   
   
   public static void main(String[] args)
   {
	   // Prints the current time, then the time 0 to 9 months ahead; each entry is shown as a date
	   // and as epoch milliseconds.
	   Calendar c = Calendar.getInstance();
	   System.out.println(c.getTime() + " / " + c.getTimeInMillis());
	   for (int i=0; i < 10; i++)
	   {
		   c = Calendar.getInstance();
		   c.add(Calendar.MONTH, i);
		   System.out.println(c.getTime() + " / " + c.getTimeInMillis());
	   }
   }
   
   
   /**
    * Always returns the same tracker created with the session; synchronized on the session like
    * touchSession and destroy.
    */
   public synchronized SHandlerExecutionTracker  getHandlerExecTracker(){return this.handlerExecTracker;}

}
