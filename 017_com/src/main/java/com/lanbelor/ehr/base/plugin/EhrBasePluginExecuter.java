/*
 * Runs a named method of a named plugin handler by reflection. Every public exec overload funnels
 * into executeIntern, passing null for the request, extra object or transaction it omits.
 * executeIntern looks up the handler through the plugin, validates the request against the
 * plugin's session and invokes the method with the request, the extra object and a transaction. It
 * then stamps a non-null response with the transaction timer and the session id. All failures
 * leave as EhrException with PLUGIN_EXECUTE, logged in the transaction.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

public class EhrBasePluginExecuter<A extends EhrRequestBase, B extends EhrResponseBase, C extends EhrConfigBase, D> {

	
	/**
	 * The token argument is ignored. Because its class is package-private, only code in this
	 * package, or subclasses of EhrBasePlugin through the protected field pS, can construct an
	 * executer.
	 */
	public EhrBasePluginExecuter(EhrBasePluginSecure theObjectYouCanNotHave) {
	}


	/**
	 * Passes request, extra object and the caller's transaction unchanged.
	 */
	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName, A rq, D obj, Transaction t)
			throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, rq, obj, t);
	}


	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName, A rq, D obj) throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, rq, obj,
				null);
	}


	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName, A rq) throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, rq, null,
				null);
	}


	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName) throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, null, null,
				null);
	}


	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName, A rq, Transaction t) throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, rq, null, t);
	}


	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName, Transaction t) throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, null, null, t);
	}


	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName, D obj, Transaction t) throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, null, obj, t);
	}


	public B exec(EhrBasePlugin<C> plugin, String pluginHandlerName,
			String methodName, D obj) throws EhrException {
		return executeIntern(plugin, pluginHandlerName, methodName, null, obj,
				null);
	}


	/**
	 * Precondition: both the plugin and its session must be non-null. Either one missing is
	 * rejected before any transaction is opened.
	 */
	private B executeIntern(EhrBasePlugin<C> plugin,
			String pluginHandlerName, String methodName, A rq, D obj,
			Transaction t) throws EhrException {

		if (plugin == null) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE,
					"PLUGIN_IS_NULL");
		}
		if (plugin.getSession() == null) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE,
					"SESSION_IS_NULL");
		}

		// Without a caller transaction, a new root transaction is opened with methodName as its
		// action. With one, a child is added so timing nests under the caller. For example, method
		// "save" on handler "H" of plugin "P" gives the child "save on H on P".
		Transaction myt = null;
		if (t == null) {
			Action action = new Action(methodName);
			String s = pluginHandlerName + " on " + plugin.getPluginName();
			myt = new Transaction(action, s,
					EhrApplication.getInstance().getApplicationName(), "EhrBasePluginExecuter.executeIntern: "
							+ methodName);
		} else {
			myt = t.addChild(methodName + " on " + pluginHandlerName + " on "
					+ plugin.getPluginName());
		}

		EhrBasePluginHandler<C> handler = null;
		String logStr = null;
		try {
			// The first use of a handler name creates and caches the handler, so the first call
			// for a name can fail on configuration or class loading.
			handler = plugin.getHandler(pluginHandlerName);
			if (handler == null) {
				throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE,
						"PLUGINHANDLER_IS_NULL");
			}
			// logStr is only built once a handler exists. If the handler lookup fails, the error
			// and finish messages show null.
			logStr = "method= " + methodName + ", handler= "
					+ handler.getHandlerName() + ", plugin= "
					+ plugin.getPluginName() + ", app= "
					+ EhrApplication.getInstance().getApplicationName();
			if (myt.shouldLog(Level.FINE)) {
				myt.addFine("EhrBasePluginExecuter.executeIntern: start execute " + logStr);
			}
			if (myt.shouldLog(Level.FINEST)) {
				myt.addFinest("EhrBasePluginExecuter.executeIntern: EhrRequestBase= " + rq);
			}
			if (myt.shouldLog(Level.FINE)) {
				myt.addFine("EhrBasePluginExecuter.executeIntern: start validating request ...");
			}
			// for login request the session validation is not possible
			// this is the special handling here for this case !
			if (handler.getHandlerName().equalsIgnoreCase("SpiritAuthenticationPluginHandler")) {
				// here no req validation !!!
			} else {
				// The handler-name test is case-insensitive; every other handler has its request
				// validated with a first argument of false before the method is looked up.
				plugin.getSession().validateRequest(false, rq, myt);
			}

			// The lookup is by name only. A method whose parameters do not fit (request, object,
			// transaction) fails at invoke with IllegalArgumentException, which the outer catch
			// wraps.
			Method m = handler.getMethod(methodName, myt);
			if (m == null) {
				throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE,
						"METHOD_NOT_FOUND: " + methodName);
			}
			if (myt.shouldLog(Level.FINE)) {
				myt.addFine("EhrBasePluginExecuter.executeIntern: invoke method: " + methodName);
			}
			B rsp = null;
			try {
				// The cast erases to EhrResponseBase, so a return value of another type fails here
				// with ClassCastException. A void method leaves rsp null.
				rsp = (B) m.invoke(handler, rq, obj, myt);	
			} catch (InvocationTargetException e) {
				// The cause is passed on instead of the reflection wrapper, so the handler's own
				// exception is what gets reported.
				EhrBaseTool.throwEhrException("EhrBasePluginExecuter.executeIntern", EhrExceptionCode.PLUGIN_EXECUTE, e.getCause(), myt);
			}
			// set the time consumed by whole transaction
			// -> the child timers are all already stopped until this point
			// -> so we can safely ask myt.getTime();
			if (rsp != null) {
				// Only a non-null response receives the timer and the session id of the plugin's
				// session.
				rsp.setTransactionTimer(myt.getTimer());
				// concatenate the id of my session
				// -> the responsible for using this plugin
				String sessId = plugin.getSession().getSessionId();
				rsp.setStateID(sessId);
			}
			if (myt.shouldLog(Level.FINEST)) {
				myt.addFinest("EhrBasePluginExecuter.executeIntern: EhrResponseBase= " + rsp);
			}
			return rsp;
		} catch (Exception e) {
			// Exceptions from validation, lookup and invocation all arrive here and are logged
			// with the execution info before being rethrown through ex2EhrEx.
			myt.addError("EhrBasePluginExecuter.executeIntern: '" + e.getMessage() + "' , execInfo :" + logStr, e);
			throw EhrBaseTool.ex2EhrEx(EhrExceptionCode.PLUGIN_EXECUTE, e);
		} finally {
			// here the finish message
			myt.addFine("EhrBasePluginExecuter.executeIntern: finished execute " + logStr);
			// Runs on success and failure alike, so myt is always stopped, whether it is a new
			// root or a child of the caller's transaction.
			myt.stop();
		}

	}

}
