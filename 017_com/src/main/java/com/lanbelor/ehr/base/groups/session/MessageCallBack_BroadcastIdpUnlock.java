/*
 * Handles the IdP unlock action on a receiving node. The incoming buffer is deserialized into
 * GroupSessionData, and a local session with the same id is found or created. The user is rebuilt
 * from the DTO bytes and given the application name, locale and theme. The wait queue entry named
 * by inResponseTo is then unlocked with that user, and the reply is a MessageRsp holding true.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.session.IdentityAssertionWaitQueue;
import com.lanbelor.ehr.base.session.servlet.EhrPlainSession;
import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.msg.MessageCallBack;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;
import com.lanbelor.groups.util.ObjSerializer;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.util.RspList;

public class MessageCallBack_BroadcastIdpUnlock implements MessageCallBack {
	
	private static final Logger logger = Logger.getLogger( MessageCallBack_BroadcastIdpUnlock.class.getName());

	
	public MessageCallBack_BroadcastIdpUnlock() {}


	/**
	 * Processes the received unlock request and responds with true.
	 */
	public MessageRsp receiveMsg( Group group, MessageHeader header, Message msg) throws Exception
	{
		logger.info("receive Message from: " + msg.getSrc());
		logger.info("receive Message Header: " + header);

		// The buffer must hold a serialized GroupSessionData starting at offset 0; anything else
		// fails the cast, and the exception leaves receiveMsg.
		GroupSessionData gsd = (GroupSessionData)ObjSerializer.instnace().fromByteArr( msg.getBuffer(), 0);
		logger.info("receive Message: groupSessionData=" + gsd);

		_process( gsd);

		// True is returned whenever _process completes; a failure there throws instead of
		// answering false.
		Boolean rsp = new Boolean(true);
		MessageRsp msgRsp = new MessageRsp( new MessageHeader( header.getAction()), rsp);
		logger.debug("receive Message: Message Response=" + new MessageRsp( new MessageHeader( header.getAction()), rsp));
		return msgRsp;
	} // receiveMsg(..)


	/**
	 * Wraps the throwable in an error response for the action read from the message's own header.
	 */
	public MessageRsp errorReceiveMsg( Group group, Message msg, Throwable th) throws Exception {
		logger.error("errorReceiveMessage: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		return GroupUtil.errorRsp( GroupUtil.headerFromMsg( msg).getAction(), th);
	}

	public RspList errorSendMsg( Vector<Address> dst, Group group, SMessage msg) throws Exception {
		logger.error("errorSendMessage: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		return null;
	}


	private void _process( GroupSessionData gsd) throws Exception
	{
		
		EhrBaseGroupHandler_Session.dumpSessions("before");

		// we has received a session from another cluster-member, but do we have one with the same sessionId?
		EhrSessionBase session = EhrApplication.getInstance().getEhrSession( gsd.getSessionId());
		// A missing session is created as an EhrPlainSession under the sender's id and registered,
		// so the user can be attached and later lookups by that id succeed.
		if( session == null) {
			logger.debug("_process: session == null -> will create it now");
			session = new EhrPlainSession( gsd.getSessionId());
			EhrApplication.getInstance().addEhrSession( session);
		} else {
			logger.debug("_process: session found");
		} // else

		// set our internal user from the other cluster-member
		logger.debug("_process: setting EhrBaseUser to session");
		EhrBaseUser usr = EhrApplication.getInstance().setUserToSession( gsd.getUsrDto(), session);
		usr.setApplicationName( gsd.getApplicationName());
		usr.setLocale( gsd.getLocale());
		usr.setTheme( gsd.getTheme());
		
		EhrBaseGroupHandler_Session.dumpSessions("after");

		// Unlocking comes last, after the session exists and the user is fully set, so whatever is
		// released receives the complete user.
		IdentityAssertionWaitQueue.getInstance().unlock( gsd.getInResponseTo(), usr);
	} // _process(..)
	
} // MessageCallBack_BroadcastIdpUnlock(..)
