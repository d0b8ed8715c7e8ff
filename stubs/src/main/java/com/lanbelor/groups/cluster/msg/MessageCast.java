// Stand-in for the maker's groups library (com.lanbelor.groups): how a message is cast, a JGroups
// response mode (org.jgroups.blocks.Request: 1 first, 2 all, 3 majority, 6 none) and a timeout in ms.
package com.lanbelor.groups.cluster.msg;

public class MessageCast
{
   private final int mode;
   private final long timeout;

   public MessageCast(int mode, long timeout)
   {
      this.mode = mode;
      this.timeout = timeout;
   }

   public int getMode() { return mode; }
   public long getTimeout() { return timeout; }
}
