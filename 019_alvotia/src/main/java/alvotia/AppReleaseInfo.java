/*
 * Holds fixed build and release metadata in static fields, each returned by an instance getter. A
 * command-line entry point passes this class to JReleaseInfoViewer, which then shows the
 * information.
 */
package alvotia;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo
{
   /**
    * Built from a fixed millisecond count since the epoch, so every run reports the same build
    * moment.
    */
   private static Date buildDate = new Date(1469397128661L);

   public Date getBuildDate(){return buildDate;}
   private static String project = "AlvoTia";

   public String getProject(){return project;}
   private static String buildTimeStamp = "20160724-2352";

   public String getBuildTimeStamp(){return buildTimeStamp;}
   private static String copyright = "Example Vendor GmbH.";

   public String getCopyright(){return copyright;}
   private static String mail = "office@vendor.example";

   public String getMail(){return mail;}
   private static String version = "TS-3.2.0";

   public String getVersion(){return version;}
   private static String buildRevision = "0";

   public String getBuildRevision(){return buildRevision;}
   private static String company = "Example Vendor GmbH.";

   public String getCompany(){return company;}
   private static String buildHost = "jenkins 10.10.8.68";

   public String getBuildHost(){return buildHost;}
   private static String buildNumber = "99";

   public String getBuildNumber(){return buildNumber;}
   private static String home = "http://www.vendor.example";

   public String getHome(){return home;}

   public static void main(java.lang.String[] args) throws Exception
   {
      // The length check runs first, so args[0] is never read from an empty array. Only an exact
      // "-t" picks the text branch. No arguments, "-T" or "--t" all fall through to showInfo.
      if(args.length == 0 || !args[0].equals("-t")){
         JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
         view.showInfo();
      } else {
         JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
         view.showText();
      }
   }
}
