/*
 * Answers another node's question whether a session has expired on this node. receiveMsg
 * deserialises a GroupSessionData and passes it to _process. _process reads the session from the
 * application's session map by session id. It returns the session's isExpired value, or true when
 * no session is found, and that boolean becomes the reply payload. Any Throwable inside receiveMsg
 * is logged and rethrown wrapped in an Exception.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.msg.MessageCallBack;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;
import com.lanbelor.groups.util.ObjSerializer;

import java.io.IOException;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.util.RspList;

/**
 * >Diese implementiert die MessageCallBack Impl. fuer das Nachfragen des
 * expired-Status einer EhrSession in der Cloud.<
 */
public class MessageCallBack_isExpired implements MessageCallBack {

    private static final Logger logger = Logger.getLogger(MessageCallBack_isExpired.class.getName());

    @Override
	public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception {
        try {
            logger.info("receiveMsg: from: " + msg.getSrc());
            logger.info("receiveMsg: header: " + header);

            GroupSessionData gsd = (GroupSessionData) ObjSerializer.instnace().fromByteArr(msg.getBuffer(), 0);
            logger.info("receiveMsg: groupSessionData= " + gsd);

            // The boolean from _process is boxed as the reply payload, so a true answer can mean
            // either an expired session or a missing one.
            boolean expired = _process(gsd);

            Boolean rsp = new Boolean(expired);

            MessageRsp msgRsp = new MessageRsp(new MessageHeader(header.getAction()), rsp);
            logger.debug("receiveMsg: #AY# msgRsp= " + msgRsp);
            return msgRsp;
        } catch (Throwable th) {
            logger.error("receiveMsg: ", th);
            throw new Exception(th);
        }
    }

    @Override
	public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception {
        // Builds an error response for the action read from the message's header.
        logger.error("errorReceiveMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
    }

	public RspList errorSendMsg(Vector<Address> dst, Group group,
			SMessage msg) throws Exception {
        logger.error("errorSendMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return null;
    }

    /** <liefert den expired-Status der lokalen EhrSession; true, wenn keine gefunden wird> */
    private boolean _process(GroupSessionData gsd) throws IOException, ClassNotFoundException,
            EhrException {

        String sessionId = gsd.getSessionId();

        EhrSessionBase session;
        // The get runs under the map's own lock, the same one the create/modify handler holds
        // while it scans and inserts, so the read cannot land in the middle of that update.
        // isExpired is called after the lock is released.
        synchronized (EhrApplication.getInstance().getEhrSessions()) {
            session = EhrApplication.getInstance().getEhrSessions().get(gsd.getSessionId());
        }

        // An unknown session is reported as expired. A session already destroyed on this node
        // therefore yields true.
        if (session == null) {
            logger.error("_process: session (" + sessionId + ") not found -> return true");
            return true;
        }
        logger.info("_process: session (" + sessionId + ") isExpired= " + session.isExpired());
        return session.isExpired();
    }
}
