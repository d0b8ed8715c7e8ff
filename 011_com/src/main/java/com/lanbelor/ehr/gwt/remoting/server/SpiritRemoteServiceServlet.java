package com.lanbelor.ehr.gwt.remoting.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrAsyncSession;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

/**
 * Remote service servlet providing easy access to the session-related variables of the EHR.<br>
 */
public class SpiritRemoteServiceServlet extends RemoteServiceServlet
{
	private static final long serialVersionUID = 4409485847742412599L;
	
	private final static Logger logger = Logger.getLogger( SpiritRemoteServiceServlet.class.getName( ) );

    /**
     * GWT calls this for exceptions that escape a service method. The trace is printed first, and
     * the super call must still run so the client gets a failure response.
     */
    protected void doUnexpectedFailure(Throwable e)
    {
    	System.out.println("--------------------------------------------------------------------");
    	System.out.println("This Exception was catched by GWT (thats not nice, we want to see it");
    	System.out.println("--------------------------------------------------------------------");
    	e.printStackTrace();
        super.doUnexpectedFailure(e);
    }
    
    /**
     * Collects some important data from the session and returns a new {@link EhrBasePluginConnectionContext} with these data incorporated.
     * <ul>
     * 	<li> user session id (http session) </li>
     *  <li> user agent (the client's browser)</li>
     *  <li> servlet context</li>
     * </ul>
     * The created {@link EhrBasePluginConnectionContext} can be handed to a plugin access, so that it can use the informations obtained
     * from it.<br>
     * <br>
     * If you need the servlet context in a plugin you should call this method and hand the created {@link EhrBasePluginConnectionContext} to the respective plugin access.
     * @see {@link #getEhrSession()}
     * @param servletContext
     * @return
     */
    protected EhrBasePluginConnectionContext createEhrBasePluginConnectionContext(ServletContext servletContext)
    {
        EhrBasePluginConnectionContext connectionContext = new EhrBasePluginConnectionContext();
        // getSession() creates an HTTP session when the request has none, so calling this never
        // leaves the request without one.
        String sessionId = this.getThreadLocalRequest().getSession().getId();
        if (null != sessionId)
        {
            connectionContext.setSessionId(sessionId);
        }
        // getHeader returns null when the header is absent, which leaves the user agent of the
        // context unset.
        String userAgent = this.getThreadLocalRequest().getHeader("user-agent");
        if (null != userAgent)
        {
        	connectionContext.setUserAgent(userAgent);
        }
        // A null servlet context is skipped, so the context keeps whatever default it was created
        // with.
        if (null != servletContext)
        {
        	connectionContext.setServletContext(servletContext);
        }
        return connectionContext;
    }

    /**
     * Collects the servlet context with help of {@link #getServletContext()}.<br>
     * For explanations see: {@link #createEhrBasePluginConnectionContext(ServletContext)}
     * @see {@link #getEhrSession()}
     * @return
     */
    protected EhrBasePluginConnectionContext createEhrBasePluginConnectionContext()
    {
    	return createEhrBasePluginConnectionContext(this.getServletContext());
    }

    /**
     * @return the EhrSession associated with the current http session. Will give an error, if requested EhrSession is not present
     */
    protected EhrSessionBase getEhrSession() throws EhrException
    {
    	// getSession() creates a session if needed. A request without one gets a fresh id that no
    	// EhrSession is registered under, so the lookup below fails with GWT_REMOTING.
    	String id = this.getThreadLocalRequest().getSession().getId();
    	
    	logger.debug("getEhrSession: looking up session for current request");
    	
        EhrSessionBase ehrSession = EhrApplication.getInstance().getEhrSession(id);
        
        if(ehrSession == null)
        {
        	throw new EhrException(EhrExceptionCode.GWT_REMOTING, "Session for id '"+id+"' does not exist");
        }
        else if( ehrSession instanceof EhrAsyncSession )
        {
        	// Async sessions are refused for calls from the user interface and are reported as
        	// SECURITY, not GWT_REMOTING.
        	throw new EhrException(EhrExceptionCode.SECURITY, "EhrAsyncSession may not be used during usr-calls");
        }
        else
        {
        	return ehrSession;
        }
    }
}
