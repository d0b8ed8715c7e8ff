// Stand-in for the maker's configuration library (com.lanbelor.configuration): one entry of a
// repeated group in a configuration (an <Entry> element holding <Value key=".."> elements).
package com.lanbelor.configuration.dataobjects;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ConfigEntry
{
   private final Element element;

   public ConfigEntry(Element element)
   {
      this.element = element;
   }

   public String[] getMultiValue(String key)
   {
      ArrayList<String> values = new ArrayList<String>();
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element && "Value".equals(n.getNodeName()) && key.equals(((Element) n).getAttribute("key")))
            values.add(n.getTextContent());
      return values.toArray(new String[0]);
   }

   /** the first value of the key, null if the entry has none */
   public String getStringValue(String key)
   {
      String[] values = getMultiValue(key);
      return values.length == 0 ? null : values[0];
   }

   public Element getElement()
   {
      return element;
   }
}
