// Stand-in for the maker's archive-log library (com.melvitro.archive.log): a log message made of lines
// of several levels, kept for the message and written at once through log4j (logger
// "archive.<application>"); log() adds the subject and timer. Its level threshold is the
// application's audit logger (LogFactory). The production library can also hand the lines to a
// translog STL; here useSTL() is false, and the STL of a message without one adds its lines to the message.
package com.melvitro.archive.log;

import java.util.ArrayList;
import java.util.logging.Level;

import org.apache.log4j.Logger;

import com.lanbelor.translog.log.msg.STL;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.dto.base.DtoOutputListner;
import com.melvitro.log.base.Action;
import com.melvitro.log.util.LogFactory;

public class ArchiveLogMessage implements DtoOutputListner
{
   private Action action;
   private String subject;
   private String application;
   private STL stl;
   private boolean writeDaemonLogs = true;
   private TransactionTimer transactionTimer;
   private final ArrayList<String> lines = new ArrayList<String>();

   public ArchiveLogMessage(Action action, String subject, String application)
   {
      this.action = action;
      this.subject = subject;
      this.application = application;
   }

   public ArchiveLogMessage(STL stl)
   {
      this(new Action("STL"), "", "");
      this.stl = stl;
   }

   /** whether log lines go to a translog STL (never in this replacement) */
   public static boolean useSTL()
   {
      return false;
   }

   /** the STL given, else (unless daemon logs are not written) one that adds its lines to this message */
   public STL stl()
   {
      if (stl != null || !writeDaemonLogs)
         return stl;
      return new STL()
      {
         public void info(String line) { addLine(line); }
         public void addLine(String line) { synchronized (lines) { lines.add(line); } }
         public void addProp(String key, String value) { addLine(key + "=" + value); }
      };
   }

   private Logger logger()
   {
      return Logger.getLogger("archive." + application);
   }

   public boolean shouldLog(Level level)
   {
      return LogFactory.getAuditLogger(application).isLoggable(level);
   }

   private void add(Level level, org.apache.log4j.Level log4jLevel, String text, Throwable th)
   {
      String line = level.getName() + " [" + action + "] " + text + (th == null ? "" : " : " + th);
      synchronized (lines)
      {
         lines.add(line);
      }
      if (stl != null)
         stl.addLine(line);
      if (shouldLog(level))
         logger().log(log4jLevel, "[" + action + "] " + text, th);
   }

   public void addError(String text, Throwable th) { add(Level.SEVERE, org.apache.log4j.Level.ERROR, text, th); }
   public void addError(String text) { addError(text, null); }
   public void addWarn(String text, Throwable th) { add(Level.WARNING, org.apache.log4j.Level.WARN, text, th); }
   public void addWarn(String text) { addWarn(text, null); }
   public void warn(String text) { addWarn(text); }
   public void warn(String text, Throwable th) { addWarn(text, th); }
   public boolean shouldLogFinest() { return shouldLog(Level.FINEST); }
   public void addInfo(String text) { add(Level.INFO, org.apache.log4j.Level.INFO, text, null); }
   public void addFine(String text) { add(Level.FINE, org.apache.log4j.Level.DEBUG, text, null); }
   public void addFinest(String text) { add(Level.FINEST, org.apache.log4j.Level.TRACE, text, null); }
   public void info(String text) { addInfo(text); }
   public void fine(String text) { addFine(text); }
   public void finest(String text) { addFinest(text); }
   public boolean shouldLogFine() { return shouldLog(Level.FINE); }

   /** writes the message's subject and timer as one log4j entry (its lines were written as added) */
   public void log()
   {
      logger().info("[" + action + "] " + subject + " (" + application + ")"
                    + (transactionTimer == null ? "" : "\n" + transactionTimer));
   }

   public void clearLog()
   {
      synchronized (lines)
      {
         lines.clear();
      }
   }

   public Action getAction() { return action; }
   public void setAction(Action action) { this.action = action; }
   public String getSubject() { return subject; }
   public void setSubject(String subject) { this.subject = subject; }
   public String getApplication() { return application; }
   public boolean shouldWriteDaemonLogs() { return writeDaemonLogs; }
   public void setWriteDaemonLogs(boolean writeDaemonLogs) { this.writeDaemonLogs = writeDaemonLogs; }
   public TransactionTimer getTransactionTimer() { return transactionTimer; }
   public void setTransactionTimer(TransactionTimer transactionTimer) { this.transactionTimer = transactionTimer; }

   public ArrayList<String> getLines()
   {
      synchronized (lines)
      {
         return new ArrayList<String>(lines);
      }
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder("[" + action + "] " + subject + " (" + application + ")\n");
      if (transactionTimer != null)
         sb.append(transactionTimer);
      for (String line : getLines())
         sb.append(line).append('\n');
      return sb.toString();
   }
}
