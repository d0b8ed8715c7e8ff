/*
 * Stand-in for the maker's general purpose library (com.lanbelor.generalpurpose.utils.time): an HL7
 * time stamp (yyyyMMdd[HHmm[ss]], UTC) as Calendar.
 */
package com.lanbelor.generalpurpose.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class TimeTool
{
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
