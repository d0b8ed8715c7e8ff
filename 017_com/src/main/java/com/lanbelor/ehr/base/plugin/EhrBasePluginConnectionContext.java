package com.lanbelor.ehr.base.plugin;

import javax.servlet.ServletContext;

/**
 * <p>Title: ConnectionContext</p>
 * <p>Description: Holds all connection related information,
 *                 such as http session id, user agent,etc. ...</p>
 * 
 */

public class EhrBasePluginConnectionContext {
  /**
   * Every string field starts as "N/A", so an unset value never reads as null unless a setter was
   * given null.
   */
  protected static final String NOT_AVAILABLE = "N/A";
  protected String sessionId = NOT_AVAILABLE;
  protected String userAgent = NOT_AVAILABLE;
  protected ServletContext servletContext = null;
  protected String soapRequest = NOT_AVAILABLE;
  protected boolean isWebservice = false;

 /**
  *
  * @return String
  */
 public String toString() {
   // Multi-line dump for logging; servletContext prints as "null" when none was set.
   StringBuilder sb = new StringBuilder();
   sb.append("*** ConnectionContext ***\n");
   sb.append("http sessionId: " + sessionId); sb.append("\n");
   sb.append("userAgent: " + userAgent); sb.append("\n");
   sb.append("servletContext: " + servletContext); sb.append("\n");
   sb.append("isWebservice: " + isWebservice); sb.append("\n");
   sb.append("soapRequest: " + soapRequest);
   return sb.toString();
 }
 /**
  *
  * @param sId
  * sId
  */
 public void setSessionId(String sId) {
  sessionId = sId;
 }

 /**
  *
  * @return String
  * sessionId
  */
 public String getSessionId() {
  return sessionId;
 }

 /**
  *
  * @param pUserAgent
  * pUserAgent
  */
 public void setUserAgent(String pUserAgent) {
  userAgent = pUserAgent;
 }

 /**
  *
  * @return String
  * userAgent
  */
 public String getUserAgent() {
  return userAgent;
 }



/**
 *
 * @param pServletContext ServletContext
 */
public void setServletContext(ServletContext pServletContext) {
  servletContext = pServletContext;
}

/**
 *
 * @return ServletContext
 */
public ServletContext getServletContext() {
  return servletContext;
}


/**
 *
 * @param pSoapRq String
 */
public void setSoapRequest(String pSoapRq) {
  // The creator shown leaves this and isWebservice at their defaults.
  soapRequest = pSoapRq;
}

/**
 *
 * @return String
 */
public String getSoapRequest() {
  return soapRequest;
}

/**
 *
 * @param pIsWebservice boolean
 */
public void setWebservice(boolean pIsWebservice) {
  isWebservice = pIsWebservice;
}

/**
 *
 * @return boolean
 */
public boolean isWebservice() {
  return isWebservice;
}

}
