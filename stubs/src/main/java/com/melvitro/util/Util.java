// Stand-in for the maker's utilities (com.melvitro.util): a DICOM data set as text for a log.
package com.melvitro.util;

import java.util.logging.Level;

import org.dcm4che.data.Dataset;

public final class Util
{
   private Util()
   {
   }

   /** log and level: where the dump goes (the stand-in only builds the text) */
   public static String getDsDump(Dataset ds, Object log, Level level)
   {
      return String.valueOf(ds);
   }
}
