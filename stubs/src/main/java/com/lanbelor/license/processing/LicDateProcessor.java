// Stand-in for the maker's licence library (com.lanbelor.license): the dates of licences and licence
// requests, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or "dd.MM.yyyy"; written as the first.
package com.lanbelor.license.processing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.lanbelor.translog.soap.STLSoap;

public final class LicDateProcessor
{
   private static final String[] FORMATS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy" };

   private LicDateProcessor()
   {
   }

   /** the time in milliseconds, -1 if the text is no date */
   public static long parseDate(String text, STLSoap t)
   {
      if (text != null)
         for (String f : FORMATS)
         {
            SimpleDateFormat sdf = new SimpleDateFormat(f);
            sdf.setLenient(false);
            try
            {
               return sdf.parse(text.trim()).getTime();
            }
            catch (ParseException notThisFormat)
            {
               // next
            }
         }
      if (t != null)
         t.error("LicDateProcessor.parseDate: no date: " + text);
      return -1;
   }

   public static String formatDate(long millis)
   {
      return new SimpleDateFormat(FORMATS[0]).format(new Date(millis));
   }
}
