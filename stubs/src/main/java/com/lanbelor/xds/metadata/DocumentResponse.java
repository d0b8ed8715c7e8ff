/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): a retrieved document:
 * its ids (home community, repository, document; the new ones of an on-demand document), mime type
 * and content stream.
 */
package com.lanbelor.xds.metadata;

import java.io.InputStream;

public class DocumentResponse
{
   private final String homeCommunityID;
   private final String repositoryUID;
   private final String documentUID;
   private final String mimeType;
   private final InputStream documentStream;
   private String newRepositoryUID;
   private String newDocumentUID;

   public DocumentResponse(String homeCommunityID, String repositoryUID, String documentUID, String mimeType, InputStream documentStream)
   {
      this.homeCommunityID = homeCommunityID;
      this.repositoryUID = repositoryUID;
      this.documentUID = documentUID;
      this.mimeType = mimeType;
      this.documentStream = documentStream;
   }

   public String getHomeCommunityID() { return homeCommunityID; }
   public String getRepositoryUID() { return repositoryUID; }
   public String getDocumentUID() { return documentUID; }
   public String getMimeType() { return mimeType; }
   public InputStream getDocumentStream() { return documentStream; }
   public String getNewRepositoryUID() { return newRepositoryUID; }
   public String getNewDocumentUID() { return newDocumentUID; }
}
