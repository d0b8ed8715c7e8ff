// Stand-in for the maker's code-system library (com.lanbelor.codesystem): accepts the objects of a class.
package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

public class COBIteratorFilterClass implements COBIteratorFilter
{
   private final Class<?> clazz;

   public COBIteratorFilterClass(Class<?> clazz)
   {
      this.clazz = clazz;
   }

   public boolean accept(CodeObject o)
   {
      return clazz.isInstance(o);
   }
}
