/*
 * Supplies fixed build and release metadata by overriding each ReleaseInfo getter to return a
 * private static field, so every instance reports the same values. main passes this class to a
 * JReleaseInfoViewer and chooses between two display calls based on the first command-line
 * argument.
 */
package alvotia;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

public class AppReleaseInfo extends ReleaseInfo {
	
	/**
	 * The trailing l makes the literal a long, which this epoch-millisecond value requires because
	 * it exceeds int range.
	 */
	private static java.util.Date buildDate = new java.util.Date(1651656329168l);
	@Override public java.util.Date getBuildDate() { return buildDate; }
	
	private static java.lang.String project = "AlvoTia";
	@Override public java.lang.String getProject() { return project; }
	
	private static java.lang.String buildTimeStamp = "20220504-1125";
	@Override public java.lang.String getBuildTimeStamp() { return buildTimeStamp; }
	
	private static java.lang.String copyright = "Example Vendor Ltd.";
	@Override public java.lang.String getCopyright() { return copyright; }
	
	private static java.lang.String mail = "office@vendor.example";
	@Override public java.lang.String getMail() { return mail; }
	
	private static java.lang.String version = "TS-3.3.0-SNAPSHOT";
	@Override public java.lang.String getVersion() { return version; }
	
	private static java.lang.String buildRevision = "0";
	@Override public java.lang.String getBuildRevision() { return buildRevision; }
	
	private static java.lang.String company = "Example Vendor Ltd.";
	@Override public java.lang.String getCompany() { return company; }
	
	private static java.lang.String buildHost = "jenkins 10.10.8.68";
	@Override public java.lang.String getBuildHost() { return buildHost; }
	
	private static java.lang.String buildNumber = "1122";
	@Override public java.lang.String getBuildNumber() { return buildNumber; }
	
	private static java.lang.String home = "http://www.vendor.example";
	@Override public java.lang.String getHome() { return home; }
	
	
    public static void main(String[] args) throws Exception {
		// The length check runs first, so args[0] is read only when it exists. For example, "-t"
		// selects showText, while no arguments, "-T" or "-text" fall through to showInfo.
		if (args.length != 0 && args[0].equals("-t")) {
			// The viewer is given the class object rather than an instance.
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showText();
		} else {
		JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
		view.showInfo();
		}
    }
	
}
