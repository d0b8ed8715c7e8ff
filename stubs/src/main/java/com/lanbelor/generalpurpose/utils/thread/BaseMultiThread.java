// Stand-in for the maker's general-purpose thread helpers (com.lanbelor.generalpurpose): a thread that
// works on a request and keeps its response (or its failure).
package com.lanbelor.generalpurpose.utils.thread;

public abstract class BaseMultiThread<RQ, RSP> extends Thread
{
   private final RQ rq;
   private RSP rsp;
   private Exception exc;

   protected BaseMultiThread(RQ rq)
   {
      this.rq = rq;
   }

   /** the response of the request */
   protected abstract RSP work(RQ rq) throws Exception;

   @Override
   public void run()
   {
      try
      {
         rsp = work(rq);
      }
      catch (Exception e)
      {
         exc = e;
      }
   }

   public RQ getRq() { return rq; }
   public RSP getRsp() { return rsp; }
   public Exception getException() { return exc; }
}
