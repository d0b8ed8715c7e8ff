/*
 * Stand-in for the XDS registry and repository (queries and retrieves of XdsStandIn): answers the
 * stored queries and retrieves of the query library stand-in (com.lanbelor.xds.query.stored) from what
 * the XdsStore holds. Documents are filtered by patient, status, entry type, mime type, codes (code^scheme;
 * a kind of code matches when the document has one of the codes asked for) and reference ids (also
 * matching the study instance UID a key object selection names in its reference id list).
 */
package stubs.xds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.xds.metadata.MetadataXml;
import com.lanbelor.xds.query.DocumentResponse;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.PatientContent;

final class XdsQueries
{
   private XdsQueries()
   {
   }

   /** the answer object of the StoredQuery element (Serializable) */
   static Object answer(XdsStore store, Element query) throws XdsStore.RegistryError
   {
      Map<String, List<String>> p = new HashMap<String, List<String>>();
      for (Element e : MetadataXml.children(query))
         p.computeIfAbsent(e.getAttribute("name"), k -> new ArrayList<String>()).add(e.getTextContent());
      String name = query.getAttribute("name");
      switch (name)
      {
         case "FindDocuments":
         {
            String patientID = first(p, "patientId");
            if (patientID == null)
               throw new XdsStore.RegistryError("XDSRegistryError", "FindDocuments without patient id");
            PatientContent all = store.findDocuments(patientID);
            PatientContent pc = new PatientContent(patientID);
            for (DocumentItem d : all.getDocuments())
               if (matches(d, p))
                  pc.getDocuments().add(d);
            if ("true".equals(first(p, "withFolders")))
               pc.setFolders(all.getFolders());
            return pc;
         }
         case "FindDocumentsForMultiplePatients":
         {
            Map<String, PatientContent> byPatient = new LinkedHashMap<String, PatientContent>();
            List<String> patients = p.get("patientId");
            for (DocumentItem d : store.allDocuments())
               if ((patients == null || patients.contains(d.getPatientID())) && matches(d, p))
                  byPatient.computeIfAbsent(d.getPatientID(), PatientContent::new).getDocuments().add(d);
            return new ArrayList<PatientContent>(byPatient.values());
         }
         case "GetDocuments":
         {
            ArrayList<DocumentItem> l = new ArrayList<DocumentItem>();
            for (String id : ids(p))
            {
               DocumentItem d = store.getDocument(id);
               if (d != null)
                  l.add(d);
            }
            return l;
         }
         case "GetFolders":
         {
            ArrayList<FolderItem> l = new ArrayList<FolderItem>();
            List<String> ids = ids(p);
            for (FolderItem f : store.allFolders())
               if (ids.contains(f.getUUID()) || ids.contains(f.getUniqueID()))
                  l.add(f);
            return l;
         }
         case "GetDocumentHistory":
         {
            DocumentItem d = store.getDocument(first(p, "uuid"));
            if (d == null)
               throw new XdsStore.RegistryError("XDSUnknownDocument", "unknown document " + first(p, "uuid"));
            PatientContent pc = new PatientContent(d.getPatientID());
            for (DocumentItem v : store.allDocuments())
               if (d.getLogicalID().equals(v.getLogicalID()))
                  pc.getDocuments().add(v);
            return pc;
         }
         case "RetrieveDocumentSet":
         {
            DocumentResponse r = store.retrieve(first(p, "repositoryUniqueId"), first(p, "documentUniqueId"));
            if (r == null)
               throw new XdsStore.RegistryError("XDSMissingDocument", "no document " + first(p, "documentUniqueId") + " in repository " + first(p, "repositoryUniqueId"));
            return r;
         }
         case "RetrieveImagingDocumentSet":
         {
            // Only the SOP instance UID is used here, and it is looked up in this store's own
            // repository, whereas an imaging document source retrieves an instance by its study,
            // series and SOP instance UIDs together.
            DocumentResponse r = store.retrieve(store.getRepositoryUniqueID(), first(p, "sopInstanceUID"));
            if (r == null)
               throw new XdsStore.RegistryError("XDSMissingDocument", "no DICOM instance " + first(p, "sopInstanceUID"));
            return r;
         }
         default:
            throw new XdsStore.RegistryError("XDSUnknownStoredQuery", "unknown query " + name);
      }
   }

   private static String first(Map<String, List<String>> p, String name)
   {
      List<String> l = p.get(name);
      return l == null || l.isEmpty() ? null : l.get(0);
   }

   private static List<String> ids(Map<String, List<String>> p)
   {
      List<String> l = new ArrayList<String>();
      for (String n : new String[] { "uuid", "uniqueId" })
         if (p.get(n) != null)
            l.addAll(p.get(n));
      return l;
   }

   private static boolean matches(DocumentItem d, Map<String, List<String>> p)
   {
      // A status filter is optional in this stub, and without one every status passes, whereas an
      // XDS registry's FindDocuments query requires a status parameter.
      if (p.get("status") != null && !p.get("status").contains(d.getDocumentStatus()))
         return false;
      if (p.get("objectType") != null && d.getObjectType() != null && !p.get("objectType").contains(d.getObjectType()))
         return false;
      if (p.get("mimeType") != null && (d.getMimeType() == null || !p.get("mimeType").contains(d.getMimeType().getMimeType())))
         return false;
      if (p.get("referenceId") != null && (d.getReferenceIdList() == null || !anyPrefix(d.getReferenceIdList(), p.get("referenceId"))))
         return false;
      return code(p, "classCode", d.getClassCode()) && code(p, "typeCode", d.getTypeCode()) && code(p, "formatCode", d.getFormatCode())
             && code(p, "practiceSettingCode", d.getPracticeSettingCode()) && code(p, "healthcareFacilityTypeCode", d.getHealthcareFacilityCode())
             && codes(p, "eventCode", d.getEventCode()) && codes(p, "confidentialityCode", d.getConfidentialityCode());
   }

   private static boolean anyPrefix(List<String> values, List<String> asked)
   {
      for (String v : values)
         for (String a : asked)
            if (v.equals(a) || v.startsWith(a + "^"))
               return true;
      return false;
   }

   private static boolean code(Map<String, List<String>> p, String name, IHEClassification c)
   {
      return codes(p, name, c == null ? null : Arrays.asList(c));
   }

   private static boolean codes(Map<String, List<String>> p, String name, List<IHEClassification> have)
   {
      List<String> asked = p.get(name);
      if (asked == null)
         return true;
      if (have != null)
         for (IHEClassification c : have)
            for (String a : asked)
            {
               String code = a.substring(0, a.indexOf('^')), scheme = a.substring(a.indexOf('^') + 1);
               if (code.equals(c.getNodeRepresentation()) && (scheme.isEmpty() || scheme.equals(c.getCodingScheme())))
                  return true;
            }
      return false;
   }
}
