package bridetra;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Build and Release information of this product.
 *
 */
public class AppReleaseInfo extends ReleaseInfo {
  
	/**
	 * Build date of this release.
	 */
	private static java.util.Date buildDate = new java.util.Date(1603192415324L);    // Put the Build date here
	/**
	 * Return the build date of this release.
	 * @return Date
	 */
	public Date getBuildDate() { return buildDate; }
  
	/**
	 * Name of this project. 
	 */
	private static String project = "BrideTra";     // Put the project name here
	/**
	 * Return the project name of this release.
	 * @return String
	 */
	public String getProject() { return project; }
  
	/**
	 * Build timestamp of this release.
	 */
	private static String buildTimeStamp = "20201020-1313";   // Put the build timestamp here
	/**
	 * Return the build timestamp of this release.
	 * @return String
	 */
	public String getBuildTimeStamp() { return buildTimeStamp ; }
  
	/**
	 * Copyright owner of this release.
	 */
	private static String copyright = "Example Vendor GmbH.";   // Put copyright owner here
	/**
	 * Return the copyright owner of this release.
	 * @return String
	 */
	public String getCopyright() { return copyright; }
  
	/**
	 * Contact mail address.
	 */
	private static String mail = "office@vendor.example";     // Put contact mail address here
	/**
	 * Return the contact mail address.
	 * @return String
	 */
	public String getMail() { return mail; }
  
	/**
	 * Version of this release. 
	 */
	private static String version = "TS-3.2.0";                // Put the build version here
	/**
	 * Return the version of this release.
	 * @return String
	 */
	public String getVersion() { return version; }
  
	/**
	 * Build revision (release) of this release
	 */
	private static String buildRevision = "0";             // Put build revision (release) here
	/**
	 * Return the build revision of this release.
	 * @return String
	 */
	public String getBuildRevision() { return buildRevision; }
  
	/**
	 * Company information of this release.
	 */
	private static String company = "Example Vendor GmbH.";           // Put company information here
	/**
	 * Return the company information of this release.
	 * @return String
	 */
	public String getCompany() { return company; }
  
	/**
	 * Build host of this release. 
	 */
	private static String buildHost = "jenkins 10.10.8.68";               // Put build host here
	/**
	 * Return the build host of this release.
	 * @return String
	 */
	public String getBuildHost() { return buildHost; }
  
	/**
	 * Build number of this release. 
	 */
	private static String buildNumber = "1141";
	/**
	 * Return the build number of this release.
	 * @return String
	 */
	public String getBuildNumber() { return buildNumber; }
  
	/**
	 * Home page (URL) information of this release. 
	 */
	private static String home = "http://www.vendor.example";          // Put the home (URL) of the project here
	/**
	 * Return the home page (URL) of this release.
	 * @return String
	 */
	public String getHome() { return home; }
	  
	/**
   * Main info program
   */
  public static void main (String[] args) throws Exception {
    // The JReleaseInfoViewer shows the class informations
    if ( args.length != 0 && args[0].equals("-t")) {
      // Reached only when the first argument is exactly "-t". The length check before it keeps an
      // empty args array from throwing on args[0].
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      // Both branches build the viewer for the same class and differ only in the show call made.
      view.showText();
    }
    else {
      // Taken with no arguments, or with any first argument other than "-t". This includes "-T",
      // since equals is case-sensitive. Arguments after the first are never read.
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showInfo();
    }
  }
  
}
