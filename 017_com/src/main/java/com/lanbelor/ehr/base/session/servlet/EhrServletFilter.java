/*
 * Servlet filter that keeps the application's own session registry (reached through the
 * EhrApplication singleton) in step with the container's HTTP sessions before every request goes
 * on down the chain. doFilter decides, from the session id the client sent and the current HTTP
 * session, whether _handleEhrSession must run. That method either creates a new application
 * session, re-indexes an existing one under the new HTTP id and broadcasts the change to the
 * group, or does nothing. A "SESSION_CREATED" attribute on the HTTP session is the shared marker
 * that triggers handling and is cleared afterwards. The _dump helpers only build text for debug
 * logging.
 */
package com.lanbelor.ehr.base.session.servlet;

import com.lanbelor.ehr.base.groups.session.EhrBaseGroupHandler_Session;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class EhrServletFilter implements Filter {
 private final static Logger logger = Logger.getLogger(EhrServletFilter.class.getName());

 /**
  * requests are filtered here
  */
 public void doFilter(ServletRequest req, ServletResponse rsp, FilterChain chain) throws IOException, ServletException {
  try {
   logger.debug("doFilter: --- START EhrServletFilter ---");
   // The Servlet API returns the id the client sent by cookie or URL even when no live session
   // matches it, so it can name a session that has since expired or been invalidated.
   String reqSessionId = ((HttpServletRequest) req).getRequestedSessionId(); // getRequestSessionId returns also if session is not valid or created, an id is investigated ...
   logger.debug("doFilter: reqSessionId: " + reqSessionId);
   // The full dump string is built here and passed to debug().
   logger.debug("doFilter: " + _dumpRequest(req));

   // // get existing http-session, don't create here
   HttpSession httpSession = ((HttpServletRequest) req).getSession(false);
   if (httpSession == null) {
    // no http-session active yet
    logger.debug("doFilter: --- No HTTP Session ---");
    // With no HTTP session, handling happens only if the client still sends an old id that the
    // registry knows. Without an id there is nothing to match, and the request simply passes on.
    if (reqSessionId != null) {
     // maybe a LoadingImage after an SessionInvalidation because of a Browserclose in a recently before used Browser-Window
     logger.debug("doFilter: found reqSessionId: " + reqSessionId);
     EhrApplication ehrApp = EhrApplication.getInstance();
     // // look for an active EhrSession
     EhrSessionBase jsession = ehrApp.getEhrSession(reqSessionId);
     // _handleEhrSession calls getSession() and so creates the new HTTP session that the found
     // application session is then re-indexed under.
     if (jsession != null) {
      logger.debug("doFilter: found EhrSessionBase");
      // handle session if there is one
      _handleEhrSession(req, reqSessionId);
     } else {
      logger.debug(" httpSessionId==null and no ehrBaseSession found for reqSessionId -> loading graphics?");
      // nothing to do, loading-images after re-login ...
     }
    }
   } else {
    // // there is an http-session active for investigation of a potentially accompanying EhrSession
    String httpSessionId = httpSession.getId();
    logger.debug("doFilter: httpSessionId: " + httpSessionId);
    // Handling runs when the session carries the marker, or when the ids share the part before the
    // first dot but differ after it. Example: current "ABC.n2", requested "ABC.n1" gives true;
    // identical ids give false and the request is not touched.
    if (httpSession.getAttribute("SESSION_CREATED") != null || _onlySuffixDiffers(httpSessionId, reqSessionId)) {
     // // an unhandled session created ...
     // // this case arises when a user opens multiple browser tabs which are connected with the same jsessionid ...
     
     // try to handle possibly accompanying EhrSession ...
     _handleEhrSession(req, reqSessionId);
    }
   }
   // The chain is still called after _handleEhrSession has invalidated the session on failure,
   // because that method returns normally.
   chain.doFilter(req, rsp);
  } catch (ServletException e) {
   logger.error("doFilter: Error filtering HttpSession", e);
   throw e;
  } catch (Exception e) {
   logger.error("doFilter: Error filtering HttpSession", e);
   throw new ServletException(e);
  }
 }

 /**
  * Splits both ids at '.' and compares only the first two tokens; any third token is ignored.
  * Returns true only if the leading parts are equal, the current id has a suffix, and that suffix
  * differs from the requested one. Example: hid "ABC.n1", rqsid "ABC" gives true (suffix "n1" vs
  * null); hid "ABC", rqsid "ABC.n1" gives false (no hid suffix).
  */
 private static boolean _onlySuffixDiffers(String hid, String rqsid) {
  // rqsid maybe null if external HTTP-SessionCookie is deleted ...
  boolean onlySuffixDiffers = false;
  if ((hid != null) && (rqsid != null)) {
   StringTokenizer tk = new StringTokenizer(rqsid, ".");
   String rqsidShort = null;
   String rqsidSuffix = null;
   // An id without a dot yields one token, so the second nextToken() throws and the suffix stays
   // null.
   try {
    rqsidShort = tk.nextToken();
    rqsidSuffix = tk.nextToken();
   } catch (NoSuchElementException e) {
    // ok
   }
   logger.debug("_onlySuffixDiffers: rqsidShort: " + rqsidShort + ", rqsidSuffix: " + rqsidSuffix);
   tk = new StringTokenizer(hid, ".");
   String hidShort = null;
   String hidSuffix = null;
   try {
    hidShort = tk.nextToken();
    hidSuffix = tk.nextToken();
   } catch (NoSuchElementException e) {
    // ok
   }
   logger.debug("_onlySuffixDiffers: hidShort: " + hidShort + ", hidSuffix: " + hidSuffix);
   // A null rqsidShort or rqsidSuffix just makes equals() false, so a requested id without a
   // suffix still counts as differing.
   if ((hidShort.equals(rqsidShort)) && (hidSuffix != null) && (!hidSuffix.equals(rqsidSuffix))) {
    onlySuffixDiffers = true;
   }
  } else {
   onlySuffixDiffers = false;
  }
  logger.debug("_onlySuffixDiffers: " + onlySuffixDiffers);
  return onlySuffixDiffers;
 }

 /**
  * Looks up the application session twice: under the id the client sent (jSession) and under the
  * current HTTP id (hSession). It then chooses one of three cases based on which lookups succeed.
  */
 private void _handleEhrSession(ServletRequest req, String reqSessionId) throws Exception {
  // Without an argument getSession() creates a session if none exists. Callers in doFilter rely on
  // this when there was no HTTP session.
  HttpSession httpSession = ((HttpServletRequest) req).getSession();
  String httpSessionId = httpSession.getId();
  logger.debug("_handleEhrSession: httpSessionId: " + httpSessionId);
  logger.debug("_handleEhrSession: reqSessionId : " + reqSessionId);

  EhrApplication ehrApp = EhrApplication.getInstance();
  EhrSessionBase jSession = ehrApp.getEhrSession(reqSessionId);
  EhrSessionBase hSession = ehrApp.getEhrSession(httpSessionId);
  if ((hSession == null) && (jSession == null)) {
   // // don't existing an EhrSession for this httpSessionId
   logger.debug("_handleEhrSession: found no EhrSession with httpSessionId nor with jSessionId");
   Transaction t = new Transaction(Action.EHR_SESS_START, "MultiSession Start", EhrApplication.getApplicationName());
   try {
    EhrApplication.getInstance().createEhrMultiServletSession(httpSession, t);
    logger.info("_handleEhrSession: create EhrSession for httpSessionId: " + httpSessionId + " for context '" + httpSession.getServletContext().getContextPath() + ")");
    t.addInfo("EhrServletFilter._handleEhrSession: create EhrSession for httpSessionId: " + httpSessionId + " for context '" + httpSession.getServletContext().getContextPath() + ")");
   } catch (Exception e) {
    t.addError("EhrServletFilter._handleEhrSession: failed: " + e.getMessage(), e);
    t.addError("EhrServletFilter._handleEhrSession: failed -> invalidate HTTP-Session");
    httpSession.invalidate();
    return;
   } finally {
    t.stop();
   }
  } else if ((hSession == null) && (jSession != null)) {
   // // there did existe an EhrSession with a session-id like this one, thus adapt index of existing EhrSession
   logger.debug("_handleEhrSession: found EhrSession with jSessionId -> indexing existing EhrSession with new httpSessionId");
   // Only the requested id is known, so the existing session is moved to the new HTTP id locally.
   // The next line sends the change to the group, passing the new id before the old one, the
   // reverse of this call's order.
   ehrApp.updateEhrSessionIndex(jSession, reqSessionId, httpSessionId);
   ((EhrBaseGroupHandler_Session) EhrApplication.getInstance().getGroupMember().getHandler()).broadcastUpdateSessionIndex(jSession, httpSessionId, reqSessionId);
  } else {
   // // an EhrSession already exists for this httpSessionId
   logger.debug("_handleEhrSession: found ehrSession via httpSessionId -> nothing to do");
  }
  // Clearing the marker means later requests on this session are handled only if the suffix check
  // in doFilter matches again.
  httpSession.removeAttribute("SESSION_CREATED");
 }

 /**
  * Assembles the request's basic properties, then parameters, headers, request attributes and
  * session attributes into one multi-line string.
  */
 @SuppressWarnings("unused")
 private String _dumpRequest(ServletRequest req) {
  HttpServletRequest hReq = (HttpServletRequest) req;
  StringBuffer sb = new StringBuffer();
  sb.append("\n*** Request Info ***\n");
  sb.append("AuthType          : " + hReq.getAuthType() + "\n");
  sb.append("CharacterEncoding : " + hReq.getCharacterEncoding() + "\n");
  sb.append("ContentType       : " + hReq.getContentType() + "\n");
  sb.append("ContextPath       : " + hReq.getContextPath() + "\n");
  sb.append("LocalAddr         : " + hReq.getLocalAddr() + "\n");
  sb.append("LocalName         : " + hReq.getLocalName() + "\n");
  sb.append("LocalPort         : " + hReq.getLocalPort() + "\n");
  sb.append("Method            : " + hReq.getMethod() + "\n");
  sb.append("PathInfo          : " + hReq.getPathInfo() + "\n");
  sb.append("PathTranslated    : " + hReq.getPathTranslated() + "\n");
  sb.append("Protocol          : " + hReq.getProtocol() + "\n");
  sb.append("QueryString       : " + hReq.getQueryString() + "\n");
  sb.append("RemoteAddr        : " + hReq.getRemoteAddr() + "\n");
  sb.append("RemoteHost        : " + hReq.getRemoteHost() + "\n");
  sb.append("RemotePort        : " + hReq.getRemotePort() + "\n");
  sb.append("RequestedSessionId: " + hReq.getRequestedSessionId() + "\n");
  sb.append("RequestURI        : " + hReq.getRequestURI() + "\n");
  sb.append("Scheme            : " + hReq.getScheme() + "\n");
  sb.append("ServerName        : " + hReq.getServerName() + "\n");
  sb.append("ServerPort        : " + hReq.getServerPort() + "\n");
  sb.append("ServletPath       : " + hReq.getServletPath() + "\n");
  sb.append("RequestURL        : " + hReq.getRequestURL() + "\n");
  sb.append("\n");
  sb.append(_dumpRequestParam(req));
  sb.append(_dumpHeader(req));
  sb.append(_dumpRequestAttributes(req));
  sb.append(_dumpSessionAttributes(req));
  return sb.toString();
 }

 @SuppressWarnings("unused")
 private String _dumpRequestAttributes(ServletRequest req) {
  HttpServletRequest hReq = (HttpServletRequest) req;
  StringBuffer sb = new StringBuffer();
  sb.append("\n*** RequestAttributes ***\n");
  // Every request attribute is printed with its toString().
  Enumeration<?> names = hReq.getAttributeNames();
  while (names.hasMoreElements()) {
   String name = (String) names.nextElement();
   Object attrib = hReq.getAttribute(name);
   sb.append(name + ": " + attrib + "\n");
  }
  return sb.toString();
 }

 @SuppressWarnings("unused")
 private String _dumpHeader(ServletRequest req) {
  StringBuffer sb = new StringBuffer();
  sb.append("\n*** HeaderData ***\n");
  Enumeration<?> names = ((HttpServletRequest) req).getHeaderNames();
  while (names.hasMoreElements()) {
   String name = (String) names.nextElement();
   // A header can carry several values, so each value of each name is listed on its own line.
   Enumeration<?> headers = ((HttpServletRequest) req).getHeaders(name);
   while (headers.hasMoreElements()) {
    Object header = headers.nextElement();
    sb.append(name + ": " + header + "\n");
   }
  }
  return sb.toString();
 }

 @SuppressWarnings("unused")
 private String _dumpSessionAttributes(ServletRequest req) {
  // getSession(false) keeps logging from creating a session as a side effect.
  HttpSession session = ((HttpServletRequest) req).getSession(false);
  StringBuffer sb = new StringBuffer();
  if (session == null) {
   sb.append("\n*** SessionAttributes ***\n");
   sb.append("No session found \n");
  } else {
   sb = new StringBuffer();
   sb.append("\n*** SessionAttributes ***\n");
   Enumeration<?> names = session.getAttributeNames();
   while (names.hasMoreElements()) {
    String name = (String) names.nextElement();
    Object attrib = session.getAttribute(name);
    sb.append(name + ": " + attrib + "\n");
   }
  }
  return sb.toString();
 }

 @SuppressWarnings("unused")
 private String _dumpRequestParam(ServletRequest req) {
  Map<?, ?> paraMap = ((HttpServletRequest) req).getParameterMap();
  // Relies on the map's own toString() for formatting.
  return "\n*** RequestParamterMap ***\n " + paraMap;
 }

 @SuppressWarnings("unused")
 private String _debugCookies(ServletRequest req) {
  StringBuffer sb = new StringBuffer();
  sb.append("\n*** Cookies ***\n");
  Cookie[] cookies = ((HttpServletRequest) req).getCookies();
  // getCookies() returns null when the request has no cookies; the null check in the loop
  // condition covers that case.
  for (int i = 0; (cookies != null) && (i < cookies.length); i++) {
   Cookie c = cookies[i];
   sb.append("--- Cookie[" + i + "]:\n");
   sb.append("Name   : " + c.getName() + "\n");
   sb.append("Value  : " + c.getValue() + "\n");
   sb.append("Domain : " + c.getDomain() + "\n");
   sb.append("MaxAge : " + c.getMaxAge() + "\n");
   sb.append("Comment: " + c.getComment() + "\n");
   sb.append("Path   : " + c.getPath() + "\n");
   sb.append("Version: " + c.getVersion() + "\n");
   sb.append("Secure : " + c.getSecure() + "\n");
  }
  return sb.toString();
 }

 /**
  * No init parameters are read; the filter holds no instance state.
  */
 public void init(FilterConfig filterCfg) throws ServletException { }

 public void destroy() {
  logger.debug("destroy: ...");
 }
}
