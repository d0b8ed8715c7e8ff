// Stand-in for the maker's cfgmapper library (com.lanbelor.cfgmapper): replaces ${name} placeholders in
// configuration values by the system property or environment variable of that name (left as they
// are when neither is set).
package com.lanbelor.cfgmapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CfgMapper
{
   private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)\\}");

   private CfgMapper()
   {
   }

   /** true when the name (with or without a leading '$') is set as system property or environment variable */
   public static boolean containsKey(String name)
   {
      String n = name.startsWith("$") ? name.substring(1) : name;
      return System.getProperty(n, System.getenv(n)) != null;
   }

   public static String rplc(String value)
   {
      if (value == null)
         return null;
      Matcher m = PLACEHOLDER.matcher(value);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         String v = System.getProperty(m.group(1), System.getenv(m.group(1)));
         m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
      }
      m.appendTail(sb);
      return sb.toString();
   }

   public static String[] rplc(String[] values)
   {
      if (values == null)
         return null;
      String[] out = new String[values.length];
      for (int i = 0; i < values.length; i++)
         out[i] = rplc(values[i]);
      return out;
   }
}
