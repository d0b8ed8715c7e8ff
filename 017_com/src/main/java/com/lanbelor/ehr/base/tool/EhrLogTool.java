/*
 * Routes EHR logging through one log4j logger, with level methods that add a class and method
 * prefix and optionally a throwable. getInstance creates the singleton lazily. Its constructor
 * reads EhrLog4JLoadOption once and, if set, configures log4j from an XML file beside this class
 * on the classpath. The flag must therefore be set before the first getInstance call, which
 * EhrBaseTool's static field already triggers when that class loads.
 */
package com.lanbelor.ehr.base.tool;

import java.net.URL;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.helpers.Loader;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Singleton over the log4j logger "ZenriRa". Every message is prefixed with "clazz.method:
 * ".
 */
public class EhrLogTool {

  /**
   * All calls share this one static logger, so the instance itself holds no logging state.
   */
  private static final Logger logger = Logger.getLogger("ZenriRa");
  private static EhrLogTool logTool = null;
  /**
   * Lock object for the inner block of getInstance.
   */
  private static String syncObj = new String();

  private EhrLogTool() {
    // log4j config is normally defined from outside; loading it here is not meant for JBoss deployments
    boolean loadEhrBase_log4jxml = EhrLog4JLoadOption.loadEhrBase_log4jxml;
    // Config is loaded only here, so changing the flag after the singleton exists has no effect.
    if (loadEhrBase_log4jxml) {
      System.err.println("#AY# EhrLogTool.EhrLogTool:  DON'T DO THIS IF DEPLOYED IN JBOSS-ENVIROMENT !!!!!!!!!!!!!!!!!!!!");
      System.err.println("#AY# EhrLogTool.EhrLogTool: \tEhrLog4JLoadOption.loadEhrBase_log4jxml= " + loadEhrBase_log4jxml);
      System.err.println("#AY# EhrLogTool.EhrLogTool:  DON'T DO THIS IF DEPLOYED IN JBOSS-ENVIROMENT !!!!!!!!!!!!!!!!!!!!");

      try {
        System.out.println("\n\n#AY# *********** LOG4J config ****************");
        // Dots become slashes, e.g. "com/lanbelor/ehr/base/tool/ehrBase_log4j.xml".
        String fname = getClass().getPackage().getName().replaceAll("\\.",
                "/") + "/ehrBase_log4j.xml";
        // Resolved through log4j's Loader on the classpath; any exception is printed and not
        // rethrown, so construction still completes.
        URL url = Loader.getResource(fname);
        System.out.println("*********** url:" + url + "\n\n ");
        DOMConfigurator.configure(url);
      }
      catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

//----------------------------------------------
  public static synchronized EhrLogTool getInstance() {
    // Creates the one instance on the first call; calls are serialized by the method's
    // synchronized modifier.
    if (logTool == null) {
      synchronized (syncObj) {
        if (logTool == null) {
          logTool = new EhrLogTool();
        }
      }
    }
    return logTool;
  }

//----------------------------------------------

  public void debug(String clazz,
                    String method,
                    String message) {
    // The three-argument forms pass a null throwable, which _log treats as no exception.
    debug(clazz, method, message, null);
  }

  public void info(String clazz,
                   String method,
                   String message) {
    info(clazz, method, message, null);
  }

  public void warn(String clazz,
                   String method,
                   String message) {
    warn(clazz, method, message, null);
  }

  public void error(String clazz,
                    String method,
                    String message) {
    error(clazz, method, message, null);
  }

  public void fatal(String clazz,
                    String method,
                    String message) {
    fatal(clazz, method, message, null);
  }

  public void debug(String clazz,
                    String method,
                    String message,
                    Throwable e) {
    // Level filtering is left to log4j, so the prefixed string is built even when the level is
    // off.
    _log(Priority.DEBUG, _createMsgStrg(clazz, method, message), e);
  }

  public void info(String clazz,
                   String method,
                   String message,
                   Throwable e) {
    _log(Priority.INFO, _createMsgStrg(clazz, method, message), e);
  }

  public void warn(String clazz,
                   String method,
                   String message,
                   Throwable e) {
    _log(Priority.WARN, _createMsgStrg(clazz, method, message), e);
  }

  public void error(String clazz,
                    String method,
                    String message,
                    Throwable e) {
    _log(Priority.ERROR, _createMsgStrg(clazz, method, message), e);
  }

  public void fatal(String clazz,
                    String method,
                    String message,
                    Throwable e) {
    _log(Priority.FATAL, _createMsgStrg(clazz, method, message), e);
  }

  public boolean isDebugEnabled() {
    return logger.isDebugEnabled();
  }

  private void _log(Priority prio,
                    String message,
                    Throwable e) {
    // Picks the log4j overload so that a null throwable is never passed along.
    if (e == null)
      logger.log(prio,
                 message);
    else
      logger.log(prio,
                 message,
                 e);
  }

  private String _createMsgStrg(String clazz,
                                String method,
                                String message) {
    // Example: ("EhrBaseTool", "sndHttp", "Rsp :ok") gives "EhrBaseTool.sndHttp: Rsp :ok".
    String msg = clazz + "." + method + ": " + message;
    return msg;
  }

  private String _getClassName(String clazz) {
    String s = clazz.getClass().getName();
    int idx = s.lastIndexOf(".") + 1;
    return s.substring(idx);
  }
}
