// Stand-in for the maker's groups library (com.lanbelor.groups): helpers to build messages for an
// action, pick the other members and read the answers of a cast.
package com.lanbelor.groups.util;

import java.util.Vector;

import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.conf.ClassConfigurator;
import org.jgroups.util.Rsp;
import org.jgroups.util.RspList;

import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.msg.MessageAction;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;

public final class GroupUtil
{
   /** id and magic number of MessageHeader among the JGroups headers */
   public static final short HEADER_ID = 2012;

   static
   {
      if (ClassConfigurator.get(HEADER_ID) == null)
         ClassConfigurator.add(HEADER_ID, MessageHeader.class);
   }

   private GroupUtil()
   {
   }

   public static Message emptyMsg(MessageAction action)
   {
      return new SMessage(new MessageHeader(action.getHandler().getHandlerType(), action.getName()));
   }

   public static MessageHeader headerFromMsg(Message msg)
   {
      return (MessageHeader) msg.getHeader(HEADER_ID);
   }

   /** the members of the group's view except this node */
   public static Vector<Address> onlyForeignMembers(Group group)
   {
      Vector<Address> foreign = new Vector<Address>(group.getMembers());
      foreign.remove(group.getLocalAddress());
      return foreign;
   }

   public static MessageRsp errorRsp(String action, Throwable th)
   {
      return new MessageRsp(new MessageHeader(action), null, String.valueOf(th));
   }

   public static boolean isErrorRsp(Rsp rsp)
   {
      return rsp == null || !rsp.wasReceived() || rsp.wasSuspected()
             || !(rsp.getValue() instanceof MessageRsp) || ((MessageRsp) rsp.getValue()).isError();
   }

   public static String getErrorStr(Rsp rsp)
   {
      if (rsp == null)
         return "no response";
      if (rsp.wasSuspected())
         return "member suspected: " + rsp.getSender();
      if (!rsp.wasReceived())
         return "no response from " + rsp.getSender();
      if (rsp.getValue() instanceof MessageRsp)
         return ((MessageRsp) rsp.getValue()).getError();
      return "unexpected response: " + rsp.getValue();
   }

   /** the answers without errors (success) or with errors, one a line */
   public static String splitRspList(RspList rspList, boolean success)
   {
      StringBuilder sb = new StringBuilder();
      for (Address address : rspList.keySet())
      {
         Rsp rsp = rspList.get(address);
         if (isErrorRsp(rsp) != success)
            sb.append(address).append(": ").append(success ? rsp.getValue() : getErrorStr(rsp)).append('\n');
      }
      return sb.toString();
   }
}
