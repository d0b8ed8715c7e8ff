/*
 * Fetches an imaging document set from an XDS-I source and streams it into a caller-supplied
 * listener. The public method goes through the exec wrapper into the private three-argument
 * overload. That overload fills a missing retrieve location UID with the AET and builds a stored
 * query from the user's assertions. It then builds a DicomSet from the request fields and the
 * configured STR_XDSI_TS array, loads the result through the connector, and passes the document
 * stream to the listener. The returned response is always a new empty EhrXdsIRetrRsp, so the image
 * data reaches the caller only through the listener.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRqUsrObj;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsCons.connector.XDSConsConnector;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.tool.XdsConsAuditTool;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.license.values.Component;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.metadata.DicomSet;
import com.lanbelor.xds.query.stored.XdsStoredQuery;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;

import java.io.InputStream;
import java.util.logging.Level;

import org.w3c.dom.Element;

public class XDSIRetrieveHandler extends EhrBasePluginHandler<XdsConsPluginCfg>
{
	public static final String HANDLER_NAME = "XDSIRetrieveHandler";
	
	@Override
	protected String getHandlerName()
	{
		return HANDLER_NAME;
	}
	
	@Override
	protected Component getLicenseProfile()
	{
		return Component.XDS_I_b;
	}
	
	/**
	 * The listener travels as the user object of the exec wrapper, and null is passed as the third
	 * argument.
	 */
	public EhrXdsIRetrRsp retrieveImagingDocumentSet(EhrXdsIRetrReq request, EhrXdsRetrieveListener retrieveListener) throws EhrException
	{
		
		return xdsiRetrieveExec.execBase(request, retrieveListener, null);
	}
	
	
	
	/**
	 * exec calls the private overload, which is selected over the public one because it takes
	 * three arguments.
	 */
	private SHandlerExecRspRqUsrObj<EhrXdsIRetrRsp, EhrXdsIRetrReq,EhrXdsRetrieveListener> xdsiRetrieveExec = new SHandlerExecRspRqUsrObj<EhrXdsIRetrRsp, EhrXdsIRetrReq, EhrXdsRetrieveListener>(this, "retrieveImagingDocumentSet")
	{
		@Override
		protected EhrXdsIRetrRsp exec(EhrXdsIRetrReq rq, EhrXdsRetrieveListener l, Transaction t) throws Exception
		{
		return retrieveImagingDocumentSet(rq, l,t);
		}
	};
	
	
	private EhrXdsIRetrRsp retrieveImagingDocumentSet(EhrXdsIRetrReq rq, EhrXdsRetrieveListener retrieveListener, Transaction t) throws Exception
	{
		long start = System.currentTimeMillis();
		
		// get affinity domain information
		AffinityDomainPluginAccess affDomPlAcc = (AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin");
		AffinityDomainPluginCfg affDomCfg = affDomPlAcc.getAffDomCfg(t).getAffinityDomainCfg();
				
		// Check retrieveLocationUID, if Empty - replace with AET
		XdsIFrameClientDto dto = rq.getRequestData();
		String retrieveLocationUID = dto.getRetrieveLocationUID();
		String aet = dto.getRetrieveAET();
		// Null and empty both count as missing. The AET is written into the request DTO itself, so
		// the DicomSet below picks up the replacement through dto.getRetrieveLocationUID() and not
		// through this local variable. If the AET is also missing, the location stays unset.
		if(retrieveLocationUID == null || retrieveLocationUID.length()==0)
		{
			t.addInfo("No retrieveLocationUID found try to use AET " + aet);
			dto.setRetrieveLocationUID(aet);
		}
		else
		{
			t.addInfo("retrieveLocationUID: "+retrieveLocationUID);
		}
		AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
		
		// used XDSCons implementation
		String usedXdsCons = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsCons);
		
		String xdsPatId = dto.getPatientID();
		
		SpiritXdsConsumerConnectionCfgBase usedXdsConsConnCfg = affDomCfgList.getXdsConsCfg(usedXdsCons);
		t.addInfo("XdsQueryHandler.retrieveImagingDocumentSet: usedXdsCons= " + usedXdsCons);
		t.addInfo("XdsQueryHandler.retrieveImagingDocumentSet: usedXdsConsConnCfg= " + usedXdsConsConnCfg);
		
		String soapProto = "SOAP 1.2 Protocol";
		
		// xml assertions from user transferred to soap query header so access to the registry is authorized
		Element[] tokens = getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction()); 
		
		// search data for XDS-I implementation
		XdsStoredQuery sQ = SpiritXdsConsumerConnectionCfgBase.createXdsStoredQueryForRetrieveImaging(usedXdsConsConnCfg, soapProto, tokens);
		// The audit parameter carries the request's patient id, whereas the multi-patient query
		// passes null there.
		XdsAuditParameter ap = XdsConsAuditTool.createXdsAuditParameter(getSession().getUsr(), xdsPatId);
		
		XdsConsPluginCfg xdsConsCfg = getCfg();
		String[] ts = xdsConsCfg.getStrgArrayValueFor(XdsConsPluginCfg.STR_XDSI_TS);
		DicomSet dicomSet = new DicomSet(dto.getRetrieveLocationUID(),dto.getStudyUID(),dto.getSeriesUID(),dto.getInstanceUID(),ts,dto.getHomeCommunityID());
		
		XdsSQRetrieveResult result = XDSConsConnector.loadFromXdsiSource(sQ, ap, dicomSet, t);
		
		// The finally block closes the stream even if loadImage throws. A null stream is still
		// handed to the listener and is simply not closed.
		InputStream wsStream = result.getDocResponse().getDocumentStream();
		try {
			retrieveListener.loadImage(wsStream);
		} finally {
			if (wsStream != null){
				wsStream.close();
			}
		}   
		
		// Elapsed wall-clock milliseconds are logged only at FINEST. For example, a start at 1000
		// and a current time of 1250 log "done in 250".
		if (t.shouldLog(Level.FINEST)){
			t.addFinest("XdsQueryHandler.retrieveImagingDocumentSet: done in " + (System.currentTimeMillis()-start));
			}
			
		return new EhrXdsIRetrRsp();
		
	}
	

}
