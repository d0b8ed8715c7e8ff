/*
 * Supplies fixed build and vendor metadata for the LicensingEBP project: each ReleaseInfo getter
 * is overridden to return a static field set when the class is initialized. The main method hands
 * the class to JReleaseInfoViewer to present that metadata.
 */
package com.lanbelor.releaseinfo.licensingebp;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {

    @Override
    public Date getBuildDate() {
        return buildDate;
    }
    /**
     * Held as milliseconds since the epoch and set separately from the buildTimeStamp string, so
     * nothing in this class checks that the two agree.
     */
    private static Date buildDate = new Date(1742213101413L);

    @Override
    public String getProject() {
        return project;
    }
    private static String project = "LicensingEBP";

    @Override
    public String getBuildTimeStamp() {
        return buildTimeStamp;
    }
    private static String buildTimeStamp = "2025-03-17T11:51:09Z";

    @Override
    public String getCopyright() {
        return copyright;
    }
    private static String copyright = "Example Vendor GmbH.";

    @Override
    public String getMail() {
        return mail;
    }
    private static String mail = "office@vendor.example";

    @Override
    public String getVersion() {
        return version;
    }
    private static String version = "TRUNK-SNAPSHOT";

    @Override
    public String getCompany() {
        return company;
    }
    private static String company = "Example Vendor GmbH.";

    @Override
    public String getBuildHost() {
        return buildHost;
    }
    private static String buildHost = "build-host.example 203.0.113.10";

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }
    private static String buildNumber = "3128";

    @Override
    public String getHome() {
        return home;
    }
    private static String home = "http://www.vendor.example";

    /**
     * With no arguments, or any first argument other than exactly "-t", calls showInfo; only "-t"
     * as the first argument calls showText, and any further arguments are ignored.
     */
    public static void main(String[] args) throws Exception {
        // Shows release info
        if (args.length == 0 || !args[0].equals("-t")) {
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showInfo();
        } else {
            // Prints release info
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showText();
        }
    }
}
