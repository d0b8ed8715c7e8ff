/*
 * Converts between Date, Calendar, XMLGregorianCalendar and compact digit strings made of year,
 * month, day and optional hour, minute and second. Formatting uses two shared SimpleDateFormat
 * instances, and string parsing goes through toCalendar, which toDate and the string-based XML
 * conversion both rely on. Most methods return null for a null input.
 */
package com.lanbelor.ehr.ws.util;

import com.sun.org.apache.xerces.internal.jaxp.datatype.DatatypeFactoryImpl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.XMLGregorianCalendar;

public class TimeTool {

	// pattern
	private static final SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyyMMddHHmmss");
	private static final SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd");
	
	
	/**
	 * @param d
	 * @return
	 */
	public static String toDateTimeStrg(Date d) {
		if ( d == null ) {
			return null;
		}
		// SimpleDateFormat keeps mutable state while formatting, so each shared formatter is
		// locked for one thread at a time.
		synchronized ( sdfDateTime ) {
			return sdfDateTime.format(d);
		}
	}
	
	/**
	 * @param d
	 * @return
	 */
	public static String toDateStrg(Date d) {
		if ( d == null ) {
			return null;
		}
		synchronized ( sdfDate ) {
			return sdfDate.format(d);
		}
	}
	
	/**
	 * parse hl7 date
	 * @param time
	 * @return
	 */
	public static Date toDate(String time) throws Exception {	
		return toCalendar(time).getTime();
	}

	
	/**
	 * parse hl7 date
	 * 
	 * @param time
	 * @return
	 * @throws Exception 
	 */
	public static Calendar toCalendar(String time) throws Exception {
		if ( time == null ) {
			return null;
		}
		
		Calendar cal = Calendar.getInstance();
		if ( time != null ) { 
			// Fewer than eight characters cannot hold the year, month and day fields.
			if ( time.length() < 8 ) {
				throw new Exception("CANT_PARSE_STRING");
			}
			// Characters 8-9, 10-11 and 12-13 give hour, minute and second, each left at 0 when
			// the string is too short; a 12-character string sets hour and minute and keeps
			// seconds at 0. Milliseconds are not set, so they keep the value from the current time
			// taken by getInstance.
			int h = 0;
			if ( time.length() >= 10 ) {
				h = Integer.parseInt( time.substring(8,10) );
			}
			
			int m = 0;
			if ( time.length() >= 12 ) {
				m = Integer.parseInt( time.substring(10,12) );
			}
			
			int s = 0;
			if ( time.length() >= 14 ) {
				s = Integer.parseInt( time.substring(12,14) );
			}
			
			// Characters 0-3 are the year, 4-5 the month and 6-7 the day; the month is reduced by
			// one because Calendar months start at zero, so 01 becomes 0.
			cal.set( 
				Integer.parseInt( time.substring(0,4) ), 
				Integer.parseInt( time.substring( 4,6 ) ) - 1, 
				Integer.parseInt( time.substring(6,8) ), 
				h, 
				m, 
				s 
			);		
		}
		return cal;
	}
	
	public static Calendar toCalendar(Date d) {
		if ( d != null ) { 
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			return cal;
		}
		return null;
	}
	
	/**
	 * parse hl7 date
	 * 
	 * @param time
	 * @return
	 */
	public static XMLGregorianCalendar toXmlGregorianCalendar(String time) throws Exception {
		if ( time == null ) {
			return null;
		}
		Calendar cal = TimeTool.toCalendar(time);
		// Goes through a Date, so the XML value takes the default time zone of the
		// GregorianCalendar built in the Date overload.
		return TimeTool.toXmlGregorianCalendar(cal.getTime());
	}
	
	/**
	 * to xml calendar
	 * 
	 * @param d
	 * @return
	 */
	public static XMLGregorianCalendar toXmlGregorianCalendar(Date d) throws DatatypeConfigurationException {
		if ( d == null ) {
			return null;
		}		
		
		GregorianCalendar gCal = new GregorianCalendar();       
		gCal.setTime(d);   
		
		// The factory is obtained from the JDK-internal Xerces implementation class rather than
		// through the public DatatypeFactory lookup.
		XMLGregorianCalendar xmlCal = DatatypeFactoryImpl.newInstance().newXMLGregorianCalendar(gCal);
		return xmlCal;
	}
	
}
