// Stand-in for the maker's XDM exchange library (com.lanbelor.exchange): one subset of an XDM media
// (folder IHE_XDM/SUBSETnn), read from a media or to be exported: its submission request METADATA.XML (the stand-in's metadata XML, see
// MetadataCreator) and its documents, each the file its URI names in the subset's folder.
package com.lanbelor.exchange.out.xdm;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.lanbelor.xds.metadata.MetadataXml;
import com.lanbelor.xds.metadata.SourceDocumentItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;

public class XdmSubset
{
   private final File dir;
   private final Document submitObjectsRequest;
   private final SourceDocumentItem document;

   /** a subset read from a media's folder */
   public XdmSubset(File dir, Document submitObjectsRequest)
   {
      this.dir = dir;
      this.submitObjectsRequest = submitObjectsRequest;
      this.document = null;
   }

   /** a subset to export: the submission request and the content of its document (none for a folder) */
   public XdmSubset(String patientId, Document submitObjectsRequest, SourceDocumentItem document)
   {
      this.dir = null;
      this.submitObjectsRequest = submitObjectsRequest;
      this.document = document;
   }

   /** the content of the document of a subset to export, null for none */
   public SourceDocumentItem getDocument()
   {
      return document;
   }

   public Document getSubmitObjectsRequest()
   {
      return submitObjectsRequest;
   }

   /** the XDS patient id of the subset's submission set, null when it names none */
   public String getPatientId() throws Exception
   {
      for (Element e : MetadataXml.children(submitObjectsRequest.getDocumentElement()))
         if ("SubmissionSet".equals(e.getTagName()))
         {
            String id = MetadataXml.read(e, SubmissionSetItem.class).getPatientID();
            return id == null || id.isEmpty() ? null : id;
         }
      return null;
   }

   /** the documents' contents, by entry UUID (a media that can't be read throws IllegalStateException) */
   public SourceDocumentItem[] getSourceDocumentItems()
   {
      List<SourceDocumentItem> l = new ArrayList<SourceDocumentItem>();
      try
      {
         for (Element e : MetadataXml.children(submitObjectsRequest.getDocumentElement()))
            if ("Document".equals(e.getTagName()))
            {
               DocumentItem d = MetadataXml.read(e, DocumentItem.class);
               l.add(new SourceDocumentItem(d.getUUID(), Files.readAllBytes(new File(dir, d.getURI()).toPath())));
            }
      }
      catch (Exception e)
      {
         throw new IllegalStateException("XDM subset " + dir + ": " + e.getMessage(), e);
      }
      return l.toArray(new SourceDocumentItem[0]);
   }
}
