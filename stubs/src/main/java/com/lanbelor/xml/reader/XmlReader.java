// Stand-in for the maker's xml library (com.lanbelor.xml): parses an XML document (namespace aware).
package com.lanbelor.xml.reader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Parses XML namespace-aware from a stream, a file, bytes or a string, encoding the string as
 * UTF-8 first.
 */
public class XmlReader
{
   public Document read(InputStream in) throws SAXException, IOException, ParserConfigurationException
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      return dbf.newDocumentBuilder().parse(in);
   }

   public Document read(java.io.File file) throws SAXException, IOException, ParserConfigurationException
   {
      try (InputStream in = new java.io.FileInputStream(file))
      {
         return read(in);
      }
   }

   public Document read(byte[] data) throws SAXException, IOException, ParserConfigurationException
   {
      return read(new ByteArrayInputStream(data));
   }

   public Document read(String xml) throws SAXException, IOException, ParserConfigurationException
   {
      return read(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }
}
