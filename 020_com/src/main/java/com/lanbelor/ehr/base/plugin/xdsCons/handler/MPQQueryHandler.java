/*
 * Runs a multi-patient query against the XDS registry, then looks up each returned patient content
 * through PDQ, and attaches each content to the patients whose XDS ids match it. The public exec
 * object forwards to _mpq. _mpq reads the affinity domain and consumer plugin settings, fills in a
 * default document object type, builds the stored query with the user's assertions, and calls the
 * connector. _patientContentPDQ starts one PdqThread per patient content, waits for all of them,
 * and gathers the first patient from each response that has one.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.pdqCons.thread.PdqThread;
import com.lanbelor.ehr.base.plugin.pdqCons.thread.PdqThreadRq;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsCons.connector.XDSConsConnector;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsMPQ;
import com.lanbelor.ehr.base.plugin.xdsCons.mapper.EhrXdsDocValidator;
import com.lanbelor.ehr.base.plugin.xdsCons.tool.XdsConsAuditTool;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.generalpurpose.utils.thread.BaseMultiThread;
import com.lanbelor.generalpurpose.utils.thread.MultiThreadContainer;
import com.lanbelor.license.values.Component;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.query.stored.XdsQualifiedQuery;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

public class MPQQueryHandler extends EhrBasePluginHandler<XdsConsPluginCfg>
{
	public static final String HANDLER_NAME = "MPQQueryHandler";
	
	@Override
	protected String getHandlerName()
	{
		return HANDLER_NAME;
	}
	
	@Override
	protected Component getLicenseProfile()
	{
		return Component.MPQ;
	}
	
	public SHandlerExecRspRq<EhrPatientRsp, EhrXdsQArgsReq> getXdsMPQExec()
	{
		return _xdsMPQExec;
	}
	
	/**
	 * Entry point wrapped by the base exec class; exec only hands the request and transaction on
	 * to _mpq.
	 */
	private SHandlerExecRspRq<EhrPatientRsp, EhrXdsQArgsReq>_xdsMPQExec = new SHandlerExecRspRq<EhrPatientRsp, EhrXdsQArgsReq>(this, "multiPatientQuery")
	{
		@Override
		protected EhrPatientRsp exec(EhrXdsQArgsReq rq, Transaction t) throws Exception
		{
			return _mpq(rq, t);
		}
	};
	
	private EhrPatientRsp _mpq(EhrXdsQArgsReq rq, Transaction t) throws Exception
	{
		AffinityDomainPluginAccess affDomPlAcc = (AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin");
		AffinityDomainPluginCfg affDomCfg = affDomPlAcc.getAffDomCfg(t).getAffinityDomainCfg();	
		AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
		
		XdsConsPluginCfg xdsConsCfg = getCfg();
		
		// used XDSCons implementation 
		String usedXdsCons = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsCons, false);
		SpiritXdsConsumerConnectionCfgBase xdsConsConnCfg = affDomCfgList.getXdsConsCfg(usedXdsCons);
		
		t.addInfo("XdsQueryHandler._mpq: usedXdsCons= " + usedXdsCons);
		
		String soapProto = "SOAP 1.2 Protocol";
		
		// xds query implementation
		String xdsQueryImpl = xdsConsCfg.getStringValueFor(XdsConsPluginCfg.STR_xdsQueryImpl);
		
		String usedXdsSrc = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc);
		SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList.getXdsSrcCfg(usedXdsSrc);
		
		String locXdsDom = xdsSrcConnCfg.getXdsDomainID();
		String locWorkDom = null;
		// When remote submit is allowed, the local working domain stays null and is passed to the
		// document validator as null.
		if (!affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit))
			locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
		
		//checkTBPermissions
		boolean checkTBPermissions = xdsConsCfg.getBooleanValueFor(XdsConsPluginCfg.BOOL_checkTBPermissions);
		t.addInfo("XdsQueryHandler._mpq: checkTBPermissions= " + checkTBPermissions);
		
		// arguments check
		if (!(rq.getQueryArguments() instanceof XdsQArgsMPQ))
			throw new EhrException(EhrExceptionCode.XDSCONS, "XdsQArgs must be of type XdsQArgsMPQ");
		XdsQArgsMPQ qArgs = (XdsQArgsMPQ)rq.getQueryArguments(); 
		
		// explicitly check if docObjType is given, if not set as given in cfg
		String[] objType = qArgs.getDocumentObjectType();
		// A null array and an empty array both count as unset. The default is chosen from config
		// by the INT_oddBehavior value and is written into the caller's qArgs object.
		if (objType == null || objType.length == 0)
		{
			int oddBehavior = xdsConsCfg.getIntValueFor(XdsConsPluginCfg.INT_oddBehavior);
			String[] defaultDocumentObjectType = xdsConsCfg.getDocumentObjectTypeForCfgValue(oddBehavior);
			qArgs.setDocumentObjectType(defaultDocumentObjectType);

			t.addInfo("XdsQueryHandler._mpq: documentObjectType not set -> setting as given in Cfg: " + EhrBaseTool.strgArryToString(defaultDocumentObjectType));
		}
		
		// xml assertions from user transferred to soap query header so access to the registry is authorized
		Element[] tokens = getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction()); 

		// audit parameters for the query
		XdsAuditParameter ap = XdsConsAuditTool.createXdsAuditParameter(getSession().getUsr(), null);

		// create doc validator for document validation
		EhrXdsDocValidator docValidator = new EhrXdsDocValidator(getSession(), usedXdsCons, locXdsDom, locWorkDom, false, checkTBPermissions, t);
		
		// search the registry for PatientIds
		XdsQualifiedQuery sq = (XdsQualifiedQuery) SpiritXdsConsumerConnectionCfgBase.createXdsStoredQuery(xdsConsConnCfg, soapProto, tokens);
		ArrayList<PatientContentClientDto> pcs = XDSConsConnector.multiPatientQuery(sq, ap, qArgs, xdsQueryImpl, docValidator, t);
		t.addInfo("XdsQueryHandler._mpq: found '" + pcs.size() + "' patientContents ");
		
		// query for nothing...
		if (pcs.size() == 1 && pcs.get(0).getPid() == null)
		{
			t.addInfo("XdsQueryHandler._mpq: patientContent is empty");
			return new EhrPatientRsp();
		}
		
		// run a PDQ for the pid of each patient content
		EhrPatientRsp pdqRsp = _patientContentPDQ(pcs, t);

		// attach the matching patient content to each patient via its xds pids
		ArrayList<EhrPatientClientDto> pats = pdqRsp.getResponseData();
		t.addInfo("XdsQueryHandler._mpq: found '" + pats.size() + "' patients (with the xdsPatId of each patientContent) ");
		
		// Every XDS pid of every PDQ patient is compared with the pid of every patient content.
		// Both sides go through Hl7PatId to the same XDS id string. The work is patients × pids ×
		// contents. If several contents match one patient, setPatientContent is called for each
		// match, so the last match in pcs order is the one kept.
		for (EhrPatientClientDto pat: pats)
		{
			ArrayList<EhrPIDClientDto> xdsPids = pat.getXDSPIDs();
			for (EhrPIDClientDto xdsPid: xdsPids)
			{
				String strgXdsId_PAT = Hl7PatId.createHl7PatIdFromPix(xdsPid).createXdsPatId();
				for (PatientContentClientDto pc: pcs)
				{ 
					String strgXdsId_PC = Hl7PatId.createHl7PatIdFromPix(pc.getPid()).createXdsPatId();
					if (strgXdsId_PAT.equals(strgXdsId_PC))
						pat.setPatientContent(pc);
				}
			}
		}
		
		return pdqRsp;
	}
	
	/**
	 * Each thread queries with a filter patient that holds only that content's pid. Only element 0
	 * of each thread's response data is kept. Threads with a null response, or with null data and
	 * a query error, are logged and skipped, and an empty list adds nothing. Example: three
	 * contents whose threads return two patients, null and an error give a result with one
	 * patient.
	 */
	private EhrPatientRsp _patientContentPDQ(ArrayList<PatientContentClientDto> pcs, Transaction t) throws EhrException, InterruptedException
	{	
		EhrPatientRsp allPatRsp = new EhrPatientRsp();
		MultiThreadContainer<PdqThreadRq ,EhrPatientRsp> threadContainer = new MultiThreadContainer<PdqThreadRq, EhrPatientRsp>("PDQThreadContainer");
		for (PatientContentClientDto pc: pcs)
		{
			EhrPIDClientDto xdsPID = pc.getPid();
			if (t.shouldLogFinest()) 
				t.addFinest("XdsQueryHandler._patientContentPDQ: creating PdqThread for PID:\n" + xdsPID);
			
			//Execute a query using the patient's id
			EhrPatientClientDto filterPat = new EhrPatientClientDto();
			
			filterPat.addPid(xdsPID);
			EhrPatientRq pdqRq = new EhrPatientRq(filterPat);
			PdqThreadRq pdqThreadRq = new PdqThreadRq(pdqRq, getSession(), false);
			
			PdqThread pdqThread = new PdqThread(pdqThreadRq, true);
			threadContainer.add(pdqThread);
		}
		
		// Responses are read only after this returns. An interrupt here leaves the method as
		// InterruptedException.
		threadContainer.waitForAll();
		
		for (@SuppressWarnings("unchecked")
		Iterator<BaseMultiThread<PdqThreadRq, EhrPatientRsp>> iterator = threadContainer.iterator();
			iterator.hasNext();) 

		{
			BaseMultiThread<PdqThreadRq, EhrPatientRsp> thread = iterator.next();
			if (thread.getRsp() == null)
				t.addWarn("PDQ Response is null for patient :"+thread.getRq().getPatRq().getRequestData().getPid().get(0));
			else
			{
				List<EhrPatientClientDto> patients = thread.getRsp().getResponseData();
				// Null data without a query error matches neither branch, so that thread adds
				// nothing and logs nothing.
				if (patients == null && thread.getRsp().getQueryError() != null)
				{
					t.addWarn("XdsQueryHandler._patientContentPDQ: thread query returns an error!");
					t.addWarn("XdsQueryHandler._patientContentPDQ: thread request: " + thread.getRq());
					t.addWarn("XdsQueryHandler._patientContentPDQ: thread error: " + thread.getRsp().getQueryError());
				}
				else if (patients != null && !patients.isEmpty())
				{
					allPatRsp.getResponseData().add(thread.getRsp().getResponseData().get(0));
				}			
			}
		} 	
		
		return allPatRsp;
	}
	
}
