// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a code-system object that
// holds others (a scheme set holds its codes), in the order added.
package com.lanbelor.codesystem.access;

import java.util.ArrayList;

public class CodeList extends CodeObject
{
   private static final long serialVersionUID = 1L;

   protected final ArrayList<CodeObject> children = new ArrayList<CodeObject>();

   public void addChild(CodeObject child)
   {
      children.add(child);
   }

   public void removeChild(CodeObject child)
   {
      children.remove(child);
   }
}
