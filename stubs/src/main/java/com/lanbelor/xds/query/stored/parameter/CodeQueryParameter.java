/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.stored.parameter): the codes a
 * stored query parameter asks for (code^^^&scheme&ISO style: code and coding scheme), combined with
 * OR or AND.
 */
package com.lanbelor.xds.query.stored.parameter;

import java.util.ArrayList;
import java.util.List;

public class CodeQueryParameter implements java.io.Serializable
{
   private static final long serialVersionUID = 1L;

   private final List<String[]> codes = new ArrayList<String[]>();
   private final boolean and;

   /** combination: "AND" or "OR" */
   public CodeQueryParameter(String combination)
   {
      this.and = "AND".equalsIgnoreCase(combination);
   }

   public void addCode(String code, String codingScheme)
   {
      codes.add(new String[] { code, codingScheme });
   }

   public List<String[]> getCodes() { return codes; }
   public boolean isAnd() { return and; }
   public boolean isEmpty() { return codes.isEmpty(); }

   /** code^scheme entries, for the wire */
   public String[] toValues()
   {
      String[] v = new String[codes.size()];
      for (int i = 0; i < v.length; i++)
         v[i] = codes.get(i)[0] + "^" + (codes.get(i)[1] == null ? "" : codes.get(i)[1]);
      return v;
   }
}
