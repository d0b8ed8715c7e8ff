package com.lanbelor.releaseinfo.dsubmanagementgwtmoduleebp;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

//----------------------------------------------------------------------------------------
/**
App release informations 
*/
public class AppReleaseInfo extends ReleaseInfo 
   {
//----------------------------------------------------------------------------------------
/**
buildDate
*/
private static Date buildDate = new Date(1742213771457L);
//------------------------------------
/**
get build date
@return build-date
*/
@Override
public Date getBuildDate() {return AppReleaseInfo.buildDate;}
//----------------------------------------------------------------------------------------
/**
project name
*/
private static String project = "DsubManagementGwtModuleEBP";
//------------------------------------
/**
project name
@return project name
*/
@Override
public String getProject() {return AppReleaseInfo.project;}
//----------------------------------------------------------------------------------------
/**
build time stamp
*/
private static String buildTimeStamp = "2025-03-17T11:51:09Z";
//------------------------------------
/**
get build time stamp
@return build-date (yyyy-MM-dd'T'HH:mm:ssZ)
*/
@Override
public String getBuildTimeStamp() {return AppReleaseInfo.buildTimeStamp;}
//----------------------------------------------------------------------------------------
/**
Copyright string
*/
private static String copyright = "Vendor GmbH.";
//------------------------------------
/**
get Copyright
@return Copyright
*/
@Override
public String getCopyright() {return AppReleaseInfo.copyright;}
//----------------------------------------------------------------------------------------
/**
Mail string
*/
private static String mail = "office@vendor.example";
//------------------------------------
/**
get Mail
@return Mail
*/
@Override
public String getMail() {return AppReleaseInfo.mail;}
//----------------------------------------------------------------------------------------
/**
Version string
*/
private static String version = "TRUNK-SNAPSHOT";
//------------------------------------
/**
get Version
@return Version
*/
@Override
public String getVersion() {return AppReleaseInfo.version;}
//----------------------------------------------------------------------------------------
/**
Company string
*/
private static String company = "Vendor GmbH.";
//------------------------------------
/**
get Company
@return Company
*/
@Override
public String getCompany() {return AppReleaseInfo.company;}
//----------------------------------------------------------------------------------------
/**
buildHost string
*/
private static String buildHost = "build-host.example 203.0.113.187";
//------------------------------------
/**
get buildHost
@return buildHost 
*/
@Override
public String getBuildHost() {return AppReleaseInfo.buildHost;}
//----------------------------------------------------------------------------------------
/**
buildNumber string
*/
private static String buildNumber = "3128";
//------------------------------------
/**
get buildNumber 
@return buildNumber 
*/
@Override
public String getBuildNumber() {return AppReleaseInfo.buildNumber;}
//----------------------------------------------------------------------------------------
/**
home string
*/
private static String home = "http://www.vendor.example";
//------------------------------------
/**
get home 
@return home 
*/
@Override
public String getHome() {return AppReleaseInfo.home;}
//----------------------------------------------------------------------------------------
//------------------------------------
/**
Main for testing
@param args command line parameter
@throws Exception from show..
*/
public static void main(String[] args) throws Exception
 {
 // Starts with the info view as the default. Only the "-t" check below sets it to true.
 boolean bText = false;
 // Guards the read of args[0]. With no arguments the info view is shown, and arguments after the
 // first are never read.
 if (args.length != 0)
  {
  String p1 = args[0];
  // Only an exact, case-sensitive "-t" selects text output. Any other first argument, such as "-T"
  // or "--text", falls back to the info view without an error.
  if (p1.equals("-t")) bText = true;           // text
  }
 // Both branches pass AppReleaseInfo.class, not an instance, to the viewer. Only bText decides
 // whether showText or showInfo is called.
 if (bText) {JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class); view.showText();}
 else       {JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class); view.showInfo();}
 }
//----------------------------------------------------------------------------------------
}
//========================================================================================
