// Stand-in for the maker's general-purpose library (com.lanbelor.generalpurpose): accepts file names
// ending in one of the extensions (ignoring case if asked). With a locale, a name with another
// locale's prefix ("de_", "en_" ...) is left out.
package com.lanbelor.generalpurpose.utils.filesystem;

import java.io.File;
import java.io.FilenameFilter;

public class MultiFileExtentionFilter implements FilenameFilter
{
   private final String[] extensions;
   private final boolean ignoreCase;
   private final String locale;

   public MultiFileExtentionFilter(String[] extensions, boolean ignoreCase, String locale)
   {
      this.extensions = extensions;
      this.ignoreCase = ignoreCase;
      this.locale = locale;
   }

   public boolean accept(String name)
   {
      if (locale != null && name.matches("^[a-z]{2}_.*") && !name.startsWith(locale + "_"))
         return false;
      for (String ext : extensions)
         if (ignoreCase ? name.toLowerCase().endsWith(ext.toLowerCase()) : name.endsWith(ext))
            return true;
      return false;
   }

   @Override
   public boolean accept(File dir, String name)
   {
      return accept(name);
   }
}
