// Stand-in for the maker's configuration library, DICOM part (com.lanbelor.configuration.dicom): one
// network AE of the configuration.
package com.lanbelor.configuration.dicom.dataobjects;

public class DicomNetworkAE
{
   private final String dicomAETitle;
   private final String dicomDescription;

   public DicomNetworkAE(String dicomAETitle, String dicomDescription)
   {
      this.dicomAETitle = dicomAETitle;
      this.dicomDescription = dicomDescription;
   }

   public String getDicomAETitle() { return dicomAETitle; }
   public String getDicomDescription() { return dicomDescription; }
}
