/*
 * Supplies fixed release metadata to the release-info framework by overriding each getter of
 * ReleaseInfo to return a private static field. The main method opens a viewer on this class, in
 * text mode when the first argument is -t and in its default info mode otherwise.
 */
package dramezo;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {

  /**
   * The build moment is held as epoch milliseconds. Every call returns this same mutable Date
   * instance, so a caller that changes it changes it for all later callers.
   */
  private static Date buildDate = new java.util.Date(1603192430445L);

  @Override
  public Date getBuildDate() {
    return buildDate;
  }

  private static String project = "DrameZo";

  @Override
  public String getProject() {
    return project;
  }

  private static String buildTimeStamp = "20201020-1313";

  @Override
  public String getBuildTimeStamp() {
    return buildTimeStamp;
  }

  private static String copyright = "Acme Health Software";

  @Override
  public String getCopyright() {
    return copyright;
  }

  private static String mail = "office@acme-health.example";

  @Override
  public String getMail() {
    return mail;
  }

  private static String version = "TS-3.2.0";

  @Override
  public String getVersion() {
    return version;
  }

  private static String buildRevision = "0";

  @Override
  public String getBuildRevision() {
    return buildRevision;
  }

  private static String company = "Acme Health Software";

  @Override
  public String getCompany() {
    return company;
  }

  private static String buildHost = "jenkins 10.10.8.68";

  @Override
  public String getBuildHost() {
    return buildHost;
  }

  private static String buildNumber = "1141";

  @Override
  public String getBuildNumber() {
    return buildNumber;
  }

  private static String home = "http://www.acme-health.example";

  @Override
  public String getHome() {
    return home;
  }

  public static void main(String args[]) throws Exception {
    // The length check runs first so that an empty argument array never reaches args[0]. Any other
    // first argument falls through to the default view.
    if ((args.length != 0) && (args[0].equals("-t"))) {
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showText();
    } else {
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showInfo();
    }
  }
}
