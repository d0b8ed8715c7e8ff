package prinovel;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import java.util.Date;

// <p>Title: AppReleaseInfo.java</p>
// <p>Description: This class contains all releaseinfo information. </p>

public class AppReleaseInfo
    extends com.lanbelor.releaseinfo.ReleaseInfo
{
    /**
     * Date(long) takes milliseconds since the Unix epoch. The l suffix is required because this
     * literal lies beyond the int range.
     */
    private static Date buildDate = new Date(1651656425107l);

    /*
    getBuildDate

    @return Date
    */
    @Override
    public Date getBuildDate() {
        // All instances share these static values, so every call returns the same Date object
        // rather than a new one.
        return buildDate;
    }

    private static String project = "PrinoVel";

    /*
    getProject

    @return String
    */
    @Override
    public String getProject() {
        return project;
    }

    private static String buildTimeStamp = "20220504-1127";

    /*
    getBuildTimeStamp

    @return String
    */
    @Override
    public String getBuildTimeStamp() {
        return buildTimeStamp;
    }

    private static String copyright = "Example Vendor GmbH.";

    /*
    getCopyright

    @return String
    */
    @Override
    public String getCopyright() {
        return copyright;
    }

    private static String mail = "office@vendor.example";

    /*
    getMail

    @return String
    */
    @Override
    public String getMail() {
        return mail;
    }

    private static String version = "TS-3.3.0-SNAPSHOT";

    /*
    getVersion

    @return String
    */
    @Override
    public String getVersion() {
        return version;
    }

    private static String buildRevision = "0";

    /*
    getBuildRevision

    @return String
    */
    @Override
    public String getBuildRevision() {
        return buildRevision;
    }

    private static String company = "Example Vendor GmbH.";

    /*
    getCompany

    @return String
    */
    @Override
    public String getCompany() {
        return company;
    }

    private static String buildHost = "jenkins 203.0.113.68";

    /*
    getBuildHost

    @return String
    */
    @Override
    public String getBuildHost() {
        return buildHost;
    }

    private static String buildNumber = "1122";

    /*
    getBuildNumber

    @return String
    */
    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    private static String home = "http://www.vendor.example";

    /*
    getHome

    @return String
    */
    @Override
    public String getHome() {
        return home;
    }


    /*
    Either starts with graphical output or prints it as text (parameter -t)
    @param args String[]
    @throws Exception
    */
    public static void main(String[] args) throws Exception {
        // The length check must come first, since with no arguments args[0] would throw
        // ArrayIndexOutOfBoundsException. Only an exact, case-sensitive "-t" as the first argument
        // selects text output. Anything else, including no arguments, opens the graphical viewer,
        // and later arguments are ignored.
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
