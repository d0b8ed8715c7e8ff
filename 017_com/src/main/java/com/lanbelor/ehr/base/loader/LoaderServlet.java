/*
 * Serves GET and POST alike, running each request inside a Transaction that the finally block
 * always stops. Exactly one of the parameters Act and AppAct must be set. AppAct names an
 * application-wide executer from EhrApplication. Act names either a built-in action (user photo,
 * reload of all configurations, TESTIT) or an executer of the EHR session chosen by sessionId or
 * the container session. Executers receive an UploadLoaderData bound to the response. Failures are
 * logged, answered with 500 if the response is not yet committed, and rethrown as
 * ServletException.
 */
package com.lanbelor.ehr.base.loader;

import com.lanbelor.configuration.reload.ConfigurationReload;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrApplicationException;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LoaderServlet extends HttpServlet implements ConfigurationReload {

    private static final long serialVersionUID = -2196809405082622567L;

    public static final String SERVLETPATH = "LoaderServlet";

    /**
     * Optional request parameter naming an existing EHR session. Without it, the id of the
     * container session is used.
     */
    public static final String PARAM_SESSIONID = "sessionId";

    /**
     * Act value for the user-photo action. USRINDEX names the parameter holding the zero-based
     * photo index.
     */
    public static final String ACTION_USRPHOTO = "usrPhoto";
    public static final String USRINDEX = "photoIndex";

    /**
     * Act value that reloads the configuration of all sessions and then of the application.
     */
    public static final String ACTION_RELOAD_CFG = "reloadCfg";
    public static final String CFG_FILE = "cfgFile";
    public static final String USR_DN = "usr_dn";

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        // GET is handled exactly like POST, so both accept the same parameters.
        doPost(req, res);
    }

    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        //set logger infos
        Action action = Action.EHR_LOADERSERVLET;
        // Created before the try so the finally block can stop it on every path, including thrown
        // errors.
        Transaction t = new Transaction(action, "LoaderServlet Request", EhrApplication.getInstance().getApplicationName(), "LoaderServlet.doPost");

        //to access response from inner class - errorhandling
        final HttpServletResponse myRes = res;
        //to access request from inner class in ApplPlugin
        final HttpServletRequest myReq = req;

        try {
            Map<String, String[]> paraMap = req.getParameterMap();

            String act = req.getParameter("Act");
            String appAction = req.getParameter("AppAct");

            // Exactly one must be present. Act=usrPhoto alone passes; both or neither throw, and
            // the catch turns that into a 500 response.
            if (act == null && appAction == null) {
                throw new Exception("ACTION and APP_ACTION are NULL (Act & AppAct) !!!");
            } else if (act != null && appAction != null) {
                throw new Exception("ACTION and APP_ACTION are NOT NULL (Act='" + act + "' & AppAct='" + appAction + "') !!!");
            } else {
                // one of these params is NULL -> ok

                t.addFine("LoaderServlet.doPost: found action ( ACTION and APP_ACTION ( Act='" + act + "', AppAct='" + appAction +
                          "' )");
            }

            //logging-stuff ...
            if (t.shouldLog(Level.FINEST)) {
                // Built only when FINEST logging is on, and each parameter logs only its first
                // value.
                String reqUri = req.getRequestURI();
                String reqUrl = req.getRequestURL().toString();
                t.addFinest("LoaderServlet.doPost: reqUri= " + reqUri);
                t.addFinest("LoaderServlet.doPost: reqUrl= " + reqUrl);
                t.addFinest("LoaderServlet.doPost: RequestParamterMap:");
                Iterator<String> it = paraMap.keySet().iterator();
                while (it.hasNext()) {
                    String param = it.next();
                    t.addFinest("LoaderServlet.doPost: reqParam:" + param + "= " + paraMap.get(param)[0]);
                }
            }

            //~logging-stuff

            if (appAction != null) {
                //this is a request for an applicationPlugin

                UploadLoaderData ld = new UploadLoaderData() {

                    // Same behaviour as the session branch below, but this one also logs the
                    // chosen content type.
                    @Override
                    public void onSetContentType(String type) {
                        t.addFinest("LoaderServlet.doPost: resulting contentType= " + type);
                        myRes.setContentType(type);
                    }

                    @Override
                    public void onSetFileName(String fileName) {
                        // A null or blank name sets no Content-disposition header, so the content
                        // is not marked as an attachment.
                        if (fileName != null && fileName.trim().length() > 0)
                            myRes.setHeader("Content-disposition", "attachment; filename=\"" + fileName + "\"");
                    }
                };

                // The servlet map holds String[] values, which is the shape
                // LoaderData.getParameter expects.
                ld.setRequestParameterMap(req.getParameterMap());
                // The executer writes its result to this stream, directly into the response body.
                OutputStream out = myRes.getOutputStream();
                ld.setOutStream(out);

                ld.setReq(myReq);
                ld.setRsp(myRes);

                //TODO: check and throw Exception/send error if null
                EhrApplication.getInstance().getServletExecuter(appAction).executeServletRequest(ld, null, t);

            } else {
                //this is a usr-plugin-request

                String sessionId = req.getParameter(PARAM_SESSIONID);
                // An explicit sessionId wins. Otherwise getSession() returns the container
                // session, creating one if none exists.
                if (sessionId != null) {
                    t.addFinest("LoaderServlet.doPost: sessionId-Parameter found in Request -> using this sessionId");
                } else {
                    t.addFinest("LoaderServlet.doPost: no sessionId-Parameter found -> creating Session");
                    HttpSession session = req.getSession();
                    sessionId = session.getId();
                }
                t.addFinest("LoaderServlet.doPost: reqSessionId= " + sessionId);

                // act is non-null here, since AppAct is null and the earlier check requires
                // exactly one of the two.
                if (act.equals(ACTION_USRPHOTO)) {
                    _loadUsrPhoto(req.getParameter(USRINDEX), myRes, sessionId, t);

                } else if (act.equals(ACTION_RELOAD_CFG)) {
                    // The transaction log is relabelled so the entry shows as a configuration
                    // reload.
                    t.getLog().setAction(Action.EHR_RELOAD_CFG);
                    t.getLog().setSubject("Reloading Config ...");
                    _reloadSessionCfgAll(t);
                } else if (act.equals("TESTIT")) {
                    _testit();
                } else {
                    UploadLoaderData ld = new UploadLoaderData() {

                        @Override
                        public void onSetContentType(String type) {
                            myRes.setContentType(type);
                        }

                        @Override
                        public void onSetFileName(String fileName) {
                            if (fileName != null && fileName.trim().length() > 0)
                                myRes.setHeader("Content-disposition", "attachment; filename=\"" + fileName + "\"");
                        }

                    };

                    ld.setRequestParameterMap(req.getParameterMap());
                    OutputStream out = myRes.getOutputStream();
                    ld.setOutStream(out);
                    ld.setReq(myReq);
                    ld.setRsp(myRes);

                    // The session is looked up by id and asked for the executer matching the Act
                    // value.
                    EhrSessionBase session = EhrApplication.getInstance().getEhrSession(sessionId);
                    EhrBasePluginServletExecuter exec = session.getServletExecuter(act, t);
                    exec.executeServletRequest(ld, session, t);
                }
            }

        }
        // Catch exception-class - also Exception should normaly be avoided, we want to catch every exception in servlet-call
        catch (Exception e) {
            t.addError("LoaderServlet.doPost: ERROR", e);
            // sendError is only possible before commit. Once an executer has streamed data, only
            // the logged error and the rethrown exception remain.
            if (!res.isCommitted())
                res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        } catch (NoClassDefFoundError e) { //this error is thrown, when a .class can not be loaded. The catch (Exception) will not get this Error !!!
            t.addError("LoaderServlet.doPost: ERROR", e);
            if (!res.isCommitted())
                res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        } catch (NoSuchMethodError e) { //this error is thrown, when a method can not be found. The catch (Exception) will not get this Error !!!
            t.addError("LoaderServlet.doPost: ERROR", e);
            if (!res.isCommitted())
                res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        } finally {
            //finally -> stop transaction!
            t.stop();
        }

        // Reached only without an exception. Once the response is committed, the servlet container
        // ignores this status change.
        myRes.setStatus(HttpServletResponse.SC_OK);

    }

    /**
     * Writes one JPEG photo of the session's user and fails with LOADER_SERVLET when the session
     * has no user.
     */
    private void _loadUsrPhoto(String photoIndex, HttpServletResponse res, String sessionId, Transaction t) throws IOException,
                                                                                                                   EhrException {
        EhrBaseUser user = EhrApplication.getInstance().getEhrSession(sessionId).getUsr();
        if (user == null)
            throw new EhrException(EhrExceptionCode.LOADER_SERVLET, "No user found in session: " + sessionId);
        // Index 0 is the default. A missing parameter also lands in the catch, because
        // Integer.parseInt(null) throws NumberFormatException.
        int index = 0;
        try {
            index = Integer.parseInt(photoIndex);
        } catch (NumberFormatException e) {
            //wrong number -> use default
        }

        byte[][] images = user.getJpegPhotoBinary();
        t.addFine("LoaderServlet._loadUsrPhoto: found " + images.length + " usrPhoto(s)");
        // With no photos, nothing is written and no content type is set, leaving an empty
        // response.
        if (images.length != 0) {
            res.setContentType("image/jpeg");
            OutputStream out = res.getOutputStream();
            // Out-of-range indexes fall back to the first photo, e.g. with 3 photos, index 5 or -1
            // both write images[0].
            if (index < 0 || images.length <= index) {
                index = 0;
                out.write(images[index]);
            } else {
                out.write(images[index]);
            }
        }
    }

    /**
     * Reloads one session. A missing id throws a CONFIG exception, and a failed user validation
     * propagates before any config is reloaded.
     */
    private void _reloadSessionCfg(String sessionId, Transaction t) throws Exception {
        t.addInfo("LoaderServlet._reloadCfg: Reloading Config for SessionID= " + sessionId);
        HashMap<String, EhrSessionBase> mapSess = EhrApplication.getInstance().getEhrSessions();
        EhrSessionBase s;
        // The lookup is synchronized on the map object itself, so code changing the map must lock
        // the same object.
        synchronized (mapSess) {
            s = mapSess.get(sessionId);
        }
        if (s == null)
            throw new EhrApplicationException(EhrExceptionCode.CONFIG, "SESSION_NOT_FOUND");
        t.addInfo("LoaderServlet._reloadCfg: Found Session -> validating User");
        s.validateUsr(t);
        t.addInfo("LoaderServlet._reloadCfg: User for Session is valid -> reloading Usr-Configs");
        s.reloadUsrCfgs(t);
        t.addInfo("LoaderServlet._reloadCfg: Reloading Application-Cfg");
        EhrApplication.getInstance().reloadApplCfgs(t);
    }

    /**
     * Reloads the user configuration of every session whose user still validates, then the
     * application configuration once.
     */
    private void _reloadSessionCfgAll(Transaction t) throws Exception {
        t.addInfo("LoaderServlet._reloadSessionCfgAll: Reloading Config for all Sessions");

        HashMap<String, EhrSessionBase> mapSess = EhrApplication.getInstance().getEhrSessions();

        // The lock is held for the whole loop, so code that locks the map cannot add or remove
        // sessions while the reloads run.
        synchronized (mapSess) {
            Iterator<EhrSessionBase> it = mapSess.values().iterator();
            while (it.hasNext()) {
                EhrSessionBase session = it.next();
                t.addInfo("LoaderServlet._reloadSessionCfgAll: reloading config for sessionId= " + session.getSessionId());
                t.addInfo("LoaderServlet._reloadSessionCfgAll: validating user");
                try {
                    session.validateUsr(t);
                    t.addInfo("LoaderServlet._reloadSessionCfgAll: validation succeeded -> reloading userCfg");
                    session.reloadUsrCfgs(t);
                } catch (Exception e) {
                    t.addInfo("LoaderServlet._reloadSessionCfgAll: validation failed -> ignoring this session");
                }
            }
        }
        t.addInfo("LoaderServlet._reloadSessionCfgAll: finally reloading Application-Cfg");
        // Runs once, after the loop and outside the lock; its exceptions reach the caller.
        EhrApplication.getInstance().reloadApplCfgs(t);
    }

    /**
     * Fetches a fixed URL and copies the body to standard output. Exceptions are printed, not
     * thrown, so the request completes normally.
     */
    private void _testit() {
        try {
            System.out.println("#QX# LoaderServlet._testit: URL-Connection to testhost");
            URL url = new URL("https://testhost.example:8443/");
            URLConnection con = url.openConnection();
            InputStream wadoStream = con.getInputStream();
            FileSystemUtil.copyInOut(wadoStream, System.out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ConfigurationReload entry point. Returns true after a full reload and false when
     * _reloadSessionCfgAll throws; the transaction is stopped either way.
     */
    @Override
    public boolean reloadConfiguration() {
        Action action = Action.EHR_RELOAD_CFG;
        Transaction t = new Transaction(action, "Reloading Config ...", EhrApplication.getInstance().getApplicationName(), "LoaderServlet.doPost");
        boolean success = false;
        try {
            _reloadSessionCfgAll(t);
            success = true;
        } catch (Exception e) {
            t.addError("LoaderServlet.reloadConfiguration: Error reloading configuration", e);
            // The return inside catch still runs the finally block before leaving.
            return success;
        }
        //finally -> stop transaction!
        finally {
            t.stop();
        }
        return success;
    }
}
