// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a code-system object that
// holds others (a scheme set holds its codes), in the order added.
package com.lanbelor.codesystem.access;

public class CodeList extends CodeObject
{
   private static final long serialVersionUID = 1L;
}
