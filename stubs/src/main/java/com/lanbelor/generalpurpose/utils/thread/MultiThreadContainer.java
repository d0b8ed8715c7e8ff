// Stand-in for the maker's general-purpose thread helpers (com.lanbelor.generalpurpose): starts the
// threads added to it and waits for all of them.
package com.lanbelor.generalpurpose.utils.thread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiThreadContainer<RQ, RSP>
{
   private final String name;
   private final List<BaseMultiThread<RQ, RSP>> threads = new ArrayList<BaseMultiThread<RQ, RSP>>();

   public MultiThreadContainer(String name)
   {
      this.name = name;
   }

   public void add(BaseMultiThread<RQ, RSP> thread)
   {
      thread.setName(name + "-" + threads.size());
      threads.add(thread);
      thread.start();
   }

   public void waitForAll() throws InterruptedException
   {
      for (Thread t : threads)
         t.join();
   }

   @SuppressWarnings("rawtypes")
   public Iterator iterator()
   {
      return threads.iterator();
   }
}
