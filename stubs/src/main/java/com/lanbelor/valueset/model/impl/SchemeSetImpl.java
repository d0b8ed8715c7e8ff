// Stand-in for the maker's value-set library (com.lanbelor.valueset): a scheme set built at run time,
// named by its attribute "key", holding codes.
package com.lanbelor.valueset.model.impl;

import java.util.ArrayList;
import java.util.Collection;

import com.lanbelor.codesystem.access.CodeList;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;

public class SchemeSetImpl extends CodeList implements SchemeSet
{
   private static final long serialVersionUID = 1L;

   @Override public String getName() { return getKey(); }

   @Override
   public Code getCode(String code)
   {
      for (CodeObject c : getChilds())
         if (c instanceof Code && code != null && code.equals(c.getKey()))
            return (Code) c;
      return null;
   }

   @Override
   public Code getCodeNN(String code) throws CodeSystemException
   {
      Code c = getCode(code);
      if (c == null)
         throw new CodeSystemException("no code '" + code + "' in scheme set " + getKey());
      return c;
   }

   @Override
   public Collection<Code> getCodes()
   {
      ArrayList<Code> codes = new ArrayList<Code>();
      for (CodeObject c : getChilds())
         if (c instanceof Code)
            codes.add((Code) c);
      return codes;
   }
}
