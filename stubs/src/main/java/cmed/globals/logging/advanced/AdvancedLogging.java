// Stand-in for the maker's cmed.globals library (advanced logging): a titled text form of an XML node.
package cmed.globals.logging.advanced;

import cmed.globals.tools.xml.XMLConverter;

import org.w3c.dom.Node;

public final class AdvancedLogging
{
   private AdvancedLogging()
   {
   }

   public static String compileAdvancedLoggingString(Node node, boolean indent, String title)
   {
      String text;
      try
      {
         text = node == null ? "null" : XMLConverter.convertXMLDocumentToString(node, indent);
      }
      catch (Exception e)
      {
         text = "(" + e + ")";
      }
      return "--- " + title + " ---\n" + text;
   }
}
