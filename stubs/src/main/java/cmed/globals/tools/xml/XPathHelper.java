// Stand-in for the maker's cmed.globals library (XML tools): XPath through javax.xml.xpath.
package cmed.globals.tools.xml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XPathHelper
{
   /** namespaces: declarations such as "xmlns:cda='urn:hl7-org:v3'"; the result as XPath string */
   public static String evaluate(String expression, Document document, String[] namespaces) throws Exception
   {
      Map<String, String> map = new HashMap<String, String>();
      for (String declaration : namespaces)
      {
         String[] parts = declaration.split("=", 2);
         map.put(parts[0].trim().replaceFirst("^xmlns:", ""), parts[1].trim().replaceAll("^['\"]|['\"]$", ""));
      }
      return (String) xpath(map).evaluate(expression, document, XPathConstants.STRING);
   }

   /** prefix: bound to the namespace of the document's root element */
   public NodeList getNodeListViaXPathExpression(Document document, String expression, String prefix) throws Exception
   {
      Map<String, String> map = new HashMap<String, String>();
      String uri = document.getDocumentElement().getNamespaceURI();
      if (uri != null)
         map.put(prefix, uri);
      return (NodeList) xpath(map).evaluate(expression, document, XPathConstants.NODESET);
   }

   private static XPath xpath(final Map<String, String> namespaces)
   {
      XPath xpath = XPathFactory.newInstance().newXPath();
      xpath.setNamespaceContext(new NamespaceContext()
      {
         public String getNamespaceURI(String prefix)
         {
            return namespaces.get(prefix);
         }

         public String getPrefix(String uri)
         {
            return null;
         }

         public Iterator<String> getPrefixes(String uri)
         {
            return null;
         }
      });
      return xpath;
   }
}
