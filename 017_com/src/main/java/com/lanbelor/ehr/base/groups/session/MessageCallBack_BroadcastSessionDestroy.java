/*
 * Removes this node's copy of a session after another node destroys it. receiveMsg deserialises a
 * GroupSessionData, and _process calls destroyEhrSession with its session id between two
 * dumpSessions calls. The reply is a two-element string list. Of the error callbacks,
 * errorReceiveMsg builds an error response and errorSendMsg returns null.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.msg.MessageCallBack;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;
import com.lanbelor.groups.util.ObjSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.util.RspList;

/** <zerstoert lokal die EhrSession zu einer Session in der Cloud> */
public class MessageCallBack_BroadcastSessionDestroy implements MessageCallBack {
    private static final Logger logger = Logger
            .getLogger(MessageCallBack_BroadcastSessionDestroy.class.getName());

    /** <implements defined method in IF> */
    @Override
	public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception {
        // Any exception from deserialising or destroying leaves this method before the reply list
        // is built.
        logger.info("receiveMsg: from: " + msg.getSrc());
        logger.info("receiveMsg: header: " + header);

        // destroy das EhrSession-Obj
        GroupSessionData gsd = (GroupSessionData) ObjSerializer.instnace().fromByteArr(
                msg.getBuffer(), 0);
        logger.info("receiveMsg: groupSessionData= " + gsd);

        _process(gsd);

        // Rsp
        ArrayList<String> someRspObj = new ArrayList<String>();
        // The first entry carries this node's channel address, so answers from different members
        // can be told apart; the second entry is a fixed string.
        someRspObj.add("rspVal1 from " + group.getChannel().getAddressAsString());
        someRspObj.add("rspVal2");

        MessageRsp msgRsp = new MessageRsp(new MessageHeader(header.getAction()), someRspObj);
        return msgRsp;
    }

    /** <implements defined method in IF> */
    @Override
	public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception {
        // Gets the action from the message's own header and wraps the throwable into an error
        // response.
        logger.error("errorReceiveMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
    }

    /** <implements defined method in IF> */
    @Override
	public RspList errorSendMsg(Vector<Address> dst, Group group, SMessage msg) throws Exception {
        logger.error("errorSendMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return null;
    }

    private void _process(GroupSessionData gsd) throws IOException, ClassNotFoundException,
            EhrException {

        EhrBaseGroupHandler_Session.dumpSessions("before");
        // Only the session id is used; the HTTP session id in the data plays no part here. The
        // false argument is passed through as it stands.
        EhrApplication.getInstance().destroyEhrSession(gsd.getSessionId(), false);
        EhrBaseGroupHandler_Session.dumpSessions("after");
    }
}
