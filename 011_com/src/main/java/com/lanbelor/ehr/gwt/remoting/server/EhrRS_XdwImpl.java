/*
 * Handles retrieval and submission of workflow documents and queries for workflow definitions by
 * forwarding each request to the plugin access registered as "XdwPlugin" in the caller's EHR
 * session.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.xdw.XdwPluginAccess;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRsp;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_Xdw;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * This implementation delegates all calls to the {@link com.lanbelor.ehr.base.plugin.xdw.XdwPluginAccess}.
 */
public class EhrRS_XdwImpl extends SpiritRemoteServiceServlet implements
        EhrRS_Xdw {

    private static final long serialVersionUID = 8491636688531747213L;

    public XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq ehrClientReq)
            throws EhrException {
        // Each of the three methods repeats the session lookup and cast inline rather than through
        // a helper, so a change of plugin name must be made in all three places. A missing or
        // asynchronous EHR session raises EhrException before the plugin is reached.
        return ((XdwPluginAccess) getEhrSession().getPluginAccess("XdwPlugin")).retrieveWorkflowDocument(ehrClientReq);
    }

    public XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq ehrClientReq)
            throws EhrException {
        return ((XdwPluginAccess) getEhrSession().getPluginAccess("XdwPlugin")).submitWorkflowDocument(ehrClientReq);
    }

    public XdwQRsp queryWorkflowDefinition(XdwQRq ehrClientReq) throws EhrException {
        return ((XdwPluginAccess) getEhrSession().getPluginAccess("XdwPlugin")).queryWorkflowDefinition(ehrClientReq);
    }
}
