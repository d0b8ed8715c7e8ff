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
   public static void getSpecificElementsByName(ArrayList<? super Element> result, Element element, String name, String ns)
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

   /** all descendants of element with that (local) name in any namespace, in document order */
   public static void getSpecificElementsByName(ArrayList<? super Element> result, Element element, String name)
   {
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element)
         {
            if (name.equals(localName(n)))
               result.add((Element) n);
            getSpecificElementsByName(result, (Element) n, name);
         }
   }

   /** the first direct child of element with that (local) name in any namespace, or null */
   public static Element getSpecificElementByName(Element element, String name)
   {
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element && name.equals(localName(n)))
            return (Element) n;
      return null;
   }

   /** the text of the first descendant of element with that name and namespace, null when there is none */
   public static String getContentByElementNameNS(Element element, String name, String ns)
   {
      org.w3c.dom.NodeList l = element.getElementsByTagNameNS(ns, name);
      return l.getLength() == 0 ? null : l.item(0).getTextContent();
   }

   /** null when the node is no element or has no such attribute */
   public static String getAttributeValue(Node node, String name)
   {
      return node instanceof Element && ((Element) node).hasAttribute(name) ? ((Element) node).getAttribute(name) : null;
   }

   /** the attribute as boolean ("true", any case), the default when it is missing */
   public static boolean getAttributeBooleanValue(Node node, String name, boolean def)
   {
      String v = getAttributeValue(node, name);
      return v == null ? def : Boolean.parseBoolean(v.trim());
   }

   private static String localName(Node n)
   {
      return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
   }
}
