/*
 * Drives an end-to-end walk through the national web-service interface from the command line. main
 * creates the interface for the endpoint given as the first argument, logs in, looks up a patient
 * by family name and country and attaches a TRC assertion for that patient. It then queries
 * documents, submits an image file, queries again, retrieves the submitted document to disk and
 * logs out. All helpers share the static webService handle, and the order matters: the login
 * result supplies the identity assertion for the TRC step, and the document unique ID fixed at
 * class load links the submit step to the retrieve step.
 */
package demo;

import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.IheClassificationClientDto;
import com.lanbelor.ehr.ws.client.generated.PatientContentClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyGroup;
import com.lanbelor.ehr.ws.client.generated.PolicyPreset;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SubmissionSetClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocument;
import com.lanbelor.ehr.ws.interfaces.InterfaceFactory;
import com.lanbelor.ehr.ws.interfaces.NationalInterface;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;
import com.lanbelor.ehr.ws.util.SWSFsUtil;
import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;
import com.sun.org.apache.xerces.internal.jaxp.datatype.DatatypeFactoryImpl;
import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DEPRECATED__NI_b_ClientDemo
{
    /**
     * Assigned once in main; every helper calls through it, so none may run before main has
     * created it. The casts to ObriBexInterface require the created object to implement that
     * interface too, or they throw ClassCastException.
     */
    private static NationalInterface webService = null;
    /**
     * Computed once per class load from the current time, e.g. "demo.DOC-UUID_123" for a
     * millisecond count of 123, so each run submits and then retrieves a document under the same
     * new unique ID.
     */
    private static final String submitDocUniqueId = "demo.DOC-UUID_" + System.currentTimeMillis();

    public static void main(String[] args) throws Exception
    {
        // A missing endpoint argument stops the run before any service call.
        if (args == null || args.length < 1)
            throw new Exception("Need entpointUrl; e.g.: http://ehr-node.example:8181");
        String endpointUrl = args[0];
        System.out.println("NI_b_ClientDemo.main: START creating WS-Interface\n");
        System.out.println("NI_b_ClientDemo.main: using enpointUrl= " + endpointUrl);
        webService = InterfaceFactory.createNationalInterface(endpointUrl);
        System.out.println("\nNI_b_ClientDemo.main: END creating WS-Interface\n\n");

        /* -------- Login ---------- */
        System.out.println("NI_b_ClientDemo.main: START LOGIN\n");
        SpiritUserClientDto usr = login();
        System.out.println("\nNI_b_ClientDemo.main: FINISHED LOGIN\n\n");

        /* -------- XCPD of FR-Pat ---------- */
        System.out.println("NI_b_ClientDemo.main: START XCPD for FR-Patient\n");
        // Only the first match is used; with no match this is null, so the TRC step only prints a
        // notice and the document query returns null.
        EhrPatientClientDto frPat = xcpd("TestPatient2", "FR");
        System.out.println("\nNI_b_ClientDemo.main: FINISHED XCPD for FR-Patient\n\n");

        /* -------- TRCAssertion ---------- */
        System.out.println("NI_b_ClientDemo.main: START setTRC for FR-Patient\n");
        setTRCAssertion(usr, frPat);
        System.out.println("\nNI_b_ClientDemo.main: FINISHED setTRC for FR-Patient\n\n");

        /* -------- XDSQ of FR-Pat ---------- */
        System.out.println("NI_b_ClientDemo.main: START XDSQ for FR-Patient\n");
        PatientContentClientDto frPC = queryDocs(frPat);
        System.out.println("\nNI_b_ClientDemo.main: FINISHED XDSQ for FR-Patient\n\n");

        /* -------- XDSS of FR-Pat ---------- */
        System.out.println("NI_b_ClientDemo.main: START XDSS for FR-Patient\n");
        // The submitted file is tagged with submitDocUniqueId, which the retrieve step below asks
        // for again.
        feedDoc(frPat, new File("demodata/myFirstBaseDoc.jpg"));
        System.out.println("NI_b_ClientDemo.main: FINISHED XDSS for FR-Patient\n");

        System.out.println("NI_b_ClientDemo.main: START XDSQ for FR-Patient\n");
        // The second query result replaces the first, so retrieval works on the content seen after
        // the submit.
        frPC = queryDocs(frPat);
        System.out.println("\nNI_b_ClientDemo.main: FINISHED XDSQ for FR-Patient\n\n");

        /* -------- XDSR of FR-Pat ---------- */
        System.out.println("NI_b_ClientDemo.main: START XDSR for FR-Patient\n");
        retrieveDoc(frPC, submitDocUniqueId);
        System.out.println("\nNI_b_ClientDemo.main: FINISHED XDSR for FR-Patient\n\n");

        /* -------- LogOff ---------- */
        System.out.println("NI_b_ClientDemo.main: START LOGOUT");
        ((ObriBexInterface) webService).usrLogout();
        System.out.println("NI_b_ClientDemo.main: FINISHED LOGOUT\n\n");
    }

    /**
     * Builds a submission of one document inside one submission set. The document gets
     * submitDocUniqueId, the file's bytes and fixed author, language, name and description. Each
     * classification code is filled with a node representation, a display value and one schema
     * entry before being attached. The mime type is fixed to image/jpeg, and the service's answer
     * to submitDocument is returned as is.
     */
    public static EhrPatientClientDto feedDoc(EhrPatientClientDto patient, File file) throws Exception
    {
        SourceSubmissionClientDto subm = new SourceSubmissionClientDto();
        SubmissionSetClientDto subSet = new SubmissionSetClientDto();
        subm.setSubmissionSet(subSet);
        subSet.getAuthorPerson().add("subm.authorPerson");
        subSet.setDescription("subm.description");
        DocumentClientDto doc = new DocumentClientDto();

        subm.getDocuments().add(doc);
        doc.setUniqueId(submitDocUniqueId);
        doc.setBytes(SWSFsUtil.readFromFile(file));
        doc.getAuthorPerson().add("doc.authorPerson");
        doc.getLegalAuthenticator().add("doc.authorPerson");

        doc.setLanguageCode("DE-TI");
        doc.setDescription("doc.Description");
        doc.setName("doc.name");

        doc.setMimeType("image/jpeg");
        IheClassificationClientDto formatCode = new IheClassificationClientDto();
        formatCode.setNodeRepresentation("Generic Image");
        formatCode.setValue("Generic Image");
        formatCode.getSchema().add("Connect-a-thon formatCodes");
        doc.setFormatCode(formatCode);

        IheClassificationClientDto contentTypeCode = new IheClassificationClientDto();
        contentTypeCode.setNodeRepresentation("Communication");
        contentTypeCode.setValue("Communication");
        contentTypeCode.getSchema().add("Connect-a-thon contentTypeCodes");
        // The content type code is set on the submission set, whereas the other codes go on the
        // document.
        subSet.setContentTypeCode(contentTypeCode);

        IheClassificationClientDto classCode = new IheClassificationClientDto();
        classCode.setNodeRepresentation("Consent");
        classCode.setValue("Consent");
        classCode.getSchema().add("Connect-a-thon classCodes");
        doc.setClassCode(classCode);

        IheClassificationClientDto typeCode = new IheClassificationClientDto();
        typeCode.setNodeRepresentation("34096-8");
        typeCode.setValue("Nursing Home Comprehensive History and Physical Note");
        typeCode.getSchema().add("LOINC");
        doc.setTypeCode(typeCode);

        IheClassificationClientDto confidentialityCode = new IheClassificationClientDto();
        confidentialityCode.setNodeRepresentation("C");
        confidentialityCode.setValue("Celebrity");
        confidentialityCode.getSchema().add("Connect-a-thon confidentialityCodes");
        doc.setConfidentialityCode(confidentialityCode);

        IheClassificationClientDto healthcareFacilityCode = new IheClassificationClientDto();
        healthcareFacilityCode.setNodeRepresentation("C");
        healthcareFacilityCode.setValue("Celebrity");
        healthcareFacilityCode.getSchema().add("Connect-a-thon confidentialityCodes");
        doc.setHealthcareFacilityCode(healthcareFacilityCode);

        IheClassificationClientDto practiceSettingCode = new IheClassificationClientDto();
        practiceSettingCode.setNodeRepresentation("Anesthesia");
        practiceSettingCode.setValue("Anesthesia");
        practiceSettingCode.getSchema().add("Connect-a-thon practiceSettingCodes");
        doc.setPracticeSettingCode(practiceSettingCode);

        return webService.submitDocument(subm, patient);
    }

    /*
     * OPT-INs Patient for Country
     */
    public static void setPolicy(EhrPatientClientDto pat, String country) throws Exception
    {
        // Opts the patient in for one country by reading the patient's consent groups. In the
        // group whose code equals the country (case-sensitive, null codes skipped), it marks each
        // preset whose policy-set ID ends in ".1" as selected, with an effective range from now to
        // five days later. All groups, changed or not, are then submitted back with a fixed locale
        // and description.
        System.out.println("NI_b_ClientDemo.setPolicy: NOT YET AVAILABLE ON THE  NATIONAL INTERFACE !!!");
        System.out.println("NI_b_ClientDemo.setPolicy: setting OPT-IN for country '" + country + "' for Pat= "
                + pat.getFamilyName() + ", " + pat.getGivenName());

        System.out.println("NI_b_ClientDemo.setPolicy: query policySetsforPatient");
        EhrPapQRsp rsp = ((ObriBexInterface) webService).queryConsent(pat);
        List<PolicyGroup> polSetGrps = rsp.getGroupList();
        System.out.println("NI_b_ClientDemo.setPolicy: found " + polSetGrps.size() + " policySetsGroups");
        Iterator<PolicyGroup> itPolSetGrp = polSetGrps.iterator();
        while (itPolSetGrp.hasNext())
        {
            PolicyGroup polSetGrp = itPolSetGrp.next();
            String countryOfPolSetGrp = polSetGrp.getCode();
            if (countryOfPolSetGrp != null && countryOfPolSetGrp.equals(country))
            {
                System.out.println("NI_b_ClientDemo.setPolicy: found policySetGroup for requested country= " + country);
                List<PolicyPreset> polSetItems = polSetGrp.getPolicyPresetList();

                Iterator<PolicyPreset> it2 = polSetItems.iterator();

                while (it2.hasNext())
                {
                    PolicyPreset policySetItem = it2.next();
                    // A preset ID such as "x.1" matches and "x.10" does not, because only the
                    // suffix ".1" is tested.
                    if (policySetItem.getPolicySetId().endsWith(".1"))
                    {
                        System.out.println("NI_b_ClientDemo.setPolicy: found OPT-IN Policy -> enabled");
                        policySetItem.setSelected(true);

                        GregorianCalendar cal = new GregorianCalendar();
                        // cal.add rolls over month ends, so a start on the 28th of a 30-day month
                        // ends on the 3rd of the next month; the start comes from its own fresh
                        // calendar, not from cal.
                        XMLGregorianCalendar from = DatatypeFactoryImpl.newInstance().newXMLGregorianCalendar(
                                new GregorianCalendar());
                        cal.add(GregorianCalendar.DATE, 5);
                        XMLGregorianCalendar to = DatatypeFactoryImpl.newInstance().newXMLGregorianCalendar(cal);

                        System.out.println("NI_b_ClientDemo.setPolicy: setting OPT-IN DateRange of 5 days");
                        System.out.println("NI_b_ClientDemo.setPolicy: from= " + from);
                        System.out.println("NI_b_ClientDemo.setPolicy: to  = " + to);

                        policySetItem.setEffectiveDateFrom(from);
                        policySetItem.setEffectiveDateTo(to);
                    }
                }
            }
        }
        // submit changed
        String strLocale = "en-US";
        // Submitted after the loops whether or not any group or preset matched.
        String strDescription = "Dummy Description";

        ((ObriBexInterface) webService).submitConsent(pat, strLocale, strDescription, polSetGrps);

    }

    /**
     * Decodes the logged-in user's Base64 identity assertion, parses it into a namespace-aware DOM
     * and hands its root element, with the patient, to createTRCAssertion. The resulting assertion
     * is stored on the interface, and main calls this before its document query, submit and
     * retrieve. With a null patient nothing is stored.
     */
    public static void setTRCAssertion(SpiritUserClientDto usr, EhrPatientClientDto pat) throws Exception
    {
        String strgIdentAss = usr.getBase64IdentityAssertion();
        byte[] byteIdentAss = Base64.decode(strgIdentAss);

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setIgnoringElementContentWhitespace(true);
        // do not resolve external entities or DTDs
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // With external general and parameter entities and external DTD loading switched off,
        // parsing reads only the decoded bytes and never other files or URLs.
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(new ByteArrayInputStream(byteIdentAss));
        Element identityAssertion = doc.getDocumentElement();

        if (pat != null)
        {
            Element trcAss = ((ObriBexInterface) webService).createTRCAssertion(identityAssertion, pat);
            System.out.println("NI_b_ClientDemo.setTRCAssertion: created TRCAssertion\n\n" + _dumpElement(trcAss));
            // set TRCAss here for the request
            webService.setTRCAssertion(trcAss);
        }
        else
            System.out.println("NI_b_ClientDemo.setTRCAssertion: have no patient");
    }

    /**
     * Serializes the element with the shared output format into a byte buffer and turns the bytes
     * into a String using the platform default charset.
     */
    private static String _dumpElement(Element el) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLSerializer serializer = new XMLSerializer(out, _defaultOutputFormat());
        serializer.serialize(el);
        return new String(out.toByteArray());
    }

    private static OutputFormat _defaultOutputFormat()
    {
        // ISO-8859-1 output with an XML declaration, standalone set, comments dropped and no
        // indenting.
        OutputFormat format = new OutputFormat();
        format.setLineWidth(65);
        format.setIndenting(false);
        format.setIndent(2);
        format.setEncoding("ISO-8859-1");
        format.setMediaType("application/xml");
        format.setOmitComments(true);
        format.setOmitXMLDeclaration(false);
        format.setVersion("1.0");
        format.setStandalone(true);
        return format;
    }

    /**
     * Returns null for missing content; otherwise it reuses the first document descriptor of the
     * content as the retrieve request, so an empty document list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static File retrieveDoc(PatientContentClientDto patContent, String uniqueId) throws Exception
    {
        if (patContent == null)
        {
            System.out.println("NI_b_ClientDemo.retrieveDoc: no PatientContent");
            return null;
        }

        DocumentClientDto doc = patContent.getDocuments().get(0);
        // With an explicit uniqueId the descriptor is retargeted to that document and marked
        // image/jpeg, which also decides the file extension below; without one, the descriptor's
        // own ID and mime type are used.
        if (uniqueId != null)
        {
            doc.setUniqueId(uniqueId);
            doc.setMimeType("image/jpeg");
        }
        byte[] docBytes = webService.retrieveDocument(doc);

        File baseDir = new File("demodata/retrievedDocs");
        // The file name is the unique ID plus an extension from the mime type, e.g.
        // "demo.DOC-UUID_123" with image/jpeg gives demodata/retrievedDocs/demo.DOC-UUID_123.jpg.
        File f = new File(baseDir, doc.getUniqueId() + "." + _getFileExt(doc));
        // Canonical paths resolve ".." and similar parts, so an ID such as "../x" that would place
        // the file outside the base directory is rejected before anything is written.
        if (!f.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator))
            throw new IOException("NI_b_ClientDemo.retrieveDoc: invalid document uniqueId= " + doc.getUniqueId());
        SWSFsUtil.writeToFile(f, docBytes);
        System.out.println("NI_b_ClientDemo.retrieveDoc: file= " + f.getName() + ", size= " + f.length() + "bytes");
        // Passes the saved file to /usr/bin/open as a separate argument, without waiting for that
        // process.
        Runtime.getRuntime().exec(new String[]
        { "/usr/bin/open", f.getAbsolutePath() });
        return f;
    }

    /**
     * Queries the patient's documents by PID with one class-code filter, prints each returned
     * document tree and returns the content, or null when the patient or the response is null.
     */
    public static PatientContentClientDto queryDocs(EhrPatientClientDto patient) throws MalformedURLException,
            EhrException_Exception
    {
        if (patient == null)
        {
            System.out.println("NI_b_ClientDemo.queryDocs: Patient == null");
            return null;
        }
        XdsQArgsDocument qArgs = new XdsQArgsDocument();

        IheClassificationClientDto formatC = new IheClassificationClientDto();
        formatC.setNodeRepresentation("Generic Image");
        formatC.getSchema().add("Connect-a-thon formatCodes");

        IheClassificationClientDto classCode = new IheClassificationClientDto();
        classCode.setNodeRepresentation("60591-5");
        classCode.setValue("PS");
        classCode.getSchema().add("2.16.840.1.113883.6.1");
        qArgs.getClassCodes().add(classCode);

        PatientContentClientDto patContent = webService.queryDocuments(patient.getPid(), qArgs);

        if (patContent != null)
        {
            System.out.println("NI_b_ClientDemo.queryDocs: found PatientContent");
            List<DocumentClientDto> docs = patContent.getDocuments();
            if (docs != null)
            {
                System.out.println("NI_b_ClientDemo.queryDocs: found " + docs.size() + " Documents");
                _dumpDocs(docs, "");
            }
            else
                System.out.println("NI_b_ClientDemo.queryDocs: found 0 Documents");

            return patContent;
        }
        else
        {
            System.out.println("NI_b_ClientDemo.queryDocs: found NO PatientContent");
            return null;
        }

    }

    private static void _dumpDocs(List<DocumentClientDto> docs, String level)
    {
        for (int i = 0; i < docs.size(); i++)
        {
            DocumentClientDto doc = docs.get(i);
            _dumpDoc(doc, level);
        }
    }

    /**
     * Prints one line per document and recurses into child documents with two more spaces of
     * prefix, so a grandchild is shown with four spaces. Each printed document needs non-null
     * format and class codes, or printing throws NullPointerException.
     */
    private static void _dumpDoc(DocumentClientDto doc, String level)
    {
        System.out.println("NI_b_ClientDemo.queryDocs: " + level + "Document: desc= " + doc.getDescription() + ", Name= "
                + doc.getName() + ", creationTime= " + doc.getCreationTime() + ", FormatCode= "
                + doc.getFormatCode().getNodeRepresentation() + ", classCode= "
                + doc.getClassCode().getNodeRepresentation());

        List<DocumentClientDto> childDocs = doc.getChildDocuments();
        if (childDocs != null && childDocs.size() > 0)
            _dumpDocs(childDocs, level + "  ");
    }

    /**
     * Looks up patients by family name and country, prints each match and returns the first, or
     * null when the result is null or empty.
     */
    public static EhrPatientClientDto xcpd(String famName, String country) throws EhrException_Exception
    {
        EhrPatientClientDto queryArgs = new EhrPatientClientDto();
        queryArgs.setFamilyName(famName);
        queryArgs.setCountry(country);

        List<EhrPatientClientDto> xcpdResult = webService.queryPatients(queryArgs);

        if (xcpdResult != null)
            System.out.println("NI_b_ClientDemo.xcpd: found '" + xcpdResult.size() + "' patients ");
        else
            System.out.println("NI_b_ClientDemo.xcpd: found '0' patients ");

        if (xcpdResult != null && xcpdResult.size() > 0)
        {
            for (int i = 0; i < xcpdResult.size(); i++)
            {
                EhrPatientClientDto pat = xcpdResult.get(i);
                System.out.println("NI_b_ClientDemo.xcpd: Patient( " + i + " ):  famName= " + pat.getFamilyName()
                        + ", GivenName= " + pat.getGivenName() + ", Country= " + pat.getCountry());
            }
            return xcpdResult.get(0);
        }
        else
            return null;
    }

    /*
     * Init/Login-User
     */

    public static SpiritUserClientDto login() throws EhrException_Exception, SAXException, IOException,
            ParserConfigurationException
    {
        // Builds the same parser settings as setTRCAssertion and parses demodata/addattrib.xml.
        // Its root element is sent as the only additional attribute, with fixed account arguments,
        // to initUser. The returned user later supplies the identity assertion for the TRC step.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setIgnoringElementContentWhitespace(true);
        // do not resolve external entities or DTDs
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc;
        FileInputStream in = new FileInputStream(new File("demodata/addattrib.xml"));
        try
        {
            doc = db.parse(in);
        }
        finally
        {
            // Closing in finally releases the file even when parsing throws.
            in.close();
        }
        Element[] additionalAttributes = new Element[]
        { doc.getDocumentElement() };
        return webService.initUser("admin", "administrator", "spirit", additionalAttributes);

    }

    /**
     * Picks an extension by substring tests on the lower-cased mime type, in the order pdf, jpg or
     * jpeg, xml, else "unknown". For example, "image/JPEG" gives "jpg", and a type containing both
     * "pdf" and "xml" gives "pdf" because pdf is tested first. A null mime type throws
     * NullPointerException.
     */
    private static String _getFileExt(DocumentClientDto doc)
    {
        String mime = doc.getMimeType().toLowerCase();
        String ext = "unknown";
        if (mime.contains("pdf"))
            ext = "pdf";
        else if (mime.contains("jpg") || mime.contains("jpeg"))
            ext = "jpg";
        else if (mime.contains("xml"))
            ext = "xml";
        return ext;
    }

}
