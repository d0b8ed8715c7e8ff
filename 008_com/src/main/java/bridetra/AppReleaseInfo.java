/*
 * Supplies fixed release details by overriding each ReleaseInfo getter to return a static field
 * that is set when the class loads, so the getters can be called in any order. The main method
 * passes this class to JReleaseInfoViewer to display those values.
 */
package bridetra;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo
extends ReleaseInfo {

  public AppReleaseInfo() {
    super();
  }

  /**
   * The build date is held as milliseconds since the epoch, and every call to getBuildDate returns
   * this same Date instance.
   */
  private static Date buildDate = new Date( 1523564383955L);

  @Override
  public Date getBuildDate() {
    return buildDate;
  }

  private static String project = "BrideTra";

  @Override
  public String getProject() {
    return project;
  }

  private static String buildTimeStamp = "20180412-2219";

  @Override
  public String getBuildTimeStamp() {
    return buildTimeStamp;
  }

  private static String copyright = "Vendor GmbH.";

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

  private static String company = "Vendor GmbH.";

  @Override
  public String getCompany() {
    return company;
  }

  private static String buildHost = "jenkins.example 203.0.113.68";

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

  /** Shows the release info as text with "-t", otherwise in the viewer. */
  public static void main( String[] args)
                                         throws Exception {

    // Text output is chosen only when the first argument is exactly "-t". With no arguments, or
    // any other first argument such as "-T", the viewer opens. The length test keeps args[0] from
    // being read on an empty array.
    if (args.length != 0 && args[0].equals( "-t")) {
      JReleaseInfoViewer view = new JReleaseInfoViewer( AppReleaseInfo.class);
      view.showText();
    } else {
      JReleaseInfoViewer view = new JReleaseInfoViewer( AppReleaseInfo.class);
      view.showInfo();
    }
  }

}
