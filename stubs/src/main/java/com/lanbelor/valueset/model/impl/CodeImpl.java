// Stand-in for the maker's value-set library (com.lanbelor.valueset): a code made of attributes
// (key: the code, display, codingScheme, value, others).
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.valueset.model.interfaces.Code;

public class CodeImpl extends CodeObject implements Code
{
   private static final long serialVersionUID = 1L;

   @Override public String getCode() { return getKey(); }
   @Override public String getCodingScheme() { return getAttribute("codingScheme"); }
   @Override public String getValue() { return getAttribute("value"); }

   /** a copy of the code, apart from this one */
   public CodeImpl reCreate()
   {
      CodeImpl c = new CodeImpl();
      for (java.util.Map.Entry<String, String> a : getAttributes().entrySet())
         c.setAttribute(a.getKey(), a.getValue());
      return c;
   }

   public String toString() { return getAttributes().toString(); }
}
