/*
 * Exposes the XDW operations of an EHR session: retrieving and submitting workflow documents,
 * querying workflow definitions and loading the XDW configuration. Every operation fetches the
 * handler registered as "WorkflowHandler" and hands the request to the matching executor's
 * execBase. Each operation has a second overload without a Transaction, which passes null instead.
 */
package com.lanbelor.ehr.base.plugin.xdw;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwCfgRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwCfgRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdw.handler.WorkflowHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Package-private, so instances are made only through XdwPluginCreator.createPlugin.
 */
final class XdwEhrBasePlugin extends EhrBasePlugin<XdwPluginCfg> implements XdwPluginAccess
{

	/**
	 * Builds its configuration object and registers the servlet executer under
	 * XdwServletExecuter.ACTION on the given session, so requests with that action reach this
	 * plugin.
	 */
	XdwEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new XdwPluginCfg(), session);
		// add servlet executer
		session.addServletExecuter(XdwServletExecuter.ACTION, new XdwServletExecuter());
	}

	@Override
	public String getPluginName() {
		return XdwPluginCreator.PLUGIN_NAME;
	}

	@Override
	public String getPluginVendor() {
		return "Sample Vendor Inc";
	}

	@Override
	public String getPluginVersion() {
		return "1.0";
	}
	
	/**
	 * The handler is looked up by name on each call and cast; a handler of another type under that
	 * name fails with a ClassCastException.
	 */
	private WorkflowHandler getWorkflowHandler() throws EhrException{
		return (WorkflowHandler)getHandler("WorkflowHandler");
	}

	/* ************* XdwPluginAccess methods *************/

	@Override
	public XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq rq, Transaction trans) throws EhrException {
		// The transaction is passed through unchanged; the overload below supplies null for
		// callers without one.
		return getWorkflowHandler().getRetrieveWorkflowDocumentExec().execBase(rq, trans);
	}
	
	@Override
	public XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq rq) throws EhrException {
		return getWorkflowHandler().getRetrieveWorkflowDocumentExec().execBase(rq, null);
	}

	@Override
	public XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq rq, Transaction trans) throws EhrException {
		return getWorkflowHandler().getSubmitWorkflowDocumentExec().execBase(rq, trans);
	}

	@Override
	public XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq rq) throws EhrException {
		return getWorkflowHandler().getSubmitWorkflowDocumentExec().execBase(rq, null);
	}

	@Override
	public XdwQRsp queryWorkflowDefinition(XdwQRq rq) throws EhrException {
		// This overload has no transaction and passes null, unlike the pair above, where the
		// one-argument form comes second.
		return getWorkflowHandler().getQueryWorkflowDefinitionExec().execBase(rq, null);
	}

	@Override
	public XdwQRsp queryWorkflowDefinition(XdwQRq rq, Transaction trans) throws EhrException {
		return getWorkflowHandler().getQueryWorkflowDefinitionExec().execBase(rq, trans);
	}

	@Override
	public XdwCfgRsp loadXdwConfiguration(XdwCfgRq rq) throws EhrException {
		return getWorkflowHandler().getLoadXdwConfigurationExec().execBase(rq, null);
	}

	@Override
	public XdwCfgRsp loadXdwConfiguration(XdwCfgRq rq, Transaction trans) throws EhrException {
		return getWorkflowHandler().getLoadXdwConfigurationExec().execBase(rq, trans);
	}

}
