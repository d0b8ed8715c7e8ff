// Stand-in for the maker's archive-log library (com.melvitro.archive.log): a transaction is a log
// message (ArchiveLogMessage) with a timer; child transactions share the log and add a child timer.
// stop() stops the timer and writes the transaction through log4j (root transactions only).
// It is also the translog trace (STLSoap) that the newer plugins take: its parts are child timers.
package com.melvitro.archive.log.transaction;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.log.base.Action;

public class Transaction implements STLSoap
{
   private static final AtomicLong COUNTER = new AtomicLong();

   private final ArchiveLogMessage log;
   private final TransactionTimer timer;
   private final boolean root;
   private final ArrayDeque<TransactionTimer> parts = new ArrayDeque<TransactionTimer>();

   public Transaction(Action action, String subject, String application)
   {
      this(action, subject, application, subject);
   }

   public Transaction(Action action, String subject, String application, String method)
   {
      this.log = new ArchiveLogMessage(action, subject, application);
      this.timer = new TransactionTimer(action + "#" + COUNTER.incrementAndGet() + " " + method);
      this.log.setTransactionTimer(timer);
      this.root = true;
   }

   private Transaction(ArchiveLogMessage log, TransactionTimer timer)
   {
      this.log = log;
      this.timer = timer;
      this.root = false;
   }

   /** a child transaction: same log, own timer below this one's */
   public Transaction addChild(String name)
   {
      return new Transaction(log, timer.addChild(name));
   }

   public TransactionTimer addTimerChild(String name)
   {
      return timer.addChild(name);
   }

   public TransactionTimer getTimer() { return timer; }
   public ArchiveLogMessage getLog() { return log; }

   /** milliseconds the transaction has run */
   public long getTime() { return timer.getDuration(); }

   public boolean shouldLog(Level level) { return log.shouldLog(level); }
   public boolean shouldLogFinest() { return log.shouldLog(Level.FINEST); }

   public void addError(String text, Throwable th) { log.addError(text, th); }
   public void addError(String text) { log.addError(text); }
   public void addWarn(String text, Throwable th) { log.addWarn(text, th); }
   public void addWarn(String text) { log.addWarn(text); }
   public void addInfo(String text) { log.addInfo(text); }
   public void addFine(String text) { log.addFine(text); }
   public void addFinest(String text) { log.addFinest(text); }

   public void addFinest(String text, Object detail) { log.addFinest(text + " " + detail); }

   public void addFinestIfShouldLog(String text)
   {
      if (shouldLogFinest())
         log.addFinest(text);
   }

   public void addFineIfShouldLog(String text)
   {
      if (log.shouldLog(Level.FINE))
         log.addFine(text);
   }

   // --- STLSoap

   public void info(String text) { addInfo(text); }
   public void warn(String text) { addWarn(text); }
   public void error(String text) { addError(text); }
   public void error(String text, Throwable th) { addError(text, th); }

   public void log(STLLevel level, String text)
   {
      switch (level)
      {
         case ERROR: addError(text); break;
         case WARN: addWarn(text); break;
         case INFO: addInfo(text); break;
         default: addFine(text);
      }
   }

   public void addException(STLLevel level, STLException ex)
   {
      Throwable th = ex.getThrowable();
      if (level == STLLevel.ERROR)
         addError(String.valueOf(th), th);
      else
         addWarn(String.valueOf(th), th);
   }

   public synchronized void startPart(Class<?> clazz, String method)
   {
      TransactionTimer parent = parts.isEmpty() ? timer : parts.peek();
      parts.push(parent.addChild(clazz.getSimpleName() + "." + method));
   }

   public synchronized void stopActPart()
   {
      if (!parts.isEmpty())
         parts.pop().stopTimer();
   }

   public void stop()
   {
      if (timer.isStopped())
         return;
      timer.stopTimer();
      if (root)
         log.log();
   }
}
