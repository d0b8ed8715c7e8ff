// Stand-in for the maker's translog library (com.lanbelor.translog): a transaction log written to
// standard output.
package com.lanbelor.translog.log.msg;

public class STLSysOut implements STL
{
   @Override
   public void info(String line)
   {
      System.out.println("INFO " + line);
   }

   @Override
   public void addLine(String line)
   {
      System.out.println(line);
   }

   @Override
   public void addProp(String key, String value)
   {
      System.out.println(key + "=" + value);
   }
}
