// Stand-in for the maker's groups library (com.lanbelor.groups): a service that is a member of one
// or more cluster groups (real JGroups). serviceStart joins the groups and tells every member
// (itself too) that the service started; each member answers through serviceStart(group, addr, ...).
// serviceStop tells them that it stops and leaves. The cluster is used once another member is there.
package com.lanbelor.groups.cluster.group;

import java.util.ArrayList;

import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.PhysicalAddress;

import com.lanbelor.groups.cluster.handler.HandlerBase;
import com.lanbelor.groups.cluster.handler.HandlerRegistry;
import com.lanbelor.groups.cluster.msg.MessageAction;
import com.lanbelor.groups.cluster.msg.MessageCallBack;
import com.lanbelor.groups.cluster.msg.MessageCast;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;

public abstract class BaseServiceMember
{
   private static final String START = "serviceStart", STOP = "serviceStop", NOTIFY = "serviceNotification";

   private final String[] groupNames;
   private final String serviceType;
   private final String serviceInstance;
   private final ArrayList<Group> groups = new ArrayList<Group>();
   private final HandlerBase serviceHandler;

   protected BaseServiceMember(String[] groupNames, String serviceType, String serviceInstance)
   {
      this.groupNames = groupNames;
      this.serviceType = serviceType;
      this.serviceInstance = serviceInstance;
      this.serviceHandler = new HandlerBase("BaseServiceMember_" + serviceType + "_" + serviceInstance) {};
      for (String action : new String[] { START, STOP, NOTIFY })
         serviceHandler.addAction(new MessageAction(serviceHandler, action, 0, new ServiceCallBack()));
   }

   public String getServiceType() { return serviceType; }
   public String getServiceInstance() { return serviceInstance; }

   public Group getGroup()
   {
      return groups.isEmpty() ? null : groups.get(0);
   }

   public boolean isClusterUsed()
   {
      Group g = getGroup();
      return g != null && g.isConnected() && g.getMembers().size() > 1;
   }

   public synchronized void serviceStart() throws Exception
   {
      HandlerRegistry.getInstance().registerHandler(serviceHandler);
      for (String name : groupNames)
      {
         Group g = new Group(name, this);
         g.connect();
         groups.add(g);
      }
      cast(START);
   }

   public synchronized void serviceStop() throws Exception
   {
      try
      {
         cast(STOP);
      }
      finally
      {
         for (Group g : groups)
            g.close();
         groups.clear();
      }
   }

   private void cast(String action) throws Exception
   {
      for (Group g : groups)
      {
         SMessage msg = (SMessage) GroupUtil.emptyMsg(serviceHandler.getAction(action));
         msg.getHeaderRef().setValue(new String[] { serviceType, serviceInstance });
         g.sendMsg(null, msg, new MessageCast(2, 5000));
      }
   }

   private class ServiceCallBack implements MessageCallBack
   {
      @Override
      public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception
      {
         String[] service = (String[]) header.getValue();
         Address src = msg.getSrc();
         if (START.equals(header.getAction()))
            serviceStart(group, src, service[0], service[1], header, msg);
         else if (STOP.equals(header.getAction()))
            serviceStop(group, src, group.physicalAddress(src), service[0], service[1], header, msg);
         else
            serviceNotification(group, src, group.physicalAddress(src), service[0], service[1], header, msg);
         return new MessageRsp(new MessageHeader(header.getAction()), Boolean.TRUE);
      }

      @Override
      public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th)
      {
         return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
      }

      @Override
      public org.jgroups.util.RspList errorSendMsg(java.util.Vector<Address> dst, Group group, SMessage msg)
      {
         return null;
      }
   }

   public abstract void serviceStart(Group group, Address addr, String serviceType, String serviceInstance, MessageHeader header, Message msg);

   public abstract void serviceStop(Group group, Address addr, PhysicalAddress phAddr, String serviceType, String serviceInstance, MessageHeader header, Message msg);

   public abstract void serviceNotification(Group group, Address addr, PhysicalAddress phAddr, String serviceType, String serviceInstance, MessageHeader header, Message msg);

   public abstract void groupViewChanged(Group group);

   public abstract void newMemeber(Group group, Address addr);

   public abstract void lostMemeber(Group group, Address addr, PhysicalAddress phAddr);

   public abstract void coordinatorChange(Group group, Address oldCoordinator, Address newCoordinator);
}
