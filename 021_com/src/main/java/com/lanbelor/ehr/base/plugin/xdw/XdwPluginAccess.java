/*
 * Declares the calls other code uses to reach the XDW plugin through its session. These calls are
 * retrieve, submit, definition query and configuration load, each with and without a Transaction.
 */
package com.lanbelor.ehr.base.plugin.xdw;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwCfgRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwCfgRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Implemented by XdwEhrBasePlugin, which maps each call to one executor of its WorkflowHandler.
 */
public interface XdwPluginAccess extends EhrBasePluginAccess {

	/**
	 * In XdwEhrBasePlugin the one-argument form runs the same executor as the two-argument form,
	 * with a null transaction.
	 */
	public XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq rq) throws EhrException;
	public XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq rq, Transaction trans) throws EhrException;

	public XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq rq) throws EhrException;
	public XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq rq, Transaction trans) throws EhrException;

	public XdwQRsp queryWorkflowDefinition(XdwQRq rq) throws EhrException;
	public XdwQRsp queryWorkflowDefinition(XdwQRq rq, Transaction trans) throws EhrException;

	/**
	 * Named like a configuration reload, but it runs the handler's load-configuration executor and
	 * does not itself call XdwConfiguration.
	 */
	public XdwCfgRsp loadXdwConfiguration(XdwCfgRq rq) throws EhrException;
	public XdwCfgRsp loadXdwConfiguration(XdwCfgRq rq, Transaction trans) throws EhrException;

}
