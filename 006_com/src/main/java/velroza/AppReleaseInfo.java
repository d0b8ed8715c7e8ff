/*
 * Supplies fixed build and release metadata for the project by overriding each ReleaseInfo getter
 * to return a private static constant. The main method shows the same data from the command line:
 * it hands this class to JReleaseInfoViewer and chooses between showInfo and showText by the first
 * argument.
 */
package velroza;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

public class AppReleaseInfo extends ReleaseInfo
{
    /**
     * The Date is built once from a millisecond count and the same instance is returned by every
     * getBuildDate call, so a caller that changes it alters the value seen by all later callers.
     */
    private static java.util.Date buildDate = new java.util.Date(1626359981475L);

    @Override
    public java.util.Date getBuildDate()
    {
        return buildDate;
    }
	
    private static String project = "VelroZa";

    @Override
    public String getProject()
    {
        return project;
    }
		
    /**
     * Kept as a separate string, not formatted from buildDate; nothing in the code keeps the two
     * in step.
     */
    private static String buildTimeStamp = "20210715-1639";

    @Override
    public String getBuildTimeStamp()
    {
        return buildTimeStamp;
    }

    private static String copyright = "Example Vendor";

    @Override
    public String getCopyright()
    {
        return copyright;
    }
	
    private static String mail = "office@vendor.example";

    @Override
    public String getMail()
    {
        return mail;
    }

    private static String version = "0.A.Y";

    @Override
    public String getVersion()
    {
        return version;
    }

    private static String company = "Example Vendor";

    @Override
    public String getCompany()
    {
        return company;
    }

    private static String buildHost = "jenkins 203.0.113.68";

    @Override
    public String getBuildHost()
    {
        return buildHost;
    }

    private static String buildNumber = "1121";

    @Override
    public String getBuildNumber()
    {
        return buildNumber;
    }

    private static String home = "http://www.vendor.example";

    @Override
    public String getHome()
    {
        return home;
    }

    public static void main( String[] args)throws Exception
    {
        // Only an exact first argument "-t" selects text output: no arguments, or for example "-T"
        // or "-text", fall through to showInfo, and any further arguments are ignored.
        if ( args.length == 0 || !args[0].equals("-t") )
        {
            JReleaseInfoViewer view = new JReleaseInfoViewer( AppReleaseInfo.class);
            view.showInfo();
        }
        else
        {
            JReleaseInfoViewer view = new JReleaseInfoViewer( AppReleaseInfo.class);
            view.showText();
        }
    }
}
