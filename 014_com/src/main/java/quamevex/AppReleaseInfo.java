/*
 * Supplies fixed build and project details to the release-info framework by overriding its getters
 * with static constants. Every instance reports the same values. main shows these details as text
 * when the first argument is exactly "-t", and as an info dialog otherwise.
 */
package quamevex;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

   /**
    * Holds the revision data of the current build.
    */
   public class AppReleaseInfo extends ReleaseInfo
   {

      /**
       * The build moment is held as a fixed millisecond count since the epoch and wrapped in a
       * Date once, when the class loads.
       */
      private static java.util.Date buildDate = new java.util.Date(1469397138804L);
      /**
       * This returns the shared static Date itself, so a caller that changes it changes what every
       * later call returns.
       */
      public Date getBuildDate()
      {
         return buildDate;
      }

      private static String project = "QuameVex";
      public String getProject()
      {
         return project;
      }

      private static String buildTimeStamp = "20160724-2352";
      public String getBuildTimeStamp()
      {
         return buildTimeStamp;
      }

      private static String copyright = "Example Vendor GmbH.";
      public String getCopyright()
      {
         return copyright;
      }

      private static String mail = "office@vendor.example";
      public String getMail()
      {
         return mail;
      }

      private static String version = "TS-3.2.0";
      public String getVersion()
      {
         return version;
      }

      private static String buildRevision = "0";
      public String getBuildRevision()
      {
         return buildRevision;
      }

      private static String company = "Example Vendor GmbH.";
      public String getCompany()
      {
         return company;
      }

      private static String buildHost = "jenkins 10.10.8.68";
      public String getBuildHost()
      {
         return buildHost;
      }

      private static String buildNumber = "99";
      public String getBuildNumber()
      {
         return buildNumber;
      }

      private static String home = "http://www.vendor.example";
      public String getHome()
      {
         return home;
      }


      /**
       * Use this method to show the common project information.<br>
       * <code>quamevex.AppReleaseInfo</code> to show the info dialog, to show the text output:<br>
       * <code>quamevex.AppReleaseInfo -t</code>
       *
       * @param args flag for the text output
       * @throws Exception
       */

      public static void main( String[] args ) throws Exception
      {
         // The length check comes first, so running with no arguments opens the dialog instead of
         // throwing ArrayIndexOutOfBoundsException; the match is case-sensitive, so "-T" also
         // opens the dialog.
         if ( args.length != 0 && args[0].equals("-t") )
         {
            // The viewer is given the class object rather than an instance.
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showText();
         }
         else
         {
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showInfo();
         }
      }
   }
