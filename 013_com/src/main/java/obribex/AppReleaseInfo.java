/*
 * Supplies fixed release details by overriding each ReleaseInfo getter to return a static field
 * set when the class loads. main gives the class object to JReleaseInfoViewer and chooses one of
 * its two display calls from the first command-line argument.
 */
package obribex;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

public class AppReleaseInfo extends com.lanbelor.releaseinfo.ReleaseInfo
{

  /**
   * All state is static, so every instance reports the same values.
   */
  public AppReleaseInfo() {
    super();
  }

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getBuildDate()
   */
  public java.util.Date getBuildDate() {
    // The same Date object is returned on every call and is shared by all instances.
    return buildDate;
  }

  /**
   * Date(long) reads the literal as milliseconds since the epoch; the trailing l makes it a long
   * literal, which is needed because the value is beyond int range.
   */
  private static java.util.Date buildDate = new java.util.Date(1360320942541l);

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getMail()
   */
  public String getMail() {
    return mail;
  }

  private static String mail = "office@acme-software.example";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getHome()
   */
  public String getHome() {
    return home;
  }

  private static String home = "http://www.acme-software.example";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getBuildNumber()
   */
  public String getBuildNumber() {
    return buildNumber;
  }

  private static String buildNumber = "849";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getCompany()
   */
  public String getCompany() {
    return company;
  }

  private static String company = "Acme Software GmbH.";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getBuildTimeStamp()
   */
  public String getBuildTimeStamp() {
    return buildTimeStamp;
  }

  private static String buildTimeStamp = "20130208-1155";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getProject()
   */
  public String getProject() {
    return project;
  }

  private static String project = "ObriBex";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getCopyright()
   */
  public String getCopyright() {
    return copyright;
  }

  private static String copyright = "Acme Software GmbH.";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getVersion()
   */
  public String getVersion() {
    return version;
  }

  private static String version = "r_2.5";

  /* (non-Javadoc)
   * @see com.lanbelor.releaseinfo.ReleaseInfo#getBuildHost()
   */
  public String getBuildHost() {
    return buildHost;
  }

  private static String buildHost = "build.acme-software.example 10.10.2.80";

  /**
   * Shows the release info as text with "-t", otherwise in the viewer.
   */
  public static void main( String[] args)
    throws Exception
  {
    // The length test runs first, so args[0] is read only when an argument exists. Any other first
    // argument, including "-T", goes to the else branch, and further arguments are ignored.
    if ((args.length != 0) &&
        (args[0].equals("-t")))
    {
      // Both branches build the viewer from the class literal rather than from an instance.
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);

      view.showText();
    }
    else {
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);

      view.showInfo();
    }
  }
}
