// Stand-in for the maker's translog library (com.lanbelor.translog): a transaction log that takes
// lines, properties and traced XML documents.
package com.lanbelor.translog.log.msg;

public interface STL
{
   void info(String line);

   void addLine(String line);

   void addProp(String key, String value);

   /** traces an XML document (the stand-in writes its title) */
   default void trace(com.lanbelor.translog.soap.contents.STLXmlDocContent content)
   {
      addLine("XML document: " + content.getTitle());
   }
}
