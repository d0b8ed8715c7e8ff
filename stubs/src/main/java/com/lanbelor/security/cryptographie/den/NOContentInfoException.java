/*
 * Stand-in for the maker's document encryption library (com.lanbelor.security.cryptographie.den): the
 * data is not in the library's wrapped form (a plain document).
 */
package com.lanbelor.security.cryptographie.den;

public class NOContentInfoException extends Exception
{
   private static final long serialVersionUID = 1L;

   public NOContentInfoException(String message)
   {
      super(message);
   }
}
