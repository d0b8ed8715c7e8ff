/*
 * Holds one plugin's settings: its name, creator class name, two startup flags and a map from
 * handler name to handler entry. The constructor fixes the plugin fields, and handlers are added
 * afterwards one by one through addHandler, which refuses a name already present. getHandlerClass
 * resolves a handler name to its class name or throws, and toString dumps the plugin fields
 * followed by every handler.
 */
package com.lanbelor.ehr.base.config;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Configuration of a single plugin: its name, creator class, startup flags
 * and the handlers registered for it.
 */
public class PluginCfg
{
    private String              _pluginName       = null;
    private String              _creatorClass     = null;
    private boolean             _loadOnStartUp    = false;
    private boolean             notifyAppStarted    = false;

    /**
     * Keyed by handler name; addHandler keeps keys unique, so a later entry under an existing name
     * never replaces the first one.
     */
    private HashMap<String, HandlerCfg> _mapHandlers      = new HashMap<String, HandlerCfg>();


    public PluginCfg (
        String pluginName,
        String creatorClass,
        boolean loadOnStartup,
        boolean notifyAppStarted)
    {
        this._pluginName     = pluginName;
        this._creatorClass   = creatorClass;
        this._loadOnStartUp  = loadOnStartup;
        this.notifyAppStarted  = notifyAppStarted;
    }


    public String getPluginName() { return this._pluginName; }
    public String getPluginCreatorClass() { return this._creatorClass; }
    public boolean isLoadOnStartup() {return this._loadOnStartUp; }
    public boolean isNotifyAppStarted() { return notifyAppStarted; }

    /**
     * Returns the class name stored for hName; an unknown name throws PLUGIN_CFG, and the message
     * includes the whole handler map so the known names appear in the error.
     */
    public String getHandlerClass(String hName) throws EhrException
    {
        HandlerCfg plugHandCfg = _mapHandlers.get(hName);
        if (plugHandCfg == null)
        {
            throw new EhrException(EhrExceptionCode.PLUGIN_CFG, "unable to find EhrPluginHandlerCfg for handler '" + hName + "', handlers :" + this._mapHandlers);
        }
        else
        {
            return plugHandCfg.handlerClass;
        }
    }

    public void addHandler(String handlerName, String handlerClass) throws EhrException
    {
        // Every stored value is a new HandlerCfg, so a non-null get means the name is taken;
        // adding "save" twice throws on the second call and keeps the first class.
        if (_mapHandlers.get(handlerName) != null)
        {
            throw new EhrException(EhrExceptionCode.PLUGIN_CFG, "HANDLER (" + handlerName + ") ALREADY_IN_MAP");
        }

        _mapHandlers.put(handlerName, new HandlerCfg(handlerName, handlerClass));
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("***PluginCfg***" + "\n");
        sb.append(" pluginName= " + _pluginName + "\n");
        sb.append(" loadOnStartUp= " + _loadOnStartUp + "\n");
        sb.append(" notifyAppStarted= " + notifyAppStarted + "\n");
        sb.append(" pluginCreatorClass= " + _creatorClass + "\n");

        // HashMap iteration, so handlers are listed in no fixed order.
        Iterator<HandlerCfg> it = _mapHandlers.values().iterator();
        while (it.hasNext())
        {
            HandlerCfg handCfg = it.next();
            sb.append(handCfg + "\n");
        }
        sb.append("\n");

        return (sb.toString());
    }
}
