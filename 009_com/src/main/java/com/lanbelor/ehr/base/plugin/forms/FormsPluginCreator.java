/*
 * Creates the FormsPlugin for a session: createPlugin returns a new FormsEhrBasePlugin bound to
 * the given session object, and initCOB is intentionally empty.
 */
package com.lanbelor.ehr.base.plugin.forms;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creator-Klasse fuer das Plugin <code>FormsPlugin</code>.
 *
 */
public class FormsPluginCreator
    extends EhrBasePluginCreator
{
    /** Name des Plugins: "FormsPlugin". */
    public static final String PLUGIN_NAME = "FormsPlugin";
    
    @Override
    protected FormsEhrBasePlugin createPlugin(EhrSessionBase objSess)
        throws EhrException, Exception
    {
        // A new plugin instance is built on every call; nothing is cached here.
        return new FormsEhrBasePlugin(objSess);
    }

    /**
     * nicht verwendet.
     */
    public void initCOB()
    {
    }
}
