// Stand-in for the maker's XDS library (com.lanbelor.xds.util): a date as text for file names.
package com.lanbelor.xds.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormater
{
   private DateFormater()
   {
   }

   /** yyyyMMddHHmmss */
   public static String formatDate(Date date)
   {
      return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
   }
}
