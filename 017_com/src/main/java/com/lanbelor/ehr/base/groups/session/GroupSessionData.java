/*
 * Serializable carrier for session state that EhrBaseGroupHandler_Session packs into message
 * buffers and that receiving callbacks read back through ObjSerializer. The session constructor
 * fills the id, the user-derived fields and the property holder in one step. Lighter messages use
 * the empty constructor and set only the fields they need, such as just the session id for destroy
 * or expiry queries. All other fields stay null unless set.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.config.SessionPropHolder;
import com.lanbelor.ehr.base.session.EhrSessionBase;

import java.io.Serializable;
import java.util.Locale;

/**
 * Helper class for serialize session-data to transport between the nodes.<br> 
 */
public class GroupSessionData implements Serializable
{

	/**
	 * Nodes exchange serialized instances, so this value and compatible fields must match on every
	 * node of the cluster, or deserialization fails.
	 */
	private static final long serialVersionUID = 4001875788027315665L;
	
    /**
     * User state travels as the bytes from getUserDto, not as a user object; the receiver rebuilds
     * the user from them.
     */
    private byte[] usrDto = null;
    private String sessionId = null; //backup, even EhrBaseUser doesn't exists
    private String applicationName = null;
    private Locale locale = null;
    private String theme = null;
    /**
     * Local index id, the key of the sender's session map. It is set by session broadcasts and
     * index updates and is null otherwise.
     */
    private String httpSessionId = null;
    private String oldHttpSessionId = null;
    private String inResponseTo = null;
    /**
     * Serialized with the rest, so the holder and everything it references must be serializable.
     */
    private SessionPropHolder sessionPropHolder = null;
    
    
    public GroupSessionData() {}
    
    /**
     * User-derived fields are filled only when the session has a user. Otherwise they stay null,
     * and only the id and property holder are copied.
     */
    public GroupSessionData( EhrSessionBase session)
	{
    	setSessionId( session.getSessionId());
    	if( session.getUsr() != null)
    	{
	    	setUsrDto( session.getUsr().getUserDto());
	    	setApplicationName( session.getUsr().getApplicationName());
	    	setLocale( session.getUsr().getLocale());
	    	setTheme( session.getUsr().getEhrPortalTheme());
    	} // if
    	setSessionPropHolder( session.getSessionPropHolder());
	} // GroupSessionData(..)

    
    /**
     * Shows only the length of usrDto, never its bytes; a null property holder prints as an empty
     * line.
     */
    public String toString()
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append(  "*** " + GroupSessionData.class.getName() + " ***" + "\n");
    	sb.append(  "sessionId        : " + sessionId + "\n");
    	sb.append(  "usr.bytes        : " + (usrDto == null ? null : usrDto.length) + "\n");
    	sb.append(  "applicationName  : " + applicationName + "\n");
    	sb.append(  "locale           : " + locale + "\n");
    	sb.append(  "theme            : " + theme + "\n");
    	sb.append(  "inResponseTo     : " + inResponseTo + "\n");
    	sb.append(  "httpSessionId    : " + httpSessionId + "\n");
    	sb.append(  "oldHttpSessionId : " + oldHttpSessionId + "\n");
    	sb.append(  "sessionPropHolder: " + (sessionPropHolder != null ?  sessionPropHolder.toString() : "\n"));
    	sb.append( "\n");
    	return sb.toString();
    } // toString()
    
    
	public String getSessionId()
	{
		return this.sessionId;
	}
	
	
	public void setSessionId( String sessionId)
	{
		this.sessionId = sessionId;
	}

	
	
	public String getInResponseTo()
	{
		return this.inResponseTo;
	}


	public void setInResponseTo( String inResponseTo)
	{
		this.inResponseTo = inResponseTo;
	}
	

	
	public String getApplicationName()
	{
		return this.applicationName;
	}


	public void setApplicationName( String applicationName)
	{
		this.applicationName = applicationName;
	}


	
	public String getTheme()
	{
		return this.theme;
	}


	public void setTheme( String theme)
	{
		this.theme = theme;
	}
	

	
	public Locale getLocale()
	{
		return this.locale;
	}


	public void setLocale( Locale locale)
	{
		this.locale = locale;
	}


	
	public byte[] getUsrDto()
	{
		return this.usrDto;
	}


	public void setUsrDto( byte[] usrDto)
	{
		this.usrDto = usrDto;
	}


	
	public SessionPropHolder getSessionPropHolder()
	{
		return this.sessionPropHolder;
	}

	
	public void setSessionPropHolder( SessionPropHolder sessionPropHolder)
	{
		this.sessionPropHolder = sessionPropHolder;
	}


	
	public String getHttpSessionId()
	{
		return httpSessionId;
	}

	public void setHttpSessionId( String httpSessionId)
	{
		this.httpSessionId = httpSessionId;
	}


	
	public String getOldHttpSessionId()
	{
		return oldHttpSessionId;
	}


	public void setOldHttpSessionId( String oldHttpSessionId)
	{
		this.oldHttpSessionId = oldHttpSessionId;
	}
}
