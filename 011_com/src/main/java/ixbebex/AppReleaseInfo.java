/*
 * Reports fixed release metadata through the ReleaseInfo getters and, when run as a program,
 * displays it with a viewer. Each getter returns a private static field set when the class loads,
 * so every instance reports the same values and nothing is computed at runtime. main chooses
 * between text and info display from its first argument.
 */
package ixbebex;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {
  /**
   * getBuildDate hands out this same mutable Date on every call, so a caller that changes it
   * changes the build date every later caller sees.
   */
  private static Date buildDate = new Date(1651656437162L);

  @Override
  public Date getBuildDate() {
    return buildDate;
  }

  private static String project = "IxbeBex";

  @Override
  public String getProject() {
    return project;
  }

  private static String buildTimeStamp = "20220504-1127";

  @Override
  public String getBuildTimeStamp() {
    return buildTimeStamp;
  }

  private static String copyright = "Example Vendor GmbH.";

  @Override
  public String getCopyright() {
    return copyright;
  }

  private static String mail = "office@example-vendor.example";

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

  private static String buildNumber = "1122";

  @Override
  public String getBuildNumber() {
    return buildNumber;
  }

  private static String home = "http://www.example-vendor.example";

  @Override
  public String getHome() {
    return home;
  }

  /**
   * Startup for the command lines Program.
   *
   * @param args
   *          Command line arguments.
   * @throws Exception
   *           If an error happened
   */
  public static void main(String[] args) throws Exception {
    // The length check runs first so that an empty argument list takes the info branch instead of
    // failing on args[0]. Only an exact, case-sensitive -t selects text output, and any other
    // first argument falls through to showInfo.
    if (args.length != 0 && args[0].equals("-t")) { //$NON-NLS-1$
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showText();
    } else {
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showInfo();
    }
  }
}
