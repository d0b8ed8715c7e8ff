/*
 * Reloads the XDW configuration for the session named by the given ID, returning a fixed success
 * message.
 */
package config.loader;

import com.lanbelor.configuration.abstrac.ActionEntryClass;
import com.lanbelor.configuration.dataobjects.ConfigEntry;
import com.lanbelor.ehr.base.plugin.xdw.XdwPluginAccess;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwCfgRq;
import com.lanbelor.ehr.base.session.EhrApplication;

public class ReloadXdwConfigActionEntry extends ActionEntryClass {
	
	@Override
	public String action(String sessionID, ConfigEntry entry) throws Exception {
		
		XdwPluginAccess objXdwCfgPlugin = (XdwPluginAccess) (EhrApplication.getInstance().getEhrSession(sessionID))
		          .getPluginAccess("XdwPlugin");
		
		// Any exception from the session lookup, the cast or the reload propagates, so the success
		// text is returned only when the call completes.
		objXdwCfgPlugin.loadXdwConfiguration(new XdwCfgRq());
		return "Reloading xdw configuration was successful.";
	}
}
