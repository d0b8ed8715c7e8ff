// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a configurable code item;
// afterInitCS runs once its attributes and children are set.
package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.exception.CodeSystemException;

public class CI extends CodeObject
{
   private static final long serialVersionUID = 1L;

   public void afterInitCS() throws CodeSystemException
   {
   }
}
