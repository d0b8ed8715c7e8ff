// Stand-in for the maker's general-purpose library (com.lanbelor.generalpurpose): the system
// configuration's folders; a folder is named by the system property of its key, else by the default
// name (relative to the working directory).
package com.lanbelor.generalpurpose.utils.cfg;

import java.io.File;

public final class SSysCfgImpl
{
   private static final SSysCfgImpl INSTANCE = new SSysCfgImpl();

   private SSysCfgImpl()
   {
   }

   public static SSysCfgImpl instance()
   {
      return INSTANCE;
   }

   public File getCfgDirFor(String key, String defaultName)
   {
      return new File(System.getProperty(key, defaultName));
   }
}
