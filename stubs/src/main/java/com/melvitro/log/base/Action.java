// Stand-in for the maker's log library (com.melvitro.log): the action a transaction or log message is
// recorded under. Holds the constants that the core names; any other action is made by name.
package com.melvitro.log.base;

import java.io.Serializable;

public class Action implements Serializable
{
   private static final long serialVersionUID = 1L;

   public static final Action EHR_APPL_START = new Action("EHR_APPL_START");
   public static final Action EHR_APPL_STOP = new Action("EHR_APPL_STOP");
   public static final Action EHR_LICENSE = new Action("EHR_LICENSE");
   public static final Action EHR_LOADERSERVLET = new Action("EHR_LOADERSERVLET");
   public static final Action EHR_RELOAD_CFG = new Action("EHR_RELOAD_CFG");
   public static final Action EHR_SESS_START = new Action("EHR_SESS_START");
   public static final Action EHR_SESS_STOP = new Action("EHR_SESS_STOP");

   private final String name;

   public Action(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   @Override
   public String toString()
   {
      return name;
   }
}
