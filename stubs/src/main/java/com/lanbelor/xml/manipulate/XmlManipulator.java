// Stand-in for the maker's xml library (com.lanbelor.xml): replaces the characters that XML reserves in
// text (&, <, >) by their entities.
package com.lanbelor.xml.manipulate;

public final class XmlManipulator
{
   private XmlManipulator()
   {
   }

   public static String replaceReservedCharsL(String text)
   {
      return text == null ? null : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
   }
}
