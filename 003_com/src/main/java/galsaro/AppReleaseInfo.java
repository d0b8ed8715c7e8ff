/*
 * Holds fixed build and product details returned through the ReleaseInfo getters, and offers a
 * main entry that shows them with JReleaseInfoViewer.
 */
package galsaro;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {

    /**
     * Held as a fixed millisecond count since the epoch, so the date does not change at runtime.
     */
    private static Date buildDate = new Date(1523564454934l);
    @Override
    public Date getBuildDate() {
        return buildDate;
    }

    /**
     * Each value is a static constant, so every instance reports the same data.
     */
    private static String project = "GalsaRo";
    @Override
    public String getProject() {
        return project;
    }

    private static String buildTimeStamp = "20180412-2220";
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

    private static String buildHost = "jenkins 203.0.113.68";
    @Override
    public String getBuildHost() {
        return buildHost;
    }

    private static String buildNumber = "501";
    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    private static String home = "http://www.vendor.example";
    @Override
    public String getHome() {
        return home;
    }

    /**
     * Without arguments, or with a first argument other than "-t", the info view is shown.
     */
    public static void main(String[] args) throws Exception {
        // The length check comes first, so an empty argument list never reaches args[0].
        if (args.length != 0 && args[0].equals("-t")) {
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            // With "-t" as the first argument, the details are shown as text instead of the info
            // view.
            view.showText();
        }
        else {
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showInfo();
        }
    }
}
