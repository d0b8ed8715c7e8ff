// Stand-in for the maker's XDS library (com.lanbelor.xds.query): a query result that can't be read.
package com.lanbelor.xds.query.exception;

public class ResultParserException extends Exception
{
   private static final long serialVersionUID = 1L;

   public ResultParserException(Throwable cause)
   {
      super(cause);
   }
}
