// Stand-in for the maker's CDA library (com.lanbelor.cda): dates to and from text; HL7 TS with zone
// (yyyyMMddHHmmssZ).
package com.lanbelor.cda.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateTimeUtilities
{
   public static final String HL7_TS = "yyyyMMddHHmmssZ";

   private DateTimeUtilities()
   {
   }

   /** the date as HL7 TS with zone */
   public static String getDateTime(Date date)
   {
      return getDate(date, HL7_TS);
   }

   /** the date in that pattern; null gives null */
   public static String getDate(Date date, String pattern)
   {
      return date == null ? null : new SimpleDateFormat(pattern).format(date);
   }

   /** the text read in that pattern; null or empty gives null */
   public static Date getDate(String text, String pattern) throws Exception
   {
      return text == null || text.length() == 0 ? null : new SimpleDateFormat(pattern).parse(text);
   }

   /** an HL7 TS with zone as time in UTC */
   public static java.util.Calendar convertDateTimeToUTC_0(String ts) throws Exception
   {
      java.util.Calendar utc = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      utc.setTime(getDate(ts, HL7_TS));
      return utc;
   }
}
