// Stand-in for the maker's SUSI library (com.lanbelor.susi): a service that a SUSI configuration
// starts and stops.
package com.lanbelor.susi.core.service;

import java.io.Serializable;

import com.lanbelor.translog.log.msg.STL;

public abstract class SusiServiceImpl implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String name = getClass().getSimpleName();

   public void setName(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   protected abstract void serviceStart(STL stl) throws Throwable;

   protected abstract void serviceStop(STL stl) throws Throwable;

   public String buildCfgHierarchyInfo()
   {
      return "Service " + name + " (" + getClass().getName() + ")";
   }
}
