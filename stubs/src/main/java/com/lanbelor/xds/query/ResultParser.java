// Stand-in for the maker's XDS library (com.lanbelor.xds.query): reads the submission sets, folders,
// documents and associations of a registry answer or submission request (the stand-in's metadata XML,
// see MetadataCreator) and relates them (members of submission sets and folders, parent documents).
package com.lanbelor.xds.query;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.lanbelor.xds.metadata.MetadataXml;
import com.lanbelor.xds.query.exception.ResultParserException;
import com.lanbelor.xds.query.metadata.AssociationItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.PatientContent;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;
import com.lanbelor.xds.source.metadata.MetadataCreator;

public class ResultParser
{
   private static final String APPROVED = "urn:oasis:names:tc:ebxml-regrep:StatusType:Approved";

   public ResultParsedObjects parseObjects(Element root) throws ResultParserException
   {
      ResultParsedObjects o = new ResultParsedObjects();
      for (Element e : MetadataXml.children(root))
         switch (e.getLocalName() != null ? e.getLocalName() : e.getTagName())
         {
            case "SubmissionSet": o.submissionSets.add(e); break;
            case "Folder": o.folders.add(e); break;
            case "Document": o.documents.add(e); break;
            case "Association": o.associations.add(e); break;
            default: throw new ResultParserException(new IllegalArgumentException("unknown object " + e.getTagName()));
         }
      return o;
   }

   public List<SubmissionSetItem> parseSubmissionSets(ResultParsedObjects o) throws ResultParserException
   {
      return read(o.submissionSets, SubmissionSetItem.class);
   }

   public List<FolderItem> parseFolders(ResultParsedObjects o) throws ResultParserException
   {
      return read(o.folders, FolderItem.class);
   }

   /** the documents (the home community id, if any, set on each) */
   public List<DocumentItem> parseDocuments(String homeCommunityID, ResultParsedObjects o) throws ResultParserException
   {
      List<DocumentItem> docs = read(o.documents, DocumentItem.class);
      for (DocumentItem d : docs)
      {
         if (d.getDocumentStatus() == null)
            d.setDocumentStatus(APPROVED);
         if (homeCommunityID != null)
            d.setHomeCommunityID(homeCommunityID);
      }
      return docs;
   }

   public List<DocumentItem> parseDocument(String homeCommunityID, Element root) throws ResultParserException
   {
      return parseDocuments(homeCommunityID, parseObjects(root));
   }

   public List<AssociationItem> parseAssociations(ResultParsedObjects o, String homeCommunityID)
   {
      List<AssociationItem> l = new ArrayList<AssociationItem>();
      for (Element e : o.associations)
         l.add(new AssociationItem(APPROVED, e.getAttribute("id"), e.getAttribute("source"), e.getAttribute("target"), e.getAttribute("type")));
      return l;
   }

   /** all objects, related */
   public PatientContent parseAll(String homeCommunityID, Element root, boolean unused) throws ResultParserException
   {
      ResultParsedObjects o = parseObjects(root);
      return createDocumentRelationShip(parseAssociations(o, homeCommunityID), parseSubmissionSets(o), parseFolders(o), parseDocuments(homeCommunityID, o), new PatientContent());
   }

   /** the documents and folders into the content: each with its submission set and associations, folders with their documents, documents with their parents and children */
   public PatientContent createDocumentRelationShip(List<AssociationItem> as, List<SubmissionSetItem> ss, List<FolderItem> fs, List<DocumentItem> ds, PatientContent content)
   {
      for (DocumentItem d : ds)
      {
         List<AssociationItem> mine = new ArrayList<AssociationItem>();
         for (AssociationItem a : as)
            if (a.getSource().equals(d.getUUID()) || a.getTarget().equals(d.getUUID()))
               mine.add(a);
         d.setAssociationItems(mine);
         for (AssociationItem a : mine)
         {
            if (MetadataCreator.HAS_MEMBER.equals(a.getAssociationType()))
            {
               for (SubmissionSetItem s : ss)
                  if (s.getUUID().equals(a.getSource()))
                     d.setSubmissionSet(s);
            }
            else if (a.getSource().equals(d.getUUID()))
            {
               d.setParentDocumentID(a.getTarget());
               d.setParentDocumentRelationship(a.getAssociationType());
            }
            else
               for (DocumentItem c : ds)
                  if (c.getUUID().equals(a.getSource()))
                     d.addChildDocument(c);
         }
         content.getDocuments().add(d);
      }
      for (FolderItem f : fs)
      {
         for (AssociationItem a : as)
            if (MetadataCreator.HAS_MEMBER.equals(a.getAssociationType()) && a.getTarget().equals(f.getUUID()))
               for (SubmissionSetItem s : ss)
                  if (s.getUUID().equals(a.getSource()))
                     f.setSubmissionSet(s);
         for (AssociationItem a : as)
            if (MetadataCreator.HAS_MEMBER.equals(a.getAssociationType()) && a.getSource().equals(f.getUUID()))
               for (DocumentItem d : ds)
                  if (d.getUUID().equals(a.getTarget()))
                     f.getDocuments().add(d);
         content.getFolders().add(f);
      }
      return content;
   }

   private static <T> List<T> read(List<Element> es, Class<T> cls) throws ResultParserException
   {
      List<T> l = new ArrayList<T>();
      try
      {
         for (Element e : es)
            l.add(MetadataXml.read(e, cls));
      }
      catch (Exception e)
      {
         throw new ResultParserException(e);
      }
      return l;
   }
}
