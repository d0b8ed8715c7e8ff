/*
 * Supplies fixed project and build metadata to a release-info base class through getters, and its
 * main method opens a viewer on this class. The viewer shows text when the first argument is "-t"
 * and the info view otherwise. Each getter returns a static field, so every instance reports the
 * same values.
 */
package com.lanbelor.releaseinfo.userauthorizationebp;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo 
{
    private static String home = "http://www.company.example"; 
    public String getHome() { return home; }

    private static String project = "UserAuthorizationEBP"; 
    public String getProject() { return project; }

    private static String copyright = "Example Company GmbH."; 
    public String getCopyright() { return copyright; }

    private static String company = "Example Company GmbH."; 
    public String getCompany() { return company; }

    /**
     * Stored as milliseconds since the epoch, apart from the text timestamp below; nothing here
     * checks that the two agree.
     */
    private static Date buildDate = new Date(1742213246024L);
    public Date getBuildDate() { return buildDate; }

    private static String buildTimeStamp = "2025-03-17T11:51:09Z"; 
    public String getBuildTimeStamp() { return buildTimeStamp; }

    private static String buildNumber = "3128"; 
    public String getBuildNumber() { return buildNumber; }

    private static String version = "TRUNK-SNAPSHOT"; 
    public String getVersion() { return version; }

    private static String buildHost = "build-host.example 203.0.113.10"; 
    public String getBuildHost() { return buildHost; }
    
    private static String mail = "office@company.example"; 
    public String getMail() { return mail; }

    public static void main(String args[]) throws Exception
    {
        // Testing the length first keeps an empty argument list from failing on args[0]; it then
        // takes the else branch, as any other first argument does.
        if (args.length != 0 && args[0].equals("-t"))
        {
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
