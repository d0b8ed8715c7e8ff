// Stand-in for dcm4che 1.x (not served by Maven Central), org.dcm4che.dict.Tags: the DICOM tags that
// this code names (group << 16 | element), and forName, which finds a tag by its name here.
package org.dcm4che.dict;

/**
 * Defines only the tags this code names, whereas the dcm4che 1.x Tags class covers the whole DICOM
 * dictionary, so forName, which reads these fields by reflection, knows far fewer names here.
 */
public final class Tags
{
   public static final int SOPClassUID = 0x00080016;
   public static final int SOPInstanceUID = 0x00080018;
   public static final int StudyDate = 0x00080020;
   public static final int ContentDate = 0x00080023;
   public static final int StudyTime = 0x00080030;
   public static final int ContentTime = 0x00080033;
   public static final int AccessionNumber = 0x00080050;
   public static final int RetrieveAET = 0x00080054;
   public static final int Modality = 0x00080060;
   public static final int Manufacturer = 0x00080070;
   public static final int ReferringPhysicianName = 0x00080090;
   public static final int ReferringPhysicianIdentificationSeq = 0x00080096;
   public static final int StudyDescription = 0x00081030;
   public static final int SeriesDescription = 0x0008103E;
   public static final int PhysicianOfRecordIdentificationSeq = 0x00081049;
   public static final int PerformingPhysicianIdentificationSeq = 0x00081052;
   public static final int PhysicianReadingStudyIdentificationSeq = 0x00081062;
   public static final int OperatorIdentificationSeq = 0x00081072;
   public static final int RefSeriesSeq = 0x00081115;
   public static final int RefSOPClassUID = 0x00081150;
   public static final int RefSOPInstanceUID = 0x00081155;
   public static final int RefFrameNumber = 0x00081160;
   public static final int RefSOPSeq = 0x00081199;
   public static final int PatientName = 0x00100010;
   public static final int PatientID = 0x00100020;
   public static final int PatientBirthDate = 0x00100030;
   public static final int PatientBirthTime = 0x00100032;
   public static final int PatientSex = 0x00100040;
   public static final int StudyInstanceUID = 0x0020000D;
   public static final int SeriesInstanceUID = 0x0020000E;
   public static final int StudyID = 0x00200010;
   public static final int SeriesNumber = 0x00200011;
   public static final int InstanceNumber = 0x00200013;
   public static final int RequestingPhysicianIdentificationSeq = 0x00321031;
   public static final int CurrentRequestedProcedureEvidenceSeq = 0x0040A375;
   public static final int ContentSeq = 0x0040A730;
   public static final int RetrieveLocationUID = 0x0040E011;

   private Tags()
   {
   }

   /** the tag of a name above; an unknown name is an IllegalArgumentException */
   public static int forName(String name)
   {
      try
      {
         return Tags.class.getField(name).getInt(null);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalArgumentException("unknown tag name: " + name);
      }
   }
}
