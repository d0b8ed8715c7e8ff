// Stand-in for the maker's groups library (com.lanbelor.groups): a handler of cluster messages, a type
// name and its actions by name.
package com.lanbelor.groups.cluster.handler;

import java.util.concurrent.ConcurrentHashMap;

import com.lanbelor.groups.cluster.msg.MessageAction;

public abstract class HandlerBase
{
   private final String handlerType;
   private final ConcurrentHashMap<String, MessageAction> actions = new ConcurrentHashMap<String, MessageAction>();

   protected HandlerBase(String handlerType)
   {
      this.handlerType = handlerType;
   }

   public String getHandlerType()
   {
      return handlerType;
   }

   public void addAction(MessageAction action)
   {
      actions.put(action.getName(), action);
   }

   public MessageAction getAction(String name)
   {
      return actions.get(name);
   }
}
