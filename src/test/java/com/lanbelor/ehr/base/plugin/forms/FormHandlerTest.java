package com.lanbelor.ehr.base.plugin.forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRsp;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import stubs.rfd.FormManagerStandIn;

/**
 * Job of the forms plugin (IHE RFD form filler) through FormHandler of a signed-in session, against
 * the Form Manager / Receiver / Archiver stand-in: a form fetched with the prepopulation built from
 * the patient, the filled form submitted and archived; an unknown form is refused.
 */
class FormHandlerTest {

	static final String FILLED = "<form xmlns='http://www.w3.org/1999/xhtml'><input name='reason' value='Fever'/></form>";

	static FormManagerStandIn rfd;
	static String url;
	static FormsEhrBasePlugin forms;
	static EhrPatientClientDto patient;

	@BeforeAll
	static void start() throws Exception {
		rfd = new FormManagerStandIn();
		rfd.addForm("INTAKE", "<form xmlns='http://www.w3.org/1999/xhtml'><input name='reason'/></form>");
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		url = rfd.start(port);
		// The cast assumes that the plugin under PLUGIN_NAME is a FormsEhrBasePlugin; the session
		// itself is not kept, only its plugin.
		forms = (FormsEhrBasePlugin) EhrTestHost.signIn(EhrTestHost.httpSession(), "alice", "Clinic")
				.getPluginAccess(FormsPluginCreator.PLUGIN_NAME);

		patient = new EhrPatientClientDto();
		patient.setGivenName("Anna");
		patient.setFamilyName("Muster");
		EhrPIDClientDto pid = new EhrPIDClientDto();
		pid.setPatientID("4711");
		EhrDomainClientDto domain = new EhrDomainClientDto();
		domain.setAuthUniversalID("1.2.3.4.5");
		pid.setDomain(domain);
		// The id is flagged for XDS, and the prepopulation built from the patient is expected to
		// use this id and domain.
		pid.setFlagXDS();
		patient.addPid(pid);
	}

	@AfterAll
	static void stop() {
		rfd.stop();
		EhrApplication.getInstance().destroy();
	}

	@Test
	void formIsFetchedWithPrepopulationSubmittedAndArchived() throws Exception {
		QueryFormRq query = new QueryFormRq();
		query.setFormManagerURL(url);
		query.setFormID("INTAKE");
		query.setPatient(patient);
		query.setVisitNr("V-1");
		QueryFormRsp form = forms.queryForm(query);

		assertEquals("OK", form.getResponseCode());
		// The instance id must start with 2.25. and must reappear as the id root of the structured
		// form, tying the prepopulation to this form instance.
		assertTrue(form.getInstanceID().startsWith("2.25."), form.getInstanceID());
		assertTrue(form.getStructuredForm().contains("<id root=\"" + form.getInstanceID() + "\"/>"), form.getStructuredForm());
		assertTrue(form.getStructuredForm().contains("<family>Muster</family>"), form.getStructuredForm());
		// The visit number V-1 from the request must appear as an extension in the prepopulated
		// form.
		assertTrue(form.getStructuredForm().contains("extension=\"V-1\""), form.getStructuredForm());

		SubmitFormRq submit = new SubmitFormRq();
		submit.setFormReceiverURL(url);
		submit.setFormID("INTAKE");
		submit.setPatient(patient);
		submit.setDocument(FILLED.getBytes(StandardCharsets.UTF_8));
		SubmitFormRsp submitted = forms.submitForm(submit);
		assertTrue(rfd.getSubmitted().get(submitted.getResponseCode()).contains("value=\"Fever\""), rfd.getSubmitted().toString());
		// The first success entry of the response detail repeats the submitted form exactly.
		assertEquals(FILLED, submitted.getResponseDetail().getListSuccess().get(0));

		ArchiveFormRq archive = new ArchiveFormRq();
		archive.setFormArchiverURL(url);
		archive.setFormID("INTAKE");
		archive.setPatient(patient);
		archive.setDocument(FILLED.getBytes(StandardCharsets.UTF_8));
		ArchiveFormRsp archived = forms.archiveForm(archive);
		assertTrue(rfd.getArchived().get(archived.getResponseCode()).contains("value=\"Fever\""), rfd.getArchived().toString());
	}

	@Test
	void unknownFormIsRefusedByTheFormManager() {
		QueryFormRq query = new QueryFormRq();
		query.setFormManagerURL(url);
		query.setFormID("NO-SUCH-FORM");
		query.setPatient(patient);
		EhrException e = assertThrows(EhrException.class, () -> forms.queryForm(query));
		// The form manager's refusal text is carried inside the EhrException, and is found in its
		// string form.
		assertTrue(e.toString().contains("unknown form: NO-SUCH-FORM"), e.toString());
	}
}
