/*
 * Stand-in for the maker's document encryption library (com.lanbelor.security.cryptographie.den): a
 * content that cannot be verified or decrypted.
 */
package com.lanbelor.security.cryptographie.den;

public class DENException extends Exception
{
   private static final long serialVersionUID = 1L;

   public DENException(String message)
   {
      super(message);
   }

   public DENException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
