/*
 * A single process-wide list of pending IdentityAssertionWait objects. Incoming responses are
 * given to each pending wait in list order until one accepts the InResponseTo value; that wait is
 * woken and removed from the list. add, remove and both dispatch methods are synchronized on the
 * queue.
 */
package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;

import java.util.ArrayList;

public class IdentityAssertionWaitQueue extends ArrayList<IdentityAssertionWait>
{
   private static final long serialVersionUID = -1074574797094043626L;

   /**
    * volatile so the double-checked test in getInstance never sees a partly built instance.
    */
   private static volatile IdentityAssertionWaitQueue instance = null;

   public static IdentityAssertionWaitQueue getInstance()
   {
      if (instance == null)
      {
         synchronized (IdentityAssertionWaitQueue.class)
         {
            if (instance == null)
            {
               try
               {
                  instance = new IdentityAssertionWaitQueue();
               }
               catch (Exception e)
               {
                  e.printStackTrace();
               }
            }
         }
      }
      return instance;
   }

   @Override
   public synchronized boolean add(IdentityAssertionWait wait)
   {
      return super.add(wait);
   }

   @Override
   public synchronized boolean remove(Object wait)
   {
      return super.remove(wait);
   }

   public synchronized boolean unlock(String InResponseTo, EhrBaseUser listener)
   {
      // Stops at the first wait whose ID matches, so at most one waiter is released per response.
      for (int i = 0; i < size(); i++)
      {
         if (get(i).unlock(InResponseTo, listener))
         {
            // Removal by index happens while the queue lock is still held; the wait's own lock was
            // taken and released inside unlock.
            remove(i--);
            return true;
         }
      }
      return false;
   }

   public synchronized void unexpectedException(String InResponseTo, Throwable e)
   {
      for (int i = 0; i < size(); i++)
      {
         if (get(i).unexpectedException(InResponseTo, e))
         {
            // Same dispatch as unlock, but the matched waiter wakes with the failure stored
            // instead of a user.
            remove(i--);
            return;
         }
      }
   }

}
