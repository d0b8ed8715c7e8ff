/*
 * Holds fixed build metadata in static fields behind ReleaseInfo getters, and its main method
 * opens a JReleaseInfoViewer on this class. The first command-line argument picks between text
 * output and the viewer's info display.
 */
package valnelio;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {
	/**
	 * The build time is stored as epoch milliseconds, and the getter returns this one shared
	 * mutable Date, so any change a caller makes is seen by every later call.
	 */
	private static Date		buildDate = new Date(1651656331551L);
	public Date getBuildDate() {
		return buildDate;
	}
	private static String	project = "ValneLio";
	public  String getProject() {
		return project;
	}
	private static String	buildTimeStamp = "20220504-1125";
	public  String getBuildTimeStamp() {
		return buildTimeStamp;
	}
	private static String	copyright = "Example Vendor Ltd.";
	public  String getCopyright() {
		return copyright;
	}
	private static String	mail = "office@vendor.example";
	public  String getMail() {
		return mail;
	}
	private static String	version = "TS-3.3.0-SNAPSHOT";
	public  String getVersion() {
		return version;
	}
	private static String	buildRevision = "0";
	public  String getBuildRevision() {
		return buildRevision;
	}
	private static String	company = "Example Vendor Ltd.";
	public  String getCompany() {
		return company;
	}
	private static String	buildHost = "jenkins 10.10.8.68";
	public  String getBuildHost() {
		return buildHost;
	}
	private static String	buildNumber = "1122";
	public  String getBuildNumber() {
		return buildNumber;
	}
	private static String	home = "http://www.vendor.example";
	public  String getHome() {
		return home;
	}

	public static void main(String[] args) throws Exception {
		// The length check runs first, so args[0] is only read when it exists; equals is
		// case-sensitive, so "-T" also leads to showInfo.
		if (args.length == 0 || !args[0].equals("-t")) {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showInfo();
		} else {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			// Only an exact "-t" as the first argument reaches this branch.
			view.showText();
		}
	}
}
