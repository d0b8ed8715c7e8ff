// Stand-in for the maker's DSUB broker library (com.lanbelor.xds.dsub): the counts of its queue.
package com.lanbelor.xds.dsub.dto;

import java.io.Serializable;

public class DsubOverviewDto implements Serializable
{
   private static final long serialVersionUID = 1L;

   private int totalSubscriptions;
   private int totalNotifications;
   private int totalNotificationsOpen;
   private int totalNotificationsRetrying;
   private int totalNotificationsFailed;

   public int getTotalSubscriptions() { return totalSubscriptions; }
   public void setTotalSubscriptions(int n) { totalSubscriptions = n; }
   public int getTotalNotifications() { return totalNotifications; }
   public void setTotalNotifications(int n) { totalNotifications = n; }
   public int getTotalNotificationsOpen() { return totalNotificationsOpen; }
   public void setTotalNotificationsOpen(int n) { totalNotificationsOpen = n; }
   public int getTotalNotificationsRetrying() { return totalNotificationsRetrying; }
   public void setTotalNotificationsRetrying(int n) { totalNotificationsRetrying = n; }
   public int getTotalNotificationsFailed() { return totalNotificationsFailed; }
   public void setTotalNotificationsFailed(int n) { totalNotificationsFailed = n; }

   @Override
   public String toString()
   {
      return "subscriptions=" + totalSubscriptions + " notifications=" + totalNotifications + " open=" + totalNotificationsOpen
            + " retrying=" + totalNotificationsRetrying + " failed=" + totalNotificationsFailed;
   }
}
