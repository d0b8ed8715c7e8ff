/*
 * Stand-in for the maker's XDS source library (com.lanbelor.xds.source.metadata): the submission
 * request of a source: submission set, folder, documents and the associations between them
 * (HasMember, and the relation of a document to its parent). A document with neither unique id nor
 * UUID but a parent document id names an existing document that is added to the folder. Missing entry
 * UUIDs and unique ids are made.
 */
package com.lanbelor.xds.source.metadata;

import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.lanbelor.xds.metadata.DocumentMetadata;
import com.lanbelor.xds.metadata.FolderMetadata;
import com.lanbelor.xds.metadata.MetadataXml;
import com.lanbelor.xds.metadata.SubmissionSetMetadata;

/**
 * Builds a SubmitObjectsRequest DOM and sets missing UUIDs and unique ids on the caller's metadata
 * objects. The submission set comes first, then any folder, which is linked to the set by
 * HasMember only when it is to be created. A document with neither id but with a parent id yields
 * just a folder HasMember to that parent. Other documents get HasMember links from the set and the
 * folder, plus a parent relation when both parent fields are set.
 */
public class MetadataCreator
{
   public static final String NS = "urn:lanbelor:xds:standin";
   public static final String HAS_MEMBER = "urn:oasis:names:tc:ebxml-regrep:AssociationType:HasMember";

   private final DocumentMetadata[] docs;
   private final SubmissionSetMetadata ss;
   private final FolderMetadata fm;

   public MetadataCreator(DocumentMetadata[] docs, SubmissionSetMetadata ss, FolderMetadata fm)
   {
      this.docs = docs == null ? new DocumentMetadata[0] : docs;
      this.ss = ss;
      this.fm = fm;
   }

   public MetadataCreator(DocumentMetadata doc, SubmissionSetMetadata ss, FolderMetadata fm)
   {
      this(doc == null ? null : new DocumentMetadata[] { doc }, ss, fm);
   }

   /** the submission request (as createSubmitObjectsRequest) */
   public Document create() throws com.lanbelor.xds.source.metadata.validation.exception.MetadataCreationException
   {
      try
      {
         return createSubmitObjectsRequest();
      }
      catch (Exception e)
      {
         throw new com.lanbelor.xds.source.metadata.validation.exception.MetadataCreationException(e);
      }
   }

   public DocumentMetadata[] getDocuments()
   {
      return docs;
   }

   public Document createSubmitObjectsRequest() throws Exception
   {
      Document d = newDocument("SubmitObjectsRequest");
      Element root = d.getDocumentElement();
      root.appendChild(MetadataXml.write(d, "SubmissionSet", withUUID(ss)));
      if (fm != null)
      {
         if (fm.getUUID() == null)
            fm.setUUID(newUUID());
         if (fm.isCreateFolder() && fm.getUniqueID() == null)
            fm.setUniqueID(fm.createUniqueID());
         root.appendChild(MetadataXml.write(d, "Folder", fm));
         if (fm.isCreateFolder())
            root.appendChild(association(d, HAS_MEMBER, ss.getUUID(), fm.getUUID()));
      }
      for (DocumentMetadata dm : docs)
      {
         if (dm.getUniqueID() == null && dm.getUUID() == null && dm.getParentDocumentID() != null)
         {
            if (fm != null)
               root.appendChild(association(d, HAS_MEMBER, fm.getUUID(), dm.getParentDocumentID()));
            continue;
         }
         if (dm.getUUID() == null)
            dm.setUUID(newUUID());
         if (dm.getUniqueID() == null)
            dm.setUniqueID(dm.createUniqueID());
         root.appendChild(MetadataXml.write(d, "Document", dm));
         root.appendChild(association(d, HAS_MEMBER, ss.getUUID(), dm.getUUID()));
         if (fm != null)
            root.appendChild(association(d, HAS_MEMBER, fm.getUUID(), dm.getUUID()));
         if (dm.getParentDocumentID() != null && dm.getParentDocumentRelationship() != null)
            root.appendChild(association(d, relationType(dm.getParentDocumentRelationship()), dm.getUUID(), dm.getParentDocumentID()));
      }
      return d;
   }

   static SubmissionSetMetadata withUUID(SubmissionSetMetadata ss)
   {
      if (ss.getUUID() == null)
         ss.setUUID(newUUID());
      if (ss.getUniqueID() == null)
         ss.setUniqueID(ss.createUniqueID());
      return ss;
   }

   static String newUUID()
   {
      return "urn:uuid:" + UUID.randomUUID();
   }

   /** APND, RPLC, XFRM, XFRM_RPLC, signs, ... as association type */
   public static String relationType(String rel)
   {
      return rel.startsWith("urn:") ? rel : "urn:ihe:iti:2007:AssociationType:" + rel;
   }

   static Document newDocument(String rootName) throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document d = f.newDocumentBuilder().newDocument();
      d.appendChild(d.createElementNS(NS, rootName));
      return d;
   }

   static Element association(Document d, String type, String source, String target)
   {
      Element a = d.createElementNS(null, "Association");
      a.setAttribute("id", newUUID());
      a.setAttribute("type", type);
      a.setAttribute("source", source);
      a.setAttribute("target", target);
      return a;
   }
}
