/*
 * Holds fixed build and release values in static fields, each returned by an instance getter, and
 * offers an entry point that passes the class object (not an instance) to JReleaseInfoViewer to
 * show them.
 */
package ixlanix;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo
{
	/**
	 * Stored as milliseconds since the epoch. The getter returns this shared Date object itself,
	 * so a caller that mutates it changes the value every later call sees.
	 */
	private static Date buildDate = new Date(1626359436235L);
	public Date getBuildDate()  { return buildDate; } 
	
	private static String project = "IxlaNix";
	public String getProject()  { return project; } 
	
	private static String buildTimeStamp = "20210715-1630";
	public String getBuildTimeStamp()  { return buildTimeStamp; } 
	
	private static String copyright = "Example Vendor GmbH.";
	public String getCopyright()  { return copyright; } 
	
	private static String mail = "office@vendor.example";
	public String getMail()  { return mail; } 
	
	private static String version = "TS-3.3.0-SNAPSHOT";
	public String getVersion()  { return version; } 
	
	private static String buildRevision = "0";
	public String getBuildRevision()  { return buildRevision; } 
	
	private static String company = "Example Vendor GmbH.";
	public String getCompany()  { return company; } 
	
	private static String buildHost = "jenkins 10.10.8.68";
	public String getBuildHost()  { return buildHost; } 
	
	private static String buildNumber = "1121";
	public String getBuildNumber()  { return buildNumber; } 
	
	private static String home = "http://www.vendor.example";
	public String getHome()  { return home; } 
	
	public static void main(String[] args) throws Exception
	{
		// With no arguments, or a first argument other than exactly "-t" (for example "-x"),
		// showInfo runs; "-t" runs showText. Any arguments after the first are ignored.
		if (args.length == 0 || !args[0].equals("-t"))
		{
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showInfo();
		}
		else
		{
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showText();
		}
	}
	
}
