// Stand-in for the maker's code-system library (com.lanbelor.codesystem): an object of a code system
// configuration, with its attributes and its child objects.
package com.lanbelor.codesystem.access;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CodeObject implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final Map<String, String> attributes = new LinkedHashMap<String, String>();
   private final List<CodeObject> childs = new ArrayList<CodeObject>();

   public String getAttrVal(String name)
   {
      return attributes.get(name);
   }

   public void setAttribute(String name, String value)
   {
      attributes.put(name, value);
   }

   public List<CodeObject> getChilds()
   {
      return childs;
   }

   public void addChild(CodeObject child)
   {
      childs.add(child);
   }

   public String getKey()
   {
      return getAttrVal("key");
   }

   public String getDisplay()
   {
      return getAttrVal("display");
   }

   /** false only when the attribute active says so */
   public boolean isActive()
   {
      return !"false".equalsIgnoreCase(getAttrVal("active"));
   }

   /** the object's place in its configuration, for messages */
   public String buildCfgHierarchyInfo()
   {
      return getClass().getSimpleName() + "(" + getKey() + ")";
   }
}
