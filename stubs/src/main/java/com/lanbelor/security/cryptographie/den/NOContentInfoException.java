// Stand-in for the maker's document encryption library (com.lanbelor.security.cryptographie.den): data
// that is no wrapped or encrypted content of the library.
package com.lanbelor.security.cryptographie.den;

public class NOContentInfoException extends Exception
{
   private static final long serialVersionUID = 1L;

   public NOContentInfoException(String message)
   {
      super(message);
   }
}
