// Stand-in for the maker's base exception (com.lanbelor.exception).
package com.lanbelor.exception;

public class SException extends Exception
{
   private static final long serialVersionUID = 1L;

   public SException(String message)
   {
      super(message);
   }

   public SException(Throwable cause)
   {
      super(cause);
   }
}
