/*
 * Reads, writes and removes configuration entries, and reads portal configuration, for the remote
 * client through the plugin registered as "ConfigurationPlugin". Unlike the sibling services, it
 * overrides getEhrSession. The EHR session is looked up by the HTTP session id and, if absent,
 * created on the spot, so configuration calls do not depend on a session already existing. Each
 * lookup also prints the session's registered plugins to standard output.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.configuration.SpiritConfigurationPluginAccess;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationReadRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationRemoveRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationWriteRequest;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationReadResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationRemoveResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationWriteResponse;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_Configuration;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpSession;

public class EhrRS_ConfigurationImpl extends SpiritRemoteServiceServlet implements EhrRS_Configuration {

    private static final long serialVersionUID = 8503980796635595754L;

    @Override
    public ConfigurationWriteResponse writeConfiguration(ConfigurationWriteRequest pRequest) throws EhrException {
        return this.getPlugin().writeConfiguration(pRequest);
    }

    @Override
    public ConfigurationReadResponse readConfiguration(ConfigurationReadRequest pRequest) throws EhrException {
        return this.getPlugin().readConfiguration(pRequest);
    }

    @Override
    public ConfigurationRemoveResponse removeConfiguration(ConfigurationRemoveRequest pRequest) throws EhrException {
        return this.getPlugin().removeConfiguration(pRequest);
    }

    @Override
    public ConfigurationReadResponse readPortalConfiguration(ConfigurationReadRequest pRequest) throws EhrException {
        return this.getPlugin().readPortalConfiguration(pRequest);
    }

    private SpiritConfigurationPluginAccess getPlugin() throws EhrException {
        return (SpiritConfigurationPluginAccess) this.getEhrSession().getPluginAccess("ConfigurationPlugin");
    }

    /**
     * Every method of this class reaches the plugin through this override, so the
     * create-if-missing behavior holds for all of them.
     */
    @Override
    protected EhrSessionBase getEhrSession() throws EhrException {
        // Keyed by the HTTP session id of the current request; a null result is treated as no
        // session yet.
        EhrSessionBase ehr_session = EhrApplication.getInstance().getEhrSession(this.getSessionId());
        
        System.out.println("==================================================");
        System.out.println("==================================================");

        System.out.println("==================================================");
        System.out.println("==================================================");

        if (ehr_session == null) {

            // Creation is recorded under a Transaction named for the action. stop ends it once the
            // new session is in hand.
            Action action = new Action("Read configuration");
            Transaction t = new Transaction(action, "Configuration create ehr session",EhrApplication.getInstance().getApplicationName());
            ehr_session = EhrApplication.getInstance().createEhrMultiServletSession(this.getHttpSession(),t);
            t.stop();
        }

        // Runs on every call, including one that just created the session, so the plugin list is
        // printed once per request.
        Iterator<Map.Entry<String, EhrBasePlugin>> it2 = ehr_session.listPlugins();
        System.out.println("Plugins >>");
        while (it2.hasNext()) {
            Map.Entry<String, EhrBasePlugin> entry = it2.next();
            System.out.println(entry.getKey() + " " + entry.getValue().getPluginName());

        }

        System.out.println("<< Plugins");

        return ehr_session;

    }

    /**
     * getThreadLocalRequest gives the request being served on this thread, so this works only
     * while a remote call is in progress. getSession() creates an HTTP session if the request has
     * none.
     */
    private HttpSession getHttpSession() {
        return this.getThreadLocalRequest().getSession();
    }

    private String getSessionId() {
        return this.getHttpSession().getId();
    }
}
