/*
 * Base class for a plugin bound to one session and one configuration of type A. It creates handler
 * objects lazily by name and caches them per plugin instance. Handler class names come from the
 * application's plugin configuration. Each handler gets this plugin through setPlugin before its
 * afterInitHandler hook runs.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.config.PluginCfg;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.base.tool.EhrLogTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.HashMap;

public abstract class EhrBasePlugin<A extends EhrConfigBase> implements
		EhrBasePluginAccess {

	private static final EhrLogTool ehrLog = EhrLogTool.getInstance();
	/**
	 * EhrBasePluginSecure is package-private, so subclasses in other packages get their only
	 * instance from this field, for example to construct an EhrBasePluginExecuter.
	 */
	protected static final EhrBasePluginSecure pS = new EhrBasePluginSecure();
	

	/**
	 * Cache of created handlers, keyed by handler name, guarded by synchronizing on the map
	 * itself.
	 */
	private HashMap<String, EhrBasePluginHandler<A>> _mapHandlers = new HashMap<String, EhrBasePluginHandler<A>>();

	private A _utilConfig = null;

	private EhrSessionBase _ehrSession = null;

	protected EhrBasePlugin(A cfg, EhrSessionBase session) throws Exception {
		_utilConfig = cfg;
		_ehrSession = session;
		// getPluginName is called from the base constructor. A subclass's override therefore runs
		// before the subclass's own fields are assigned and must not depend on them.
		if (_ehrSession.isPluginRegistered(getPluginName()) == true) {
			throw new EhrException(EhrExceptionCode.PLUGIN_CREATOR, "plugin '" + getPluginName()
					+ "' already registered");
		}
	}

	/**
	 * A plugin whose configuration is a configuration object of the code system: it is read from
	 * the application's SUSI configuration through the given descriptor.
	 */
	protected EhrBasePlugin(EhrSessionBase session, COBCfg<A> cobCfg) throws Exception {
		this(cobCfg.value(EhrApplication.getInstance().getEhrApplicationSusiCfg()), session);
	}

	/** the vendor of the plugin's package (its manifest), if given */
	public String getPluginVendor() {
		return getClass().getPackage().getImplementationVendor();
	}

	/** the version of the plugin's package (its manifest), if given */
	public String getPluginVersion() {
		return getClass().getPackage().getImplementationVersion();
	}

	protected A getCfg() {
		return _utilConfig;
	}

	protected void afterInitPlugin(Transaction t) throws Exception {
	}

	protected EhrSessionBase getSession() 
	{
		return _ehrSession; 
	}
	
	protected void setSession(EhrSessionBase ehrSession) 
	{
		_ehrSession = ehrSession; 
	}	

	/**
	 * Double-checked lookup: a plain read under the lock serves cached handlers. On a miss, the
	 * map is read again inside a second lock, so two threads asking for the same name create only
	 * one handler. Creation runs while the lock is held, so lookups for other names wait
	 * meanwhile.
	 */
	protected EhrBasePluginHandler<A> getHandler(String handlerName)
			throws EhrException {
		ehrLog.debug("EhrBasePlugin", "getPluginHandler", "for name '"
				+ handlerName);
		EhrBasePluginHandler<A> handler;
		synchronized (_mapHandlers) {
			handler = _mapHandlers.get(handlerName);
		}
		if (handler == null) {
			synchronized (_mapHandlers) {
				handler = _mapHandlers.get(handlerName);
				if (handler == null) {

					// A missing plugin entry is thrown directly with PLUGIN_CFG, because it lies
					// outside the try that wraps errors as PLUGIN_EXECUTE.
					PluginCfg appPlugCfg = EhrApplication.getInstance().getEhrApplicationCfg()
							.getPluginCfg(this.getPluginName());
					if (appPlugCfg == null) {
						throw new EhrException(EhrExceptionCode.PLUGIN_CFG,
								"unable to find EhrPluginCfg for plugin '"	
										+ this.getPluginName() + "'");
					}

					String classN = appPlugCfg.getHandlerClass(handlerName);
					ehrLog.info("EhrBasePlugin", "getPluginHandler",
							"for name '" + handlerName + ", with class '"
									+ classN + "'");

					if (ehrLog.isDebugEnabled()) {
						ehrLog.debug("EhrBasePlugin", "getPluginHandler",
								"Handler for name '" + handlerName
										+ "' == null -> create new one with Class = "
										+ classN);
					}
					try {
						// A missing class, a failing constructor or a class that is not an
						// EhrBasePluginHandler all end in the catch below.
						handler = (EhrBasePluginHandler) Class.forName(classN)
								.newInstance();
						handler.setPlugin(this);
						// The handler is cached only after afterInitHandler, so if that throws, the
						// handler is not kept in the map and this call fails.
						handler.afterInitHandler();
						_mapHandlers.put(handlerName, handler);
					} catch (Exception e) {
						throw EhrBaseTool.ex2EhrEx(
								EhrExceptionCode.PLUGIN_EXECUTE, e);
					}
				
				}
			}
		}
		return handler;
	}

}
