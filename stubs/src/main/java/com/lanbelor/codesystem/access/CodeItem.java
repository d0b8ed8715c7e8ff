// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a named value of a
// configuration object (see COBCfgValueBase).
package com.lanbelor.codesystem.access;

import java.io.Serializable;

public class CodeItem implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final String name;
   private final String value;

   public CodeItem(String name, String value)
   {
      this.name = name;
      this.value = value;
   }

   public String getName()
   {
      return name;
   }

   public String getValue()
   {
      return value;
   }

   @Override
   public String toString()
   {
      return name + "=" + value;
   }
}
