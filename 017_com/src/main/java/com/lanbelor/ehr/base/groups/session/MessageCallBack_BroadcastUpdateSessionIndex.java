/*
 * Moves a session's registration on this node from an old HTTP session id to a new one. receiveMsg
 * deserialises a GroupSessionData and passes it to _process. _process looks the session up under
 * the old HTTP session id and throws an EhrException with the GROUPS code if it is missing.
 * Otherwise it hands the session and both ids to updateEhrSessionIndex. The Boolean true reply is
 * reached only when _process succeeds.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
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
 * >Diese implementiert die MessageCallBack Impl. fuer das Reindizieren einer
 * Session<
 * 
 */
public class MessageCallBack_BroadcastUpdateSessionIndex implements MessageCallBack {

    private static final Logger logger = Logger.getLogger(MessageCallBack_BroadcastUpdateSessionIndex.class.getName());

    @Override
    public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception {
        logger.info("receiveMsg: from: " + msg.getSrc());
        logger.info("receiveMsg: header: " + header);

        // The buffer must hold a serialized GroupSessionData carrying both the old and the new
        // HTTP session ids.
        GroupSessionData gsd = (GroupSessionData) ObjSerializer.instnace().fromByteArr(msg.getBuffer(), 0);

        logger.info("receiveMsg: groupSessionData= " + gsd);

        _process(gsd);

        // The reply is always true once built, because every failure path throws before this
        // point.
        Boolean rsp = new Boolean(true);

        MessageRsp msgRsp = new MessageRsp(new MessageHeader(header.getAction()), rsp);
        logger.debug("receiveMsg: #AY# msgRsp= " + new MessageRsp(new MessageHeader(header.getAction()), rsp));
        return msgRsp;
    }

    @Override
    public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception {
        // Builds an error response for the action read from the failed message's header.
        logger.error("errorReceiveMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
    }

    @Override
    public RspList errorSendMsg(Vector<Address> dst, Group group, SMessage msg) throws Exception {
        logger.error("errorSendMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return null;
    }

    /** <indiziert die vorhandene Session von der alten auf die neue httpSessionId um> */
    private void _process(GroupSessionData gsd) throws Exception {
        EhrBaseGroupHandler_Session.dumpSessions("before");

        String oldHttpSessionId = gsd.getOldHttpSessionId();
        String httpSessionId    = gsd.getHttpSessionId();
        // The lookup key is the old HTTP session id, not the session id. With old "H1" and new
        // "H2", the session stored under "H1" is found and passed on together with both ids.
        EhrSessionBase session  = EhrApplication.getInstance().getEhrSession(oldHttpSessionId);

        // Unlike the properties handler, a missing session counts as an error here. The exception
        // leaves receiveMsg, so no true reply is produced.
        if (session == null) {
            logger.error("_process: EhrSession not found");
            throw new EhrException(
                    EhrExceptionCode.GROUPS, "EhrSession with httpSessionId '" + oldHttpSessionId
                            + "' not found");
        }

        EhrApplication.getInstance().updateEhrSessionIndex(session, oldHttpSessionId,
                httpSessionId);
        EhrBaseGroupHandler_Session.dumpSessions("after");
    }
}
