// Stand-in for the maker's licence library (com.lanbelor.license): the further entries of a licence,
// named values (e.g. Partner, Project, ProductiveEnvironment) and the texts of its updates.
package com.lanbelor.license;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LicenseInfoHolder implements Serializable
{
   private static final long serialVersionUID = 1L;

   private LinkedHashMap<String, String> componentList = new LinkedHashMap<String, String>();
   private final List<String> updates = new ArrayList<String>();

   public LicenseInfoHolder()
   {
   }

   /** owner: not used by the replacement */
   public LicenseInfoHolder(Object owner, LinkedHashMap<String, String> componentList)
   {
      setComponentList(componentList);
   }

   public void setComponentList(LinkedHashMap<String, String> componentList)
   {
      this.componentList = componentList == null ? new LinkedHashMap<String, String>() : componentList;
   }

   public LinkedHashMap<String, String> getComponentList()
   {
      return componentList;
   }

   public void addUpdate(String update)
   {
      updates.add(update);
   }

   public List<String> getUpdates()
   {
      return updates;
   }
}
