// Stand-in for the maker's cmed.globals library (XML tools): DOM helpers. Element names match by
// local name, so they work with and without namespaces.
package cmed.globals.tools.xml;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class XmlUtilities
{
   private XmlUtilities()
   {
   }

   private static String name(Node node)
   {
      return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
   }

   /** null when the node has no such attribute */
   public static String getAttributeValue(Node node, String attribute)
   {
      if (node.getAttributes() == null)
         return null;
      Node attr = node.getAttributes().getNamedItem(attribute);
      return attr == null ? null : attr.getNodeValue();
   }

   public static Node getParentNodeByNodeName(Node node, String nodeName)
   {
      for (Node p = node.getParentNode(); p != null; p = p.getParentNode())
         if (p.getNodeType() == Node.ELEMENT_NODE && nodeName.equals(name(p)))
            return p;
      return null;
   }

   public static void getSpecificChildrenFromNodeByNodeName(ArrayList<Node> result, Node node, String nodeName)
   {
      collect(result, node, nodeName, null, null);
   }

   public static void getSpecificChildrenFromNodeByAttribute(ArrayList<Node> result, Node node, String attribute, String value)
   {
      collect(result, node, null, attribute, value);
   }

   public static void getSpecificChildrenFromNodeByAttributeName(ArrayList<Node> result, Node node, String attribute)
   {
      collect(result, node, null, attribute, null);
   }

   /** all descendant elements of node with the name (if given) and the attribute (if given, with the value if given) */
   private static void collect(ArrayList<Node> result, Node node, String nodeName, String attribute, String value)
   {
      NodeList children = node.getChildNodes();
      for (int i = 0; i < children.getLength(); i++)
      {
         Node child = children.item(i);
         if (child.getNodeType() != Node.ELEMENT_NODE)
            continue;
         String attrValue = attribute == null ? null : getAttributeValue(child, attribute);
         if ((nodeName == null || nodeName.equals(name(child)))
               && (attribute == null || attrValue != null && (value == null || value.equals(attrValue))))
            result.add(child);
         collect(result, child, nodeName, attribute, value);
      }
   }

   public static Document createDocument(String rootName) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      Document document = dbf.newDocumentBuilder().newDocument();
      Element root = document.createElement(rootName);
      document.appendChild(root);
      return document;
   }

   public static void appendElement(Node parent, Node child)
   {
      parent.appendChild(child);
   }
}
