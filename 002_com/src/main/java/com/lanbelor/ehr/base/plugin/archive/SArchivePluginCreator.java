/*
 * Builds a MiriRio for a given session. PLUGIN_NAME is the name that the plugin and its
 * configuration keys both use.
 */
package com.lanbelor.ehr.base.plugin.archive;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public final class SArchivePluginCreator extends EhrBasePluginCreator
{
    public static final String PLUGIN_NAME = "ArchivePlugin";

    protected MiriRio createPlugin( EhrSessionBase pEhrSession ) throws EhrException, Exception
    {
        return new MiriRio( pEhrSession );
    }

    public void initCOB() { }
}
