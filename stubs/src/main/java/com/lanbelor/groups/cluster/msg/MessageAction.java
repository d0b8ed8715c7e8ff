// Stand-in for the maker's groups library (com.lanbelor.groups): a named action of a handler with the
// callback that answers it; level is kept as given.
package com.lanbelor.groups.cluster.msg;

import com.lanbelor.groups.cluster.handler.HandlerBase;

public class MessageAction
{
   private final HandlerBase handler;
   private final String name;
   private final int level;
   private final MessageCallBack callBack;

   public MessageAction(HandlerBase handler, String name, int level, MessageCallBack callBack)
   {
      this.handler = handler;
      this.name = name;
      this.level = level;
      this.callBack = callBack;
   }

   public HandlerBase getHandler() { return handler; }
   public String getName() { return name; }
   public int getLevel() { return level; }
   public MessageCallBack getCallBack() { return callBack; }
}
