/*
 * Session-bound CDA plugin that answers each request of its access interface in three steps: it
 * looks up the session's CDA handler by name, takes the executor that handler provides for the
 * operation, and passes the request to that executor. No result is computed here. The response is
 * whatever execBase returns, and any EhrException from the lookup or the executor reaches the
 * caller unchanged.
 */
package com.lanbelor.ehr.base.plugin.cda;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRsp;
import com.lanbelor.ehr.base.plugin.cda.handler.CdaHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Per-session plugin that routes each call to the matching executor of the session's "CdaHandler".
 */
final class CdaEhrBasePlugin extends EhrBasePlugin<CdaPluginCfg> implements CdaPluginAccess {

	/**
	 * Each plugin instance gets its own fresh CdaPluginCfg, built under the same CdaPlugin name
	 * that getPluginName reports.
	 */
	CdaEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new CdaPluginCfg(), session);
	}

	@Override
	public String getPluginName() {
		return CdaPluginCreator.PLUGIN_NAME;
	}

	/**
	 * Looks the handler up again on every call instead of caching it. The cast fails with
	 * ClassCastException if something other than a CdaHandler is registered under that name.
	 */
	private CdaHandler getCdaHandler() throws EhrException {
		return (CdaHandler) getHandler(CdaHandler.HANDLER_NAME);
	}

	@Override
	public CdaBppcCreationRsp createBPPC(CdaBppcCreationRq rq) throws EhrException {
		// Passes null as the second argument of execBase, as every operation in this class does.
		return getCdaHandler().getCreateBPPCExec().execBase(rq, null);
	}

	@Override
	public CdaCreationRsp createCDA(CdaCreationRq rq) throws EhrException {
		return getCdaHandler().getCreateCDAExec().execBase(rq, null);
	}

	@Override
	public CdaMetadataBindingRsp getCdaMetadataBinding(CdaMetadataBindingRq rq) throws EhrException {
		return getCdaHandler().getCdaMetadataBindingExec().execBase(rq, null);
	}

	@Override
	public CdaMetadataCreationRsp createCdaMetadata(CdaMetadataCreationRq rq) throws EhrException {
		return getCdaHandler().getCreateCdaMetadataExec().execBase(rq, null);
	}

	@Override
	public CdaMetadataAppendRsp appendCdaMetadata(CdaMetadataAppendRq rq) throws EhrException {
		return getCdaHandler().getAppendCdaMetadataExec().execBase(rq, null);
	}

	@Override
	public CdaRetrieveRsp retrieveCda(CdaRetrieveRq rq) throws EhrException {
		return getCdaHandler().getRetrieveCdaExec().execBase(rq, null);
	}
}
