// Stand-in for the maker's property library (com.melvitro.cfg.ConfigProps): loads the optional
// classpath file melvitro.properties (if shipped) into the system properties, keeping values already set.
package com.melvitro.cfg;

import java.io.InputStream;
import java.util.Properties;

public final class ConfigProps
{
   private static boolean initialized = false;

   private ConfigProps()
   {
   }

   public static synchronized void init() throws Exception
   {
      if (initialized)
         return;
      try (InputStream in = ConfigProps.class.getClassLoader().getResourceAsStream("melvitro.properties"))
      {
         if (in != null)
         {
            Properties p = new Properties();
            p.load(in);
            for (String key : p.stringPropertyNames())
               if (System.getProperty(key) == null)
                  System.setProperty(key, p.getProperty(key));
         }
      }
      initialized = true;
   }
}
