/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): the XDS document source and
 * consumer. Submitted documents, folders and their associations stay in the Store; the consumer
 * queries and retrieves them.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.AssociationClientDto;
import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrRequestBase;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DReq;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdsCons;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdsSrc;
import com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrRsp;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocHistoryRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentByUidReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentReturnAllRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQFolderRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQGetAllRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrXdsRetrReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsRetrRsp;
import com.lanbelor.ehr.ws.client.generated.FolderClientDto;
import com.lanbelor.ehr.ws.client.generated.IheClassificationClientDto;
import com.lanbelor.ehr.ws.client.generated.PatientContentClientDto;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsIClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsIKosInfoClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocument;
import com.lanbelor.ehr.ws.client.generated.XdsSrcApRpReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcApproveReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcDeleteReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcDeprecateReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcLinkReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUnlinkReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUpdateReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUploadReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUploadRsp;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.jws.WebService;

/**
 * The source side gives each submitted document a fresh UUID, a unique ID when it has none, the
 * patient's first PID, a SHA-1 hex hash and size of its content, and "Approved" availability. It
 * also records association objects to a parent document or folder. Every call first passes the
 * request to store.session and returns through store.answer, with work on the shared store done
 * under a lock on it. Query answers carry copies of the document metadata without the content
 * bytes, and retrieval calls return the stored bytes.
 */
public class XdsServices {

    static final String APPROVED = "Approved";
    static final String DEPRECATED = "Deprecated";

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSXdsSrc",
            serviceName = "EhrWSXdsSrcService", portName = "EhrWSXdsSrcPort", targetNamespace = Store.NS)
    public static class XdsSrc implements EhrWSXdsSrc {
        private final Store store;

        public XdsSrc(Store store) {
            this.store = store;
        }

        private XdsSrcSubmitRsp done(EhrRequestBase rq, EhrPatientClientDto patient) throws EhrException_Exception {
            XdsSrcSubmitRsp rsp = new XdsSrcSubmitRsp();
            rsp.setResponseData(patient);
            return store.answer(rq, rsp);
        }

        private DocumentClientDto stored(DocumentClientDto d) throws EhrException_Exception {
            DocumentClientDto have = d == null ? null : find(store, d);
            if (have == null) {
                throw Store.fault("XDS_UNKNOWN_DOCUMENT", "no such document");
            }
            return have;
        }

        private void associate(String type, String source, String target) {
            AssociationClientDto a = new AssociationClientDto();
            a.setUuid("urn:uuid:" + UUID.randomUUID());
            a.setAssociationType(type);
            a.setSourceObject(source);
            a.setTargetObject(target);
            store.associations.add(a);
        }

        /** Registers the submission's documents (and folder) for the patient; with a parent, related to it by the relation. */
        private EhrPatientClientDto register(XdsSrcSubmitReq rq, DocumentClientDto parent, String relation) throws Exception {
            store.session(rq);
            EhrPatientClientDto patient = rq.getPatient();
            if (patient == null || patient.getPid().isEmpty()) {
                throw Store.fault("XDS_NO_PATIENT", "the submission names no patient");
            }
            SourceSubmissionClientDto sub = rq.getSrcSubmission();
            synchronized (store) {
                FolderClientDto folder = sub.getFolder();
                if (folder != null) {
                    if (folder.getUuid() == null) {
                        folder.setUuid("urn:uuid:" + UUID.randomUUID());
                    }
                    folder.setPatientId(patient.getPid().get(0).getPatientID());
                    store.folders.put(folder.getUuid(), folder);
                }
                for (DocumentClientDto d : sub.getDocuments()) {
                    d.setUUID("urn:uuid:" + UUID.randomUUID());
                    if (d.getUniqueId() == null) {
                        d.setUniqueId(store.nextId("2.25.") );
                    }
                    d.setPatientId(patient.getPid().get(0).getPatientID());
                    d.setAvailability(APPROVED);
                    if (d.getBytes() != null) {
                        d.setSize(d.getBytes().length);
                        StringBuilder hash = new StringBuilder();
                        for (byte b : MessageDigest.getInstance("SHA-1").digest(d.getBytes())) {
                            hash.append(String.format("%02x", b));
                        }
                        d.setHash(hash.toString());
                    }
                    if (parent != null) {
                        d.setParentDocumentId(parent.getUUID());
                        d.setParentDocumentRelationShip(relation);
                        associate(relation, d.getUUID(), parent.getUUID());
                    }
                    if (folder != null) {
                        associate("HasMember", folder.getUuid(), d.getUUID());
                    }
                    store.documents.put(d.getUUID(), d);
                }
                store.audit(store.session(rq), patient, "submitDocument " + sub.getDocuments().size());
            }
            return patient;
        }

        private XdsSrcSubmitRsp related(XdsSrcApRpReq rq, String relation, boolean replaces) throws EhrException_Exception {
            try {
                DocumentClientDto old = stored(rq.getOldDocument());
                EhrPatientClientDto p = register(rq, old, relation);
                if (replaces) {
                    old.setAvailability(DEPRECATED);
                }
                return done(rq, p);
            } catch (EhrException_Exception e) {
                throw e;
            } catch (Exception e) {
                throw Store.fault("XDS_SUBMIT", e.toString());
            }
        }

        public XdsSrcSubmitRsp submit(XdsSrcSubmitReq rq) throws EhrException_Exception {
            try {
                return done(rq, register(rq, null, null));
            } catch (EhrException_Exception e) {
                throw e;
            } catch (Exception e) {
                throw Store.fault("XDS_SUBMIT", e.toString());
            }
        }

        public XdsSrcSubmitRsp append(XdsSrcApRpReq rq) throws EhrException_Exception {
            return related(rq, "APND", false);
        }

        public XdsSrcSubmitRsp replace(XdsSrcApRpReq rq) throws EhrException_Exception {
            return related(rq, "RPLC", true);
        }

        public XdsSrcSubmitRsp transform(XdsSrcApRpReq rq) throws EhrException_Exception {
            return related(rq, "XFRM", false);
        }

        public XdsSrcSubmitRsp transformAndReplace(XdsSrcApRpReq rq) throws EhrException_Exception {
            return related(rq, "XFRM_RPLC", true);
        }

        /** The submission's documents now belong to the request's patient. */
        public XdsSrcSubmitRsp move(XdsSrcSubmitReq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                for (DocumentClientDto d : rq.getSrcSubmission().getDocuments()) {
                    stored(d).setPatientId(rq.getPatient().getPid().get(0).getPatientID());
                }
            }
            return done(rq, rq.getPatient());
        }

        public XdsSrcSubmitRsp delete(XdsSrcDeleteReq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                if (rq.getDocument() != null) {
                    String uuid = stored(rq.getDocument()).getUUID();
                    store.documents.remove(uuid);
                    store.associations.removeIf(a -> uuid.equals(a.getSourceObject()) || uuid.equals(a.getTargetObject()));
                }
                if (rq.getFolder() != null) {
                    store.folders.remove(rq.getFolder().getUuid());
                }
            }
            return done(rq, rq.getPatient());
        }

        public XdsSrcSubmitRsp approve(XdsSrcApproveReq rq) throws EhrException_Exception {
            store.session(rq);
            stored(rq.getDocument()).setAvailability(APPROVED);
            return done(rq, rq.getPatient());
        }

        public XdsSrcSubmitRsp deprecate(XdsSrcDeprecateReq rq) throws EhrException_Exception {
            store.session(rq);
            stored(rq.getDocument()).setAvailability(DEPRECATED);
            return done(rq, rq.getPatient());
        }

        /** New metadata for a stored document; its content, identity and state stay. */
        public XdsSrcSubmitRsp update(XdsSrcUpdateReq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                DocumentClientDto old = stored(rq.getDocument());
                DocumentClientDto d = rq.getDocument();
                d.setUUID(old.getUUID());
                d.setUniqueId(old.getUniqueId());
                d.setBytes(old.getBytes());
                d.setPatientId(old.getPatientId());
                d.setAvailability(old.getAvailability());
                store.documents.put(d.getUUID(), d);
            }
            return done(rq, rq.getPatient());
        }

        public XdsSrcSubmitRsp link(XdsSrcLinkReq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                associate(rq.getRelation(), stored(rq.getDocumentSource()).getUUID(), stored(rq.getDocumentTarget()).getUUID());
            }
            return done(rq, rq.getPatient());
        }

        public XdsSrcSubmitRsp unlink(XdsSrcUnlinkReq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                String uuid = stored(rq.getDocument()).getUUID();
                store.associations.removeIf(a -> uuid.equals(a.getSourceObject()) && !"HasMember".equals(a.getAssociationType()));
            }
            return done(rq, rq.getPatient());
        }

        public XdsSrcUploadRsp uploadFile(XdsSrcUploadReq rq) throws EhrException_Exception {
            store.session(rq);
            String id = rq.getFileID() != null ? rq.getFileID() : store.nextId("file-");
            synchronized (store) {
                store.files.put(id, rq.getDocument());
            }
            XdsSrcUploadRsp rsp = new XdsSrcUploadRsp();
            rsp.setFileID(id);
            return store.answer(rq, rsp);
        }

        public XdsSrcUploadRsp removeFile(XdsSrcUploadReq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                if (store.files.remove(rq.getFileID()) == null) {
                    throw Store.fault("XDS_UNKNOWN_FILE", "no file " + rq.getFileID());
                }
            }
            XdsSrcUploadRsp rsp = new XdsSrcUploadRsp();
            rsp.setFileID(rq.getFileID());
            return store.answer(rq, rsp);
        }
    }

    /** The stored document named by the given one's UUID or unique ID. */
    static DocumentClientDto find(Store store, DocumentClientDto d) {
        synchronized (store) {
            for (DocumentClientDto have : store.documents.values()) {
                if (have.getUUID().equals(d.getUUID()) || have.getUniqueId().equals(d.getUniqueId())) {
                    return have;
                }
            }
        }
        return null;
    }

    /** The document as a query returns it: its metadata without the content. */
    static DocumentClientDto entry(DocumentClientDto d) {
        byte[] bytes = d.getBytes();
        d.setBytes(null);
        DocumentClientDto copy = new DocumentClientDto();
        for (java.lang.reflect.Field f : DocumentClientDto.class.getDeclaredFields()) {
            try {
                f.setAccessible(true);
                f.set(copy, f.get(d));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        d.setBytes(bytes);
        return copy;
    }

    static boolean codeIn(List<IheClassificationClientDto> wanted, IheClassificationClientDto have) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (IheClassificationClientDto w : wanted) {
            if (have != null && w.getNodeRepresentation() != null && w.getNodeRepresentation().equals(have.getNodeRepresentation())) {
                return true;
            }
        }
        return false;
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSXdsCons",
            serviceName = "EhrWSXdsConsService", portName = "EhrWSXdsConsPort", targetNamespace = Store.NS)
    public static class XdsCons implements EhrWSXdsCons {
        private final Store store;

        public XdsCons(Store store) {
            this.store = store;
        }

        private static boolean ofPatient(List<EhrPIDClientDto> pids, String patientId) {
            for (EhrPIDClientDto p : pids) {
                if (p.getPatientID().equals(patientId)) {
                    return true;
                }
            }
            return false;
        }

        /** The patient's documents that pass the filter (null: all, deprecated ones too) and, if asked, folders. */
        private EhrXdsQRsp content(EhrRequestBase rq, List<EhrPIDClientDto> pids, XdsQArgsDocument q, boolean withHistory,
                boolean documents, boolean folders) throws EhrException_Exception {
            store.session(rq);
            PatientContentClientDto c = new PatientContentClientDto();
            synchronized (store) {
                for (DocumentClientDto d : documents ? store.documents.values() : new ArrayList<DocumentClientDto>()) {
                    if (ofPatient(pids, d.getPatientId()) && (q == null
                            || ((withHistory || APPROVED.equals(d.getAvailability())) && codeIn(q.getClassCodes(), d.getClassCode())
                            && codeIn(q.getFormatCodes(), d.getFormatCode()) && codeIn(q.getTypeCodes(), d.getTypeCode())
                            && codeIn(q.getConfidentialityCodes(), d.getConfidentialityCode())))) {
                        c.getDocuments().add(entry(d));
                    }
                }
                for (FolderClientDto f : folders ? store.folders.values() : new ArrayList<FolderClientDto>()) {
                    if (ofPatient(pids, f.getPatientId())) {
                        c.getFolders().add(f);
                    }
                }
            }
            EhrXdsQRsp rsp = new EhrXdsQRsp();
            rsp.setResponseData(c);
            return store.answer(rq, rsp);
        }

        public EhrXdsQRsp queryDocuments(EhrXdsQDocumentRq rq) throws EhrException_Exception {
            return content(rq, rq.getRequestData(), rq.getXdsQArgsDocument(), false, true, false);
        }

        public EhrXdsQRsp queryDocumentsReturnAll(EhrXdsQDocumentReturnAllRq rq) throws EhrException_Exception {
            return content(rq, rq.getRequestData(), rq.getXdsQArgsDocument(), rq.getXdsQArgsDocument().isIncludeHistory(), true, false);
        }

        public EhrXdsQRsp queryFolders(EhrXdsQFolderRq rq) throws EhrException_Exception {
            return content(rq, rq.getRequestData(), null, true, false, true);
        }

        public EhrXdsQRsp queryPatientContent(EhrXdsQGetAllRq rq) throws EhrException_Exception {
            return content(rq, rq.getRequestData(), null, true, true, true);
        }

        public EhrXdsQRsp queryDocumentsByUid(EhrXdsQDocumentByUidReq rq) throws EhrException_Exception {
            store.session(rq);
            PatientContentClientDto c = new PatientContentClientDto();
            synchronized (store) {
                for (DocumentClientDto d : store.documents.values()) {
                    if (rq.getXdsQArgsDocumentByUid().getUniqueIds().contains(d.getUniqueId())
                            || rq.getXdsQArgsDocumentByUid().getUuids().contains(d.getUUID())) {
                        c.getDocuments().add(entry(d));
                    }
                }
            }
            EhrXdsQRsp rsp = new EhrXdsQRsp();
            rsp.setResponseData(c);
            return store.answer(rq, rsp);
        }

        /** The document and the ones it was made from, newest first. */
        public EhrXdsQRsp queryDocHistory(EhrXdsQDocHistoryRq rq) throws EhrException_Exception {
            store.session(rq);
            PatientContentClientDto c = new PatientContentClientDto();
            synchronized (store) {
                DocumentClientDto d = store.documents.get(rq.getXdsQArgsDocHistory().getUUID());
                while (d != null) {
                    c.getDocuments().add(entry(d));
                    d = d.getParentDocumentId() == null ? null : store.documents.get(d.getParentDocumentId());
                }
            }
            EhrXdsQRsp rsp = new EhrXdsQRsp();
            rsp.setResponseData(c);
            return store.answer(rq, rsp);
        }

        private DocumentClientDto stored(EhrXdsRetrReq rq) throws EhrException_Exception {
            store.session(rq);
            DocumentClientDto d = rq.getRequestData() == null ? null : find(store, rq.getRequestData());
            if (d == null) {
                throw Store.fault("XDS_UNKNOWN_DOCUMENT", "no such document");
            }
            return d;
        }

        public EhrXdsRetrRsp retrieveDocument(EhrXdsRetrReq rq) throws EhrException_Exception {
            DocumentClientDto d = stored(rq);
            EhrPatientClientDto owner = new EhrPatientClientDto();
            owner.getPid().add(new EhrPIDClientDto());
            owner.getPid().get(0).setPatientID(d.getPatientId());
            store.audit(store.session(rq), owner, "retrieveDocument " + d.getUniqueId());
            EhrXdsRetrRsp rsp = new EhrXdsRetrRsp();
            rsp.setDocument(d.getBytes());
            rsp.setMimeType(d.getMimeType());
            return store.answer(rq, rsp);
        }

        /** The imaging manifest is the document itself: its unique ID is the manifest's instance UID. */
        public EhrXdsIRetrRsp retrieveXdsIData(EhrXdsRetrReq rq) throws EhrException_Exception {
            DocumentClientDto d = stored(rq);
            XdsIKosInfoClientDto kos = new XdsIKosInfoClientDto();
            kos.setSopInstanceUID(d.getUniqueId());
            XdsIClientDto x = new XdsIClientDto();
            x.setKosInfo(kos);
            EhrXdsIRetrRsp rsp = new EhrXdsIRetrRsp();
            rsp.setResponseData(x);
            return store.answer(rq, rsp);
        }

        /** The image is the content of the stored document whose unique ID is the frame's instance UID. */
        public EhrXdsIRetrRsp retrieveWadoImg(EhrXdsIRetrReq rq) throws EhrException_Exception {
            store.session(rq);
            DocumentClientDto want = new DocumentClientDto();
            want.setUniqueId(rq.getRequestData().getInstanceUID());
            DocumentClientDto d = find(store, want);
            if (d == null) {
                throw Store.fault("XDS_UNKNOWN_DOCUMENT", "no instance " + want.getUniqueId());
            }
            EhrXdsIRetrRsp rsp = new EhrXdsIRetrRsp();
            rsp.setWadoImage(d.getBytes());
            return store.answer(rq, rsp);
        }

        public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq rq) throws EhrException_Exception {
            store.session(rq);
            if (rq.getStudyUID() == null) {
                throw Store.fault("XDS_I_3D", "no study to render");
            }
            return store.answer(rq, new EhrTrigger3DRsp());
        }
    }
}
