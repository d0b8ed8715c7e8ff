package drasario;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Provides Information about the Application (Build, Version, Release information).
 */
public class AppReleaseInfo extends ReleaseInfo {

   /** 
    * Timestamp of Build.
    * The argument to Constructor of Date is Milliseconds since the epoch.
    */
   private static Date		buildDate		= new Date(1626359438017L);
    /**
     * Returns the shared static instance, not a copy. Date is mutable, so changes by a caller are
     * seen by every later call.
     */
    @Override
    public Date getBuildDate() {
        return(buildDate);
    }

   
   /**
    * Full name of Project as it should be shown to user.
    */
   private static String 	project			= "DrasaRio";
  
   @Override
   public String getProject(){
	return( project ); 
   }
   

   /**
    * Timestamp in the Project Version: yyyyMMdd-HHmm;  MM= Month; mm=Minute
    */
   private static String 	buildTimeStamp	        = "20210715-1630";
   
   @Override
   public String getBuildTimeStamp() {
	return( buildTimeStamp );
   }

    /**
     * Copyright Information
     */   
    private static String 	copyright				= "Example Vendor GmbH.";
    @Override
    public String getCopyright() {
        return( copyright );
    }
    
    /**
     * Mail Information
     */
    private static String 	mail						= "office@vendor.example";
    @Override
    public String getMail() {
        return( mail );
    }
    
    /**
     * Version Descriptor
     */
    private static String 	version				= "TS-3.3.0-SNAPSHOT";
    @Override
    public String getVersion() {
        return( version );
    }

    /**
     * Build Revision
     */
    private static String 	buildRevision			= "0";
    @Override
    public String getBuildRevision() {
        return( buildRevision );
    }

    /**
     * Company Information
     */
    private static String 	company				= "Example Vendor GmbH.";
    @Override
    public String getCompany() {
      return( company );
  }
    
    /**
     * Host Information
     */
    private static String 	buildHost				= "jenkins 10.10.8.68";
    @Override
    public String getBuildHost() {
      return( buildHost );
  }

    /**
     * Build Number
     */
    private static String 	buildNumber				= "1121";
    @Override
    public String getBuildNumber() {
      return( buildNumber );
  }
    
    /**
     * Home Information
     */
    private static String 	home				= "http://www.vendor.example";
    @Override
    public String getHome() {
      return( home );
  }
    
    
    
    /**
     * Shows the release info of this class. The first argument "-t" selects plain text output;
     * anything else, or no argument, uses showInfo.
     */
    public static void main(String args[]) throws Exception {
        JReleaseInfoViewer view;

	// The length check must come first so that args[0] is never read from an empty array.
	if (args.length != 0 && args[0].equals("-t"))
	    {
            // Both branches build the viewer the same way; only the display call differs.
            view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showText();
            }
	else
	    {
            view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showInfo();              
            }
    }

}
