// Stand-in for the maker's value-set library (com.lanbelor.valueset): in production a code-system
// store. Here a code system is the XML file <name>.xml in the folder of the system property
// "ehr.codesystems.dir", by default the classpath folder "codesystems":
//   <CodeSystem><SchemeSet name="Gender"><Code code="M" display="male" anyAttribute=".."/>..</SchemeSet></CodeSystem>
// A <Display lang="de">..</Display> child of a Code gives the display of that language.
package com.lanbelor.valueset.model.access;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

public class SchemeSetAccess
{
   public static final String DIR_PROPERTY = "ehr.codesystems.dir";
   public static final String DEFAULT_RESOURCE = "codesystems";

   private final CodeSystemDef def;
   private final String language;

   public SchemeSetAccess(CodeSystemDef def, String language)
   {
      this.def = def;
      this.language = language;
   }

   public Object cs() throws CodeSystemException
   {
      String dir = System.getProperty(DIR_PROPERTY);
      try
      {
         Document doc;
         if (dir != null && dir.trim().length() > 0)
         {
            File f = new File(dir, def.name() + ".xml");
            if (!f.isFile())
               throw new CodeSystemException("no code system " + def + " in " + dir);
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
         }
         else
         {
            try (InputStream in = SchemeSetAccess.class.getClassLoader().getResourceAsStream(DEFAULT_RESOURCE + "/" + def.name() + ".xml"))
            {
               if (in == null)
                  throw new CodeSystemException("no code system " + def + " in classpath folder " + DEFAULT_RESOURCE);
               doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            }
         }
         return new CodeSystemOf(doc.getDocumentElement());
      }
      catch (CodeSystemException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new CodeSystemException(e);
      }
   }

   private final class CodeSystemOf implements SchemeSetSystem
   {
      private final Element root;

      CodeSystemOf(Element root)
      {
         this.root = root;
      }

      @Override
      public SchemeSet schemeSetNN(String name) throws CodeSystemException
      {
         NodeList sets = root.getElementsByTagName("SchemeSet");
         for (int i = 0; i < sets.getLength(); i++)
            if (name.equals(((Element) sets.item(i)).getAttribute("name")))
               return new Set(name, (Element) sets.item(i));
         throw new CodeSystemException("no scheme set " + name + " in code system " + def);
      }
   }

   private final class Set implements SchemeSet
   {
      private final String name;
      private final LinkedHashMap<String, Code> codes = new LinkedHashMap<String, Code>();

      Set(String name, Element e)
      {
         this.name = name;
         NodeList list = e.getElementsByTagName("Code");
         for (int i = 0; i < list.getLength(); i++)
         {
            Element c = (Element) list.item(i);
            codes.put(c.getAttribute("code"), new CodeOf(c));
         }
      }

      @Override public String getName() { return name; }
      @Override public Code getCode(String code) { return codes.get(code); }
      @Override public Collection<Code> getCodes() { return codes.values(); }

      @Override
      public Code getCodeNN(String code) throws CodeSystemException
      {
         Code c = codes.get(code);
         if (c == null)
            throw new CodeSystemException("no code '" + code + "' in scheme set " + name + " of " + def);
         return c;
      }
   }

   private final class CodeOf implements Code
   {
      private final Element e;

      CodeOf(Element e)
      {
         this.e = e;
      }

      @Override public String getCode() { return e.getAttribute("code"); }

      @Override
      public String getDisplay()
      {
         NodeList displays = e.getElementsByTagName("Display");
         for (int i = 0; i < displays.getLength(); i++)
            if (language != null && language.equals(((Element) displays.item(i)).getAttribute("lang")))
               return displays.item(i).getTextContent();
         return e.getAttribute("display");
      }

      @Override public String getValue() { return getAttrVal("value"); }

      /** attribute codingScheme, else the scheme set's name */
      @Override public String getCodingScheme() { return e.hasAttribute("codingScheme") ? e.getAttribute("codingScheme") : ((Element) e.getParentNode()).getAttribute("name"); }

      @Override
      public String getAttrVal(String attribute)
      {
         return e.hasAttribute(attribute) ? e.getAttribute(attribute) : null;
      }
   }
}
