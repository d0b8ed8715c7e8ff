/*
 * Reads three context init parameters at web application startup, logs them and passes them to
 * EhrApplication.getInstance. On shutdown it fetches the same application through the no-argument
 * getInstance and calls destroy on it.
 */
package com.lanbelor.ehr.base.session.servlet;

import com.lanbelor.ehr.base.session.EhrApplication;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;

/**
 * Here the ServletContext is organized.
 */

public class EhrApplContextListener implements ServletContextListener {

    private static final Logger logger = Logger.getLogger(EhrApplContextListener.class.getName());

    private static final String CTX_PARAM_APPLNAME = "applicationName";
    private static final String CTX_PARAM_GRPCFGPREFIX = "groupCfgPrefix";
    private static final String CTX_PARAM_LICPRODNAME = "licenseProductName";
    
    // Start the application within this method
    public void contextInitialized(ServletContextEvent ce) {

        ServletContext sc = ce.getServletContext();

        // getInitParameter returns null for a parameter missing from the deployment descriptor.
        // That null is passed on unchanged and logged as "null".
        String applName = sc.getInitParameter(CTX_PARAM_APPLNAME);
        String groupCfgPrefix = sc.getInitParameter(CTX_PARAM_GRPCFGPREFIX);
        String licenseProductName = sc.getInitParameter(CTX_PARAM_LICPRODNAME);

        logger.info("contextInitialized: from web.xml: " +
                     CTX_PARAM_APPLNAME + "= " + applName + ", " + 
                     CTX_PARAM_GRPCFGPREFIX + "= " + groupCfgPrefix + ", " + 
                     CTX_PARAM_LICPRODNAME + "= " + licenseProductName);

        try {
            // The returned instance is not kept here. contextDestroyed reaches it later through
            // the no-argument getInstance.
            EhrApplication.getInstance(applName, groupCfgPrefix, licenseProductName);
        } catch (Exception e) {
            // contextInitialized cannot declare checked exceptions, so any failure is rewrapped as
            // an unchecked IllegalArgumentException and passed on to the container.
            throw new IllegalArgumentException(e);
        }
    }

    public void contextDestroyed(ServletContextEvent ce) {
        EhrApplication.getInstance().destroy();
    }

}
