// Stand-in for the maker's xml library (com.lanbelor.xml): writes an element or a document as indented XML.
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
   public void serialize(Node element, OutputStream out) throws Exception
   {
      Transformer tf = TransformerFactory.newInstance().newTransformer();
      tf.setOutputProperty(OutputKeys.INDENT, "yes");
      tf.transform(new DOMSource(element), new StreamResult(out));
   }
}
