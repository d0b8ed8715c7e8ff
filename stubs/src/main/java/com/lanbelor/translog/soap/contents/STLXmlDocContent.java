// Stand-in for the maker's translog library (com.lanbelor.translog): an XML document to trace, with
// its title.
package com.lanbelor.translog.soap.contents;

import org.w3c.dom.Document;

public class STLXmlDocContent
{
   private final Document doc;
   private final String title;

   public STLXmlDocContent(Document doc, String title)
   {
      this.doc = doc;
      this.title = title;
   }

   public Document getDoc() { return doc; }
   public String getTitle() { return title; }
}
