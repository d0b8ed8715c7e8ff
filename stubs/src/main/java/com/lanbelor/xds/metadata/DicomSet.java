/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): the DICOM instance an
 * imaging document set retrieve (RAD-69) asks for: the imaging source (retrieve location), study,
 * series, instance, the transfer syntaxes accepted and the home community.
 */
package com.lanbelor.xds.metadata;

public class DicomSet
{
   private final String repositoryUniqueID;
   private final String studyUID;
   private final String seriesUID;
   private final String instanceUID;
   private final String[] transferSyntaxes;
   private final String homeCommunityID;

   public DicomSet(String repositoryUniqueID, String studyUID, String seriesUID, String instanceUID, String[] transferSyntaxes, String homeCommunityID)
   {
      this.repositoryUniqueID = repositoryUniqueID;
      this.studyUID = studyUID;
      this.seriesUID = seriesUID;
      this.instanceUID = instanceUID;
      this.transferSyntaxes = transferSyntaxes;
      this.homeCommunityID = homeCommunityID;
   }

   public String getRepositoryUniqueID() { return repositoryUniqueID; }
   public String getStudyUID() { return studyUID; }
   public String getSeriesUID() { return seriesUID; }
   public String getInstanceUID() { return instanceUID; }
   public String[] getTransferSyntaxes() { return transferSyntaxes; }
   public String getHomeCommunityID() { return homeCommunityID; }
}
