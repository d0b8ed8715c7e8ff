/*
 * Supplies fixed release metadata by overriding each getter of the inherited release-info base
 * class with a value from a private static field. The main method passes this class to a viewer,
 * which reads those getters, and shows text output for a first argument of "-t" or the info
 * display otherwise.
 */
package galsaro;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {

	/**
	 * Held as epoch milliseconds, so every getBuildDate call returns this one shared Date
	 * instance.
	 */
	private static Date buildDate = new Date(1626359424707L);

	@Override
	public Date getBuildDate() {
		return buildDate;
	}

	private static String project = "GalsaRo";

	@Override
	public String getProject() {
		return project;
	}

	private static String buildTimeStamp = "20210715-1630";

	@Override
	public String getBuildTimeStamp() {
		return buildTimeStamp;
	}

	private static String copyright = "Example Vendor GmbH.";

	@Override
	public String getCopyright() {
		return copyright;
	}

	private static String mail = "office@vendor.example";

	@Override
	public String getMail() {
		return mail;
	}

	private static String version = "TS-3.3.0-SNAPSHOT";

	@Override
	public String getVersion() {
		return version;
	}

	private static String buildRevision = "0";

	@Override
	public String getBuildRevision() {
		return buildRevision;
	}

	private static String company = "Example Vendor GmbH.";

	@Override
	public String getCompany() {
		return company;
	}

	private static String buildHost = "jenkins 10.10.8.68";

	@Override
	public String getBuildHost() {
		return buildHost;
	}

	private static String buildNumber = "1121";

	@Override
	public String getBuildNumber() {
		return buildNumber;
	}

	private static String home = "http://www.vendor.example";

	@Override
	public String getHome() {
		return home;
	}

	public static void main(String[] args) throws Exception {

		// The length check runs first so args[0] is never read from an empty array; the match is
		// exact, so "-T" takes the else branch.
		if (args.length != 0 && args[0].equals("-t")) {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showText();
		} else {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showInfo();
		}
	}
}
