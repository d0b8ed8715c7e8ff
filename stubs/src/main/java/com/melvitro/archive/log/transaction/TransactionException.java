/*
 * Stand-in for the maker's archive log library (com.melvitro.archive.log.transaction): a failure of
 * a transaction log.
 */
package com.melvitro.archive.log.transaction;

public class TransactionException extends Exception
{
   private static final long serialVersionUID = 1L;

   public TransactionException(String message)
   {
      super(message);
   }
}
