/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): a document of a
 * submission request read from elsewhere (e.g. a media), its content and entry UUID.
 */
package com.lanbelor.xds.metadata;

public class SourceDocumentItem extends SourceDocument
{
   private final String documentID;

   public SourceDocumentItem(String documentID, byte[] bytes, DocumentMetadata metadata)
   {
      super(bytes, metadata);
      this.documentID = documentID;
   }

   /** the entry UUID the document is referred to by in the request */
   public String getDocumentID()
   {
      return documentID;
   }
}
