/*
 * Follows a consent document from creation to retrieval through EhrRS_CdaImpl. createBPPC builds
 * the CDA, and getCdaMetadataBinding derives XDS metadata from its content. createCdaMetadata
 * builds a submission from the CDA and given codes, and appendCdaMetadata adds a second CDA to
 * that submission. EhrRS_XdsSourceImpl then submits it to an XDS server run in this JVM. Each step
 * takes the previous step's result, so the calls must run in this order; the server is started
 * once for the class and stopped after it.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.cda.data.BppcPolicy;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;

import stubs.xds.XdsStandIn;

/** CDA and BPPC documents through EhrRS_CdaImpl: created, bound to XDS metadata, submitted, retrieved. */
class CdaTest {

	private static XdsStandIn xds;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system choose a free port; the second argument is the repository id the
		// test later retrieves from.
		xds = new XdsStandIn(0, "1.2.3.4.5.8");
		// Passes the chosen port to the application through a system property before any test
		// signs in.
		System.setProperty("ehr.xds.port", Integer.toString(xds.getPort()));
	}

	@AfterAll
	static void stop() {
		xds.stop();
	}

	private static EhrPatientClientDto patient() {
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName("Mus");
		p.setGivenName("Max");
		p.setSex("M");
		// The patient has two ids: a local one, flagged as local, and one in domain 1.2.3.4.5.2.
		// Binding uses the local id, while the XDS server files the document under the other.
		EhrPIDClientDto local = XdsTestPatients.pid("4712", "1.2.3.4.5.1");
		local.setFlagLocalPI();
		p.setPid(new ArrayList<EhrPIDClientDto>(Arrays.asList(local, XdsTestPatients.pid("X4712", "1.2.3.4.5.2"))));
		return p;
	}

	@Test
	void bppcCreatedBoundToMetadataSubmittedAndRetrieved() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrTestHost.signIn(hs, "alice", "Clinic");
		EhrRS_CdaImpl rs = EhrTestHost.bind(new EhrRS_CdaImpl(), hs);

		CdaBppcCreationRq bppcRq = new CdaBppcCreationRq();
		bppcRq.setPatient(patient());
		bppcRq.setLocale("de_AT");
		// A single opt-in policy; at the end the same request with an empty policy list is
		// refused.
		bppcRq.setBppcPolicyList(Arrays.asList(new BppcPolicy("1.2.40.0.34.5.1", "1.2.40.0.34.5.1.0", "opt-in", "consent to share", new Date(), null)));
		CdaBppcCreationRsp bppc = rs.createBPPC(bppcRq);
		String xml = new String(bppc.getCda(), StandardCharsets.UTF_8);
		assertEquals("urn:ihe:iti:bppc:2007", bppc.getFormatCode());
		// The generated CDA carries the policy id, the family name and the type code that the
		// binding below also reports.
		assertTrue(xml.contains("1.2.40.0.34.5.1") && xml.contains("<family>Mus</family>") && xml.contains("57016-8"), xml);

		CdaMetadataBindingRq bind = new CdaMetadataBindingRq();
		bind.setDocumentList(Arrays.asList(bppc.getCda()));
		SourceSubmissionClientDto boundSub = rs.getCdaMetadataBinding(bind).getSrcSubmission();
		assertEquals("1.2.3.4.5.9", boundSub.getSubmissionSet().getSourceId()); // from the code map XdsMetadata
		DocumentClientDto bound = boundSub.getDocuments().get(0);
		assertEquals("4712^^^&1.2.3.4.5.1&ISO", bound.getPatientId());
		assertEquals("57016-8", bound.getTypeCode().getNodeRepresentation());
		assertEquals("urn:ihe:iti:bppc:2007", bound.getFormatCode().getNodeRepresentation());
		// The request locale de_AT appears as language code de-AT.
		assertEquals("de-AT", bound.getLanguageCode());

		CdaMetadataCreationRq meta = new CdaMetadataCreationRq();
		meta.setCda(bppc.getCda());
		meta.setClassCode("REPORTS");
		meta.setContentTypeCode("CONSULT");
		meta.setHealthcareFacilityTypeCode("HOSP");
		meta.setPracticeSettingCode("GENMED");
		SourceSubmissionClientDto sub = rs.createCdaMetadata(meta).getSrcSubmission();
		// The facility type code HOSP is looked up in the code maps for its display name.
		assertEquals("Hospital", sub.getDocuments().get(0).getHealthcareFacilityCode().getDisplayName());

		CdaCreationRq noteRq = new CdaCreationRq();
		noteRq.setPatient(patient());
		noteRq.setTypeCode("11488-4");
		noteRq.setTitle("Consultation note");
		noteRq.setFile("seen today".getBytes(StandardCharsets.UTF_8));
		noteRq.setMimeType("text/plain");
		CdaMetadataAppendRq append = new CdaMetadataAppendRq();
		append.setSrcSubmission(sub);
		CdaCreationRsp note = rs.createCDA(noteRq);
		append.setCda(note.getCda());
		append.setClassCode("REPORTS");
		append.setFormatCode(note.getFormatCode());
		// The note becomes the second document of the submission (index 1); for a text/plain body
		// the format code is the text one.
		DocumentClientDto appended = rs.appendCdaMetadata(append).getSrcSubmission().getDocuments().get(1);
		assertEquals("urn:ihe:iti:xds-sd:text:2008", appended.getFormatCode().getNodeRepresentation());

		EhrRS_XdsSourceImpl src = EhrTestHost.bind(new EhrRS_XdsSourceImpl(), hs);
		src.submit(new XdsSrcSubmitReq(patient(), sub));
		// The server holds the document under the affinity-domain id, and the bytes it stores
		// equal the BPPC CDA.
		DocumentItem stored = xds.getStore().findDocuments("X4712^^^&1.2.3.4.5.2&ISO").getDocuments().stream()
				.filter(d -> "Patient consent".equals(d.getName())).findFirst().orElseThrow();
		assertArrayEquals(bppc.getCda(), xds.getStore().retrieve("1.2.3.4.5.8", stored.getUniqueID()).getContent());
		CdaRetrieveRq retrieve = new CdaRetrieveRq();
		// Retrieval through the servlet takes a DocumentItem from XdsTestPatients.query, picked by
		// its name.
		retrieve.setDocument(XdsTestPatients.query(hs, patient()).stream().filter(d -> "Patient consent".equals(d.getName())).findFirst().orElseThrow());
		assertArrayEquals(bppc.getCda(), rs.retrieveCda(retrieve).getCda());

		// The metadata request is reused with an unknown class code, and the BPPC request with no
		// policies; both are refused.
		meta.setClassCode("NO-SUCH-CLASS");
		assertThrows(EhrException.class, () -> rs.createCdaMetadata(meta));
		bppcRq.setBppcPolicyList(new ArrayList<BppcPolicy>());
		assertThrows(EhrException.class, () -> rs.createBPPC(bppcRq));
	}
}
