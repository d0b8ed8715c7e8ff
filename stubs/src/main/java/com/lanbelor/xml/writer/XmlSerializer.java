// Stand-in for the maker's xml library (com.lanbelor.xml): writes a node, or a document to a file
// in the serializer's encoding, as indented XML; a document to a stream indented as its format says.
package com.lanbelor.xml.writer;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class XmlSerializer
{
   private final String encoding;

   public XmlSerializer()
   {
      this("UTF-8");
   }

   public XmlSerializer(String encoding)
   {
      this.encoding = encoding;
   }

   public void serialize(org.w3c.dom.Document doc, java.io.File file) throws java.io.IOException
   {
      try (OutputStream out = new java.io.FileOutputStream(file))
      {
         Transformer tf = TransformerFactory.newInstance().newTransformer();
         tf.setOutputProperty(OutputKeys.INDENT, "yes");
         tf.setOutputProperty(OutputKeys.ENCODING, encoding);
         tf.transform(new DOMSource(doc), new StreamResult(out));
      }
      catch (javax.xml.transform.TransformerException e)
      {
         throw new java.io.IOException(e);
      }
   }

   /** the document (indenting as the format says) */
   @SuppressWarnings("deprecation")
   public void serialize(org.w3c.dom.Document doc, OutputStream out, com.sun.org.apache.xml.internal.serialize.OutputFormat format) throws Exception
   {
      Transformer tf = TransformerFactory.newInstance().newTransformer();
      tf.setOutputProperty(OutputKeys.ENCODING, encoding);
      tf.setOutputProperty(OutputKeys.INDENT, format != null && format.getIndenting() ? "yes" : "no");
      tf.transform(new DOMSource(doc), new StreamResult(out));
   }

   public void serialize(Node element, OutputStream out) throws Exception
   {
      Transformer tf = TransformerFactory.newInstance().newTransformer();
      tf.setOutputProperty(OutputKeys.INDENT, "yes");
      tf.transform(new DOMSource(element), new StreamResult(out));
   }
}
