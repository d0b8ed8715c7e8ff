// Stand-in for the maker's xml library (com.lanbelor.xml): validates a document against XML schemas
// (javax.xml.validation); several schemas are read as one, each importing the others' namespaces by
// namespace alone. An invalid document throws (SAXException).
package com.lanbelor.xml.validation;

import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;

public class XmlValidator
{
   public void validate(Document doc, InputStream schema) throws Exception
   {
      validate(doc, new InputStream[] { schema });
   }

   public void validate(Document doc, InputStream[] schemas) throws Exception
   {
      Source[] sources = new Source[schemas.length];
      for (int i = 0; i < schemas.length; i++)
         sources[i] = new StreamSource(schemas[i]);
      SchemaFactory f = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      f.newSchema(sources).newValidator().validate(new DOMSource(doc));
   }
}
