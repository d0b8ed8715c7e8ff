// Stand-in for the maker's xml library (com.lanbelor.xml): validates a document against XML schemas
// (javax.xml.validation). Several schemas are read as one: the schema documents of one target
// namespace are joined into one, and each imports the others' namespaces by namespace alone. An
// invalid document throws (SAXException).
package com.lanbelor.xml.validation;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlValidator
{
   public void validate(Document doc, InputStream schema) throws Exception
   {
      validate(doc, new InputStream[] { schema });
   }

   public void validate(Document doc, InputStream[] schemas) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      Map<String, Document> byNamespace = new LinkedHashMap<String, Document>();
      for (InputStream in : schemas)
      {
         Document s = dbf.newDocumentBuilder().parse(in);
         String ns = s.getDocumentElement().getAttribute("targetNamespace");
         Document first = byNamespace.putIfAbsent(ns, s);
         if (first != null)
            for (Node n = s.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
               if (n instanceof Element && !"import".equals(n.getLocalName()) && !"include".equals(n.getLocalName()))
                  first.getDocumentElement().appendChild(first.importNode(n, true));
      }
      Source[] sources = new Source[byNamespace.size()];
      int i = 0;
      for (Document s : byNamespace.values())
         sources[i++] = new DOMSource(s);
      SchemaFactory f = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      f.newSchema(sources).newValidator().validate(new DOMSource(doc));
   }
}
