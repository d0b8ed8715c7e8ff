// Stand-in for the maker's translation library (com.lanbelor.translation): the language of a locale.
package com.lanbelor.translation;

public final class Translation
{
   private Translation()
   {
   }

   /** "de_AT", "de-AT" or "de" give "de"; null gives null */
   public static String getLanguageFromLocale(String locale)
   {
      if (locale == null)
         return null;
      int i = locale.indexOf('_') >= 0 ? locale.indexOf('_') : locale.indexOf('-');
      return i < 0 ? locale : locale.substring(0, i);
   }
}
