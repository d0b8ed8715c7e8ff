// Stand-in for the maker's translog library (com.lanbelor.translog): the trace of a call, in parts
// (startPart/stopActPart), taking lines by level and exceptions. The archive log's Transaction is one.
package com.lanbelor.translog.soap;

import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;

public interface STLSoap
{
   void info(String text);

   void warn(String text);

   void error(String text);

   void error(String text, Throwable th);

   void log(STLLevel level, String text);

   void addException(STLLevel level, STLException ex);

   /** opens a part of the trace, named by class and method; stopActPart closes the latest open one */
   void startPart(Class<?> clazz, String method);

   void stopActPart();
}
