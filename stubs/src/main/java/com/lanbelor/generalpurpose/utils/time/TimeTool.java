// Stand-in for the maker's general-purpose time helpers (com.lanbelor.generalpurpose): a DICOM/HL7
// date or date-time text (yyyyMMdd[HHmm[ss]]) as a Date, and a Date as HL7 date-time text
// (yyyyMMddHHmmss, with milliseconds unless told otherwise; null stays null); an HL7 time stamp
// (yyyyMMdd[HHmm[ss]], UTC) as Calendar.
package com.lanbelor.generalpurpose.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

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

   public static String toDateTimeStrg(Date date)
   {
      return toDateTimeStrg(date, true);
   }

   public static String toDateTimeStrg(Date date, boolean withMillis)
   {
      return date == null ? null : new SimpleDateFormat(withMillis ? "yyyyMMddHHmmss.SSS" : "yyyyMMddHHmmss").format(date);
   }

   public static Calendar toCalendar(String hl7Time) throws ParseException
   {
      if (hl7Time == null || hl7Time.trim().isEmpty())
         return null;
      String s = hl7Time.trim();
      String pattern = "yyyyMMddHHmmss".substring(0, Math.min(14, s.length()));
      SimpleDateFormat f = new SimpleDateFormat(pattern);
      f.setTimeZone(TimeZone.getTimeZone("UTC"));
      Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      c.setTime(f.parse(s.substring(0, pattern.length())));
      return c;
   }
}
