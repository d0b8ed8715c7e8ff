// Stand-in for the maker's xml library (com.lanbelor.xml): writes an element as indented XML.
package com.lanbelor.xml.writer;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public class XmlSerializer
{
   public void serialize(Element element, OutputStream out) throws Exception
   {
      Transformer tf = TransformerFactory.newInstance().newTransformer();
      tf.setOutputProperty(OutputKeys.INDENT, "yes");
      tf.transform(new DOMSource(element), new StreamResult(out));
   }
}
