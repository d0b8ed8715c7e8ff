/*
 * Named registry that maps action strings to servlet executers. All reads, writes and clear
 * synchronize on the map. Two lookups are offered: getNullAbleExecuter returns null for an unknown
 * action, while getExecuter throws. Registering an action that is already taken prints a warning
 * and then replaces the old entry, so the last registration wins.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.session.EhrBaseObjectCreator;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * <p>Title: SPrinT EHR</p>
 * 
 */

public class EhrBaseServletExecuterRegistry  {

	private Category sysLog = Category.getInstance(EhrBaseServletExecuterRegistry.class.getName());

	private HashMap<String, EhrBasePluginServletExecuter> _mapExec = new HashMap<String, EhrBasePluginServletExecuter>();
	private String name = null;

	/**
	 * The creator argument is ignored and only restricts who can construct a registry; the name
	 * appears only in messages.
	 */
	public EhrBaseServletExecuterRegistry(EhrBaseObjectCreator theObjectYouCanNotHave, String name)
	 {
		this.name = name;
	}

	
	// here we have 2 method
   /*
    * use it when you are not sure ! 
    * Internal - return null, if executer not found
    */
	public EhrBasePluginServletExecuter getNullAbleExecuter(String action) throws EhrException
	{
		// A lookup for an unregistered action, including null, returns null here without any
		// error.
		EhrBasePluginServletExecuter exec;
		synchronized (_mapExec)
		{
			exec = _mapExec.get(action);
		}
		// do not throw exception here
		return exec;
	}

	
	// external - never return null !
	public EhrBasePluginServletExecuter getExecuter(String action) throws EhrException 
	{
		// An unregistered action fails with SERVEXEC_REGISTRY, with the action and registry name
		// in the message.
		EhrBasePluginServletExecuter exec;
		synchronized (_mapExec)
		{
			exec = _mapExec.get(action);
		}
		if (exec == null) 
		{
			throw new EhrException(EhrExceptionCode.SERVEXEC_REGISTRY,
					"EXECUTER_NOT_REGISTERED for action :" + action + ", in registry :" + name);
		}
		return exec;
	}

	public void addExecuter(String action, EhrBasePluginServletExecuter exec) throws EhrException
	{
		sysLog.info("register ServletExecuter for action :" + action + ", class " + exec.getClass().getName());
		
		
		synchronized (_mapExec) 
		{
			// A duplicate action only produces a warning on standard error; the put below still
			// replaces the earlier executer.
			EhrBasePluginServletExecuter e = _mapExec.get(action);
			if (e != null) 
			{
				System.err.println("##########################################################################################################");
				System.err.println("EhrExceptionCode.SERVEXEC_REGISTRY EXECUTER_ALREADY_REGISTERED -> QZ please fix it !!!!!!!!!!!!!!!!!!!!!!! :" + action + ", in registry :" + name);
				System.err.println("##########################################################################################################");
			}
			_mapExec.put(action, exec);
		}
	}

	/**
	 * Removes every registration, after which both lookup methods treat every action as
	 * unregistered.
	 */
	public void clear() {
		synchronized (_mapExec)
		{
			_mapExec.clear();
		}
	}


}
