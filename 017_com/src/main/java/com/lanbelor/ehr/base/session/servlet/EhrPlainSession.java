package com.lanbelor.ehr.base.session.servlet;

import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.melvitro.archive.log.transaction.Transaction;

import org.apache.log4j.Logger;

/**
 * Simple placeholder to identify simple EhrSessions based on
 * HttpSession. Only the relation between HttpSession and EhrSession
 * is handled here.
 */

public class EhrPlainSession extends EhrSessionBase {
	
	private static final Logger logger = Logger
			.getLogger(EhrPlainSession.class.getName());

    /**
	 * creates a new instance of the session based on the
	 * given session id
	 * 
	 * @param id
	 */	
	public EhrPlainSession(String id) {
	  
	  super(id);
	  
	}
	
    /**
     * destroys this session
     * basically delegates to EhrSessionBase
     * 
     */
	@Override
	protected void destroy() {
	
	  logger.info("destroy: EhrPlainSession with sessionId= " + getSessionId());
      
      // resume normal exit
      super.destroy();
	}
	
	/**
	 * validation is not implemented, only a warning is logged
	 * 
	 * @param obj
	 * @param allowedCookieTags
	 * @param t
	 * @throws Exception
	 */
	@Override
	public void validateSession(Object obj, String allowedCookieTags, Transaction t)
			throws Exception {
	  
	  t.addWarn("EhrPlainSession.validateSession: !!! NOT IMPLEMENTED !!!");
      
	}  	
	
} // class EhrPlainSession
