package zenrira;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Implementation of the external release info interface.
 */
public class AppReleaseInfo extends ReleaseInfo {

	/** date of build */
	private static Date buildDate = new Date(1603192431203L);
	/**
	 * Callers must not modify the returned Date, because it is one static instance shared by every
	 * caller.
	 */
	@Override
	public Date getBuildDate() {
		return buildDate;
	}

	/** component full name */
	private static String project = "ZenriRa";
	@Override
	public String getProject() {
		return project;
	}

	/** Date when building */
	private static String buildTimeStamp = "20201020-1313";
	/**
	 * Kept separately from buildDate. Nothing here derives one from the other, so changing one
	 * does not update the other.
	 */
	@Override
	public String getBuildTimeStamp() {
		return buildTimeStamp;
	}
	
	/** copyright holder */
	private static String copyright = "Example Vendor GmbH.";
	@Override
	public String getCopyright() {
		return copyright;
	}
	
	/** contact information */
	private static String mail = "office@vendor.example";
	@Override
	public String getMail() {
		return mail;
	}
	
	/** project version */
	private static String version = "TS-3.2.0";
	@Override
	public String getVersion() {
		return version;
	}

	/** current build revision */
	private static String buildRevision = "0";
	@Override
	public String getBuildRevision() {
		return buildRevision;
	}
		
	/** company owning copyright */
	private static String company = "Example Vendor GmbH.";
	@Override
	public String getCompany() {
		return company;
	}

	/** host where code was built */
	private static String buildHost = "jenkins 203.0.113.68";
	@Override
	public String getBuildHost() {
		return buildHost;
	}

	/** build number */
	private static String buildNumber = "1141";
	@Override
	public String getBuildNumber() {
		return buildNumber;
	}

	/** home page */
	private static String home = "http://www.vendor.example";
	@Override
	public String getHome() {
		return home;
	}

	/**
	 * main method for stand alone use
	 * 
	 * @param args String[]
	 * @throws Exception
	 */
	public static void main(String [] args) throws Exception {
	
		// The length check keeps an empty argument list from indexing args[0]. Only "-t" as the
		// first argument selects text output; anything else, or no argument, shows the info view.
		if(args.length != 0 && args[0].equals("-t")) {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showText();
		} else {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showInfo(); 
		}
	}
}
