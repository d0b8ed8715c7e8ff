/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): a document to submit,
 * its content (from a file or bytes) and its metadata; with detect, the mime type and format code are
 * taken from the content (XML, CDA, PDF, DICOM, else octet stream).
 */
package com.lanbelor.xds.metadata;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.configuration.xds.metadata.MimeType;

public class SourceDocument extends SourceDocumentItem
{
   private DocumentMetadata metadata;

   public SourceDocument(byte[] bytes, DocumentMetadata metadata)
   {
      super(null, bytes);
      this.metadata = metadata;
   }

   public SourceDocument(File f, DocumentMetadata metadata)
   {
      this(read(f), metadata);
   }

   public SourceDocument(File f, DocumentMetadata metadata, boolean detect)
   {
      this(f, metadata);
      if (detect)
      {
         if (this.metadata == null)
            this.metadata = new DocumentMetadata();
         detect();
      }
   }

   private static byte[] read(File f)
   {
      try
      {
         return Files.readAllBytes(f.toPath());
      }
      catch (IOException e)
      {
         throw new UncheckedIOException(e);
      }
   }

   private void detect()
   {
      String head = new String(getBytes(), 0, Math.min(getBytes().length, 1024), StandardCharsets.ISO_8859_1).trim();
      String mime = "application/octet-stream";
      String format = null;
      if (head.startsWith("%PDF"))
      {
         mime = "application/pdf";
         format = "urn:ihe:iti:xds-sd:pdf:2008";
      }
      else if (getBytes().length > 132 && new String(getBytes(), 128, 4, StandardCharsets.ISO_8859_1).equals("DICM"))
      {
         mime = "application/dicom";
         format = "1.2.840.10008.5.1.4.1.1.88.59";
      }
      else if (head.startsWith("<"))
      {
         mime = "text/xml";
         if (head.contains("ClinicalDocument"))
            format = "urn:ihe:iti:xds-sd:text:2008";
      }
      metadata.setMimeType(new MimeType(mime, mime));
      if (format != null)
         metadata.setFormatCode(new IHEClassification(format, format, "URN"));
   }

   /** the id set, else the entry UUID of the metadata */
   public String getDocumentID()
   {
      return super.getDocumentID() != null || metadata == null ? super.getDocumentID() : metadata.getUUID();
   }

   public DocumentMetadata getMetadata()
   {
      return metadata;
   }
}
