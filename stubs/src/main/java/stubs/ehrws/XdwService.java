/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): XDW workflow documents. Each
 * submitted workflow becomes an XDS document of the Store that replaces its parent.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdw;
import com.lanbelor.ehr.ws.client.generated.Workflow;
import com.lanbelor.ehr.ws.client.generated.WorkflowEvent;
import com.lanbelor.ehr.ws.client.generated.XdwCfgRq;
import com.lanbelor.ehr.ws.client.generated.XdwCfgRsp;
import com.lanbelor.ehr.ws.client.generated.XdwQRq;
import com.lanbelor.ehr.ws.client.generated.XdwQRsp;
import com.lanbelor.ehr.ws.client.generated.XdwRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.XdwRetrieveRsp;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRq;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRsp;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.jws.WebService;

@WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSXdw",
        serviceName = "EhrWSXdwService", portName = "EhrWSXdwPort", targetNamespace = Store.NS)
public class XdwService implements EhrWSXdw {

    static final String XDW_FORMAT = "urn:ihe:iti:xdw:2011:workflowDocument";

    private final Store store;

    public XdwService(Store store) {
        this.store = store;
    }

    public XdwCfgRsp loadXdwConfiguration(XdwCfgRq rq) throws EhrException_Exception {
        return store.answer(rq, new XdwCfgRsp());
    }

    public XdwQRsp queryWorkflowDefinition(XdwQRq rq) throws EhrException_Exception {
        XdwQRsp rsp = new XdwQRsp();
        synchronized (store) {
            rsp.getWorkflowDefinitionList().addAll(store.workflowDefinitions.values());
        }
        return store.answer(rq, rsp);
    }

    /** A new version of the workflow: next sequence number, one more history event, the parent document replaced. */
    public XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq rq) throws EhrException_Exception {
        Store.Session s = store.session(rq);
        Workflow w = rq.getWorkflow();
        synchronized (store) {
            Workflow previous = null;
            DocumentClientDto parent = null;
            if (rq.getParentWorkflowDocument() != null) {
                parent = XdsServices.find(store, rq.getParentWorkflowDocument());
                previous = parent == null ? null : store.workflows.get(parent.getUUID());
                if (previous == null) {
                    throw Store.fault("XDW_UNKNOWN_PARENT", "no such workflow document");
                }
            }
            if (w.getDefinitionReferenceList().isEmpty() || !store.workflowDefinitions.containsKey(w.getDefinitionReferenceList().get(0))) {
                throw Store.fault("XDW_UNKNOWN_DEFINITION", "the workflow refers to no known definition");
            }
            if (w.getInstanceId() == null) {
                w.setInstanceId(previous != null ? previous.getInstanceId() : "urn:oid:" + store.nextId("2.25."));
            }
            if (w.getStatus() == null) {
                w.setStatus(store.workflowDefinitions.get(w.getDefinitionReferenceList().get(0)).getInitWorkflowStatus());
            }
            w.setDocumentSequenceNumber(previous == null ? 1 : previous.getDocumentSequenceNumber() + 1);
            if (previous != null) {
                w.getDocumentHistoryList().addAll(0, previous.getDocumentHistoryList());
            }
            WorkflowEvent e = new WorkflowEvent();
            e.setIdentifier(store.nextId("event-"));
            e.setAuthor(Store.uidOf(s.user));
            e.setPreviousStatus(previous == null ? null : previous.getStatus());
            e.setActualStatus(w.getStatus());
            w.getDocumentHistoryList().add(e);

            String xml = "<XDW.WorkflowDocument xmlns=\"urn:ihe:iti:xdw:2011\"><workflowInstanceId>" + w.getInstanceId()
                    + "</workflowInstanceId><workflowDocumentSequenceNumber>" + w.getDocumentSequenceNumber()
                    + "</workflowDocumentSequenceNumber><workflowStatus>" + w.getStatus() + "</workflowStatus><workflowDefinitionReference>"
                    + w.getDefinitionReferenceList().get(0) + "</workflowDefinitionReference></XDW.WorkflowDocument>";
            DocumentClientDto doc = new DocumentClientDto();
            doc.setUUID("urn:uuid:" + UUID.randomUUID());
            doc.setUniqueId(store.nextId("2.25."));
            doc.setBytes(xml.getBytes(StandardCharsets.UTF_8));
            doc.setMimeType("text/xml");
            doc.setFormatCode(CdaServices.code(XDW_FORMAT));
            doc.setAvailability(XdsServices.APPROVED);
            doc.setPatientId(rq.getPatient().getPid().get(0).getPatientID());
            if (parent != null) {
                doc.setParentDocumentId(parent.getUUID());
                doc.setParentDocumentRelationShip("RPLC");
                parent.setAvailability(XdsServices.DEPRECATED);
            }
            store.documents.put(doc.getUUID(), doc);
            store.workflows.put(doc.getUUID(), w);

            XdwSubmitRsp rsp = new XdwSubmitRsp();
            rsp.setWorkflow(w);
            rsp.setWorkflowDocument(doc.getBytes());
            rsp.setWorkflowMetadata(XdsServices.entry(doc));
            return store.answer(rq, rsp);
        }
    }

    public XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq rq) throws EhrException_Exception {
        store.session(rq);
        XdwRetrieveRsp rsp = new XdwRetrieveRsp();
        synchronized (store) {
            DocumentClientDto d = rq.getWorkflowDocument() == null ? null : XdsServices.find(store, rq.getWorkflowDocument());
            rsp.setWorkflow(d == null ? null : store.workflows.get(d.getUUID()));
        }
        if (rsp.getWorkflow() == null) {
            throw Store.fault("XDW_UNKNOWN_DOCUMENT", "no such workflow document");
        }
        return store.answer(rq, rsp);
    }
}
