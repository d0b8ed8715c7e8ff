// Stand-in for the maker's groups library (com.lanbelor.groups): what a handler's action does when a
// message for it arrives, when that fails, and when sending it fails.
package com.lanbelor.groups.cluster.msg;

import java.util.Vector;

import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.util.RspList;

import com.lanbelor.groups.cluster.group.Group;

public interface MessageCallBack
{
   MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception;

   MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception;

   RspList errorSendMsg(Vector<Address> dst, Group group, SMessage msg) throws Exception;
}
