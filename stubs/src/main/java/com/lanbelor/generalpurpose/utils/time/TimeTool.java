// Stand-in for the maker's general-purpose time helpers (com.lanbelor.generalpurpose): a DICOM/HL7
// date or date-time text (yyyyMMdd[HHmm[ss]]) as a Date.
package com.lanbelor.generalpurpose.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTool
{
   private TimeTool()
   {
   }

   public static Date toDate(String value) throws ParseException
   {
      String pattern = "yyyyMMddHHmmss".substring(0, Math.min(value.length(), 14));
      SimpleDateFormat f = new SimpleDateFormat(pattern);
      f.setLenient(false);
      return f.parse(value);
   }
}
