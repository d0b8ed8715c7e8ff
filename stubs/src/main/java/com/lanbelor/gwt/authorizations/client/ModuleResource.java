// Stand-in for the maker's authorization library (com.lanbelor.gwt.authorizations): the modules
// whose access rules ("<name>.<operation>", "<name>.enabled") a role can be granted.
package com.lanbelor.gwt.authorizations.client;

public enum ModuleResource
{
   MODULE_DSUB_MANAGEMENT("dsubManagement");

   private final String name;

   ModuleResource(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
