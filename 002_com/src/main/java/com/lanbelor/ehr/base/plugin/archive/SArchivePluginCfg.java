/*
 * Defines the configuration keys for the archive plugin's "MoveScu" section. Each key is a
 * CfgKeyDefine built from the plugin name, that section and one key name, and the constructor
 * binds the base configuration to the same plugin name.
 */
package com.lanbelor.ehr.base.plugin.archive;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

public class SArchivePluginCfg extends EhrConfigBase
{
    public static final CfgKeyDefine MoveUID = new CfgKeyDefine( SArchivePluginCreator.PLUGIN_NAME, "MoveScu", "MoveUID");
    public static final CfgKeyDefine DefaultCalledAet = new CfgKeyDefine( SArchivePluginCreator.PLUGIN_NAME, "MoveScu", "DefaultCalledAet");
    public static final CfgKeyDefine DefaultCallingAet = new CfgKeyDefine( SArchivePluginCreator.PLUGIN_NAME, "MoveScu", "DefaultCallingAet");
    public static final CfgKeyDefine UseWadoMove = new CfgKeyDefine( SArchivePluginCreator.PLUGIN_NAME, "MoveScu", "UseWadoMove");
    public static final CfgKeyDefine STR_defWadoUrl = new CfgKeyDefine( SArchivePluginCreator.PLUGIN_NAME, "MoveScu", "defWadoUrl");
    public static final CfgKeyDefine UseFetchToLocal = new CfgKeyDefine( SArchivePluginCreator.PLUGIN_NAME, "MoveScu", "useFetchToLocal");

   public SArchivePluginCfg()
    {
        super( SArchivePluginCreator.PLUGIN_NAME );
    }

    /**
     * Empty hook, so nothing extra happens after the LDAP configuration is applied.
     */
    protected void afterSetLdapCfg( Transaction t ) throws Exception
    {
    }
}
