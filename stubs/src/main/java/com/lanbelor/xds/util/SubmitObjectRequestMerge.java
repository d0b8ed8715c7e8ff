// Stand-in for the maker's XDS library (com.lanbelor.xds.util): joins two submission requests (the
// stand-in's metadata XML) into one: the objects of the second are added to the first, its submission
// set too (the registry takes the last submission set of a request as the request's).
package com.lanbelor.xds.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SubmitObjectRequestMerge
{
   public Document merge(Document first, Document second)
   {
      for (Node n = second.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element)
            first.getDocumentElement().appendChild(first.importNode(n, true));
      return first;
   }
}
