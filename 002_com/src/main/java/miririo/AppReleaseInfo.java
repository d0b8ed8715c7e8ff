package miririo;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Release Information der Applikation
 */
public class AppReleaseInfo extends ReleaseInfo {

  /**
   * Date(long) takes milliseconds since the epoch. All fields are static, so every instance
   * reports the same release values, and the getters below just return them.
   */
  private static Date buildDate = new Date(1626359484827L); // Build date
  /**
   * Get Build Date
   *
   * @return Build Date
   */
  @Override
  public Date getBuildDate() {
    return buildDate;
  }

  private static String project = "MiriRio"; // Project 
  /**
   * Get Project String
   *
   * @return Project String
   */
  @Override
  public String getProject() {
    return project;
  }
 
  private static String buildTimeStamp = "20210715-1631"; // Build Timestamp
  /**
   * Get Build Timestamp
   *
   * @return Build Timestamp
   */
  @Override
  public String getBuildTimeStamp() {
    return buildTimeStamp;
  }

  private static String copyright = "Example Vendor GmbH."; // Copyright 
  /**
   * Get Copyright String
   *
   * @return Copyright String
   */
  @Override
  public String getCopyright() {
    return copyright;
  }

  private static String mail = "office@vendor.example"; // Mail Adresse 
  /**
   * Get Mail Adresse
   *
   * @return Mail Adresse
   */
  @Override
  public String getMail() {
    return mail;
  }

  private static String version = "TS-3.3.0-SNAPSHOT"; // Version 
  /**
   * Get Version String
   *
   * @return Version String
   */
  @Override
  public String getVersion() {
    return version;
  }

  private static String buildRevision = "0"; // Build version 
  /**
   * Get Build Version String
   *
   * @return Build Version String
   */
  @Override
  public String getBuildRevision() {
    return buildRevision;
  }

  private static String company = "Example Vendor GmbH."; // FA, Firma 
  /**
   * Get FA String
   *
   * @return FA String
   */
  @Override
  public String getCompany() {
    return company;
  }

  private static String buildHost = "jenkins 10.10.8.68"; // Build host 
  /**
   * Get Build Host String
   *
   * @return Build Host String
   */
  @Override
  public String getBuildHost() {
    return buildHost;
  }

  private static String buildNumber = "1121"; // Build number 
  /**
   * Get Build Nummer String
   *
   * @return Build Nummer String
   */
  @Override
  public String getBuildNumber() {
    return buildNumber;
  }

  private static String home = "http://www.vendor.example"; // Home URL 
  /**
   * Get Home URL
   *
   * @return Home URL
   */
  @Override
  public String getHome() {
    return home;
  }

  /**
   * Hauptprogrammeinsprung
   *
   * @param args Argument String
   * @throws Exception 
   */
  public static void main(String[] args) throws Exception {
    // The length check comes first so an empty argument list never indexes args[0]; only an exact
    // "-t" picks text output, and anything else shows the info view.
    if (args.length != 0 && args[0].equals("-t")) {
      // The viewer receives the class object, not an instance; used unqualified with no import,
      // JReleaseInfoViewer lives in this package.
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showText();
    } else {
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showInfo();
    }
  }

} // AppReleaseInfo
