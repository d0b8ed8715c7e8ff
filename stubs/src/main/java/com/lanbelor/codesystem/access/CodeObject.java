// Stand-in for the maker's code-system library (com.lanbelor.codesystem): an object of a code system
// with named attributes; "key" names it.
package com.lanbelor.codesystem.access;

import java.util.LinkedHashMap;

public class CodeObject implements java.io.Serializable
{
   private static final long serialVersionUID = 1L;

   protected final LinkedHashMap<String, String> attributes = new LinkedHashMap<String, String>();

   public void setAttribute(String name, String value)
   {
      attributes.put(name, value);
   }

   public String getAttribute(String name)
   {
      return attributes.get(name);
   }

   public String getKey()
   {
      return attributes.get("key");
   }
}
