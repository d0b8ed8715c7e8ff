/*
 * Keeps a cache of plugin instances keyed by plugin name and builds a missing one on demand from
 * the application configuration. The public getPluginAccess finds the plugin's creator class in
 * the application config and hands off to the private overload. That overload returns the cached
 * instance or, while holding the map's lock, creates the creator reflectively, calls its
 * createPlugin, loads the plugin's config and runs its post-init. registerStartupPlugins uses the
 * same path for each configured plugin flagged loadOnStartup. Every read and write of the map
 * synchronizes on the map object itself.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.config.EhrApplicationCfg;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.config.PluginCfg;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrBaseObjectCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.base.tool.EhrLogTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

public class EhrPluginRegistry
{
    private static final EhrLogTool ehrLog = EhrLogTool.getInstance();

    /**
     * An entry stays only once config loading and afterInitPlugin have both succeeded, since a
     * failure removes it again.
     */
    private HashMap<String, EhrBasePlugin> _mapPlugins = new HashMap<String, EhrBasePlugin>();

    public EhrPluginRegistry(EhrBaseObjectCreator theObjectYouCanNotHave)
    {
    }

    /**
     * Returns an iterator over a shallow copy made under the lock, so callers can walk it without
     * holding the lock and later adds or removes don't affect it; the plugin objects are shared,
     * and removing through the iterator changes only the copy.
     */
    public Iterator<Map.Entry<String, EhrBasePlugin>> getPluginListCloned()
    {
        final Iterator<Map.Entry<String, EhrBasePlugin>> iterator;

        synchronized(_mapPlugins)
        {
            iterator = ((HashMap<String, EhrBasePlugin>)_mapPlugins.clone()).entrySet().iterator();
        }
        return iterator;
    }

    /**
     * Fails when the plugin isn't configured or has no creator class; both throws sit inside the
     * try, so they pass through ex2EhrEx with code PLUGIN_REGISTRY like any other exception from
     * here or from the overload.
     */
    public EhrBasePluginAccess getPluginAccess(final String pluginName, final EhrSessionBase ehrSession, final Transaction t, final boolean skipLoadPluginCfg)
            throws EhrException
    {
        try
        {
            final EhrApplicationCfg appCfg = EhrApplication.getInstance().getEhrApplicationCfg();

            // Progress goes to the caller's transaction when there is one, otherwise to the static
            // logger; the same split recurs below.
            if(t != null)
            {
                t.addInfo("EhrPluginRegistry.getPluginAccess: for pluginName '" +pluginName +"'");
            }
            else
            {
                ehrLog.info("EhrPluginRegistry", "getPluginAccess", " for pluginName '" +pluginName +"'");
            }

            PluginCfg plugCfg = appCfg.getPluginCfg(pluginName);

            if(plugCfg ==null)
            {
                throw new EhrException(EhrExceptionCode.PLUGIN_CFG, "Plugin " +pluginName +" not found in ApplicationCfg/Plugins -> please add to use");
            }
            final String plugCreatorClass = plugCfg.getPluginCreatorClass();

            if(plugCreatorClass ==null)
            {
                throw new EhrException(EhrExceptionCode.PLUGIN_REGISTRY, "plugCreatorClass for pluginName (" +pluginName +") not found");
            }

            return getPluginAccess(pluginName, plugCreatorClass, ehrSession, t, skipLoadPluginCfg);
        }
        catch(final Exception e)
        {
            throw EhrBaseTool.ex2EhrEx(EhrExceptionCode.PLUGIN_REGISTRY, e);
        }
    }

    public boolean isPluginRegistered(final String pluginName)
    {
        final boolean containsKey;
        synchronized(_mapPlugins)
        {
            containsKey = _mapPlugins.containsKey(pluginName);
        }
        return containsKey;
    }

    /**
     * Throws SESSION_IS_NULL before looking at the cache, so a null session fails even for an
     * already cached plugin.
     */
    private EhrBasePluginAccess getPluginAccess(final String pluginName, final String pluginCreatorClass, final EhrSessionBase ehrSession, Transaction t, final boolean skipLoadPluginCfg)
        throws EhrException
    {
        if(t != null)
        {
            t.addInfo("EhrPluginRegistry.getPluginAccess: pluginName= " +pluginName+", pluginClass= " +pluginCreatorClass);
        }
        else
        {
            ehrLog.info("EhrPluginRegistry", "getPluginAccess", "pluginName= " +pluginName+", pluginClass= " +pluginCreatorClass);
        }

        if(ehrSession ==null)
        {
            throw new EhrException(EhrExceptionCode.PLUGIN_REGISTRY, "SESSION_IS_NULL");
        }
        EhrBasePlugin<?> plugin;
        synchronized(_mapPlugins)
        {
            plugin = _mapPlugins.get(pluginName); //access plugin cache
        }

        if(plugin ==null) //plugin not yet bound !
        {
            // Creation runs entirely under the map lock, so only one plugin is built at a time and
            // every other registry call waits until it finishes.
            synchronized(_mapPlugins)
            {
                try
                {
                    // Checked again under the lock because another thread may have cached the
                    // plugin between the first lookup and taking the lock; without this a second
                    // instance would be built and overwrite it.
                    plugin = _mapPlugins.get(pluginName); //again for threading rache condition
                    if(plugin ==null) //plugin not yet bound !
                    {
                        if(t != null)
                        {
                            if(t.shouldLog(Level.FINEST))
                            {
                                t.addFinest("EhrPluginRegistry.getPluginAccess: Plugin == null -> create new one with Class= " +pluginCreatorClass);
                            }
                        }
                        else
                        {
                            if(ehrLog.isDebugEnabled())
                            {
                                ehrLog.debug("EhrPluginRegistry", "getPluginAccess", "Plugin == null -> create new one with Class= " +pluginCreatorClass);
                            }
                        }

                        // The creator class needs a no-argument constructor usable by newInstance,
                        // and initCOB runs on it before createPlugin.
                        final EhrBasePluginCreator plugCreator = (EhrBasePluginCreator)Class.forName(pluginCreatorClass).newInstance();
                        plugCreator.initCOB();

                        // getDeclaredMethod finds only a createPlugin(EhrSessionBase) declared on
                        // the creator's own class, not an inherited one; setAccessible lets a
                        // non-public one be invoked.
                        final Method m = plugCreator.getClass().getDeclaredMethod("createPlugin", new Class []{EhrSessionBase.class});
                        m.setAccessible(true);

                        if(t != null)
                        {
                            if(t.shouldLog(Level.FINE))
                            {
                                t.addFine("EhrPluginRegistry.getPluginAccess: -> invoke method: " +m);
                                t.addFine("EhrPluginRegistry.getPluginAccess: -> invoke method.isAccessible: " +m.isAccessible());
                            }
                        }
                        else
                        {
                            if(ehrLog.isDebugEnabled())
                            {
                                ehrLog.debug("EhrPluginRegistry", "getPluginAccess", "-> invoke method: " +m);
                                ehrLog.debug("EhrPluginRegistry", "getPluginAccess", "-> invoke method.isAccessible: " +m.isAccessible());
                            }
                        }
                        ehrLog.info("EhrPluginRegistry", "getPluginAccess", "invoke method :" +m +", plugCreator :" +plugCreator +", ehrSessionNull :" +(ehrSession ==null));

                        if(m ==null)
                            throw new Exception("EhrPluginRegistry getPluginAccess DeclaredMethod method createPlugin == null for pluginCreatorClass:" +pluginCreatorClass);

                        if(plugCreator ==null)
                            throw new Exception("EhrPluginRegistry getPluginAccess plugCreator == null for pluginCreatorClass:" +pluginCreatorClass);

                        if(ehrSession ==null)
                            throw new Exception("EhrPluginRegistry getPluginAccess ehrSession == null for pluginCreatorClass:" +pluginCreatorClass);

                        plugin = (EhrBasePlugin)m.invoke(plugCreator, new Object[]{ehrSession}); //create plugin
                        plugin.setSession(ehrSession);

                        final EhrConfigBase pluginCfg = plugin.getCfg();
                        boolean isNewTransaction = false;

                        // Without a caller transaction a local one named after the plugin is
                        // opened for config loading and init, and the finally block stops only
                        // that local one.
                        if(t ==null)
                        {
                            isNewTransaction = true;
                            final Action action = new Action(plugin.getPluginName());
                            t = new Transaction(action, "Load PluginCfg", EhrApplication.getInstance().getApplicationName());
                        }

                        try
                        {
                            if(!skipLoadPluginCfg && pluginCfg != null)
                            {
                                //1. Cfg laden -> plugin.getCfg() !
                                ehrSession.loadEhrCfg(pluginCfg, t);
                            }
                            else
                                t.addInfo("EhrPluginRegistry.getPluginAccess: PluginCfg == null -> no Config is loaded !!!");

                            // With skipLoadPluginCfg true nothing is cached, so each such call
                            // builds a fresh plugin. Because the lock is still held, other threads
                            // can't see this entry until afterInitPlugin has returned.
                            if(!skipLoadPluginCfg) //do not cache the Plugin when loading its config is skipped
                                _mapPlugins.put(pluginName, plugin);

                            //2. Plugin init
                            plugin.afterInitPlugin(t);
                        }
                        catch(final Exception initEx)
                        {
                            // Undoes the put when config loading or init fails, so a
                            // half-initialised plugin is never served from the cache.
                            _mapPlugins.remove(pluginName);
                            throw initEx;
                        }
                        finally
                        {
                            if(isNewTransaction)
                            {
                                t.stop();
                            }
                        }
                    } 
                }
                catch(final Exception e)
                {
                    if(t != null)
                    {
                        t.addError("EhrPluginRegistry.getPluginAccessError " +", ehrSession :" +ehrSession, e);
                    }
                    else
                    {
                        ehrLog.error("EhrPluginRegistry", "getPluginAccessError", "ehrSession :" +ehrSession, e);
                    }
                    throw EhrBaseTool.ex2EhrEx(EhrExceptionCode.PLUGIN_REGISTRY, e);
                }
            }
        }

        return plugin;
    }

    public boolean pluginExists(final String pluginName)
    {
        final boolean exists;
        synchronized(_mapPlugins)
        {
            exists = _mapPlugins.containsKey(pluginName);
        }
        return exists;
    }

    /**
     * Only remove the plugin from the Registry.
     */
    public EhrBasePlugin<?> removePlugin(final EhrBasePlugin<?> plugin)
    {
        return removePlugin(plugin.getPluginName());
    }
    /**
     * Remove plugin from Registry only ...
     */
    public EhrBasePlugin<?> removePlugin(final String pluginName)
    {
        final EhrBasePlugin plugin;
        synchronized(_mapPlugins)
        {
            // Returns the removed plugin, or null when none was cached under that name.
            plugin = _mapPlugins.remove(pluginName);
        }
        return plugin;
    }

    /**
     * Remove all Plugins !
     */
    public void clear()
    {
        synchronized(_mapPlugins)
        {
            _mapPlugins.clear();
        }
    }

    /**
     * Registers all plugins whose configuration is marked as loadOnStartup.
     */
    public void registerStartupPlugins(final EhrSessionBase ehrSession, final Transaction t) throws EhrException
    {
        // t must not be null, as it is written to directly. HashMap order is unspecified, so
        // startup plugins load in no fixed order; the first failure propagates and leaves the
        // remaining ones unregistered.
        final EhrApplicationCfg appCfg = EhrApplication.getInstance().getEhrApplicationCfg();

        final HashMap<String, PluginCfg> mapAllPluginCfg = appCfg.getAllPluginCfg();
        final Iterator<String> it = mapAllPluginCfg.keySet().iterator();

        while(it.hasNext())
        {
            final String plugName = it.next();
            final PluginCfg plugCfg = mapAllPluginCfg.get(plugName);
            final boolean loadOnStartup = plugCfg.isLoadOnStartup();
            t.addInfo("EhrPluginRegistry.registerStartupPlugins: PluginName= " +plugName +" -> loadOnStartup= " +loadOnStartup);
            if(loadOnStartup) //a startup plugin !
            {
                t.addInfo("EhrPluginRegistry.registerStartupPlugins: registering Plugin " +plugName);
                // false means the config is loaded and the plugin cached; an already cached plugin
                // is simply returned.
                getPluginAccess(plugName, ehrSession, t, false);
            }
        }
    }
}
