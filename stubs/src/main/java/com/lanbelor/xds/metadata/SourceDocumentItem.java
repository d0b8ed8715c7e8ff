/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): a document's content and
 * the entry UUID a submission request refers to it by (SourceDocument adds its metadata).
 */
package com.lanbelor.xds.metadata;

public class SourceDocumentItem
{
   private String documentID;
   private final byte[] bytes;

   public SourceDocumentItem(String documentID, byte[] bytes)
   {
      this.documentID = documentID;
      this.bytes = bytes;
   }

   /** the entry UUID the document is referred to by in the request */
   public String getDocumentID()
   {
      return documentID;
   }

   public void setDocumentID(String documentID)
   {
      this.documentID = documentID;
   }

   public byte[] getBytes()
   {
      return bytes;
   }

   /** the content (as getBytes) */
   public byte[] getDocument()
   {
      return bytes;
   }
}
