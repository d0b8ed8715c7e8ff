// Stand-in for the maker's CDA library (com.lanbelor.cda): the prepopulation document of a form, a
// CDA header (HL7 v3) built from the patient: document id, realm and language, the patient's ids,
// name, sex and birth date, the visit (number, admission date) and the parent document.
package com.lanbelor.cda.prepop;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

public class PrepopDocument
{
   private static final String V3 = "urn:hl7-org:v3";

   private final Document cda;

   public PrepopDocument(String countryCode, String uniqueId, String locale, String visitNumber, Date admitDate,
         EhrPatientClientDto patient, String parentUUID, String parentUniqueId, String parentRelation) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      cda = dbf.newDocumentBuilder().newDocument();
      Element doc = (Element) cda.appendChild(cda.createElementNS(V3, "ClinicalDocument"));
      if (countryCode != null && countryCode.length() > 0)
         add(doc, "realmCode", "code", countryCode);
      add(doc, "id", "root", uniqueId);
      add(doc, "effectiveTime", "value", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
      if (locale != null)
         add(doc, "languageCode", "code", locale.replace('_', '-'));
      Element role = add(add(doc, "recordTarget", null, null), "patientRole", null, null);
      if (patient.getPid() != null)
         for (EhrPIDClientDto pid : patient.getPid())
         {
            Element id = add(role, "id", "extension", pid.getPatientID());
            if (pid.getDomain() != null && pid.getDomain().getAuthUniversalID() != null)
               id.setAttribute("root", pid.getDomain().getAuthUniversalID());
         }
      Element pat = add(role, "patient", null, null);
      Element name = add(pat, "name", null, null);
      add(name, "given", null, null).setTextContent(patient.getGivenName());
      add(name, "family", null, null).setTextContent(patient.getFamilyName());
      if (patient.getSex() != null)
         add(pat, "administrativeGenderCode", "code", patient.getSex());
      if (patient.getBirthdate() != null)
         add(pat, "birthTime", "value", patient.getBirthdate());
      if (parentUniqueId != null || parentUUID != null)
      {
         Element parent = add(add(doc, "relatedDocument", "typeCode", parentRelation == null ? "RPLC" : parentRelation),
               "parentDocument", null, null);
         if (parentUniqueId != null)
            add(parent, "id", "root", parentUniqueId);
         if (parentUUID != null)
            add(parent, "id", "root", parentUUID).setAttribute("assigningAuthorityName", "XDSDocumentEntry.UUID");
      }
      if (visitNumber != null || admitDate != null)
      {
         Element encounter = add(add(doc, "componentOf", null, null), "encompassingEncounter", null, null);
         if (visitNumber != null)
            add(encounter, "id", "extension", visitNumber);
         if (admitDate != null)
            add(add(encounter, "effectiveTime", null, null), "low", "value", new SimpleDateFormat("yyyyMMddHHmmss").format(admitDate));
      }
   }

   private Element add(Element parent, String name, String attribute, String value)
   {
      Element e = (Element) parent.appendChild(cda.createElementNS(V3, name));
      if (attribute != null && value != null)
         e.setAttribute(attribute, value);
      return e;
   }

   public Document getCda()
   {
      return cda;
   }
}
