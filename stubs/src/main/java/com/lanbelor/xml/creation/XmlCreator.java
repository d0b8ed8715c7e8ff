// Stand-in for the maker's xml library (com.lanbelor.xml): namespace-aware DOM documents parsed from
// bytes, and elements and attributes added to them.
package com.lanbelor.xml.creation;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class XmlCreator
{
   private XmlCreator()
   {
   }

   public static Document createDocument(byte[] xml) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
   }

   public static Document createDocument(java.io.InputStream xml) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      return dbf.newDocumentBuilder().parse(xml);
   }

   /** a new document whose root element has that (qualified) name; its namespaces are declared by attributes */
   public static Document createDocument(String rootName) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      Document doc = dbf.newDocumentBuilder().newDocument();
      doc.appendChild(doc.createElement(rootName));
      return doc;
   }

   public static void addAttributeNS(Element element, String ns, String name, String value)
   {
      element.setAttributeNS(ns, name, value);
   }

   /** a new element (prefix of the parent for the same namespace) as last child of parent */
   public static Element appendElementNS(Element parent, String ns, String name)
   {
      return (Element) parent.appendChild(create(parent, ns, name));
   }

   public static Element appendElementNS(Element parent, String ns, String name, String attribute, String value)
   {
      Element e = appendElementNS(parent, ns, name);
      e.setAttribute(attribute, value);
      return e;
   }

   /** a new element inserted into parent before the child before */
   public static Element appendElementNSBefore(Element parent, Element before, String ns, String name)
   {
      return (Element) parent.insertBefore(create(parent, ns, name), before);
   }

   public static void addAttribute(Element element, String name, String value)
   {
      element.setAttribute(name, value);
   }

   private static Element create(Element parent, String ns, String name)
   {
      String prefix = ns != null && ns.equals(parent.getNamespaceURI()) ? parent.getPrefix() : null;
      return parent.getOwnerDocument().createElementNS(ns, prefix == null ? name : prefix + ":" + name);
   }
}
