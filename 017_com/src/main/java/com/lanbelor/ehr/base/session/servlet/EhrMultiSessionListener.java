package com.lanbelor.ehr.base.session.servlet;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.log4j.Logger;

/**
 * HttpSessionListener for EhrMultiSessions
 */

public class EhrMultiSessionListener implements HttpSessionListener {
	
	public static final String SESSION_CREATED = "SESSION_CREATED";
	
	private static final Logger logger = Logger
			.getLogger(EhrMultiSessionListener.class.getName());

    /**
     * this one is called each time the HttpSession is created
     * we use this to mark the HttpSession as created
     */
	public void sessionCreated(HttpSessionEvent se) {
		logger.info("sessionCreated: httpSessionId: " + se.getSession().getId());
		se.getSession().setAttribute(SESSION_CREATED, SESSION_CREATED);
	}

    /**
     * this one is called each time the HttpSession is invalidated, even if
     * called manually in code
     * 
     * here we call removeHttpSession from EhrMultiServletSession
     * 
     */
	public void sessionDestroyed(HttpSessionEvent se) {

        Transaction t = new Transaction(Action.EHR_SESS_STOP, "MultiSession Destroy",
                EhrApplication.getApplicationName());

        String httpSessionId = se.getSession().getId();
		t.addInfo("EhrMultiSessionListener.sessionDestroyed: for httpSessionId '"
						+ httpSessionId + "'");

        EhrSessionBase session = EhrApplication.getInstance().getEhrSession(
				httpSessionId);

        if (session == null) {
			t.addInfo("EhrMultiSessionListener.sessionDestroyed: no session found with httpSessionId '"
					+ httpSessionId + "' --> nothing to do");

        } else if (session instanceof EhrMultiServletSession) {

			/* Managed Http Session */
			try {
				((EhrMultiServletSession)session).removeHttpSession(se.getSession());
			} catch (EhrException e) {
				t.addError("EhrMultiSessionListener.sessionDestroyed: ERROR removing httpSession", e);
			} 

		} else if (session instanceof EhrPlainSession) {

			/* Plain Http Session */
			EhrApplication.getInstance().destroyEhrSession(httpSessionId);
		}

		t.stop();
	}
}
