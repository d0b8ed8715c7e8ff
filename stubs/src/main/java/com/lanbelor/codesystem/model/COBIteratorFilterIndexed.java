// Stand-in for the maker's code-system library (com.lanbelor.codesystem): selects the configuration
// object or code item of the given name.
package com.lanbelor.codesystem.model;

import org.w3c.dom.Element;

public class COBIteratorFilterIndexed extends COBIteratorFilter
{
   private final String name;

   public COBIteratorFilterIndexed(String name)
   {
      this.name = name;
   }

   @Override
   public boolean accept(Element cob)
   {
      return name.equals(cob.getAttribute("name"));
   }
}
