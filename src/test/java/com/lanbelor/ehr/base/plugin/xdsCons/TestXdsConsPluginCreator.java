package com.lanbelor.ehr.base.plugin.xdsCons;

import java.util.ArrayList;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsConsMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.xds.query.DocumentResponse;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

import stubs.xds.XdsStore;

/**
 * Test double of the XDS consumer (its plugin is written by the consumer issue): answers the
 * document-by-id query and the retrieve that the XDS source's signing makes, from the store of the
 * registry/repository stand-in.
 */
public class TestXdsConsPluginCreator extends EhrBasePluginCreator {

	public static XdsStore store;

	@Override
	protected EhrBasePlugin<?> createPlugin(EhrSessionBase session) throws Exception {
		return new Plugin(session);
	}

	static class Cfg extends EhrConfigBase {
		Cfg() {
			super("DataStorePlugin");
		}

		@Override
		protected void afterSetLdapCfg(Transaction t) {
		}
	}

	static class Plugin extends EhrBasePlugin<Cfg> implements XdsConsPluginAccess {
		Plugin(EhrSessionBase session) throws Exception {
			super(new Cfg(), session);
		}

		public String getPluginName() { return "XdsConsPlugin"; }
		public String getPluginVendor() { return "test"; }
		public String getPluginVersion() { return "1.0"; }

		@Override
		public EhrXdsQRsp queryPatientContent(EhrXdsQArgsReq rq) throws EhrException {
			XdsQArgsDocumentByUid args = (XdsQArgsDocumentByUid) rq.getQueryArguments();
			ArrayList<DocumentItem> found = new ArrayList<DocumentItem>();
			for (String id : args.getUuids() != null ? args.getUuids() : args.getUniqueIds())
				if (store.getDocument(id) != null)
					found.add(store.getDocument(id));
			PatientContentClientDto pc = new PatientContentClientDto();
			try {
				pc.setDocuments(EhrXdsConsMapper.mapDocumentsToDtos(found, null, null));
			}
			catch (Exception e) {
				throw new EhrException(EhrExceptionCode.XDSCONS, e);
			}
			EhrXdsQRsp rsp = new EhrXdsQRsp();
			rsp.setResponseData(pc);
			return rsp;
		}

		@Override
		public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException {
			DocumentResponse r = store.retrieve(rq.getDocument().getRepositoryUniqueId(), rq.getDocument().getUniqueId());
			try {
				listener.loadDocument(r.getDocumentStream());
			}
			catch (Exception e) {
				throw new EhrException(EhrExceptionCode.XDSCONS, e);
			}
		}
	
		// the consumer's other operations are not used by the tests of this double
		public com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp queryMultiplePatientContent(EhrXdsQArgsReq rq) { throw new UnsupportedOperationException(); }
		public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener l, Transaction t) throws EhrException { retrieveDocument(rq, l); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp preRetrieveDocument(EhrXdsRetrReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp retrieveXdsIData(EhrXdsRetrReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp retrieveXdsIDecryptedData(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIDecryptedRetrReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp retrieveWadoImage(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq rq, EhrXdsRetrieveListener l) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp retrieveImagingDocumentSet(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq rq, EhrXdsRetrieveListener l) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DRsp trigger3DRenderer(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareRsp triggerVisualCompare(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareRsp stopVisualCompare(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp createReport(com.lanbelor.ehr.base.plugin.xdsCons.data.XdsReportReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationRsp verifySignatureIntegrity(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationRsp verifySignatureUnmodified(com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationReq rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp uploadReportDecryptCertificate(com.lanbelor.ehr.base.plugin.xdsCons.data.XdsDecryptRequest rq) { throw new UnsupportedOperationException(); }
		public com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp uploadDicomDecryptCertificate(com.lanbelor.ehr.base.plugin.xdsCons.data.XdsDecryptRequest rq) { throw new UnsupportedOperationException(); }
}
}
