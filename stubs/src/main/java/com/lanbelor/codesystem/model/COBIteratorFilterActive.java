// Stand-in for the maker's code-system library (com.lanbelor.codesystem): selects the configuration
// objects not switched off (attribute active="false").
package com.lanbelor.codesystem.model;

import org.w3c.dom.Element;

public class COBIteratorFilterActive extends COBIteratorFilter
{
   @Override
   public boolean accept(Element cob)
   {
      return !"false".equalsIgnoreCase(cob.getAttribute("active"));
   }
}
