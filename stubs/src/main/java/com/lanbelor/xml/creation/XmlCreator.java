// Stand-in for the maker's xml library (com.lanbelor.xml): namespace-aware DOM documents parsed from
// bytes, elements and attributes added to them, and a copy without namespaces.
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

   /** a copy of the document with no namespaces: elements and attributes by their local names, namespace declarations left out */
   public static Document removeNSFromDocument(Document d) throws Exception
   {
      javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      Document c = f.newDocumentBuilder().newDocument();
      c.appendChild(copyNoNS(c, d.getDocumentElement()));
      return c;
   }

   private static org.w3c.dom.Node copyNoNS(Document c, org.w3c.dom.Node n)
   {
      if (!(n instanceof Element))
         return c.importNode(n, false);
      Element e = (Element) n;
      Element copy = c.createElement(e.getLocalName() != null ? e.getLocalName() : e.getTagName());
      for (int i = 0; i < e.getAttributes().getLength(); i++)
      {
         org.w3c.dom.Node a = e.getAttributes().item(i);
         String name = a.getLocalName() != null ? a.getLocalName() : a.getNodeName();
         if (!"xmlns".equals(a.getPrefix()) && !"xmlns".equals(name))
            copy.setAttribute(name, a.getNodeValue());
      }
      for (org.w3c.dom.Node ch = e.getFirstChild(); ch != null; ch = ch.getNextSibling())
         copy.appendChild(copyNoNS(c, ch));
      return copy;
   }
}
