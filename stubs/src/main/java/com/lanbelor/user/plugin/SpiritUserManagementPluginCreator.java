// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): the creator of its
// plugin "SpiritUserManagementPlugin" (listed in EhrBasePlugin.xml). Not rebuilt: the plugin
// answers from the users of SpiritUserDirectory.
package com.lanbelor.user.plugin;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;

public class SpiritUserManagementPluginCreator extends EhrBasePluginCreator
{
   public static final String PLUGIN_NAME = "SpiritUserManagementPlugin";

   @Override
   protected EhrBasePlugin<?> createPlugin(EhrSessionBase session) throws Exception
   {
      return new SpiritUserManagementPlugin(session);
   }
}
