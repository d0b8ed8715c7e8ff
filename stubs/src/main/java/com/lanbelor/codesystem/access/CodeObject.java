// Stand-in for the maker's code-system library (com.lanbelor.codesystem): an object of a code system
// configuration, with its attributes and its child objects.
package com.lanbelor.codesystem.access;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

public abstract class CodeObject implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final Map<String, String> attributes = new LinkedHashMap<String, String>();
   private final List<CodeObject> childs = new ArrayList<CodeObject>();

   public String getAttrVal(String name)
   {
      return attributes.get(name);
   }

   public void setAttribute(String name, String value)
   {
      attributes.put(name, value);
   }

   public List<CodeObject> getChilds()
   {
      return childs;
   }

   public void addChild(CodeObject child)
   {
      childs.add(child);
   }

   public String getKey()
   {
      return getAttrVal("key");
   }

   public String getDisplay()
   {
      return getAttrVal("display");
   }

   /** the object as configuration element <COB type="simple class name" attributes../> */
   public Element toElement()
   {
      try
      {
         Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("COB");
         e.setAttribute("type", getClass().getSimpleName());
         for (Map.Entry<String, String> a : attributes.entrySet())
            if (a.getValue() != null)
               e.setAttribute(a.getKey(), a.getValue());
         return e;
      }
      catch (ParserConfigurationException ex)
      {
         throw new IllegalStateException(ex);
      }
   }

   /** the object's place in its configuration, for messages */
   public String buildCfgHierarchyInfo()
   {
      return getClass().getSimpleName() + "(" + getKey() + ")";
   }
}
