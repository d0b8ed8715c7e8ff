// Stand-in for the maker's cmed.globals library (logging): one target that a CMedLogger writes to.
package cmed.globals.logging;

public interface CMedLoggingTarget
{
   /** level: "DEBUG", "INFO", "WARN" or "ERROR"; th may be null */
   void log(String level, String message, Throwable th);
}
