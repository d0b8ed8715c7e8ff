/*
 * Compares this client's build identity with the server's. The constructor loads a ReleaseInfo
 * implementation by class name and copies its version and build number into fields. If loading
 * fails, those fields keep "not available". validate then fetches the same two values from the
 * server through a WsClientZZZTheLast built for the given endpoint, and reports a match only when
 * both strings are equal. Both release texts and the outcome go to the log, and main runs one
 * validation against its first argument after setting up console logging.
 */
package com.lanbelor.ehr.ws.state;

import com.lanbelor.ehr.ws.client.WsClientZZZTheLast;
import com.lanbelor.releaseinfo.ReleaseInfo;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

//____________________________________________________________________________

public class ReleaseValidator {

    private static final Logger      logger             = Logger.getLogger(ReleaseValidator.class.getName());

    private ReleaseInfo              releaseInfo        = null;
    /**
     * The three strings start as "not available" and keep that value if the release class cannot
     * be loaded, so validate then compares that placeholder with the server's values.
     */
    private String                   info               = "not available";
    private String                   version            = "not available";
    private String                   buildNumber        = "not available";

//____________________________________________________________________________

    public ReleaseValidator () {
        // Loading happens only here, so every getter and validate see the values fixed at
        // construction time.
        _createReleaseInfo();
    }

//____________________________________________________________________________

    public String getVersion () {
        return version;
    }

//____________________________________________________________________________

    public String getBuildNumber () {
        return buildNumber;
    }

//____________________________________________________________________________

    public String getReleaseInfo () {
        return info;
    }

//____________________________________________________________________________

    private void _createReleaseInfo() {
        try {

            // The implementation is found by this fixed fully qualified name at run time, so it
            // must be on the class path. A missing class ends in the ClassNotFoundException branch
            // below and leaves the defaults in place.
            Class clazz = Class.forName("obribex.AppReleaseInfo"); // class, implementing interface ReleaseInfo must also be named identical
            // newInstance needs an accessible no-argument constructor; otherwise the
            // InstantiationException or IllegalAccessException branch logs the failure.
            releaseInfo = (ReleaseInfo) clazz.newInstance();
            if ( releaseInfo != null) {
                // Builds a fixed-width table of the release properties; it is only logged by
                // validate and returned by getReleaseInfo.
                StringBuffer sb = new StringBuffer();
                sb.append("-------------------------------------------------------------\n");
                sb.append("Tiani-Spirit Release Information\n");
                sb.append("-------------------------------------------------------------\n");
                sb.append("Property            Value\n");
                sb.append("-------------------------------------------------------------\n");
                sb.append("BuildDate           "+releaseInfo.getBuildDate()+"\n");
                sb.append("BuildHost           "+releaseInfo.getBuildHost()+"\n");
                sb.append("BuildNumber         "+releaseInfo.getBuildNumber()+"\n");
                sb.append("BuildTimeStamp      "+releaseInfo.getBuildTimeStamp()+"\n");
                sb.append("Company             "+releaseInfo.getCompany()+"\n");
                sb.append("Copyright           "+releaseInfo.getCopyright()+"\n");
                sb.append("Home                "+releaseInfo.getHome()+"\n");
                sb.append("Mail                "+releaseInfo.getMail()+"\n");
                sb.append("Project             "+releaseInfo.getProject()+"\n");
                sb.append("Version             "+releaseInfo.getVersion()+"\n");
                sb.append("-------------------------------------------------------------\n");
                info = sb.toString();

                // These two copies are what validate compares against the server's values.
                version     = releaseInfo.getVersion();
                buildNumber = releaseInfo.getBuildNumber();
            }
        }
        catch ( ClassNotFoundException e) {
            // All three failures are only logged, so construction still succeeds with the
            // placeholder values.
            logger.error("_createReleaseInfo: can not create clientReleaseInfo",e);
        }
        catch ( InstantiationException e) {
            logger.error("_createReleaseInfo: can not create clientReleaseInfo",e);
        }
        catch ( IllegalAccessException e) {
            logger.error("_createReleaseInfo: can not create clientReleaseInfo",e);
        }
    }

//____________________________________________________________________________

    /**
     * this method retrieves the releaseInformation from the server, that has to be called with our webService.
     * then it outputs/logs the releaseInfo from both server and client. 
     * both the version and the buildNumbers are compared.
     * this method returns TRUE if both values from server and client match, FALSE otherwise
     * 
     * @param endpointUrl
     * @return true if version AND buildnumber match, otherwise false.
     */

    public boolean validate ( String endpointUrl) {

        // These stay null unless the server call succeeds; the catch below returns before they
        // could be compared.
        String serverVersion     = null;
        String serverBuildNumber = null;

        // The client table is logged before the server is contacted, so it appears even when the
        // call fails.
        logger.info("validate: Client ReleaseInfo:\n"+info);

        try {
            // Any exception while creating the client or reading its values is treated as a
            // mismatch: it is logged together with the endpoint and validate returns false.
            WsClientZZZTheLast webservice = new WsClientZZZTheLast(endpointUrl,true);
            serverVersion                 = webservice.getVersion();
            serverBuildNumber             = webservice.getBuildNumber();
            logger.info("validate: Server ReleaseInfo\n"+webservice.getReleaseInfo());
        }
        catch ( Exception e) {
            logger.error("validate: can not get releaseInfo from server: "+endpointUrl, e);
            return false;
        }

        // Version is checked first. For example, client 2.1/345 against server 2.1/346 reaches the
        // warning branch, while 2.0 against 2.1 goes straight to the error branch whatever the
        // build numbers are. A null server value never equals the client string, so it also yields
        // false.
        if ( version.equals(serverVersion)) {
            if( buildNumber.equals(serverBuildNumber)) {
                logger.info("validate: serverVersion & serverBuildNumber MATCH client");
                return true;
            }
            else {
                logger.warn("validate: serverVersion MATCHES clientVersion, but DIFFERENT buildNumbers detected");
                return false;
            }
        }
        else {
            logger.error("validate: serverVersion & serverBuildNumber NOT MATCH client");
            return false;
        }
    }
//____________________________________________________________________________

    public static void main (String[] args) {

        // Console logging for the com.lanbelor hierarchy at DEBUG. The appender threshold is ALL, so
        // the logger levels alone decide what is printed.
        PatternLayout layout = new PatternLayout("%-5p [%c{1}] %m%n");
        ConsoleAppender cAp  = new ConsoleAppender( layout );
        Logger cat_com_lanbelor      = Logger.getLogger("com.lanbelor");
        cat_com_lanbelor.setLevel(Level.DEBUG);
        Logger cat_com_lanbelor_test = Logger.getLogger("com.lanbelor.test");
        cat_com_lanbelor_test.setLevel(Level.DEBUG);
        cAp.setThreshold(Level.ALL);
        BasicConfigurator.configure(cAp);

        // args[0] is taken as the endpoint URL; the boolean result shows only in the log output.
        new ReleaseValidator().validate(args[0]);
    }
}
