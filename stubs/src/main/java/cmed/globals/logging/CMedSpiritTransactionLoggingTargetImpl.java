// Stand-in for the maker's cmed.globals library (logging): writes to a transaction of the archive log.
package cmed.globals.logging;

import com.melvitro.archive.log.transaction.Transaction;

public class CMedSpiritTransactionLoggingTargetImpl implements CMedLoggingTarget
{
   private final Transaction transaction;

   public CMedSpiritTransactionLoggingTargetImpl(Transaction transaction)
   {
      this.transaction = transaction;
   }

   public void log(String level, String message, Throwable th)
   {
      if (transaction == null)
         return;
      if ("ERROR".equals(level))
         transaction.addError(message, th);
      else if ("WARN".equals(level))
         transaction.addWarn(message, th);
      else if ("INFO".equals(level))
         transaction.addInfo(message);
      else
         transaction.addFine(message);
   }
}
