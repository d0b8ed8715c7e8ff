package com.lanbelor.ehr.base.plugin.xdsSrc.handler;

import java.util.ArrayList;
import java.util.HashMap;

import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.ehr.base.plugin.adtSrc.AdtSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.pixCons.SpiritInt_PixConsPluginAccess;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixReq;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * Finds the id of a patient in the XDS affinity domain (the domain of the XDS source connection in
 * use): among the patient's ids, else through the PIX consumer. When none exists and create is set,
 * a new id of the XDS domain is made by the patient feed, added to the patient and fed to the PIX
 * manager.
 */
public class XdsPidDetector {

	private final EhrSessionBase session;

	public XdsPidDetector(EhrSessionBase session) {
		this.session = session;
	}

	public void findXdsPID(boolean create, PatientHolder patH, Transaction t) throws Exception {
		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) session.getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t)
				.getAffinityDomainCfg();
		String xdsDom = affDomCfg.getAffDomCfgList().getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false))
				.getXdsDomainID();
		EhrPatientClientDto pat = patH.getPatient();
		if (pat.getPid() == null)
			throw new EhrException(EhrExceptionCode.XDSSRC, "NO_PID_FOUND");

		HashMap<String, String> doms = new HashMap<String, String>();
		doms.put(xdsDom, xdsDom);
		ArrayList<EhrPIDClientDto> found = ((SpiritInt_PixConsPluginAccess) session.getPluginAccess("PixConsPlugin"))
				.findXdsPatIDs(new EhrIntPixReq(pat.getPid(), doms, false), t).getMapXdsPids().get(xdsDom);
		EhrPIDClientDto xdsPid = found == null || found.isEmpty() ? null : found.get(0);
		t.addInfo("XdsPidDetector.findXdsPID: xdsDom= " + xdsDom + ", found= " + (xdsPid != null));

		if (xdsPid == null) {
			if (!create)
				throw new EhrException(EhrExceptionCode.XDSSRC, "NO_XDS_PID_FOUND");
			AdtSrcPluginAccess adt = (AdtSrcPluginAccess) session.getPluginAccess("AdtSrcPlugin");
			xdsPid = adt.createLocalXDSPID(t).getResponseData().get(0);
			pat.getPid().add(xdsPid);
			adt.updatePatient(new EhrPatientRq(pat), t);
		}
		else if (!pat.getPid().contains(xdsPid)) {
			pat.getPid().add(xdsPid);
		}
		xdsPid.setFlagXDS();
		patH.setPatient(pat);
		patH.setXdsID(Hl7PatId.createHl7PatIdFromPix(xdsPid));
	}
}
