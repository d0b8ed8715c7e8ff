/*
 * Applies session properties sent by another node to the matching local session. receiveMsg
 * deserialises a GroupSessionData from the message buffer and hands it to _process. _process looks
 * the session up by session id and sets its property holder, with dumpSessionProps calls before
 * and after. If no session is found it logs a warning and returns. The reply is Boolean true in
 * both cases.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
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

/**
 * >Diese implementiert die MessageCallBack Impl. fuer das Anlegen/Modifizieren
 * der EhrSession-Properties in der Cloud.<
 */
public class MessageCallBack_BroadcastSessionProperties implements MessageCallBack {

    private static final Logger logger = Logger.getLogger(MessageCallBack_BroadcastSessionProperties.class.getName());

    @Override
	public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception {
        logger.info("receiveMsg: from: " + msg.getSrc());
        logger.info("receiveMsg: header: " + header);

        // The buffer, read from offset 0, must contain a serialized GroupSessionData; anything
        // else throws here.
        GroupSessionData gsd = (GroupSessionData) ObjSerializer.instnace().fromByteArr(msg.getBuffer(), 0);

        logger.info("receiveMsg: GroupSessionData= " + gsd);

        _process(gsd);

        // True is returned even when no session matched, because _process returns normally in that
        // case.
        Boolean rsp = new Boolean(true);

        MessageRsp msgRsp = new MessageRsp(new MessageHeader(header.getAction()), rsp);
        logger.debug("receiveMsg: #AY# msgRsp= " + new MessageRsp(new MessageHeader(header.getAction()), rsp));
        return msgRsp;
    }

    @Override
    public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception {
        // Turns a receive failure into an error response for the action in the message's header.
        logger.error("errorReceiveMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
    }

    @Override
	public RspList errorSendMsg(Vector<Address> dst, Group group, SMessage msg) throws Exception {
        logger.error("errorSendMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return null;
    }

    /** <fuegt neue Properties in die vorhandene Session> */
    private void _process(GroupSessionData gsd) throws Exception {
        // This is a direct lookup by session id. Unlike the create/modify handler, no session is
        // created here when it is absent.
        EhrSessionBase session   = EhrApplication.getInstance().getEhrSession(gsd.getSessionId());

        // A missing session is not treated as an error: the message is dropped with a warning and
        // the sender still gets true.
        if (session == null) {
        	logger.warn("_process: session == null for id '" + gsd.getSessionId() + "'");
            return;
        }

        logger.debug("_process: session found");
        EhrBaseGroupHandler_Session.dumpSessionProps(session, "before");

        // The session's holder is set to the one from the message; this code does not merge it
        // with the existing properties.
        session.setSessionPropHolder(gsd.getSessionPropHolder());

        EhrBaseGroupHandler_Session.dumpSessionProps(session, "after");
    }
}
