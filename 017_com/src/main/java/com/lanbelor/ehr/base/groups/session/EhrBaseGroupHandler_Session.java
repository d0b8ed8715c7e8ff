/*
 * Sends session-related messages from this node to the other members of the cluster group: full
 * session copies, session destruction, property changes, session-index changes, IdP unlock
 * notices, service reloads, expiry queries and a hello test. Each sender builds an SMessage tagged
 * with one of the registered MessageActions and packs a serialized GroupSessionData into it (or,
 * for reloads, a header value). It then hands the message to group.sendMsg, mostly through
 * _sendMsg. When no destinations are given, every member except this one is addressed. Responses
 * are inspected per address and errors are logged; only isSessionExpired turns the answers into a
 * result.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.handler.HandlerBase;
import com.lanbelor.groups.cluster.msg.MessageAction;
import com.lanbelor.groups.cluster.msg.MessageCast;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;
import com.lanbelor.groups.util.ObjSerializer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.ChannelClosedException;
import org.jgroups.ChannelNotConnectedException;
import org.jgroups.util.Rsp;
import org.jgroups.util.RspList;

/**
 * This implementation is able to handle session-synchronisation between nodes in a cluster.<br>
 */
public class EhrBaseGroupHandler_Session extends HandlerBase {

	private static final Logger logger = Logger.getLogger(EhrBaseGroupHandler_Session.class.getName());
	 
	/**
	 * One cast setting shared by every send in this class, passed unchanged to each group.sendMsg
	 * call.
	 */
	private MessageCast defaultActionCast = new MessageCast( 2, 5000);

	/**
	 * Each action pairs a name with a callback object. All eight are passed to addAction in the
	 * constructor, and each sender below tags its message with one of them.
	 */
	private MessageAction broadcastSessionProperties = new MessageAction(this, "broadcastSessionProperties",  3, new MessageCallBack_BroadcastSessionProperties());
	private MessageAction broadcastSession = new MessageAction(this, "broadcastSession",  3, new MessageCallBack_BroadcastSession());
	private MessageAction broadcastSessionDestroy = new MessageAction(this, "broadcastSessionDestroy", 3, new MessageCallBack_BroadcastSessionDestroy());
	private MessageAction broadcastIdpUnlock = new MessageAction(this, "broadcastIdpUnlock", 3, new MessageCallBack_BroadcastIdpUnlock());
	private MessageAction broadcastReload = new MessageAction(this, "broadcastReload", 3, new MessageCallBack_BroadcastReload());
	private MessageAction isExpired = new MessageAction(this, "isExpired", 3, new MessageCallBack_isExpired());
	private MessageAction sayHello = new MessageAction(this, "sayHello", 3, new MessageCallBack_sayHello());
	private MessageAction broadcastUpdateSessionIndex = new MessageAction(this, "broadcastUpdateSessionIndex", 3, new MessageCallBack_BroadcastUpdateSessionIndex());

	
	/**
	 * Registers every action with the base handler so that incoming messages of those actions
	 * reach their callbacks. A new action must be added both as a field and here.
	 */
	public EhrBaseGroupHandler_Session( String handlerType)
	{
		super( handlerType);
		addAction( broadcastSession);
		addAction( broadcastSessionDestroy);
		addAction( isExpired);
		addAction( sayHello);
		addAction( broadcastReload);
		addAction( broadcastIdpUnlock);
		addAction( broadcastUpdateSessionIndex);
		addAction( broadcastSessionProperties);
	}

    
	/**
	 * Asked on every call rather than cached, so senders follow the current cluster state of the
	 * application's group member.
	 */
	private boolean isClusterActive()
	{
		return EhrApplication.getInstance().getGroupMember().isClusterUsed();
	} // isClusterActive
	
	
    /**
     * 
     * @param greeting
     * @throws Exception
     */
    public void sayHello( String greeting, Group group, Vector<Address> destinations) throws Exception
    {
		// Unlike most senders here, this makes no cluster check and takes the group from the
		// caller. The greeting rides in the sessionId field of GroupSessionData, and the round
		// trip only logs each member's answer.
		logger.info( "sayHello: Client start .............");

		SMessage msg = (SMessage) GroupUtil.emptyMsg( this.sayHello);
		GroupSessionData gsd = new GroupSessionData();
		gsd.setSessionId( greeting);
		msg.setObjBuffer( ObjSerializer.instnace().toByteContainer( gsd));
		
		// An empty vector is treated like null, so a call can never target nobody; both mean every
		// member except this node.
		if( destinations == null
		 || destinations.size() == 0)
		{
	        logger.info("sayHello: no destinations given -> sending to all groupMember but myself");
			destinations = GroupUtil.onlyForeignMembers( group);
		} // if
		
        // The RspList maps each addressed member to its response, including error responses, which
        // the loop separates.
        RspList rspList = group.sendMsg( destinations, msg, this.defaultActionCast);
        Iterator<Address> it = rspList.keySet().iterator();
        while( it.hasNext()) {
            Address address = it.next();
            Rsp rsp = rspList.get( address);
            if( GroupUtil.isErrorRsp( rsp)) {
                String errorStrg = GroupUtil.getErrorStr( rsp);
                logger.error("sayHello: ERROR (" + errorStrg + ") in Response from address= " + address);
            } else {
            		logger.debug("sayHello: #AY# rsp= " + rsp);
            	Object msgRsp = rsp.getValue();
            		logger.debug("sayHello: #AY# msgRsp= " + msgRsp);
            	// Non-error responses are assumed to be a MessageRsp holding a String. Any other
            	// payload throws ClassCastException and ends the method before the summary lines.
            	MessageRsp msgRspCast = (MessageRsp)rsp.getValue();
            		logger.debug("sayHello: #AY# castedmsgRsp= " + msgRspCast);
            	String rspObj = (String)msgRspCast.getRspObj();
	                logger.debug("sayHello: #AY# msgRspCast.getRspObj()= " + rspObj);
	            logger.info("sayHello: #AY# answer: '" + rspObj + "' for address= " + address);
            } // else
        } // while
        // Successful and failed entries are logged as two separate lists after the loop.
        logger.info("sayHello: success RspList: " + GroupUtil.splitRspList( rspList, true));
        logger.info("sayHello: error RspList: " + GroupUtil.splitRspList( rspList, false));

		logger.info( "sayHello: Client end ................");
    } // sayHello(..)


    
    /**
     * Sends message to all other groupMember of the cluster with the question, if this session has expired on the other groups.
     * @param destinations on which groups the request should be processed. If null - value given, the request goes on all other available nodes.
     * @return true = session has expired on <b>every</b> groupMember node, otherwise false<br>
     */
    public boolean isSessionExpired( EhrSessionBase session, Vector<Address> destinations) throws Exception
    {
    	// With no cluster the answer is false, so a lone node never treats a session as expired
    	// elsewhere.
    	if( !isClusterActive())
    	{
    		logger.debug( "isSessionExpired: no cluster-environment -> call ignored -> return false!");
    		// If we are the only registered cluster-member, return false
    		return false;
    	} // if

    	logger.info( "isSessionExpired: Client start .............");

		SMessage msg = (SMessage) GroupUtil.emptyMsg( this.isExpired);
		GroupSessionData gsd = new GroupSessionData();
		// Only the session id travels for this query.
		gsd.setSessionId( session.getSessionId());
		msg.setObjBuffer( ObjSerializer.instnace().toByteContainer( gsd));
		
		// The group is taken from the application here, not from the caller as in sayHello.
		Group group  = EhrApplication.getInstance().getGroupMember().getGroup();
		if( destinations == null
		 || destinations.size() == 0)
		{
	        logger.info("isSessionExpired: no destinations given -> sending to all groupMember but myself");
			destinations = GroupUtil.onlyForeignMembers( group);
		} // if
		
        RspList rspList = group.sendMsg( destinations, msg, this.defaultActionCast);
        // Starts true and is only ever cleared, so any error response or any false answer gives
        // false. Example: answers true, true and an error give false; answers true, true give
        // true; an empty response list leaves it true.
        boolean sessionExpiredOnAllGroupMember = true;
        Iterator<Address> it = rspList.keySet().iterator();
        while( it.hasNext()) {
            Address address = it.next();
            Rsp rsp = rspList.get( address);
            if( GroupUtil.isErrorRsp( rsp)) {
                String errorStrg = GroupUtil.getErrorStr( rsp);
                logger.error("isSessionExpired: ERROR (" + errorStrg + ") in Response from address= " + address);
                sessionExpiredOnAllGroupMember = false;
            } else {
                MessageRsp msgRsp = (MessageRsp)rsp.getValue();
                logger.debug("isSessionExpired: msgRsp= " + msgRsp);
                // The payload must be a Boolean; a null payload fails at booleanValue with
                // NullPointerException.
                Boolean b = (Boolean)msgRsp.getRspObj();
                boolean expired = b.booleanValue(); 
                logger.debug("isSessionExpired: " + expired + " for address= " + address);
                if( !expired) sessionExpiredOnAllGroupMember = false; 
            } // else
        } // while
        logger.info("isSessionExpired: sessionExpiredOnAllGroupMember= " + sessionExpiredOnAllGroupMember);
        logger.info("isSessionExpired: success RspList: " + GroupUtil.splitRspList( rspList, true));
        logger.info("isSessionExpired: error RspList: " + GroupUtil.splitRspList( rspList, false));
		logger.info( "isSessionExpired: Client end ................");    	
    	
    	return sessionExpiredOnAllGroupMember;
    } // isSessionExpired(..)


    

    /**
     * Broadcast a service to reload with a post value.
     */
    public void broadcastReload( String service, String postValue) throws Exception
    {
        // Unlike the session senders, this one has no cluster check before sending.
        logger.info("broadcastReload: Client start for service:" +  service);
        logger.info("broadcastReload: Post value:" +  postValue);

        SMessage msg = (SMessage) GroupUtil.emptyMsg( this.broadcastReload );
        // Service and post value travel as a two-element String array in the message header, not
        // in the object buffer. The send that follows passes null destinations, so every other
        // member is addressed.
        msg.getHeaderRef().setValue(new String[] {service, postValue});
        
        // destinations == null -> send to all other groupMember
        _sendMsg( msg, null);
        
        logger.info("broadcastReload: Client end ................");
    } // broadcastReload(..)


    /**
     * Broadcast a session to all groupMember.
     * @param session has the sessionId and also the information of the session-user, who send the login-reponse. 
     */
    public void broadcastIdpUnlock( EhrSessionBase session, String InResponseTo, EhrBaseUser baseUser, Vector<Address> destinations) throws Exception
    {
        if( !isClusterActive())
        {
            logger.debug("broadcastIdpUnlock: no cluster-environment -> call ignored");
            return;
        } // if
            
        logger.info("broadcastIdpUnlock: InResponseTo:" +  InResponseTo);

        // group session data to transport:
        GroupSessionData gsd = new GroupSessionData( session);
        // This value is what the receiving MessageCallBack_BroadcastIdpUnlock passes to
        // IdentityAssertionWaitQueue.unlock, together with the user rebuilt from this data.
        gsd.setInResponseTo( InResponseTo);

        SMessage msg = (SMessage) GroupUtil.emptyMsg( this.broadcastIdpUnlock );
        // The whole GroupSessionData is serialized into the object buffer, including the user DTO
        // bytes when the session has a user.
        msg.setObjBuffer( ObjSerializer.instnace().toByteContainer( gsd));
        
        // destinations == null -> send to all other groupMember
        _sendMsg( msg, destinations);
        
        logger.info("broadcastIdpUnlock: Client end ................");
    } // broadcastIdpUnlock(..)
    


    /**
     * Broadcast all cached sessions to the given connected node.
     * @param toWho If null given - send to all groupMember
     */
    public void broadcastSessions( Address toWho) throws Exception
    {
    	if( !isClusterActive())
    	{
    		logger.debug( "broadcastSessions: no cluster-environment -> call ignored");
    		return;
    	} // if
    	
        // The map's keys are the local index ids. Each key is sent as httpSessionId, so the
        // receiver gets the same key alongside the session.
        HashMap<String, EhrSessionBase> mapSessions = EhrApplication.getInstance().getEhrSessions();
        logger.info("broadcastSessions: having " + mapSessions.size() +" sessions to broadcast");
        Vector<Address> destinations = new Vector<>();
        // With toWho null the vector stays empty, which _sendMsg treats as all other members.
        if( toWho != null) destinations.add( toWho);
        
        Iterator<String> it = mapSessions.keySet().iterator();
        while( it.hasNext())
        {
        	String key = it.next();
        	EhrSessionBase session = mapSessions.get( key);
        	// Sends one message, with a full response round, per session, so the cost grows with
        	// the number of cached sessions; an empty map sends nothing.
        	_broadcastSession( session, key, session.getUsr(), destinations);
        } // while
    } // broadcastSessions(..) 



    /**
     * Broadcast a session to all groupMember.
     * @param session has the sessionId and also the information of the session-user
     */
    public void broadcastSession( EhrSessionBase session, EhrBaseUser baseUser) throws Exception
    {
    	// No index id and no destinations: the copy goes to every other member without the local
    	// map key.
    	_broadcastSession( session, null, baseUser, null);
    } // broadcastSession(..)
    

    /**
     * 
     * @param session has the sessionId and also the information of the session-user
     * @param httpSessionId The persistenceId of our local session.
     * @param destinations if null given -> send to all groupMember. If given, only to these destinations (use this while connect of a new node!)
     */
	private void _broadcastSession( EhrSessionBase session, String httpSessionId, EhrBaseUser baseUser, Vector<Address> destinations) throws Exception
	{
    	// Checked again here because broadcastSession reaches this method without any check of its
    	// own.
    	if( !isClusterActive())
    	{
    		logger.debug( "_broadcastSession: no cluster-environment -> call ignored");
    		return;
    	} // if

    	logger.info("_broadcastSession: Client start .............");

    	SMessage msg = (SMessage) GroupUtil.emptyMsg( this.broadcastSession );

        // Copies the id, the user data when present, and the property holder from the session.
        GroupSessionData gsd = new GroupSessionData( session);
		// May be null, as when called from broadcastSession.
		gsd.setHttpSessionId( httpSessionId);
		
logger.debug("_broadcastSession: indexId: " + httpSessionId + ", sessionId: " + session.getSessionId());		

        msg.setObjBuffer( ObjSerializer.instnace().toByteContainer( gsd));
        _sendMsg( msg, destinations);
        
		logger.info("_broadcastSession: Client end ................");
	} // _broadcastSession(..)


	
	/**
	 * 
	 * @param session
	 * @param httpSessionId new sessionIndex
	 * @param oldHttpSessionId old sessionIndex
	 * @throws Exception
	 */
	public void broadcastUpdateSessionIndex( EhrSessionBase session, String httpSessionId, String oldHttpSessionId) throws Exception
	{
    	if( !isClusterActive())
    	{
    		logger.debug( "broadcastUpdateSessionIndex: no cluster-environment -> call ignored");
    		return;
    	} // if

    	logger.info("broadcastUpdateSessionIndex: Client start .............");

    	SMessage msg = (SMessage) GroupUtil.emptyMsg( this.broadcastUpdateSessionIndex );

        // Carries the full session data plus both the new and the old index id in one message.
        GroupSessionData gsd = new GroupSessionData( session);
		gsd.setHttpSessionId( httpSessionId);
		gsd.setOldHttpSessionId( oldHttpSessionId);
		
        msg.setObjBuffer( ObjSerializer.instnace().toByteContainer( gsd));
        // Always goes to every other member; there is no destinations parameter.
        _sendMsg( msg, null);
        
		logger.info("broadcastUpdateSessionIndex: Client end ................");
	} // broadcastUpdateSessionIndex(..)


	
	/**
	 * Sends only the session id under the destroy action to every other member, with no user data.
	 */
	public void broadcastSessionDestroy( EhrSessionBase session) throws Exception
	{
		if( !isClusterActive())
		{
			logger.debug( "broadcastSessionDestroy: no cluster-environment -> call ignored");
			return;
		} // if

		logger.info( "broadcastSessionDestroy: Client start .............");

		SMessage msg = (SMessage) GroupUtil.emptyMsg( this.broadcastSessionDestroy);
		GroupSessionData gsd = new GroupSessionData();
		gsd.setSessionId( session.getSessionId());
		msg.setObjBuffer( ObjSerializer.instnace().toByteContainer( gsd));

        _sendMsg( msg, null);
        
        logger.info("broadcastSessionDestroy: Client end ................");
    } // broadcastSessionDestroy(..)


    
    /**
     * Debug helper that logs each cached session with its map key, session id, identity hash code
     * and user DN. It looks each session up again by key, and a session without a user shows a
     * placeholder instead of failing.
     */
    public static void dumpSessions( String info)
    {
    	Set<String> set = EhrApplication.getInstance().getEhrSessions().keySet();
    	logger.debug("dumpSessions: (" + info + ") size= " + (set==null ? "0" : set.size()));
    	Iterator<String> iterator = set.iterator();
    	while( iterator.hasNext()) {
    		String key = iterator.next();
        	EhrSessionBase session = EhrApplication.getInstance().getEhrSession( key);
        	EhrBaseUser user = session.getUsr();
        	String udn = (user == null ? "?? MISSING USER ??" : user.getUserDN());
        	logger.debug("dumpSessions: (" + info + ") indexId: " + key + ", sessionId: " + session.getSessionId()+ " (hash: " + session.hashCode() + ") "
        			+ " with usr= " + udn);
    	} // while
    } // dumpSessions(..)


    public static void dumpSessionProps( EhrSessionBase session, String info)
    {
    	logger.debug("dumpSessionProps: (" + info + ") " + session.getSessionPropHolder());
    } // dumpSessionProps(..)


    
    /**
     * Sends only the session id and its property holder to every other member, a lighter message
     * than a full session copy.
     */
    public void broadcastSessionProperties( EhrSessionBase session) throws Exception
    {
    	if( !isClusterActive())
    	{
    		logger.debug( "broadcastSessionProperties: no cluster-environment -> call ignored");
    		return;
    	} // if

    	logger.info( "broadcastSessionProperties: Client start .............");

    	SMessage msg = (SMessage) GroupUtil.emptyMsg( this.broadcastSessionProperties);
		GroupSessionData gsd = new GroupSessionData();
		gsd.setSessionId( session.getSessionId());
		gsd.setSessionPropHolder( session.getSessionPropHolder());
		msg.setObjBuffer( ObjSerializer.instnace().toByteContainer( gsd));
		
        _sendMsg( msg, null);
    	
        logger.info("broadcastSessionProperties: Client end ................");
    } // broadcastSessionProperties(..)



	/**
	 * Common send path. The group is fetched fresh on each call, null or empty destinations widen
	 * to every other member, and per-address errors are only logged. Nothing is returned, so
	 * callers learn of failures only through exceptions.
	 */
	private void _sendMsg( SMessage msg, Vector<Address> destinations) throws ChannelNotConnectedException, ChannelClosedException, Exception
	{
		Group group  = EhrApplication.getInstance().getGroupMember().getGroup();
		// without destinations we send to all other groupMember
		if( destinations == null
		 || destinations.size() == 0)
		{
	        logger.info("_sendMsg: no destinations given -> sending to all groupMember but myself");
			destinations = GroupUtil.onlyForeignMembers( group);
		} // if
		
        
        RspList rspList = group.sendMsg( destinations, msg, this.defaultActionCast);
        Iterator<Address> it = rspList.keySet().iterator();
        while( it.hasNext()) {
            Address address = it.next();
            Rsp rsp = rspList.get( address);
            if( GroupUtil.isErrorRsp( rsp)) {
                String errorStrg = GroupUtil.getErrorStr( rsp);
                logger.error("_sendMsg: ERROR (" + errorStrg + ") in Response from address= " + address);
            } else {
	            logger.debug("_sendMsg: rsp= " + rsp);
            } // else
        } // while
        logger.info("_sendMsg: success RspList: " + GroupUtil.splitRspList( rspList, true));
        logger.info("_sendMsg: error RspList: " + GroupUtil.splitRspList( rspList, false));
	} // _sendMsg(..)
	
}
