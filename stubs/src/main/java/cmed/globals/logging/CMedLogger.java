// Stand-in for the maker's cmed.globals library (logging): hands each message to all its targets.
package cmed.globals.logging;

public class CMedLogger
{
   private final CMedLoggingTarget[] targets;

   public CMedLogger(CMedLoggingTarget[] targets)
   {
      this.targets = targets;
   }

   private void log(String level, Object message, Throwable th)
   {
      for (CMedLoggingTarget target : targets)
         target.log(level, String.valueOf(message), th);
   }

   public void debug(Object message) { log("DEBUG", message, null); }
   public void debug(Object message, Throwable th) { log("DEBUG", message, th); }
   public void info(Object message) { log("INFO", message, null); }
   public void warn(Object message) { log("WARN", message, null); }
   public void warn(Object message, Throwable th) { log("WARN", message, th); }
   public void error(Object message) { log("ERROR", message, null); }
   public void error(Object message, Throwable th) { log("ERROR", message, th); }
}
