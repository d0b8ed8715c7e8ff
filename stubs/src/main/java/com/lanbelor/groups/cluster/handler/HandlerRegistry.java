// Stand-in for the maker's groups library (com.lanbelor.groups): the handlers of this node by type;
// Group dispatches each arriving message to the action of the handler its header names.
package com.lanbelor.groups.cluster.handler;

import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry
{
   private static final HandlerRegistry INSTANCE = new HandlerRegistry();

   private final ConcurrentHashMap<String, HandlerBase> handlers = new ConcurrentHashMap<String, HandlerBase>();

   private HandlerRegistry()
   {
   }

   public static HandlerRegistry getInstance()
   {
      return INSTANCE;
   }

   /** a later handler of the same type replaces the earlier one */
   public void registerHandler(HandlerBase handler)
   {
      handlers.put(handler.getHandlerType(), handler);
   }

   public HandlerBase getHandler(String handlerType)
   {
      return handlerType == null ? null : handlers.get(handlerType);
   }
}
