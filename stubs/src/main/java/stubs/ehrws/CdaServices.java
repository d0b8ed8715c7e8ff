/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): creation of CDA documents from
 * the data sent (a plain CDA R2 skeleton with the patient, title, codes and the sent content),
 * merging them, reading their XDS metadata back out, and rendering them as HTML or text.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.BppcPolicy;
import com.lanbelor.ehr.ws.client.generated.CcdCreationRq;
import com.lanbelor.ehr.ws.client.generated.CcdCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRq;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataAppendRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataAppendRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataBindingRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataBindingRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaTransformRq;
import com.lanbelor.ehr.ws.client.generated.CdaTransformRsp;
import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrWSCda;
import com.lanbelor.ehr.ws.client.generated.EhrWSCdaTransform;
import com.lanbelor.ehr.ws.client.generated.IheClassificationClientDto;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CdaServices {

    static final String CDA_NS = "urn:hl7-org:v3";
    static final String LOINC = "2.16.840.1.113883.6.1";

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** A CDA document: header from the arguments; body the given section text, or the file as nonXMLBody. */
    static byte[] cda(String title, String typeCode, String confidentiality, String language, EhrPatientClientDto p,
            String sectionText, byte[] file, String mediaType) {
        StringBuilder b = new StringBuilder("<ClinicalDocument xmlns=\"" + CDA_NS + "\">");
        b.append("<id root=\"").append(java.util.UUID.randomUUID()).append("\"/>");
        b.append("<code code=\"").append(esc(typeCode)).append("\" codeSystem=\"" + LOINC + "\"/>");
        b.append("<title>").append(esc(title)).append("</title>");
        b.append("<effectiveTime value=\"").append(java.time.LocalDate.now().toString().replace("-", "")).append("\"/>");
        b.append("<confidentialityCode code=\"").append(esc(confidentiality == null ? "N" : confidentiality)).append("\"/>");
        b.append("<languageCode code=\"").append(esc(language)).append("\"/>");
        b.append("<recordTarget><patientRole>");
        if (p != null && !p.getPid().isEmpty()) {
            b.append("<id extension=\"").append(esc(p.getPid().get(0).getPatientID())).append("\"/>");
        }
        b.append("<patient><name><given>").append(esc(p == null ? null : p.getGivenName())).append("</given><family>")
                .append(esc(p == null ? null : p.getFamilyName())).append("</family></name></patient></patientRole></recordTarget>");
        b.append("<component>");
        if (file != null) {
            b.append("<nonXMLBody><text mediaType=\"").append(esc(mediaType)).append("\" representation=\"B64\">")
                    .append(Base64.getEncoder().encodeToString(file)).append("</text></nonXMLBody>");
        } else {
            b.append("<structuredBody>").append(sectionText).append("</structuredBody>");
        }
        b.append("</component></ClinicalDocument>");
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    static String section(String title, String text) {
        return "<component><section><title>" + esc(title) + "</title><text>" + esc(text) + "</text></section></component>";
    }

    static Document parse(byte[] cda) throws EhrException_Exception {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            return f.newDocumentBuilder().parse(new ByteArrayInputStream(cda));
        } catch (Exception e) {
            throw Store.fault("CDA_PARSE", "not a CDA document: " + e);
        }
    }

    static Element first(Document d, String name) {
        NodeList l = d.getElementsByTagNameNS(CDA_NS, name);
        return l.getLength() == 0 ? null : (Element) l.item(0);
    }

    static IheClassificationClientDto code(String value) {
        if (value == null) {
            return null;
        }
        IheClassificationClientDto c = new IheClassificationClientDto();
        c.setValue(value);
        return c;
    }

    /** The XDS document entry a CDA document gives: title, type, confidentiality, language, patient ID and content. */
    static DocumentClientDto metadata(byte[] cda) throws EhrException_Exception {
        Document d = parse(cda);
        DocumentClientDto doc = new DocumentClientDto();
        doc.setBytes(cda);
        doc.setMimeType("text/xml");
        doc.setName(first(d, "title") == null ? null : first(d, "title").getTextContent());
        doc.setTypeCode(code(first(d, "code") == null ? null : first(d, "code").getAttribute("code")));
        doc.setConfidentialityCode(code(first(d, "confidentialityCode") == null ? null : first(d, "confidentialityCode").getAttribute("code")));
        doc.setLanguageCode(first(d, "languageCode") == null ? null : first(d, "languageCode").getAttribute("code"));
        doc.setCreationTime(first(d, "effectiveTime") == null ? null : first(d, "effectiveTime").getAttribute("value"));
        Element role = first(d, "patientRole");
        Element id = role == null ? null : (Element) role.getElementsByTagNameNS(CDA_NS, "id").item(0);
        doc.setSourceRecordTargetId(id == null ? null : id.getAttribute("extension"));
        return doc;
    }

    static DocumentClientDto metadata(byte[] cda, String classCode, String formatCode, String facilityType, String practice,
            DocumentClientDto parent, String relation) throws EhrException_Exception {
        DocumentClientDto doc = metadata(cda);
        doc.setClassCode(code(classCode));
        doc.setFormatCode(code(formatCode));
        doc.setHealthcareFacilityCode(code(facilityType));
        doc.setPracticeSettingCode(code(practice));
        if (parent != null) {
            doc.setParentDocumentId(parent.getUUID());
            doc.setParentDocumentRelationShip(relation);
        }
        return doc;
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSCda",
            serviceName = "EhrWSCdaService", portName = "EhrWSCdaPort", targetNamespace = Store.NS)
    public static class Cda implements EhrWSCda {
        private final Store store;

        public Cda(Store store) {
            this.store = store;
        }

        /** A BPPC consent document listing the policies agreed to. */
        public CdaBppcCreationRsp createBPPC(CdaBppcCreationRq rq) throws EhrException_Exception {
            store.session(rq);
            StringBuilder text = new StringBuilder();
            for (BppcPolicy p : rq.getBPPCPolicyList()) {
                text.append(section(p.getPolicySetId(), p.getDescription()));
            }
            CdaBppcCreationRsp rsp = new CdaBppcCreationRsp();
            rsp.setCda(cda("Patient Privacy Consent", "57016-8", rq.getConfidentialityCode(), rq.getLocale(), rq.getPatient(),
                    text.toString(), rq.getFile(), rq.getMediaType()));
            rsp.setFormatCode("urn:ihe:iti:bppc:2007");
            rsp.setMimeType("text/xml");
            return store.answer(rq, rsp);
        }

        public CdaLabCreationRsp createLab(CdaLabCreationRq rq) throws EhrException_Exception {
            store.session(rq);
            String speciality = rq.getSpeciality() == null ? "" : rq.getSpeciality().getDisplayName();
            CdaLabCreationRsp rsp = new CdaLabCreationRsp();
            rsp.setCda(cda("Laboratory Report " + speciality, "11502-2", rq.getConfidentialityCode(), rq.getLocale(), rq.getPatient(),
                    section(speciality, ""), rq.getFile(), rq.getMediaType()));
            rsp.setFormatCode("urn:ihe:lab:xd-lab:2008");
            rsp.setMimeType("text/xml");
            return store.answer(rq, rsp);
        }

        private CcdCreationRsp ccd(CcdCreationRq rq, String formatCode) throws EhrException_Exception {
            store.session(rq);
            CcdCreationRsp rsp = new CcdCreationRsp();
            rsp.setCda(cda(rq.getTitle(), rq.getTypeCode() != null ? rq.getTypeCode() : "34133-9", rq.getConfidentialityCode(), null,
                    rq.getPatient(), section(rq.getTitle(), ""), rq.getFile(), rq.getMediaType()));
            rsp.setFormatCode(formatCode);
            rsp.setMimeType("text/xml");
            return store.answer(rq, rsp);
        }

        public CcdCreationRsp createCCD(CcdCreationRq rq) throws EhrException_Exception {
            return ccd(rq, "urn:hl7-org:ccd");
        }

        public CcdCreationRsp createC32(CcdCreationRq rq) throws EhrException_Exception {
            return ccd(rq, "urn:hitsp:c32");
        }

        /** A level 1 document wrapping the sent file. */
        public CdaLevel1CreationRsp createCdaLevel1(CdaLevel1CreationRq rq) throws EhrException_Exception {
            store.session(rq);
            CdaLevel1CreationRsp rsp = new CdaLevel1CreationRsp();
            rsp.setCda(cda(rq.getTitle(), rq.getTypeCode(), rq.getConfidentialityCode(), rq.getLocale(), rq.getPatient(), "",
                    rq.getFile(), rq.getMimeType()));
            rsp.setFormatCode("urn:ihe:iti:xds-sd:" + (rq.getMimeType() == null ? "text" : rq.getMimeType().replace('/', ':')) + ":2008");
            rsp.setMimeType("text/xml");
            return store.answer(rq, rsp);
        }

        /** One document with the sections of all sent documents, in their order; header from the first. */
        public CdaMergeRsp mergeCDAs(CdaMergeRq rq) throws EhrException_Exception {
            store.session(rq);
            if (rq.getDocumentList().isEmpty()) {
                throw Store.fault("CDA_MERGE", "nothing to merge");
            }
            StringBuilder sections = new StringBuilder();
            for (byte[] c : rq.getDocumentList()) {
                NodeList l = parse(c).getElementsByTagNameNS(CDA_NS, "section");
                for (int i = 0; i < l.getLength(); i++) {
                    Element s = (Element) l.item(i);
                    Element t = (Element) s.getElementsByTagNameNS(CDA_NS, "title").item(0);
                    Element x = (Element) s.getElementsByTagNameNS(CDA_NS, "text").item(0);
                    sections.append(section(t == null ? "" : t.getTextContent(), x == null ? "" : x.getTextContent()));
                }
            }
            DocumentClientDto head = metadata(rq.getDocumentList().get(0));
            EhrPatientClientDto p = new EhrPatientClientDto();
            if (head.getSourceRecordTargetId() != null) {
                p.getPid().add(new com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto());
                p.getPid().get(0).setPatientID(head.getSourceRecordTargetId());
            }
            CdaMergeRsp rsp = new CdaMergeRsp();
            rsp.setCda(cda(head.getName(), head.getTypeCode().getValue(), head.getConfidentialityCode().getValue(),
                    rq.getLanguageCode(), p, sections.toString(), null, null));
            rsp.setMimeType("text/xml");
            return store.answer(rq, rsp);
        }

        public CdaMetadataBindingRsp getCdaMetadataBinding(CdaMetadataBindingRq rq) throws EhrException_Exception {
            store.session(rq);
            SourceSubmissionClientDto sub = new SourceSubmissionClientDto();
            for (byte[] c : rq.getDocumentList()) {
                sub.getDocuments().add(metadata(c));
            }
            CdaMetadataBindingRsp rsp = new CdaMetadataBindingRsp();
            rsp.setSrcSubmission(sub);
            return store.answer(rq, rsp);
        }

        public CdaMetadataCreationRsp createCdaMetadata(CdaMetadataCreationRq rq) throws EhrException_Exception {
            store.session(rq);
            SourceSubmissionClientDto sub = new SourceSubmissionClientDto();
            sub.getDocuments().add(metadata(rq.getCda(), rq.getClassCode(), rq.getFormatCode(), rq.getHealthcareFacilityTypeCode(),
                    rq.getPracticeSettingCode(), rq.getParentDocument(), rq.getParentDocumentRelationship()));
            CdaMetadataCreationRsp rsp = new CdaMetadataCreationRsp();
            rsp.setSrcSubmission(sub);
            return store.answer(rq, rsp);
        }

        public CdaMetadataAppendRsp appendCdaMetadata(CdaMetadataAppendRq rq) throws EhrException_Exception {
            store.session(rq);
            SourceSubmissionClientDto sub = rq.getSrcSubmission() != null ? rq.getSrcSubmission() : new SourceSubmissionClientDto();
            sub.getDocuments().add(metadata(rq.getCda(), rq.getClassCode(), rq.getFormatCode(), rq.getHealthcareFacilityTypeCode(),
                    rq.getPracticeSettingCode(), rq.getParentDocument(), rq.getParentDocumentRelationship()));
            CdaMetadataAppendRsp rsp = new CdaMetadataAppendRsp();
            rsp.setSrcSubmission(sub);
            return store.answer(rq, rsp);
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSCdaTransform",
            serviceName = "EhrWSCdaTransformService", portName = "EhrWSCdaTransformPort", targetNamespace = Store.NS)
    public static class CdaTransform implements EhrWSCdaTransform {
        private final Store store;

        public CdaTransform(Store store) {
            this.store = store;
        }

        /** HTML of the title and sections (with the style sheet given); the "PDF" is their plain text. */
        public CdaTransformRsp transformCda(CdaTransformRq rq) throws EhrException_Exception {
            store.session(rq);
            Document d = parse(rq.getCda());
            StringBuilder html = new StringBuilder("<html><head>");
            if (rq.getBaseStyleUrl() != null) {
                html.append("<link rel=\"stylesheet\" href=\"").append(esc(rq.getBaseStyleUrl())).append("\"/>");
            }
            html.append("</head><body class=\"").append(esc(rq.getStyleTheme())).append("\">");
            StringBuilder text = new StringBuilder();
            Element title = first(d, "title");
            html.append("<h1>").append(esc(title == null ? "" : title.getTextContent())).append("</h1>");
            text.append(title == null ? "" : title.getTextContent()).append('\n');
            NodeList sections = d.getElementsByTagNameNS(CDA_NS, "section");
            for (int i = 0; i < sections.getLength(); i++) {
                String t = ((Element) sections.item(i)).getElementsByTagNameNS(CDA_NS, "title").item(0).getTextContent();
                String x = ((Element) sections.item(i)).getElementsByTagNameNS(CDA_NS, "text").item(0).getTextContent();
                html.append("<h2>").append(esc(t)).append("</h2><p>").append(esc(x)).append("</p>");
                text.append(t).append(": ").append(x).append('\n');
            }
            if (rq.isRenderCdaLevel1() && first(d, "nonXMLBody") != null) {
                html.append("<p>[").append(esc(((Element) first(d, "nonXMLBody").getElementsByTagNameNS(CDA_NS, "text").item(0))
                        .getAttribute("mediaType"))).append("]</p>");
            }
            html.append("</body></html>");
            CdaTransformRsp rsp = new CdaTransformRsp();
            rsp.setHtml(rq.isRenderHtml() ? html.toString() : null);
            rsp.setPdf(rq.isRenderPdf() ? text.toString().getBytes(StandardCharsets.UTF_8) : null);
            return store.answer(rq, rsp);
        }
    }
}
