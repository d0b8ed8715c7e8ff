// Stand-in for the maker's cmed.globals library (XML tools): XSLT through javax.xml.transform, and
// documents to and from text.
package cmed.globals.tools.xml;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class XMLConverter
{
   private XMLConverter()
   {
   }

   /**
    * Applies the stylesheet to the document; relative references of the stylesheet are resolved
    * against the folder basePath (may be null). A missing stylesheet or a failed transformation
    * throws IllegalStateException.
    */
   public static Document xsltTransformer(Document xml, Document xsl, String basePath)
   {
      if (xsl == null)
         throw new IllegalStateException("no stylesheet to apply");
      try
      {
         DOMSource xslSource = new DOMSource(xsl);
         if (basePath != null)
            xslSource.setSystemId(new File(basePath).toURI().toString());
         Transformer transformer = TransformerFactory.newInstance().newTransformer(xslSource);
         DOMResult result = new DOMResult();
         transformer.transform(new DOMSource(xml), result);
         return (Document) result.getNode();
      }
      catch (Exception e)
      {
         throw new IllegalStateException("XSLT failed: " + e.getMessage(), e);
      }
   }

   public static Document convertStringToXMLDocument(String text) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
   }

   public static String convertXMLDocumentToString(Node node, boolean indent) throws Exception
   {
      return serialize(node, indent, "xml");
   }

   public static String convertHTMLDocumentToString(Document document, boolean indent) throws Exception
   {
      return serialize(document, indent, "html");
   }

   private static String serialize(Node node, boolean indent, String method) throws Exception
   {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.METHOD, method);
      transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
      StringWriter out = new StringWriter();
      transformer.transform(new DOMSource(node), new StreamResult(out));
      return out.toString();
   }
}
