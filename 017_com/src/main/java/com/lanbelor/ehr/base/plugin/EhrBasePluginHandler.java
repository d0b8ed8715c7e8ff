package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.config.SessionPropHolder;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.license.ihe.Profile;
import com.melvitro.archive.log.transaction.Transaction;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.logging.Level;

/**
 * Base class for handlers that EhrBasePlugin creates by reflection. The owning plugin is set
 * through setPlugin, and the handler reaches the session, session properties and configuration
 * through it. getMethod resolves handler methods by name and caches them for the executer. A
 * second map holds SHandlerExecBase objects keyed by method name.
 */
public abstract class EhrBasePluginHandler<C extends EhrConfigBase> {


	/**
	 * Null until setPlugin is called; getSession, getPropHolder and getCfg dereference it, so they
	 * need the plugin set first.
	 */
	private EhrBasePlugin<C> plugin = null;

	/**
	 * Method name to reflected method, guarded by synchronizing on the map.
	 */
	private HashMap<String, Method> methodCache = new HashMap<String, Method>();

	private HashMap<String, SHandlerExecBase<?, ?, ?>> execs = new HashMap<String, SHandlerExecBase<?, ?, ?>>();


	protected abstract String getHandlerName();
	
	/**
	 * The default is no license profile; subclasses may return one.
	 */
	protected Profile getLicenseProfile() {
		return null;
	}
	
	
	
	protected EhrSessionBase getSession() {
		return plugin.getSession();
	}
	
	protected SessionPropHolder getPropHolder() {
		return plugin.getSession().getSessionPropHolder();
	}
	

	protected EhrBasePlugin<C> getPlugin() {
		return plugin;
	}

	protected void setPlugin(EhrBasePlugin<C> plugin) {
		this.plugin = plugin;
	}

	protected C getCfg() {
		return plugin.getCfg();
	}
	
	protected void afterInitHandler() throws Exception {
	}

	/**
	 * Uses the same double-checked pattern as the plugin's handler map. A name that matches
	 * nothing returns null and is not cached, so every lookup of it scans the class again.
	 */
	protected Method getMethod(String name, Transaction t) throws SecurityException, NoSuchMethodException {
		if (t.shouldLog(Level.FINEST)) {
			t.addFinest("EhrBasePluginHandler.getMethod: search method= " + name + " in class= " + getClass());
		}

		Method m;
		synchronized (methodCache) {
			m = methodCache.get(name);
		}
		if (m == null) {
			synchronized (methodCache) {
				m = methodCache.get(name);
				if (m == null) {

					// getDeclaredMethods covers only this concrete class, not inherited methods.
					// If several overloads share the name, each is put in turn, so the last one in
					// the array stays cached.
					Method[] methods = getClass().getDeclaredMethods();

					for (int i = 0; i < methods.length; i++) {

						if (methods[i].getName().equals(name)) {

							m = methods[i];
							m.setAccessible(true);
							if (t.shouldLog(Level.FINEST)) {
								t.addFinest("EhrBasePluginHandler.getMethod: found method '" + m.toString()
										+ "' in class '" + getClass()
										+ "' -> put to methodCache");
							}
							methodCache.put(name, m);
						}

					}

				}
			}
		}
		return m;
	}

	protected void addExec(SHandlerExecBase<?, ?, ?> exec) {
		// The key is the exec's method name, so adding a second exec with the same name replaces
		// the first.
		execs.put(exec.execPlan.methodName, exec);
	}

	public boolean execExists(String name) {
		return execs.containsKey(name);
	}

	/**
	 * Unlike execExists, this method throws for an unknown name instead of returning null.
	 */
	public SHandlerExecBase<?, ?, ?> getExec(String name) throws EhrException {
		SHandlerExecBase<?, ?, ?> exec = execs.get(name);
		if (exec == null) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE,
					"HandlerExec NOT found '" + name + "'");
		}
		return exec;
	}

}
