// Stand-in for the maker's configuration library (com.lanbelor.configuration): its checked exception.
package com.lanbelor.configuration.exception;

public class ConfigurationException extends Exception
{
   private static final long serialVersionUID = 1L;

   public ConfigurationException(String message)
   {
      super(message);
   }

   public ConfigurationException(Throwable cause)
   {
      super(cause);
   }

   public ConfigurationException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
