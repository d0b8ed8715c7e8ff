// Stand-in for the maker's groups library (com.lanbelor.groups): one cluster group, a real JGroups
// 2.12 channel with a MessageDispatcher. Arriving messages go to the action of the handler that
// their MessageHeader names (HandlerRegistry); view changes go to the member. The protocol stack is
// TCP on loopback (127.0.0.1, ports from 7800), or the one in the system property "ehr.groups.props".
package com.lanbelor.groups.cluster.group;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Event;
import org.jgroups.JChannel;
import org.jgroups.MembershipListener;
import org.jgroups.Message;
import org.jgroups.PhysicalAddress;
import org.jgroups.View;
import org.jgroups.blocks.MessageDispatcher;
import org.jgroups.blocks.RequestHandler;
import org.jgroups.blocks.RequestOptions;
import org.jgroups.util.RspList;

import com.lanbelor.groups.cluster.handler.HandlerBase;
import com.lanbelor.groups.cluster.handler.HandlerRegistry;
import com.lanbelor.groups.cluster.msg.MessageAction;
import com.lanbelor.groups.cluster.msg.MessageCast;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;

public class Group implements RequestHandler, MembershipListener
{
   private static final Logger logger = Logger.getLogger(Group.class.getName());

   public static final String PROPS_PROPERTY = "ehr.groups.props";
   public static final String LOOPBACK_PROPS =
      "TCP(bind_addr=127.0.0.1;bind_port=7800;port_range=50;loopback=true):"
      + "TCPPING(initial_hosts=127.0.0.1[7800];port_range=50;timeout=1000;num_initial_members=2):"
      + "MERGE2(min_interval=10000;max_interval=30000):"
      + "FD_SOCK(bind_addr=127.0.0.1):FD(timeout=3000;max_tries=3):VERIFY_SUSPECT(timeout=1500):"
      + "pbcast.NAKACK(use_mcast_xmit=false;retransmit_timeout=300,600,1200):UNICAST(timeout=300,600,1200):"
      + "pbcast.STABLE(desired_avg_gossip=50000):pbcast.GMS(join_timeout=2000;print_local_addr=false):"
      + "FRAG2(frag_size=60000)";

   private final String groupName;
   private final BaseServiceMember member;
   private JChannel channel;
   private MessageDispatcher dispatcher;
   private volatile View view;

   public Group(String groupName, BaseServiceMember member)
   {
      this.groupName = groupName;
      this.member = member;
   }

   public synchronized void connect() throws Exception
   {
      System.setProperty("java.net.preferIPv4Stack", "true");
      String props = System.getProperty(PROPS_PROPERTY, LOOPBACK_PROPS);
      channel = new JChannel(props);
      dispatcher = new MessageDispatcher(channel, null, this, this);
      channel.connect(groupName);
      view = channel.getView();
      logger.info("joined group '" + groupName + "' as " + channel.getAddress() + ", view " + view);
   }

   public synchronized void close()
   {
      if (dispatcher != null)
         dispatcher.stop();
      if (channel != null)
         channel.close();
      channel = null;
      dispatcher = null;
   }

   public String getGroupName() { return groupName; }
   public JChannel getChannel() { return channel; }
   public Address getLocalAddress() { return channel == null ? null : channel.getAddress(); }
   public String getLocalAddressStr() { return String.valueOf(getLocalAddress()); }
   public boolean isConnected() { return channel != null && channel.isConnected(); }

   public Vector<Address> getMembers()
   {
      View v = view;
      return v == null ? new Vector<Address>() : new Vector<Address>(v.getMembers());
   }

   /** the coordinator is the first member of the view */
   public boolean isCoordinator()
   {
      Vector<Address> members = getMembers();
      return !members.isEmpty() && members.get(0).equals(getLocalAddress());
   }

   /** casts msg to the destinations (all members when null; none when empty) and waits as cast says */
   public RspList sendMsg(Vector<Address> destinations, SMessage msg, MessageCast cast) throws Exception
   {
      if (destinations != null && destinations.isEmpty())
         return new RspList();
      try
      {
         // a destination list is anycast: sent to those members only, not multicast to all
         return dispatcher.castMessage(destinations, msg, new RequestOptions(cast.getMode(), cast.getTimeout()).setAnycasting(destinations != null));
      }
      catch (Exception e)
      {
         MessageAction action = actionOf(msg.getHeaderRef());
         if (action == null)
            throw e;
         logger.error("sendMsg failed for " + msg.getHeaderRef(), e);
         return action.getCallBack().errorSendMsg(destinations, this, msg);
      }
   }

   private static MessageAction actionOf(MessageHeader header)
   {
      if (header == null)
         return null;
      HandlerBase handler = HandlerRegistry.getInstance().getHandler(header.getHandlerType());
      return handler == null ? null : handler.getAction(header.getAction());
   }

   @Override
   public Object handle(Message msg)
   {
      MessageHeader header = GroupUtil.headerFromMsg(msg);
      MessageAction action = actionOf(header);
      if (action == null)
         return GroupUtil.errorRsp(header == null ? null : header.getAction(), new IllegalStateException("no handler for " + header));
      try
      {
         return action.getCallBack().receiveMsg(this, header, msg);
      }
      catch (Throwable th)
      {
         try
         {
            return action.getCallBack().errorReceiveMsg(this, msg, th);
         }
         catch (Exception e)
         {
            return GroupUtil.errorRsp(header.getAction(), e);
         }
      }
   }

   PhysicalAddress physicalAddress(Address addr)
   {
      JChannel ch = channel;
      Object pa = ch == null ? null : ch.downcall(new Event(Event.GET_PHYSICAL_ADDRESS, addr));
      return pa instanceof PhysicalAddress ? (PhysicalAddress) pa : null;
   }

   @Override
   public void viewAccepted(View newView)
   {
      View old = view;
      view = newView;
      if (member == null)
         return;
      Vector<Address> before = old == null ? new Vector<Address>() : old.getMembers();
      for (Address a : newView.getMembers())
         if (!before.contains(a))
            member.newMemeber(this, a);
      for (Address a : before)
         if (!newView.getMembers().contains(a))
            member.lostMemeber(this, a, physicalAddress(a));
      if (!before.isEmpty() && !before.get(0).equals(newView.getMembers().get(0)))
         member.coordinatorChange(this, before.get(0), newView.getMembers().get(0));
      member.groupViewChanged(this);
   }

   @Override
   public void suspect(Address suspected)
   {
      logger.warn("member suspected in group '" + groupName + "': " + suspected);
   }

   @Override
   public void block()
   {
   }
}
