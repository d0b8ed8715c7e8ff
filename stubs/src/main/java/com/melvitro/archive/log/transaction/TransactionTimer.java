// Stand-in for the maker's archive-log library (com.melvitro.archive.log): the timer of a transaction
// and of its steps (a tree of named timers with start, stop and status). Travels in responses, so it
// is serialisable and has a no-argument constructor.
package com.melvitro.archive.log.transaction;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionTimer implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String transactionID;
   private long startMillis;
   private long stopMillis = -1;
   private String transactionStatus;
   private ArrayList<TransactionTimer> children = new ArrayList<TransactionTimer>();

   public TransactionTimer()
   {
   }

   public TransactionTimer(String transactionID)
   {
      this.transactionID = transactionID;
      this.startMillis = System.currentTimeMillis();
   }

   public String getTransactionID()
   {
      return transactionID;
   }

   public synchronized TransactionTimer addChild(String childID)
   {
      TransactionTimer child = new TransactionTimer(childID);
      children.add(child);
      return child;
   }

   public void stopTimer()
   {
      if (stopMillis < 0)
         stopMillis = System.currentTimeMillis();
   }

   public void stopTimer(String transactionStatus)
   {
      this.transactionStatus = transactionStatus;
      stopTimer();
   }

   public boolean isStopped()
   {
      return stopMillis >= 0;
   }

   /** milliseconds from start to stop, or to now while running */
   public long getDuration()
   {
      return (stopMillis < 0 ? System.currentTimeMillis() : stopMillis) - startMillis;
   }

   public void setTransactionStatus(String transactionStatus)
   {
      this.transactionStatus = transactionStatus;
   }

   public String getTransactionStatus()
   {
      return transactionStatus;
   }

   public ArrayList<TransactionTimer> getChildren()
   {
      return children;
   }

   private void append(StringBuilder sb, String indent)
   {
      sb.append(indent).append(transactionID).append(": ").append(getDuration()).append(" ms")
        .append(transactionStatus == null ? "" : " (" + transactionStatus + ")")
        .append(isStopped() ? "" : " running").append('\n');
      for (TransactionTimer child : children)
         child.append(sb, indent + "  ");
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      append(sb, "");
      return sb.toString();
   }
}
