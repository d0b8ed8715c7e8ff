/*
 * Answers a ping with a greeting containing this node's local address. receiveMsg deserialises a
 * GroupSessionData from the buffer and only logs it. The reply, tagged with the incoming action,
 * carries text built from the group's local address string. Throwables are logged and rethrown as
 * an Exception. The error callbacks log; one builds an error response and the other returns null.
 */
package com.lanbelor.ehr.base.groups.session;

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
 * [Antwortet dem Client mit einem Gruss und der lokalen Adresse]
 */
public class MessageCallBack_sayHello implements MessageCallBack {
    private static final Logger logger = Logger.getLogger(MessageCallBack_sayHello.class.getName());

    /** <implements defined method in IF> */
    @Override
	public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception {
        try {
            logger.info("receiveMsg: from: " + msg.getSrc());
            logger.info("receiveMsg: header: " + header);

            
            // Deserialisation and the cast run before the reply is built, so a buffer that does
            // not hold a GroupSessionData makes the greeting fail.
            GroupSessionData gsd = (GroupSessionData) ObjSerializer.instnace().fromByteArr(msg.getBuffer(), 0);
            logger.info("receiveMsg: groupSessionData= " + gsd);

            // Rsp
            String address = group.getLocalAddressStr();
            // The address comes from the group's local address string rather than the channel, as
            // the destroy handler uses.
            MessageRsp msgRsp = new MessageRsp(new MessageHeader(header.getAction()), "Hello to the client from address= "
                    + address);
            logger.debug("receiveMsg: #AY# msgRsp= " + msgRsp);
            return msgRsp;
        } catch (Throwable th) {
            // Wraps any Throwable, including Errors, into an Exception so it fits the throws
            // clause; the cause is preserved.
            logger.error("receiveMsg: ", th);
            throw new Exception(th);
        }
    }

    /** <implements defined method in IF> */
    @Override
	public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception {
        logger.error("errorReceiveMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        // Gets the action from the failed message's header and wraps the throwable into an error
        // response.
        return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
    }

    /** <implements defined method in IF> */
    @Override
	public RspList errorSendMsg(Vector<Address> dst, Group group, SMessage msg) throws Exception {
        // Only logs and returns null, so a failed send yields no response list.
        logger.error("errorSendMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return null;
    }
}
