/*
 * Supplies fixed build and product metadata to the release-info framework by overriding each
 * ReleaseInfo getter to return a static constant. The main entry hands this class to
 * JReleaseInfoViewer, which presents that metadata. A first argument of "-t" selects showText, and
 * any other or no argument calls showInfo instead.
 */
package tordanor;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo
   extends ReleaseInfo
{
   /**
    * The build instant is held as milliseconds since the epoch, and getBuildDate returns this same
    * shared Date object on every call.
    */
   private static Date    buildDate     = new Date(1523564457270L);

   @Override
   public Date getBuildDate()
   {
      return buildDate;
   }


   private static String  project    = "TordaNor";

   @Override
   public String getProject()
   {
      return project;
   }


   private static String  buildTimeStamp    = "20180412-2220";

   @Override
   public String getBuildTimeStamp()
   {
      return buildTimeStamp;
   }


   private static String  copyright    = "Example Vendor GmbH.";

   @Override
   public String getCopyright()
   {
      return copyright;
   }


   private static String  mail    = "office@vendor.example";

   @Override
   public String getMail()
   {
      return mail;
   }


   private static String  version    = "TS-3.3.0-SNAPSHOT";

   @Override
   public String getVersion()
   {
      return version;
   }


   private static String  buildRevision    = "0";

   @Override
   public String getBuildRevision()
   {
      return buildRevision;
   }


   private static String  company    = "Example Vendor GmbH.";

   @Override
   public String getCompany()
   {
      return company;
   }


   private static String  buildHost    = "buildhost.example 203.0.113.68";

   @Override
   public String getBuildHost()
   {
      return buildHost;
   }


   private static String  buildNumber    = "501";

   @Override
   public String getBuildNumber()
   {
      return buildNumber;
   }


   private static String  home    = "http://www.vendor.example";

   @Override
   public String getHome()
   {
      return home;
   }


   public static void main(String[] args)
      throws Exception
   {
      // Only an exact "-t" first argument picks showText. An empty array short-circuits before
      // args[0] is read, so no index error occurs.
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
