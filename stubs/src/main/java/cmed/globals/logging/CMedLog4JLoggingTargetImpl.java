// Stand-in for the maker's cmed.globals library (logging): writes to the log4j logger "cmed".
package cmed.globals.logging;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class CMedLog4JLoggingTargetImpl implements CMedLoggingTarget
{
   private static final Logger LOG = Logger.getLogger("cmed");

   public void log(String level, String message, Throwable th)
   {
      LOG.log(Level.toLevel(level), message, th);
   }
}
