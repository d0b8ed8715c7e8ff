package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.config.EhrConfigManager;
import com.lanbelor.ehr.base.config.SessionPropHolder;
import com.lanbelor.ehr.base.plugin.EhrBaseServletExecuterRegistry;
import com.lanbelor.ehr.base.plugin.EhrPluginRegistry;

/**
 * creates several object, can be overwritten for customization !!!
 * 
 */
public class EhrBaseObjectCreator{

	/**
	 * Single shared creator. Each factory method passes this creator to the object it builds.
	 */
	private static EhrBaseObjectCreator instance = new EhrBaseObjectCreator();

	/**
	 * Package-private accessor. It always returns the instance created when the class loads.
	 */
	static EhrBaseObjectCreator getInstance() {
		return instance;
	}

	/**
	 * creates the plugin-registry
	 * 
	 * @return - the created plugin-registry
	 */
	EhrPluginRegistry createPluginRegistry() {
		return new EhrPluginRegistry(this);
	}

	/**
	 * creates the config-manager
	 * 
	 * @return - the created config-manager
	 */
	EhrConfigManager createConfigManager() {
		return new EhrConfigManager(this);
	}

	/**
	 * creates the session-prop-holder
	 * 
	 * @return - the created session-prop-holder
	 */
	SessionPropHolder createSessionPropHolder() {
		return new SessionPropHolder(this);
	}

	/**
	 * creates the Servlet-Executer-Registry
	 * 
	 * @param name - the name
	 * @return - the created Servlet-Executer-Registry
	 */
	EhrBaseServletExecuterRegistry createServletExecuterRegistry(String name) {
		return new EhrBaseServletExecuterRegistry(this, name);
	}

}
