// Stand-in for the maker's CDA library (com.lanbelor.cda): builds CDA R2 documents from the values
// it is given: a BPPC consent (IHE ITI, privacy policy acknowledgement: one serviceEvent per policy,
// the scanned consent as nonXMLBody) and a level 1 document (its content as nonXMLBody). Header: a
// new id (UUID OID under 2.25), the time of creation, the language and confidentiality given, the
// patient (id, name, birth time, gender) as recordTarget and the author.
package com.lanbelor.cda.creation;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CdaCreator
{
   public static final String NS = "urn:hl7-org:v3";
   public static final String LOINC = "2.16.840.1.113883.6.1";
   public static final String BPPC_TEMPLATE = "1.3.6.1.4.1.19376.1.5.3.1.1.7";
   public static final String BPPC_CODE = "57016-8";
   public static final String FORMAT_BPPC = "urn:ihe:iti:bppc:2007";
   public static final String FORMAT_BPPC_SCANNED = "urn:ihe:iti:bppc-sd:2007";

   /** a consent policy: its id (code), code system, code system name, description and time range */
   public static class Policy
   {
      final String id, codeSystem, codeSystemName, description;
      final Date from, to;

      public Policy(String id, String codeSystem, String codeSystemName, String description, Date from, Date to)
      {
         this.id = id;
         this.codeSystem = codeSystem;
         this.codeSystemName = codeSystemName;
         this.description = description;
         this.from = from;
         this.to = to;
      }
   }

   private final String language;
   private final String confidentialityCode;
   private String[] patient = new String[6];
   private String author;

   /** language e.g. "de-AT" (null: en-US), confidentiality N, R or V (null: N) */
   public CdaCreator(String language, String confidentialityCode)
   {
      this.language = language == null ? "en-US" : language.replace('_', '-');
      this.confidentialityCode = confidentialityCode == null ? "N" : confidentialityCode;
   }

   /** the patient: id root (OID of its domain) and extension, family and given name, birth time (yyyyMMdd), gender */
   public CdaCreator patient(String idRoot, String idExtension, String family, String given, String birthTime, String gender)
   {
      patient = new String[] { idRoot, idExtension, family, given, birthTime, gender };
      return this;
   }

   public CdaCreator author(String name)
   {
      author = name;
      return this;
   }

   public static String newOid()
   {
      UUID uuid = UUID.randomUUID();
      ByteBuffer b = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
      return "2.25." + new BigInteger(1, b.array());
   }

   /** the consent acknowledging the policies; file (may be null) is the scanned consent of that media type */
   public Document createBppc(List<Policy> policies, byte[] file, String mediaType) throws Exception
   {
      Document d = header(BPPC_CODE, "Privacy Policy Acknowledgement Document", "Patient consent", BPPC_TEMPLATE);
      Element cd = d.getDocumentElement();
      SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
      for (Policy p : policies)
      {
         Element event = add(add(cd, "documentationOf"), "serviceEvent");
         event.setAttribute("classCode", "ACT");
         Element code = add(event, "code");
         code.setAttribute("code", p.id);
         code.setAttribute("codeSystem", p.codeSystem);
         if (p.codeSystemName != null)
            code.setAttribute("codeSystemName", p.codeSystemName);
         if (p.description != null)
            code.setAttribute("displayName", p.description);
         Element time = add(event, "effectiveTime");
         if (p.from != null)
            add(time, "low").setAttribute("value", day.format(p.from));
         if (p.to != null)
            add(time, "high").setAttribute("value", day.format(p.to));
      }
      body(cd, file, mediaType);
      return d;
   }

   /** a document of that type (LOINC) and title whose content is file of that mime type */
   public Document createLevel1(String typeCode, String title, byte[] file, String mimeType) throws Exception
   {
      Document d = header(typeCode, title, title, null);
      body(d.getDocumentElement(), file, mimeType);
      return d;
   }

   public static byte[] toBytes(Document d) throws Exception
   {
      Transformer tf = TransformerFactory.newInstance().newTransformer();
      tf.setOutputProperty(OutputKeys.INDENT, "yes");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      tf.transform(new DOMSource(d), new StreamResult(out));
      return out.toByteArray();
   }

   private Document header(String code, String codeName, String title, String templateId) throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document d = f.newDocumentBuilder().newDocument();
      Element cd = d.createElementNS(NS, "ClinicalDocument");
      d.appendChild(cd);
      add(cd, "typeId").setAttribute("root", "2.16.840.1.113883.1.3");
      ((Element) cd.getLastChild()).setAttribute("extension", "POCD_HD000040");
      if (templateId != null)
         add(cd, "templateId").setAttribute("root", templateId);
      add(cd, "id").setAttribute("root", newOid());
      Element c = add(cd, "code");
      c.setAttribute("code", code);
      c.setAttribute("codeSystem", LOINC);
      c.setAttribute("displayName", codeName);
      add(cd, "title").setTextContent(title);
      add(cd, "effectiveTime").setAttribute("value", new SimpleDateFormat("yyyyMMddHHmmssZ").format(new Date()));
      Element conf = add(cd, "confidentialityCode");
      conf.setAttribute("code", confidentialityCode);
      conf.setAttribute("codeSystem", "2.16.840.1.113883.5.25");
      add(cd, "languageCode").setAttribute("code", language);
      Element role = add(add(cd, "recordTarget"), "patientRole");
      Element id = add(role, "id");
      id.setAttribute("root", patient[0] == null ? "" : patient[0]);
      id.setAttribute("extension", patient[1] == null ? "" : patient[1]);
      Element pat = add(role, "patient");
      Element name = add(pat, "name");
      if (patient[3] != null)
         add(name, "given").setTextContent(patient[3]);
      if (patient[2] != null)
         add(name, "family").setTextContent(patient[2]);
      if (patient[5] != null)
      {
         Element g = add(pat, "administrativeGenderCode");
         g.setAttribute("code", patient[5]);
         g.setAttribute("codeSystem", "2.16.840.1.113883.5.1");
      }
      if (patient[4] != null)
         add(pat, "birthTime").setAttribute("value", patient[4]);
      Element auth = add(cd, "author");
      add(auth, "time").setAttribute("value", new SimpleDateFormat("yyyyMMddHHmmssZ").format(new Date()));
      Element assigned = add(auth, "assignedAuthor");
      add(assigned, "id").setAttribute("nullFlavor", "NI");
      if (author != null)
         add(add(assigned, "assignedPerson"), "name").setTextContent(author);
      add(add(add(cd, "custodian"), "assignedCustodian"), "representedCustodianOrganization");
      return d;
   }

   private static void body(Element cd, byte[] file, String mediaType)
   {
      Element text = add(add(add(cd, "component"), "nonXMLBody"), "text");
      if (file != null)
      {
         text.setAttribute("mediaType", mediaType == null ? "application/octet-stream" : mediaType);
         text.setAttribute("representation", "B64");
         text.setTextContent(Base64.getEncoder().encodeToString(file));
      }
   }

   private static Element add(Element parent, String name)
   {
      Element e = parent.getOwnerDocument().createElementNS(NS, name);
      parent.appendChild(e);
      return e;
   }
}
