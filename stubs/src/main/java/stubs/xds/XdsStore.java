/*
 * Stand-in for the XDS registry and repository (the store of XdsStandIn): keeps the submission sets,
 * folders, documents (with their content), and associations it is sent, applies the life-cycle
 * changes (submission with relations: append, replace, transform, signs; new versions; availability
 * status; new associations; removal) and answers queries and retrieves from what it holds. A request
 * that breaks a rule changes nothing and is answered with the registry error of that rule.
 */
package stubs.xds;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bouncycastle.util.encoders.Hex;
import org.w3c.dom.Element;

import com.lanbelor.xds.metadata.FolderMetadata;
import com.lanbelor.xds.metadata.MetadataXml;
import com.lanbelor.xds.metadata.SubmissionSetMetadata;
import com.lanbelor.xds.query.DocumentResponse;
import com.lanbelor.xds.query.metadata.AssociationItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.PatientContent;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;

public class XdsStore
{
   public static final String APPROVED = "urn:oasis:names:tc:ebxml-regrep:StatusType:Approved";
   public static final String DEPRECATED = "urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated";
   public static final String HAS_MEMBER = "urn:oasis:names:tc:ebxml-regrep:AssociationType:HasMember";
   public static final String RPLC = "urn:ihe:iti:2007:AssociationType:RPLC";
   public static final String XFRM_RPLC = "urn:ihe:iti:2007:AssociationType:XFRM_RPLC";

   /** a broken rule: the registry error code and its text */
   public static class RegistryError extends Exception
   {
      private static final long serialVersionUID = 1L;
      final String code;

      RegistryError(String code, String text)
      {
         super(text);
         this.code = code;
      }
   }

   private final String repositoryUniqueID;
   private final Map<String, SubmissionSetItem> subSets = new LinkedHashMap<String, SubmissionSetItem>();
   private final Map<String, FolderItem> folders = new LinkedHashMap<String, FolderItem>();
   private final Map<String, DocumentItem> documents = new LinkedHashMap<String, DocumentItem>();
   private final Map<String, AssociationItem> associations = new LinkedHashMap<String, AssociationItem>();
   private final Map<String, byte[]> contents = new HashMap<String, byte[]>();

   public XdsStore(String repositoryUniqueID)
   {
      this.repositoryUniqueID = repositoryUniqueID;
   }

   // ------------------------------------------------------------------ changes

   /** a submission (register: no contents; provide and register: the contents by document UUID) */
   public synchronized void submit(Element rq, Map<String, byte[]> docContents) throws Exception
   {
      Change c = new Change();
      SubmissionSetItem ss = null;
      for (Element e : MetadataXml.children(rq))
      {
         switch (e.getTagName())
         {
            case "SubmissionSet":
               ss = MetadataXml.read(e, SubmissionSetItem.class);
               c.subSets.put(ss.getUUID(), ss);
               break;
            case "Folder":
               FolderItem f = MetadataXml.read(e, FolderItem.class);
               if (f.isCreateFolder())
               {
                  f.setFolderStatus(APPROVED);
                  f.setLogicalID(f.getUUID());
                  f.setVersion("1");
                  f.setLastUpdateTime(now());
                  c.folders.put(f.getUUID(), f);
               }
               else if (!folders.containsKey(f.getUUID()))
                  throw new RegistryError("XDSUnknownFolder", "no folder " + f.getUUID());
               break;
            case "Document":
               DocumentItem d = MetadataXml.read(e, DocumentItem.class);
               // Documents are taken here without looking up their uniqueId among the documents
               // already held. This differs from an XDS registry, which rejects a document whose
               // uniqueId is already registered with the error XDSDuplicateUniqueIdInRegistry.
               if (docContents != null)
               {
                  byte[] content = docContents.get(d.getUUID());
                  if (content == null)
                     throw new RegistryError("XDSMissingDocument", "no content for " + d.getUUID());
                  d.setRepositoryUniqueID(repositoryUniqueID);
                  d.setSize(content.length);
                  d.setHash(Hex.toHexString(MessageDigest.getInstance("SHA-1").digest(content)));
                  c.contents.put(d.getUniqueID(), content);
               }
               // In a register request without contents, this stub accepts the document without
               // checking its size, hash or repositoryUniqueId. An XDS registry requires these on
               // a register and answers XDSRegistryMetadataError when they are absent.
               d.setDocumentStatus(APPROVED);
               d.setDocumentAvailability(APPROVED);
               d.setLogicalID(d.getUUID());
               d.setVersion("1");
               c.documents.put(d.getUUID(), d);
               break;
            case "Association":
               c.associations.add(association(e));
               break;
            default:
               throw new RegistryError("XDSRegistryMetadataError", "unknown object " + e.getTagName());
         }
      }
      if (ss == null || ss.getPatientID() == null || ss.getPatientID().isEmpty())
         throw new RegistryError("XDSRegistryMetadataError", "submission set without patient id");
      for (DocumentItem d : c.documents.values())
         checkPatient(ss, d.getPatientID());
      for (FolderItem f : c.folders.values())
         checkPatient(ss, f.getPatientID());
      apply(c);
   }

   /** an update document set: new versions, availability status, new associations */
   public synchronized void update(Element rq) throws Exception
   {
      Change c = new Change();
      SubmissionSetItem ss = null;
      Map<Object, String> status = new LinkedHashMap<Object, String>();
      for (Element e : MetadataXml.children(rq))
      {
         switch (e.getTagName())
         {
            case "SubmissionSet":
               ss = MetadataXml.read(e, SubmissionSetItem.class);
               c.subSets.put(ss.getUUID(), ss);
               break;
            case "UpdateAvailabilityStatus":
               status.put(object(e.getAttribute("target")), e.getAttribute("newStatus"));
               break;
            case "Document":
            {
               DocumentItem prev = current(documents.values(), e.getAttribute("previousVersion"));
               DocumentItem d = MetadataXml.read(e, DocumentItem.class);
               if (!"true".equals(e.getAttribute("patientChange")))
                  checkPatient(prev, d.getPatientID());
               if (d.getUUID() == null || documents.containsKey(d.getUUID()))
                  d.setUUID("urn:uuid:" + UUID.randomUUID());
               d.setLogicalID(prev.getLogicalID());
               d.setVersion(Integer.toString(Integer.parseInt(prev.getVersion()) + 1));
               d.setDocumentStatus(APPROVED);
               d.setDocumentAvailability(APPROVED);
               d.setRepositoryUniqueID(prev.getRepositoryUniqueID());
               d.setSize(prev.getSize());
               d.setHash(prev.getHash());
               c.documents.put(d.getUUID(), d);
               c.associations.add(new AssociationItem(APPROVED, newId(), ss.getUUID(), d.getUUID(), HAS_MEMBER));
               if ("true".equals(e.getAttribute("keepFolders")))
                  for (AssociationItem a : associations.values())
                     if (a.getTarget().equals(prev.getUUID()) && folders.containsKey(a.getSource()))
                        c.associations.add(new AssociationItem(APPROVED, newId(), a.getSource(), d.getUUID(), HAS_MEMBER));
               status.put(prev, DEPRECATED);
               break;
            }
            case "Folder":
            {
               FolderItem prev = current(folders.values(), e.getAttribute("previousVersion"));
               FolderItem f = MetadataXml.read(e, FolderItem.class);
               checkPatient(prev, f.getPatientID());
               if (f.getUUID() == null || folders.containsKey(f.getUUID()))
                  f.setUUID("urn:uuid:" + UUID.randomUUID());
               f.setLogicalID(prev.getLogicalID());
               f.setVersion(Integer.toString(Integer.parseInt(prev.getVersion()) + 1));
               f.setFolderStatus(APPROVED);
               f.setLastUpdateTime(now());
               c.folders.put(f.getUUID(), f);
               status.put(prev, DEPRECATED);
               break;
            }
            case "Association":
               c.associations.add(association(e));
               break;
            default:
               throw new RegistryError("XDSRegistryMetadataError", "unknown object " + e.getTagName());
         }
      }
      if (ss == null)
         throw new RegistryError("XDSRegistryMetadataError", "update without submission set");
      apply(c);
      for (Map.Entry<Object, String> s : status.entrySet())
         setStatus(s.getKey(), s.getValue());
   }

   /** removes the objects named */
   public synchronized void remove(Element rq) throws Exception
   {
      List<String> ids = new ArrayList<String>();
      for (Element e : MetadataXml.children(rq))
      {
         String id = e.getAttribute("id");
         object(id);
         ids.add(id);
      }
      for (String id : ids)
      {
         DocumentItem d = documents.remove(id);
         if (d != null && d.getUniqueID() != null && !isUniqueIdUsed(d.getUniqueID()))
            contents.remove(d.getUniqueID());
         folders.remove(id);
         subSets.remove(id);
         associations.remove(id);
      }
   }

   private boolean isUniqueIdUsed(String uniqueID)
   {
      for (DocumentItem d : documents.values())
         if (uniqueID.equals(d.getUniqueID()))
            return true;
      return false;
   }

   // ------------------------------------------------------------------ queries

   /** the documents and folders of a patient (all versions), with their submission sets and associations */
   public synchronized PatientContent findDocuments(String patientID)
   {
      PatientContent pc = new PatientContent();
      pc.setPatientID(patientID);
      for (DocumentItem d : documents.values())
         if (patientID.equals(d.getPatientID()))
            pc.getDocuments().add(relate(d));
      for (FolderItem f : folders.values())
         if (patientID.equals(f.getPatientID()))
            pc.getFolders().add(relate(f));
      return pc;
   }

   /** all documents (all patients, all versions), with their relations */
   public synchronized List<DocumentItem> allDocuments()
   {
      List<DocumentItem> l = new ArrayList<DocumentItem>();
      for (DocumentItem d : documents.values())
         l.add(relate(d));
      return l;
   }

   /** all folders, with their relations */
   public synchronized List<FolderItem> allFolders()
   {
      List<FolderItem> l = new ArrayList<FolderItem>();
      for (FolderItem f : folders.values())
         l.add(relate(f));
      return l;
   }

   public String getRepositoryUniqueID()
   {
      return repositoryUniqueID;
   }

   /** a document by entry UUID or unique id (the current version), null when unknown */
   public synchronized DocumentItem getDocument(String id)
   {
      DocumentItem found = documents.get(id);
      if (found == null)
         for (DocumentItem d : documents.values())
            if (id.equals(d.getUniqueID()) && (found == null || APPROVED.equals(d.getDocumentStatus())))
               found = d;
      return found == null ? null : relate(found);
   }

   public synchronized FolderItem getFolder(String uuid)
   {
      FolderItem f = folders.get(uuid);
      return f == null ? null : relate(f);
   }

   public synchronized SubmissionSetItem getSubmissionSet(String uuid)
   {
      return subSets.get(uuid);
   }

   /** the associations from or to an object */
   public synchronized List<AssociationItem> getAssociations(String id)
   {
      List<AssociationItem> l = new ArrayList<AssociationItem>();
      for (AssociationItem a : associations.values())
         if (a.getSource().equals(id) || a.getTarget().equals(id))
            l.add(a);
      return l;
   }

   /** the content of a document, null when the repository holds none */
   public synchronized DocumentResponse retrieve(String repositoryUniqueID, String documentUniqueID)
   {
      byte[] content = contents.get(documentUniqueID);
      if (content == null || !this.repositoryUniqueID.equals(repositoryUniqueID))
         return null;
      DocumentItem d = getDocument(documentUniqueID);
      DocumentResponse r = new DocumentResponse();
      r.setRepositoryUniqueID(repositoryUniqueID);
      r.setDocumentUniqueID(documentUniqueID);
      r.setMimeType(d == null || d.getMimeType() == null ? null : d.getMimeType().getMimeType());
      r.setContent(content);
      return r;
   }

   // ------------------------------------------------------------------ helpers

   private static class Change
   {
      final Map<String, SubmissionSetItem> subSets = new LinkedHashMap<String, SubmissionSetItem>();
      final Map<String, FolderItem> folders = new LinkedHashMap<String, FolderItem>();
      final Map<String, DocumentItem> documents = new LinkedHashMap<String, DocumentItem>();
      final List<AssociationItem> associations = new ArrayList<AssociationItem>();
      final Map<String, byte[]> contents = new HashMap<String, byte[]>();
   }

   private void apply(Change c) throws RegistryError
   {
      for (AssociationItem a : c.associations)
      {
         if (!known(c, a.getSource()) || !known(c, a.getTarget()))
            throw new RegistryError("XDSRegistryMetadataError", "association " + a.getAssociationType() + " to an unknown object");
         DocumentItem target = documents.get(a.getTarget());
         if (target != null && !a.getAssociationType().equals(HAS_MEMBER) && !APPROVED.equals(target.getDocumentStatus()))
            throw new RegistryError("XDSRegistryDeprecatedDocumentError", "relation to the deprecated document " + a.getTarget());
         DocumentItem source = c.documents.containsKey(a.getSource()) ? c.documents.get(a.getSource()) : documents.get(a.getSource());
         if (target != null && source != null && !a.getAssociationType().equals(HAS_MEMBER) && !a.getAssociationType().endsWith(":signs")
             && !target.getPatientID().equals(source.getPatientID()))
            throw new RegistryError("XDSPatientIdDoesNotMatch", "relation between documents of two patients");
      }
      subSets.putAll(c.subSets);
      folders.putAll(c.folders);
      documents.putAll(c.documents);
      contents.putAll(c.contents);
      SubmissionSetItem ss = c.subSets.isEmpty() ? null : c.subSets.values().iterator().next();
      for (AssociationItem a : c.associations)
      {
         a.setAssociationStatus(APPROVED);
         a.setSubmissionSet(ss);
         associations.put(a.getId(), a);
         if (a.getAssociationType().equals(RPLC) || a.getAssociationType().equals(XFRM_RPLC))
            documents.get(a.getTarget()).setDocumentStatus(DEPRECATED);
         FolderItem f = folders.get(a.getSource());
         if (f != null)
            f.setLastUpdateTime(now());
      }
   }

   private boolean known(Change c, String id)
   {
      return c.subSets.containsKey(id) || c.folders.containsKey(id) || c.documents.containsKey(id) || subSets.containsKey(id)
             || folders.containsKey(id) || documents.containsKey(id);
   }

   private static void checkPatient(Object holder, String patientID) throws RegistryError
   {
      String expected = holder instanceof SubmissionSetMetadata ? ((SubmissionSetMetadata) holder).getPatientID()
                        : holder instanceof FolderMetadata ? ((FolderMetadata) holder).getPatientID() : ((DocumentItem) holder).getPatientID();
      if (patientID == null || !patientID.equals(expected))
         throw new RegistryError("XDSPatientIdDoesNotMatch", "patient id " + patientID + " is not " + expected);
   }

   private Object object(String id) throws RegistryError
   {
      Object o = documents.containsKey(id) ? documents.get(id) : folders.containsKey(id) ? folders.get(id)
                 : subSets.containsKey(id) ? subSets.get(id) : associations.get(id);
      if (o == null)
         throw new RegistryError("UnresolvedReferenceException", "no object " + id);
      return o;
   }

   private static void setStatus(Object o, String status)
   {
      if (o instanceof DocumentItem)
         ((DocumentItem) o).setDocumentStatus(status);
      else if (o instanceof FolderItem)
         ((FolderItem) o).setFolderStatus(status);
      else if (o instanceof AssociationItem)
         ((AssociationItem) o).setAssociationStatus(status);
   }

   private static <T> T current(Iterable<T> items, String logicalID) throws RegistryError
   {
      T found = null;
      for (T i : items)
      {
         String lid = i instanceof DocumentItem ? ((DocumentItem) i).getLogicalID() : ((FolderItem) i).getLogicalID();
         String st = i instanceof DocumentItem ? ((DocumentItem) i).getDocumentStatus() : ((FolderItem) i).getFolderStatus();
         if (logicalID.equals(lid) && APPROVED.equals(st))
            found = i;
      }
      if (found == null)
         throw new RegistryError("XDSMetadataVersionError", "no approved version of " + logicalID);
      return found;
   }

   private DocumentItem relate(DocumentItem d)
   {
      d.setAssociationItems(getAssociations(d.getUUID()));
      d.setSubmissionSet(subSetOf(d.getUUID()));
      d.setPreviousVersionDocument(null);
      for (DocumentItem p : documents.values())
         if (p != d && d.getLogicalID().equals(p.getLogicalID()) && Integer.parseInt(p.getVersion()) == Integer.parseInt(d.getVersion()) - 1)
            d.setPreviousVersionDocument(p);
      List<DocumentItem> children = new ArrayList<DocumentItem>();
      for (AssociationItem a : d.getAssociationItems())
         if (a.getTarget().equals(d.getUUID()) && !a.getAssociationType().equals(HAS_MEMBER) && documents.containsKey(a.getSource()))
            children.add(relate(documents.get(a.getSource())));
      d.setChildDocuments(children);
      for (AssociationItem a : d.getAssociationItems())
         if (a.getSource().equals(d.getUUID()) && !a.getAssociationType().equals(HAS_MEMBER))
         {
            d.setParentDocumentID(a.getTarget());
            d.setParentDocumentRelationship(a.getAssociationType().substring(a.getAssociationType().lastIndexOf(':') + 1));
         }
      return d;
   }

   private FolderItem relate(FolderItem f)
   {
      f.setAssociationItems(getAssociations(f.getUUID()));
      f.setSubmissionSet(subSetOf(f.getUUID()));
      List<DocumentItem> docs = new ArrayList<DocumentItem>();
      for (AssociationItem a : f.getAssociationItems())
         if (a.getSource().equals(f.getUUID()) && documents.containsKey(a.getTarget()))
            docs.add(documents.get(a.getTarget()));
      f.setDocuments(docs);
      return f;
   }

   /** the submission set that holds the object; single: it holds nothing else */
   private SubmissionSetItem subSetOf(String id)
   {
      for (AssociationItem a : associations.values())
         if (a.getTarget().equals(id) && subSets.containsKey(a.getSource()))
         {
            SubmissionSetItem ss = subSets.get(a.getSource());
            int members = 0;
            for (AssociationItem m : associations.values())
               if (m.getSource().equals(ss.getUUID()))
                  members++;
            ss.setIsSingleSubmission(members == 1);
            return ss;
         }
      return null;
   }

   private static AssociationItem association(Element e)
   {
      return new AssociationItem(APPROVED, e.getAttribute("id"), e.getAttribute("source"), e.getAttribute("target"), e.getAttribute("type"));
   }

   private static String newId()
   {
      return "urn:uuid:" + UUID.randomUUID();
   }

   private static String now()
   {
      return String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS", Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")));
   }
}
