/*
 * Binds one session, identified by the id of its first HttpSession, to every HttpSession object
 * that carries that same id. The HttpSession objects are kept in a map keyed by each object's hash
 * code as a string, and every access to the map synchronizes on the map itself. Adding an
 * HttpSession disables its timeout. Removing the last one asks EhrApplication to destroy this
 * session, and destroy in turn invalidates every held HttpSession before delegating to the
 * superclass. validateSession finds the stored HttpSession for the current request by hash. It
 * then either records the connection details of a new session or compares them with the stored
 * ones, throwing a SECURITY EhrException on the first difference.
 */
package com.lanbelor.ehr.base.session.servlet;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * SessionObject for a concrete Session.
 * 
 * new Session for Multi HTTPSession to control the HTTPSessions
 */

public class EhrMultiServletSession extends EhrSessionBase {
                 
  // hashmap to hold the httpsession objects 
  // synchronized
  private HashMap< String,HttpSession> mapHttpSessions = 
  	new HashMap< String,HttpSession>();
  	
  private static final Logger logger = Logger
  .getLogger(EhrMultiServletSession.class.getName());

  /**
   * creates a new instance of the session based on an 
   * existing httpsession
   * 
   * @param httpSession
   * @throws EhrException
   */

  public EhrMultiServletSession(HttpSession httpSession) throws EhrException {
    
    // The id of the first HttpSession becomes this session's id, and addHttpSession checks every
    // later HttpSession against it.
    super(httpSession.getId());
    
    addHttpSession(httpSession);
    
  }
  
  /**
   * adds an httpsession to the list of managed httpsessions
   * 
   * @param httpSession
   * @throws EhrException
   */
  public void addHttpSession(HttpSession httpSession) throws EhrException {

    String sessionInfo = "EhrBaseSessionID: " + getSessionId()
        + ", HttpSessionID: " + httpSession.getId() 
        + ", Session.hash: " + httpSession.hashCode()
        + ", CTX.Name: " + httpSession.getServletContext().getServletContextName();
    logger.info("addHttpSession: try to handle - " + sessionInfo + ", old mapHttpSessions.size :" + mapHttpSessions.size());  
    
    // Only an HttpSession with the same id may join; any other id throws SESSION_MISMATCH before
    // the map is touched. While getSessionId() is null, any id is accepted.
    if (getSessionId() != null && ! httpSession.getId().equals(getSessionId())) {
      throw new EhrException(new EhrExceptionCode("SESSION_MISMATCH","SESSION_MISMATCH"),
          "different httpSessionId found already stored: " + getSessionId() + " / new: " + httpSession.getId());
    }
    
    synchronized (mapHttpSessions) {
      // The key is the hash code as a decimal string, e.g. hash 12345 gives "12345". Adding the
      // same object twice only logs a warning, and two objects with equal hash codes share one
      // entry.
      if (mapHttpSessions.containsKey(httpSession.hashCode() + "")) {
        
        logger.warn("addHttpSession: session with hash (" + httpSession.hashCode() + ") already added --> nothing to do");
        
      } else {

        // disable max inactive interval
        httpSession.setMaxInactiveInterval(-1);
        // Because the inactive interval is disabled, a held HttpSession ends only when it is
        // invalidated, for example by destroy below.
        mapHttpSessions.put(httpSession.hashCode()+"", httpSession);
            
        logger.info("addHttpSession: " + sessionInfo + "' to EhrMultiSevletSession --> now holding '" + mapHttpSessions.size() + "' HttpSessions");  
      }
    } // synchronized 
  }

  /**
   * removes the passed HttpSession
   * if no more HttpSessions are managed by this instance the object is discarded (callback)
   * 
   * @param httpSession
   * @return Object
   * @throws EhrException
   */
  public HttpSession removeHttpSession(HttpSession httpSession) throws EhrException {
    
    // A null argument is rejected with SESSION_IS_NULL before any logging or map access.
    if (httpSession == null) {
      throw new EhrException(new EhrExceptionCode("SESSION_IS_NULL","SESSION_IS_NULL"),
        "removeHttpSession, httpSession == null");
    }
    
    logger.info("removeHttpSession: with sessionId= " + httpSession.getId() + ", hash= " + httpSession.hashCode());

    HttpSession o = null;  
    
    synchronized (mapHttpSessions) {
      // remove returns null for a hash that was never stored, and that null is returned to the
      // caller. The size check below still runs, so a call on an already empty map asks for
      // destruction again.
      o = mapHttpSessions.remove(httpSession.hashCode() + "");
      
      logger.info("removeHttpSession: now holding '" + mapHttpSessions.size() + "' HttpSessions");  

      // Destruction is requested while the map lock is still held, with false passed as the second
      // argument.
      if (mapHttpSessions.size() == 0) {
        
        /* no more HttpSession objects stored in this session */
        logger.info("removeHttpSession: no more HttpSessions left --> destroy EhrSession with sessionId= " + getSessionId());

        // no more HTTPSessions left --> destroy EhrMultiServletSession 
        EhrApplication.getInstance().destroyEhrSession(getSessionId(), false);
        
      } else {
        logger.info("removeHttpSession: now holding '" + mapHttpSessions.size() + "' HttpSessions" + 
            " --> NOT destroy EhrSession with sessionId= " + getSessionId());  
      }
    } // synchronized 
    
    // This is the removed HttpSession, or null if the hash was not present.
    return o;
  }
  
  /**
   * number of httpsession objects
   * @return int
   */
  public int size() {
    // The size is read without the map lock, so it can be stale while another thread adds or
    // removes.
    return mapHttpSessions.size();
  }
  
  /**
   * destroys this session
   * overwritten to invalidate all httpsessions prior to 
   * calling EhrSession normal destroy
   * 
   */
  @Override
  protected void destroy() {
  
    logger.info("destroy: EhrMultiServletSession with sessionId= " + this.getSessionId() + 
        ", holding '" + mapHttpSessions.size() + "' HttpSessions");
    
    logger.info("destroy: invalidating all HttpSession ...");
    synchronized (mapHttpSessions) {
    
      // The loop walks the keys of a shallow clone because it removes entries from the live map,
      // which would break an iterator over the live key set.
      Iterator<String> it = ((HashMap)mapHttpSessions.clone()).keySet().iterator();
      
      HttpSession httpSession;
      while (it.hasNext()) {

        // Calling invalidate makes the container notify session listeners, such as
        // EhrMultiSessionListener, which may call removeHttpSession on this same thread. The lock
        // is reentrant, so that call does not block, and it can remove entries from the live map
        // during this loop.
        httpSession = mapHttpSessions.get(it.next());

        // Only an HttpSession that reports a non-null id is invalidated; any other is just dropped
        // from the map.
        if (httpSession.getId() != null) {
          logger.info("destroy: invalidate httpSession with sessionId= " + httpSession.getId()
              + ", hash= " + httpSession.hashCode());

          try {
            // invalidate session
            httpSession.invalidate();
          } catch (Exception e) {
            // A failing invalidate is logged and the loop goes on, so the remaining HttpSessions
            // are still invalidated and removed.
            logger.error("destroy: Exception caught", e);
          }
        } else {
          logger.info("destroy: do NOT invalidate httpSession with hash= " + httpSession.hashCode() + 
              " since it is already invalidated");
        }
        
        // remove from map
        mapHttpSessions.remove(httpSession.hashCode()+"");  
        logger.info("destroy: remove from mapHttpSessions, hash= "+ httpSession.hashCode() + 
            " --> now holding '" + mapHttpSessions.size() + "' HttpSessions");  
      }
    } // synchronized  

    // resume normal exit
    super.destroy();
  }
  
  /**
   * in case of a multisession we allow simultaneous requests to be validated
   */
  @Override
  public void validateSession(Object obj, String allowedCookieTags, Transaction t)
      throws Exception {
    
    // obj must be a ServletRequest, and in fact an HttpServletRequest; anything else raises a
    // ClassCastException.
    ServletRequest req = (ServletRequest) obj;

    // get the different HttpSession object for current thread
    HttpSession httpSession = ((HttpServletRequest) req).getSession();
    HttpSession storedHttpSession;

    // The request's getSession() above creates an HttpSession if none exists. Such a new object
    // was never added to the map, so the lookup below misses.
    t.addFinest("EhrMultiSevletSession -> validateSession with httpSessionId: "
        + httpSession.getId());

    /* get stored httpsession based on Objects current hash */
    // NOTE: access to the private member is synchronized on the map
    synchronized (mapHttpSessions) {
      // The key format matches addHttpSession: the hash code as a decimal string.
      storedHttpSession = mapHttpSessions.get(httpSession.hashCode()+"");
    }
    
    // An HttpSession never registered through addHttpSession is rejected with a plain Exception,
    // not an EhrException.
    if (storedHttpSession == null) {
      throw new Exception("validateSession, storedHttpSession is null for hash: "
          + httpSession.hashCode() + ", and ID :" + httpSession.getId());
    }
    
    // Passing this as sessionBase means the private overload reads and writes this session's
    // stored connection details.
    validateSession(obj, allowedCookieTags, t, this, storedHttpSession);
  }
  
  /**
   * Compares the current request with the connection details stored in sessionBase; myHttpSession
   * is used only in the null check.
   */
  private void validateSession(Object obj, String allowedCookieTags, Transaction t,
      EhrSessionBase sessionBase, HttpSession myHttpSession) 
     throws EhrException {

    ServletRequest req = (ServletRequest) obj;

    t.addFinest("EhrMultiServletSession.validateSession: ------------------ START ------------------------");
    // The start time feeds the duration logged in the finally block, which runs both on success
    // and after any mismatch exception.
    long start = System.currentTimeMillis();

    try {

      HttpSession httpSession = ((HttpServletRequest) req).getSession();

      /* corresponds to variable stored in EhrBaseSession */
      String reqSessionID = null; 
      String httpSessionID = null;

      /* corresponds to variable stored in SessionVar */
      String reqServerInfo = null; 
      String reqRemAddr = null;
      String reqRemHost = null;
      String reqProto = null;
      String reqScheme = null;
      String reqServerPort = null;

      /* if null Exception by itself ! */
      if (httpSession == null || myHttpSession == null) {
        throw new EhrException(EhrExceptionCode.SECURITY,
            "EhrMultiServletSession.validateSession.Session_null");
      }

      /* if Session is new - do Init */
      if (httpSession.isNew()) {
        
        // For a new HttpSession the current request's values become the reference for later
        // requests, a new cookie UID is set, and no comparison is made.
        t
            .addFinest("EhrMultiServletSession.validateSession: Session is new, doing Init and quit Validation");
        sessionBase.setServerInfo(httpSession.getServletContext()
            .getServerInfo());
        sessionBase.setRemAddr(req.getRemoteAddr());
        sessionBase.setRemHost(req.getRemoteHost());
        // The remote port is recorded here but is not among the values compared in the branch
        // below.
        sessionBase.setRemPort(req.getRemotePort() + "");
        sessionBase.setProtocol(req.getProtocol());
        sessionBase.setScheme(req.getScheme());
        // Ports are stored as decimal strings, e.g. 8443 becomes "8443", to match the string
        // comparison below.
        sessionBase.setServerPort(req.getServerPort() + "");
        sessionBase.setNewCookieUID();

        t.addFinest("EhrMultiServletSession.validateSession: after Init \n"
            + sessionBase.toString());
        // No more checks for a new session - its okay
      } else {

        t.addFinest("EhrMultiServletSession.validateSession: stored SessionID= "
            + sessionBase.getSessionId());

        // BASE from request
        reqSessionID = ((HttpServletRequest) req).getRequestedSessionId();
        httpSessionID = httpSession.getId();
        
        t.addFinest("EhrMultiServletSession.validateSession:  found RequestedSessionID= "
            + reqSessionID);
        t.addFinest("EhrMultiServletSession.validateSession:  found HttpSessionID= "
            + httpSessionID);
        
        // Both the id the client requested and the id of the container's HttpSession must equal
        // the stored id. For example, stored "A", requested "A" and actual "B" fails.
        if (!reqSessionID.equals(sessionBase.getSessionId())
            || !httpSessionID.equals(sessionBase.getSessionId())) {
          throw new EhrException(EhrExceptionCode.SECURITY,
              "EhrMultiServletSession.validateSession.SessionID_Missmatch");
        }

        t.addFinest("EhrMultiServletSession.validateSession: stored ServerInfo= "
            + sessionBase.getServerInfo());
        reqServerInfo = httpSession.getServletContext().getServerInfo();
        t.addFinest("EhrMultiServletSession.validateSession:  found ServerInfo= "
            + reqServerInfo);
        // Each check calls equals on the request-side value, and the first mismatch throws, so
        // later fields are not checked.
        if (!reqServerInfo.equals(sessionBase.getServerInfo()))
          throw new EhrException(EhrExceptionCode.SECURITY,
              "EhrMultiServletSession.validateSession.ServerInfo_Mismatch");

        t.addFinest("EhrMultiServletSession.validateSession: stored RemoteAddr= "
            + sessionBase.getRemAddr());
        reqRemAddr = req.getRemoteAddr();
        t.addFinest("EhrMultiServletSession.validateSession:  found RemoteAddr= "
            + reqRemAddr);
        if (!reqRemAddr.equals(sessionBase.getRemAddr()))
          throw new EhrException(EhrExceptionCode.SECURITY,
              "EhrMultiServletSession.validateSession.RemoteAddr_Mismatch");

        t.addFinest("EhrMultiServletSession.validateSession: stored RemHost= "
            + sessionBase.getRemHost());
        reqRemHost = req.getRemoteHost();
        t.addFinest("EhrMultiServletSession.validateSession:  found RemHost= "
            + reqRemHost);
        if (!reqRemHost.equals(sessionBase.getRemHost()))
          throw new EhrException(EhrExceptionCode.SECURITY,
              "EhrMultiServletSession.validateSession.RemoteHost_Mismatch");

        t.addFinest("EhrMultiServletSession.validateSession: stored Protocol= "
            + sessionBase.getProtocol());
        // Appending "" turns a null protocol into the string "null", so this equals call cannot
        // meet a null. The same holds for scheme and port.
        reqProto = req.getProtocol() + "";
        t.addFinest("EhrMultiServletSession.validateSession:  found Protocol= "
            + reqProto);
        if (!reqProto.equals(sessionBase.getProtocol()))
          throw new EhrException(EhrExceptionCode.SECURITY,
              "EhrMultiServletSession.validateSession.Protocol_Mismatch");

        t.addFinest("EhrMultiServletSession.validateSession: stored Scheme= "
            + sessionBase.getScheme());
        reqScheme = req.getScheme() + "";
        t.addFinest("EhrMultiServletSession.validateSession:  found Scheme= "
            + reqScheme);
        if (!reqScheme.equals(sessionBase.getScheme()))
          throw new EhrException(EhrExceptionCode.SECURITY,
              "EhrMultiServletSession.validateSession.Scheme_Mismatch");

        t.addFinest("EhrMultiServletSession.validateSession: stored ServerPort= "
            + sessionBase.getServerPort());
        reqServerPort = req.getServerPort() + "";
        t.addFinest("EhrMultiServletSession.validateSession:  found ServerPort= "
            + reqServerPort);
        if (!reqServerPort.equals(sessionBase.getServerPort()))
          throw new EhrException(EhrExceptionCode.SECURITY,
              "EhrMultiServletSession.validateSession.ServerPort_Mismatch");

      } // is not new

      // This line is reached only when the session is new or every compared field matched.
      t.addFinest("EhrMultiServletSession.validateSession: SUCCESS");

    } finally {
      // The elapsed milliseconds are logged whether validation succeeded or threw.
      t.addFinest("EhrMultiServletSession.validateSession: ------------------ DONE in "
              + (System.currentTimeMillis() - start)
              + " ------------------------");
    }

  }  
  
} // class EhrMultiServletSession
