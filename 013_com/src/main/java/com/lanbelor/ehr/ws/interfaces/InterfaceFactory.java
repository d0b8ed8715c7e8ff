package com.lanbelor.ehr.ws.interfaces;

import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public final class InterfaceFactory {

    private static final Logger logger = Logger.getLogger(InterfaceFactory.class.getName());

    @SuppressWarnings("javadoc")
    public static final String SYSPROP_defaultConnectTimeout = "sun.net.client.defaultConnectTimeout";
    @SuppressWarnings("javadoc")
    public static final String SYSPROP_defaultReadTimeout = "sun.net.client.defaultReadTimeout";

    ////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////
    private InterfaceFactory(){}

    ////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////

    /**
     * Convenience method.
     * Factory to get an implementation of the NationalInterface
     * @return NationalInterface implementation object
     */
    public static NationalInterface createNationalInterface(final String endpointUrl) {
        // The national and plain EHR factories turn alwaysXCPD on and stay stateful. The RqRsp
        // factories below default alwaysXCPD to false.
        return _createImpl(endpointUrl, true, false, true);
    }


    /**
     * Convenience method.
     * Factory to get an implementation of the ObriBexInterface.
     * @return ObriBexInterface implementation object
     */
    public static ObriBexInterface createEhrWsInterface(final String endpointUrl) {
        return _createImpl(endpointUrl, true, false, true);
    }

    /**
     * Convenience method.
     * Factory to get an implementation of the ObriBexInterface.
     * @return ObriBexInterface implementation object
     */
    public static ObriBexInterface createEhrWsInterface(final String endpointUrl, final boolean alwaysXCPD) {
        // MTOM stays on and the client stays stateful; only alwaysXCPD is chosen by the caller.
        return _createImpl(endpointUrl, alwaysXCPD, false, true);
    }

    /**
     * Convenience method.
     * Factory to get an implementation of the ObriBexRqRspInterface.
     * @return ObriBexRqRspInterface implementation object
     */
    public static ObriBexRqRspInterface createEhrWsRqRspInterface(final String endpointUrl) {
        // Unlike createEhrWsInterface, alwaysXCPD is false here.
        return _createImpl(endpointUrl, false, false, true);
    }

    /**
     * Convenience method.
     * Factory to get an implementation of the ObriBexRqRspInterface.
     * @return ObriBexRqRspInterface implementation object
     */
    public static ObriBexRqRspInterface createEhrWsRqRspInterface(final String endpointUrl, boolean stateless) {
        return _createImpl(endpointUrl, false, stateless, true);
    }

    /**
     * Factory to get an implementation of the ObriBexRqRspInterface.
     * @param alwaysXCPD
     *          Passed on to the client implementation.
     * @param stateless
     *          Use a stateless connection.
     * @param enableMTOM
     *          Enable MTOM for binary document retrievals.
     * @return ObriBexRqRspInterface implementation object
     */
    public static ObriBexRqRspInterface createEhrWsRqRspInterface(
        final String endpointUrl,
        final boolean alwaysXCPD,
        final boolean stateless,
        final boolean enableMTOM)
    {
        return _createImpl(endpointUrl, alwaysXCPD, stateless, enableMTOM);
    }

    /**
     * Convenience method for stateless connection to the web service.
     * @return ObriBexRqRspInterface implementation object
     */
    public static ObriBexRqRspInterface createEhrWsRqRspStatelessInterface(final String endpointUrl) {
        // Same as createEhrWsRqRspInterface(endpointUrl, true).
        return _createImpl(endpointUrl, false, true, true);
    }


    /**
     *
     * @param endpointUrl
     * @param alwaysXCPD
     * @param stateless
     * @param enableMTOM
     */
    private static ObriBexImpl _createImpl(
        final String endpointUrl,
        final boolean alwaysXCPD,
        final boolean stateless,
        final boolean enableMTOM)
    {

        // Every factory call builds a new client; nothing is cached or shared between calls.
        return new ObriBexImpl(
            endpointUrl,
            alwaysXCPD, stateless, enableMTOM);
    }

    /**
     * Check if the timeout settings for connect and read of the target server are set - otherwise set default values.
     */
    private static void _handleTimeout()
    {
        // default 5 seconds for initial server connection
        String conT = System.getProperty(SYSPROP_defaultConnectTimeout);
        // A value is filled in only when the property is missing or empty, so a value already set
        // in the JVM wins.
        if (conT == null || conT.length() == 0) {
            logger.debug("_handleTimeout: no value set for connectTimeout -> setting now 5 sec");
            // This property is JVM-wide and counted in milliseconds: 5000 means 5 seconds for
            // every later connection that uses it.
            System.setProperty(SYSPROP_defaultConnectTimeout, "5000");
        }

        // default 10 seconds for reply from server
        String readT = System.getProperty(SYSPROP_defaultReadTimeout);
        if (readT == null || readT.length() == 0) {
            logger.debug("_handleTimeout: no value set for readTimeout -> setting now 10 sec");
            // 10000 ms, logged below as 10 sec.
            System.setProperty(SYSPROP_defaultReadTimeout, "10000");
        }

        // Read again so the log shows the values actually in force, whether preset or just
        // defaulted.
        conT = System.getProperty(SYSPROP_defaultConnectTimeout);
        readT = System.getProperty(SYSPROP_defaultReadTimeout);
        // parseInt throws NumberFormatException if a preset value is not a whole number. Integer
        // division truncates, so 1500 ms logs as 1 sec.
        logger.info("_handleTimeout: connectTimeout: " +(Integer.parseInt(conT)/1000) + " sec, readTimeout: " +(Integer.parseInt(readT)/1000) + " sec.");
        return;
    }
}
