// Stand-in for the maker's code-system library (com.lanbelor.codesystem): its exception.
package com.lanbelor.codesystem.exception;

import com.lanbelor.exception.SException;

public class CodeSystemException extends SException
{
   private static final long serialVersionUID = 1L;

   public CodeSystemException(String message)
   {
      super(message);
   }

   public CodeSystemException(Throwable cause)
   {
      super(cause);
   }
}
