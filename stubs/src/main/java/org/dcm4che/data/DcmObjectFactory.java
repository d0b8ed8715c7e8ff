// Stand-in for dcm4che 1.x (not served by Maven Central), org.dcm4che.data.DcmObjectFactory: makes
// empty datasets.
package org.dcm4che.data;

public class DcmObjectFactory
{
   private static final DcmObjectFactory INSTANCE = new DcmObjectFactory();

   public static DcmObjectFactory getInstance()
   {
      return INSTANCE;
   }

   public Dataset newDataset()
   {
      return new Dataset();
   }
}
