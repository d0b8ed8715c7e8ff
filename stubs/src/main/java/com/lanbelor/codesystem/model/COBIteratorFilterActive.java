// Stand-in for the maker's code-system library (com.lanbelor.codesystem): accepts the active objects.
package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

public class COBIteratorFilterActive implements COBIteratorFilter
{
   public boolean accept(CodeObject o)
   {
      return o.isActive();
   }
}
