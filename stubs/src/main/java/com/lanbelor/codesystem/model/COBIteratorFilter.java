// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a condition on the objects
// an iterator hands out.
package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

public interface COBIteratorFilter
{
   boolean accept(CodeObject o);
}
