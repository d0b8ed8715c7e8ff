/*
 * Tests that drive the XDW service bound to the test host, checked against XdsStore. referral
 * builds an open workflow whose first task is done. Submitting it stores a workflow document,
 * retrieving it gives the workflow back, and submitting it again with the retrieved document
 * replaces it. Other tests write a workflow document to a file and run XdwPluginTest.main on it,
 * submit a status that must be refused, and call the loader servlet with the plugin's action on a
 * mocked response.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

import com.lanbelor.ehr.base.plugin.xdw.XdwPluginCreator;
import com.lanbelor.ehr.base.plugin.xdw.XdwServletExecuter;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.definition.WorkflowDefinition;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Task;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.TaskEvent;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Workflow;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.WorkflowEvent;
import com.lanbelor.ehr.base.plugin.xdw.test.XdwPluginTest;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

import stubs.xds.XdsStore;

/**
 * XDW workflow documents through EhrRS_XdwImpl with the XDS registry/repository stand-in:
 * definitions, submit, retrieve and the next step, a status without event code; XdwPluginTest.main
 * checks a workflow document against the XDW schemas.
 */
class EhrRS_XdwImplTest extends XdsTestPatients {

	/**
	 * The identifier of a definition loaded at start, also used as the definition reference of
	 * every workflow built by referral.
	 */
	private static final String REFERRAL = "1.2.3.4.5.99.1";

	@BeforeAll
	static void start() throws Exception {
		start("alice");
	}

	@Test
	void submitQueryRetrieveAndNextStep() throws Exception {
		// Each test binds its own service instance to the shared host.
		EhrRS_XdwImpl rs = EhrTestHost.bind(new EhrRS_XdwImpl(), hs);

		// the definition loaded at the start, with the type code of its configured metadata
		XdwQRsp defs = rs.queryWorkflowDefinition(new XdwQRq());
		WorkflowDefinition referral = defs.getWorkflowDefinitionList().stream().filter(d -> REFERRAL.equals(d.getIdentifier())).findFirst().orElseThrow();
		assertEquals("Referral", referral.getDescription());
		assertEquals("REFERRAL", referral.getTypeCode().getNodeRepresentation());

		EhrPatientClientDto pat = XdsTestPatients.fedPatient(hs, session, "Workflow");
		Workflow wf = referral();
		XdwSubmitRsp first = rs.submitWorkflowDocument(new XdwSubmitRq(pat, wf));
		// A first submission gets document sequence number 1.
		assertEquals(1, first.getWorkflow().getDocumentSequenceNumber());

		// the registry holds it as XDW document in a new folder, the repository its content
		String instance = first.getWorkflow().getInstanceId();
		DocumentItem stored = store().getDocument(first.getWorkflowMetadata().getUUID());
		assertEquals("urn:ihe:iti:xdw:2011", stored.getFormatCode().getNodeRepresentation());
		assertEquals(XdsStore.APPROVED, stored.getDocumentStatus());
		assertTrue(new String(store().retrieve("1.2.3.4.5.8", stored.getUniqueID()).getContent(), StandardCharsets.UTF_8).contains(instance));
		// The patient's XDS id is found from its first id, and the new workflow document must sit
		// in exactly one folder.
		assertEquals(1, store().findDocuments(XdsTestPatients.xdsPid(XdsTestPatients.find(session, pat.getPid().get(0)))).getFolders().size());

		// retrieved, it gives back the workflow
		DocumentClientDto doc = XdsTestPatients.query(hs, pat).stream().filter(d -> stored.getUUID().equals(d.getUUID())).findFirst().orElseThrow();
		Workflow back = rs.retrieveWorkflowDocument(new XdwRetrieveRq(pat, doc)).getWorkflow();
		assertEquals(instance, back.getInstanceId());
		assertEquals("Requested", back.getTaskList().get(0).getTaskType());

		// the next step replaces it
		back.getTaskList().add(task("Referred", "IN_PROGRESS", "referral accepted"));
		// Passing the retrieved document makes this submission a replacement: the sequence number
		// goes to 2 and the old document is deprecated.
		XdwSubmitRsp second = rs.submitWorkflowDocument(new XdwSubmitRq(pat, doc, back));
		assertEquals(2, second.getWorkflow().getDocumentSequenceNumber());
		assertEquals(XdsStore.DEPRECATED, store().getDocument(stored.getUUID()).getDocumentStatus());
		DocumentItem next = store().getDocument(second.getWorkflowMetadata().getUUID());
		assertEquals("RPLC", next.getParentDocumentRelationship());
		assertEquals(stored.getUUID(), next.getParentDocumentID());
	}

	@Test
	void workflowDocumentAgainstTheSchemas() throws Exception {
		EhrRS_XdwImpl rs = EhrTestHost.bind(new EhrRS_XdwImpl(), hs);
		Workflow wf = referral();
		String xdw = new String(rs.submitWorkflowDocument(new XdwSubmitRq(XdsTestPatients.fedPatient(hs, session, "Schema"), wf)).getWorkflowDocument(), StandardCharsets.UTF_8);

		File tmp = new File("tmp"), file = new File(tmp, "test-xdw.xml");
		// mkdir returns false if tmp already exists, and the directory is then left in place by
		// the finally block.
		boolean made = tmp.mkdir();
		try {
			Files.writeString(file.toPath(), xdw);
			XdwPluginTest.main(new String[0]);
			// With its instance id element removed, the document must fail the schema check with a
			// SAXException.
			Files.writeString(file.toPath(), xdw.replaceFirst("<xdw:workflowInstanceId>[^<]*</xdw:workflowInstanceId>", ""));
			assertThrows(SAXException.class, () -> XdwPluginTest.main(new String[0]), "a workflow document without its instance id");
		} finally {
			file.delete();
			if (made)
				tmp.delete();
		}
	}

	@Test
	void workflowStatusWithoutEventCodeIsRefused() throws Exception {
		EhrRS_XdwImpl rs = EhrTestHost.bind(new EhrRS_XdwImpl(), hs);
		Workflow wf = referral();
		// SUSPENDED has no event code, so the submission is refused with that message.
		wf.setStatus("SUSPENDED");
		EhrPatientClientDto pat = XdsTestPatients.fedPatient(hs, session, "NoEventCode");
		Exception e = assertThrows(Exception.class, () -> rs.submitWorkflowDocument(new XdwSubmitRq(pat, wf)));
		assertTrue(String.valueOf(e.getMessage()).contains("No event code found for workflow status 'SUSPENDED'"), e.toString());
	}

	// ------------------------------------------------------------------

	/** a new referral: open, its first task done */
	private static Workflow referral() {
		Workflow wf = new Workflow();
		wf.setStatus("OPEN");
		wf.setDefinitionReferenceList(new ArrayList<String>(List.of(REFERRAL)));
		// The history holds one create event that opened the workflow.
		wf.setDocumentHistoryList(new ArrayList<WorkflowEvent>(List.of(new WorkflowEvent("1", null, "create", null, null, "OPEN"))));
		wf.setTaskList(new ArrayList<Task>(List.of(task("Requested", "COMPLETED", "referral requested"))));
		return wf;
	}

	private static Task task(String type, String status, String description) {
		Task t = new Task();
		t.setTaskType(type);
		t.setStatus(status);
		t.setDescription(description);
		TaskEvent e = new TaskEvent();
		e.setEventType("create");
		e.setStatus(status);
		// Each task gets a single create event with the task's own status.
		t.setTaskEventHistoryList(new ArrayList<TaskEvent>(List.of(e)));
		return t;
	}

	private static XdsStore store() {
		return xds.getStore();
	}

	@Test
	void servletActionOfThePluginIsReachedThroughLoaderServlet() throws Exception {
		// The plugin is obtained for the session before the loader is called with its servlet
		// action.
		session.getPluginAccess(XdwPluginCreator.PLUGIN_NAME);
		HttpServletResponse rsp = EhrTestHost.loader(XdwServletExecuter.ACTION, session.getSessionId());
		verify(rsp).setStatus(HttpServletResponse.SC_OK);
		// The mocked response must get status 200 and no error.
		verify(rsp, never()).sendError(anyInt(), anyString());
	}
}
