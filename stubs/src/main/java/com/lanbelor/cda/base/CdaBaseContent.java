// Stand-in for the maker's CDA library (com.lanbelor.cda): the base of a document built as DOM, with
// helpers that append HL7 v3 elements (qualified names in the given namespace): plain, with text or an
// attribute, only when a value is given, or required (a missing value gives a nullFlavor), identifiers
// (root, extension) and coded values (code, codeSystem, displayName).
package com.lanbelor.cda.base;

import org.w3c.dom.Element;

import com.lanbelor.cda.base.data.ConceptDescriptor;
import com.lanbelor.cda.base.data.Identifier;
import com.lanbelor.cda.utilities.CdaUtilities;
import com.lanbelor.constant.EnumNullFlavor;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;

public abstract class CdaBaseContent
{
   protected Element appendElementNS(Element parent, String ns, String name)
   {
      return (Element) parent.appendChild(parent.getOwnerDocument().createElementNS(ns, name));
   }

   /** with the text, if any */
   protected Element appendElementNS(Element parent, String ns, String name, String content)
   {
      Element e = appendElementNS(parent, ns, name);
      if (content != null)
         e.setTextContent(content);
      return e;
   }

   protected Element appendElementNS(Element parent, String ns, String name, String attribute, String value)
   {
      Element e = appendElementNS(parent, ns, name);
      if (value != null)
         e.setAttribute(attribute, value);
      return e;
   }

   /** only when there is text: null otherwise */
   protected Element appendElementOnlyWithContentNS(Element parent, String ns, String name, String content)
   {
      return empty(content) ? null : appendElementNS(parent, ns, name, content);
   }

   protected Element appendElementOnlyWithContentNS(Element parent, String ns, String name, String content, String attribute, String value)
   {
      Element e = appendElementOnlyWithContentNS(parent, ns, name, content);
      if (e != null)
         e.setAttribute(attribute, value);
      return e;
   }

   /** only when there is a value for the attribute: null otherwise */
   protected Element appendElementOnlyWithAttributeNS(Element parent, String ns, String name, String attribute, String value)
   {
      return empty(value) ? null : appendElementNS(parent, ns, name, attribute, value);
   }

   /** with the text, or with the null flavor when there is none */
   protected Element appendRequiredElementNS(Element parent, String ns, String name, String content, EnumNullFlavor nullFlavor)
   {
      return empty(content) ? nullFlavor(appendElementNS(parent, ns, name), nullFlavor) : appendElementNS(parent, ns, name, content);
   }

   /** with the attribute, or with the null flavor when there is no value */
   protected Element appendRequiredElementNS(Element parent, String ns, String name, String attribute, String value, EnumNullFlavor nullFlavor)
   {
      return empty(value) ? nullFlavor(appendElementNS(parent, ns, name), nullFlavor) : appendElementNS(parent, ns, name, attribute, value);
   }

   protected Element createIdentifierNS(Element parent, String ns, String name, Identifier id, EnumNullFlavor nullFlavor)
   {
      Element e = appendElementNS(parent, ns, name);
      if (id == null || id.isEmpty())
         return nullFlavor(e, nullFlavor);
      e.setAttribute("root", id.getRoot());
      if (!empty(id.getExtension()))
         e.setAttribute("extension", id.getExtension());
      return e;
   }

   /** only when there is a code: null otherwise */
   protected Element createConceptDescriptorNS(Element parent, String ns, String name, ConceptDescriptor cd)
   {
      return cd == null || empty(cd.getCode()) ? null : code(appendElementNS(parent, ns, name), cd);
   }

   /** with the code, or with the null flavor when there is none */
   protected Element createConceptDescriptorNS(Element parent, String ns, String name, ConceptDescriptor cd, EnumNullFlavor nullFlavor)
   {
      return cd == null || empty(cd.getCode()) ? nullFlavor(appendElementNS(parent, ns, name), nullFlavor) : code(appendElementNS(parent, ns, name), cd);
   }

   /** the code of the scheme set (see CdaUtilities.createConceptDescriptor), only when there is one */
   protected Element createConceptDescriptorNS(Element parent, String ns, String name, SchemeSetDefinition set, String language, String code) throws Exception
   {
      return createConceptDescriptorNS(parent, ns, name, CdaUtilities.createConceptDescriptor(set, language, code));
   }

   private static Element code(Element e, ConceptDescriptor cd)
   {
      e.setAttribute("code", cd.getCode());
      if (!empty(cd.getCodeSystem()))
         e.setAttribute("codeSystem", cd.getCodeSystem());
      if (!empty(cd.getDisplayName()))
         e.setAttribute("displayName", cd.getDisplayName());
      return e;
   }

   private static Element nullFlavor(Element e, EnumNullFlavor nullFlavor)
   {
      if (nullFlavor != null)
         e.setAttribute("nullFlavor", nullFlavor.getCode());
      return e;
   }

   private static boolean empty(String s)
   {
      return s == null || s.length() == 0;
   }
}
