// Stand-in for the maker's code-system library (com.lanbelor.codesystem): selects the configuration
// object <COB type=".."/> whose type the class model maps to the given class.
package com.lanbelor.codesystem.model;

import org.w3c.dom.Element;

import com.lanbelor.codesystem.define.COBClassModel;

public class COBIteratorFilterClass extends COBIteratorFilter
{
   private final Class<?> clazz;

   public COBIteratorFilterClass(Class<?> clazz)
   {
      this.clazz = clazz;
   }

   @Override
   public boolean accept(Element cob)
   {
      return "COB".equals(cob.getTagName()) && COBClassModel.instance().classFor(cob.getAttribute("type")) == clazz;
   }
}
