/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.stored.parameter): a range of
 * HL7 date-times (either end may be open: null).
 */
package com.lanbelor.xds.query.stored.parameter;

public class DateTimeRange implements java.io.Serializable
{
   private static final long serialVersionUID = 1L;

   private final String from;
   private final String to;

   public DateTimeRange(String from, String to)
   {
      this.from = from;
      this.to = to;
   }

   public String getFrom() { return from; }
   public String getTo() { return to; }
}
