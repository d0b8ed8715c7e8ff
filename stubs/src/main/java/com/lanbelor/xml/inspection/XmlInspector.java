// Stand-in for the maker's xml library (com.lanbelor.xml): look-ups of elements by local name and
// namespace among the descendants of an element.
package com.lanbelor.xml.inspection;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlInspector
{
   private XmlInspector()
   {
   }

   /** all descendants of element with that name and namespace, in document order */
   public static void getSpecificElementsByName(ArrayList<Element> result, Element element, String name, String ns)
   {
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element)
         {
            if (name.equals(n.getLocalName()) && ns.equals(n.getNamespaceURI()))
               result.add((Element) n);
            getSpecificElementsByName(result, (Element) n, name, ns);
         }
   }

   /** the first direct child of element with that name and namespace, or null */
   public static Element getSpecificElementByName(Element element, String name, String ns)
   {
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element && name.equals(n.getLocalName()) && ns.equals(n.getNamespaceURI()))
            return (Element) n;
      return null;
   }

   /** null when the element has no such attribute */
   public static String getAttributeValue(Element element, String name)
   {
      return element.hasAttribute(name) ? element.getAttribute(name) : null;
   }
}
