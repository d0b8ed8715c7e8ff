package com.lanbelor.ehr.gwt.remoting.server;

import java.net.ServerSocket;

import javax.servlet.http.HttpSession;

import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginAccess;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import stubs.pixpdq.PixPdqStandIn;
import stubs.xds.XdsStandIn;

/**
 * Test support of the XDW and XDM tests: the XDS registry/repository and PIX/PDQ stand-ins on free
 * ports of this machine, and patients fed to the PIX manager as the PDQ supplier then finds them.
 */
final class XdsTestPatients {

	static final String LOCAL_DOM = "1.2.3.4.5.1", XDS_DOM = "1.2.3.4.5.2";

	static XdsStandIn xds;
	static PixPdqStandIn pixPdq;

	private XdsTestPatients() {
	}

	/** starts both stand-ins (their ports as -Dehr.xds.port, -Dehr.pixpdq.port), then the application */
	static void start() throws Exception {
		xds = new XdsStandIn(0, "1.2.3.4.5.8");
		System.setProperty("ehr.xds.port", Integer.toString(xds.getPort()));
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		System.setProperty("ehr.pixpdq.port", String.valueOf(port));
		pixPdq = new PixPdqStandIn(port);
		EhrTestHost.start();
	}

	static void stop() throws Exception {
		xds.stop();
		pixPdq.stop();
	}

	/** a patient fed to the PIX manager with a new local id, as the PDQ supplier then finds it */
	static EhrPatientClientDto fedPatient(HttpSession hs, EhrSessionBase session, String family) throws Exception {
		EhrRS_AdtImpl adt = EhrTestHost.bind(new EhrRS_AdtImpl(), hs);
		String localId = adt.createLocalPID().getResponseData().get(0).getPatientID();
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName(family);
		p.setGivenName("Eva");
		p.setBirthdate("19800101");
		p.setSex("F");
		p.addPid(pid(localId, LOCAL_DOM));
		adt.insertPatient(new EhrPatientRq(p));
		return find(session, pid(localId, LOCAL_DOM));
	}

	/** the patient of that id, as the PDQ supplier finds it */
	static EhrPatientClientDto find(EhrSessionBase session, EhrPIDClientDto id) throws Exception {
		EhrPatientClientDto filter = new EhrPatientClientDto();
		filter.addPid(id);
		return ((PdqConsPluginAccess) session.getPluginAccess("PdqConsPlugin")).queryPatients(new EhrPatientRq(filter), null).getResponseData().get(0);
	}

	/** the patient's id in the XDS domain as XDS patient id */
	static String xdsPid(EhrPatientClientDto pat) {
		return pat.getPid().stream().filter(p -> XDS_DOM.equals(p.getDomain().getAuthUniversalID())).findFirst().orElseThrow().getPatientID()
				+ "^^^&" + XDS_DOM + "&ISO";
	}

	static EhrPIDClientDto pid(String id, String dom) {
		EhrDomainClientDto d = new EhrDomainClientDto();
		d.setAuthUniversalID(dom);
		d.setAuthUniversalIDType("ISO");
		EhrPIDClientDto pid = new EhrPIDClientDto();
		pid.setPatientID(id);
		pid.setDomain(d);
		return pid;
	}
}
