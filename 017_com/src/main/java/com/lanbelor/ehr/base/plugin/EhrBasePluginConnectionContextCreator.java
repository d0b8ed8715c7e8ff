/*
 * Builds an EhrBasePluginConnectionContext from an HTTP request and a servlet context, either of
 * which may be null. Values that cannot be read keep the context's "N/A" default.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.susi.http.SusiHttpTransactionData;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class EhrBasePluginConnectionContextCreator {
	
	public static EhrBasePluginConnectionContext createEhrBasePluginConnectionContext(
			HttpServletRequest httpRequest,
			ServletContext servletContext) {
		EhrBasePluginConnectionContext connectionContext = new EhrBasePluginConnectionContext();
		// get from http request (if available)
		if (httpRequest != null) {
			// getSession() without an argument creates a session when the request has none, so
			// building a context can start an HTTP session as a side effect.
			HttpSession session = httpRequest.getSession();
			if (session != null) {
				String sessionId = session.getId();
				if (sessionId != null) {
					connectionContext.setSessionId(sessionId);
				}
			}
			String userAgent = httpRequest.getHeader("user-agent");
			if (userAgent != null) {
				connectionContext.setUserAgent(userAgent);
			}
		}
		// set servlet context
		// this is needed by Webservices
		if (servletContext != null) {
			connectionContext.setServletContext(servletContext);
		}
		return connectionContext;
	}
	
	
	// wrapper
	public static EhrBasePluginConnectionContext createEhrBasePluginConnectionContext(SusiHttpTransactionData transactionData) {
		// This wrapper passes no servlet context, so the result keeps servletContext null.
		return createEhrBasePluginConnectionContext(transactionData.httpRq(), null);
	}
}
