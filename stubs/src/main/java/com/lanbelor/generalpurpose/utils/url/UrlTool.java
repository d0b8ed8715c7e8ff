// Stand-in for the maker's general-purpose URL helpers (com.lanbelor.generalpurpose): URL-encodes and
// decodes a value (UTF-8; null stays null).
package com.lanbelor.generalpurpose.utils.url;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UrlTool
{
   private UrlTool()
   {
   }

   public static String escapeStr(String value)
   {
      return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
   }

   public static String unEscapeStr(String value)
   {
      return value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8);
   }
}
