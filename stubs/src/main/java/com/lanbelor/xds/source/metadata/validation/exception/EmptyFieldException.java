// Stand-in for the maker's XDS library (com.lanbelor.xds.source.metadata.validation): metadata that
// can't be made into a submission.
package com.lanbelor.xds.source.metadata.validation.exception;

public class EmptyFieldException extends Exception
{
   private static final long serialVersionUID = 1L;

   public EmptyFieldException(Throwable cause)
   {
      super(cause);
   }
}
