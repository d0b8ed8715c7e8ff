// Stand-in for the maker's SUSI library (com.lanbelor.susi): starts and stops a service.
package com.lanbelor.susi.core.service;

import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.msg.STL;

public class SusiServiceStartStop
{
   private final SusiServiceImpl service;

   public SusiServiceStartStop(SusiServiceImpl service)
   {
      this.service = service;
   }

   public void startMainService(STL stl) throws SException
   {
      try
      {
         service.serviceStart(stl);
      }
      catch (Throwable th)
      {
         throw new SException(th);
      }
   }

   public void stopMainService(STL stl) throws SException
   {
      try
      {
         service.serviceStop(stl);
      }
      catch (Throwable th)
      {
         throw new SException(th);
      }
   }
}
