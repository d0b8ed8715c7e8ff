/*
 * Stand-in for the maker's XDS source library (com.lanbelor.xds.source.metadata): the requests that
 * change what a registry holds: a new version of a document or folder, a new availability status,
 * new associations (each with the submission set that carries it), and the removal of objects.
 */
package com.lanbelor.xds.source.metadata;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.lanbelor.xds.metadata.MetadataXml;
import com.lanbelor.xds.query.metadata.AssociationItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;

/**
 * Builds RemoveObjectsRequest and UpdateDocumentSet DOM documents from query items. A removal
 * lists one ObjectRef per document, folder, submission set and association id, and skips null
 * lists. Every update starts with the submission set, which is given a UUID and a unique id if it
 * lacks them. It then holds one status change, one new version pointing at the logical id (or at
 * the UUID when that is null), or the associations. An empty association list gives null instead
 * of a document.
 */
public class MetadataUpdateCreator
{
   public Document createDeleteDocumentSet(List<DocumentItem> docs, List<FolderItem> folders, List<SubmissionSetItem> subSets,
                                           List<AssociationItem> assocs) throws Exception
   {
      Document d = MetadataCreator.newDocument("RemoveObjectsRequest");
      if (docs != null)
         for (DocumentItem i : docs)
            ref(d, i.getUUID());
      if (folders != null)
         for (FolderItem i : folders)
            ref(d, i.getUUID());
      if (subSets != null)
         for (SubmissionSetItem i : subSets)
            ref(d, i.getUUID());
      if (assocs != null)
         for (AssociationItem i : assocs)
            ref(d, i.getId());
      return d;
   }

   private static void ref(Document d, String id)
   {
      Element r = d.createElementNS(null, "ObjectRef");
      r.setAttribute("id", id);
      d.getDocumentElement().appendChild(r);
   }

   public Document createUpdateAvailabilityStatus(DocumentItem item, String status, SubmissionSetItem ssi) throws Exception
   {
      return status(item.getUUID(), status, ssi);
   }

   public Document createUpdateAvailabilityStatus(FolderItem item, String status, SubmissionSetItem ssi) throws Exception
   {
      return status(item.getUUID(), status, ssi);
   }

   public Document createUpdateAvailabilityStatus(AssociationItem item, String status, SubmissionSetItem ssi) throws Exception
   {
      return status(item.getId(), status, ssi);
   }

   private Document status(String target, String status, SubmissionSetItem ssi) throws Exception
   {
      Document d = update(ssi);
      Element u = d.createElementNS(null, "UpdateAvailabilityStatus");
      u.setAttribute("target", target);
      u.setAttribute("newStatus", status);
      d.getDocumentElement().appendChild(u);
      return d;
   }

   public Document createUpdatePreviousVersion(DocumentItem item, SubmissionSetItem ssi) throws Exception
   {
      return createUpdatePreviousVersion(item, ssi, true, false);
   }

   /**
    * a new version of the document entry; keepFolders: the new version stays in the folders of the
    * previous one; patientChange: the new version may name another patient (a move)
    */
   public Document createUpdatePreviousVersion(DocumentItem item, SubmissionSetItem ssi, boolean keepFolders, boolean patientChange) throws Exception
   {
      Document d = update(ssi);
      Element e = MetadataXml.write(d, "Document", item);
      e.setAttribute("previousVersion", item.getLogicalID() != null ? item.getLogicalID() : item.getUUID());
      e.setAttribute("keepFolders", Boolean.toString(keepFolders));
      e.setAttribute("patientChange", Boolean.toString(patientChange));
      d.getDocumentElement().appendChild(e);
      return d;
   }

   public Document createUpdatePreviousVersion(FolderItem item, SubmissionSetItem ssi) throws Exception
   {
      Document d = update(ssi);
      Element e = MetadataXml.write(d, "Folder", item);
      e.setAttribute("previousVersion", item.getLogicalID() != null ? item.getLogicalID() : item.getUUID());
      d.getDocumentElement().appendChild(e);
      return d;
   }

   /** the associations (null when there are none) */
   public Document createSubmitAssociation(List<AssociationItem> assocs, SubmissionSetItem ssi) throws Exception
   {
      if (assocs == null || assocs.isEmpty())
         return null;
      Document d = update(ssi);
      for (AssociationItem a : assocs)
         d.getDocumentElement().appendChild(MetadataCreator.association(d, a.getAssociationType(), a.getSource(), a.getTarget()));
      return d;
   }

   public Document createSubmitAssociation(DocumentItem source, DocumentItem target, String relation, SubmissionSetItem ssi) throws Exception
   {
      Document d = update(ssi);
      d.getDocumentElement().appendChild(MetadataCreator.association(d, MetadataCreator.relationType(relation), source.getUUID(), target.getUUID()));
      return d;
   }

   private static Document update(SubmissionSetItem ssi) throws Exception
   {
      Document d = MetadataCreator.newDocument("UpdateDocumentSet");
      d.getDocumentElement().appendChild(MetadataXml.write(d, "SubmissionSet", MetadataCreator.withUUID(ssi)));
      return d;
   }
}
