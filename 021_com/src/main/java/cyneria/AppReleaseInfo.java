/*
 * Provides fixed release metadata by overriding each ReleaseInfo getter to return a static
 * constant. A main entry point hands this class to JReleaseInfoViewer for display.
 */
package cyneria;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo
{

    /**
     * The Date is built from a count of milliseconds since the epoch.
     */
    private static Date buildDate = new Date( 1651656422058L);
    @Override
    public Date getBuildDate(){ return buildDate; }

    private static String project = "CyneRia";
    @Override
    public String getProject(){ return project; }
    
    private static String buildTimeStamp = "20220504-1127";
    @Override
    public String getBuildTimeStamp(){ return buildTimeStamp; }
    
    private static String copyright = "Example Vendor";
    @Override
    public String getCopyright(){ return copyright; }
    
    private static String mail = "office@vendor.example";
    @Override
    public String getMail(){ return mail; }
    
    private static String version = "TS-3.3.0-SNAPSHOT";
    @Override
    public String getVersion(){ return version; }    
    
    private static String buildRevision = "0";
    @Override
    public String getBuildRevision(){ return buildRevision; }
    
    private static String company = "Example Vendor";
    @Override
    public String getCompany(){ return company; }
    
    private static String buildHost = "jenkins 203.0.113.68";
    @Override
    public String getBuildHost(){ return buildHost; }
    
    private static String buildNumber = "1122";
    @Override
    public String getBuildNumber(){ return buildNumber; }
    
    private static String home = "http://www.vendor.example";
    @Override
    public String getHome(){ return home; }
    
    /**
     * Running with -t as the first argument shows the release info as text; no arguments or any
     * other first argument shows it through showInfo.
     */
    public static void main(String[] args) throws Exception
    {
        // The length check comes first so an empty argument array never reaches args[0] and avoids
        // an ArrayIndexOutOfBoundsException.
        if(args.length != 0 && args[0].equals("-t"))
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
