// Stand-in for the maker's code-system library (com.lanbelor.codesystem): the objects of a list that
// every filter accepts, in list order.
package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

import java.util.ArrayList;
import java.util.List;

public class IteratorCOBImpl
{
   private final List<CodeObject> accepted = new ArrayList<CodeObject>();

   public IteratorCOBImpl(List<CodeObject> objects, COBIteratorFilter[] filters)
   {
      next: for (CodeObject o : objects)
      {
         for (COBIteratorFilter f : filters)
            if (!f.accept(o))
               continue next;
         accepted.add(o);
      }
   }

   @SuppressWarnings("unchecked")
   public <T> List<T> getList()
   {
      return (List<T>) accepted;
   }
}
