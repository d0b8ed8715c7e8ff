// Stand-in for the maker's translog library (com.lanbelor.translog): a transaction log that takes
// lines and properties.
package com.lanbelor.translog.log.msg;

public interface STL
{
   void info(String line);

   void addLine(String line);

   void addProp(String key, String value);
}
