// Stand-in for the maker's translog library (com.lanbelor.translog): an exception as a trace entry.
package com.lanbelor.translog.log.obj;

public class STLException
{
   private final Throwable throwable;

   public STLException(Throwable throwable)
   {
      this.throwable = throwable;
   }

   public Throwable getThrowable()
   {
      return throwable;
   }
}
