// Stand-in for the maker's XDS code-mapping library (com.lanbelor.xds.codes.mapping): the code maps
// of the program, read from the XML files (*.xml) of a folder: the system property
// "ehr.codemaps.dir", by default the classpath folder "codemaps" shipped with the program. A file
// holds <CodeMap name group classScheme codeSystem codeSystemName> elements (the root or inside
// <CodeMaps>), each with <Code code display codingScheme classCode classification codeVariable
// codeSystem codeSystemName/> elements.
package com.lanbelor.xds.codes.mapping;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.lanbelor.generalpurpose.utils.filesystem.ResourceWriter;

public final class GlobalCodeMapper
{
   public static final String DIR_PROPERTY = "ehr.codemaps.dir";
   public static final String DEFAULT_RESOURCE = "codemaps";

   private static CodeMapper codeMapper;

   private GlobalCodeMapper()
   {
   }

   public static synchronized CodeMapper getCodeMapper() throws Exception
   {
      if (codeMapper == null)
         codeMapper = load();
      return codeMapper;
   }

   public static synchronized CodeMapper reloadCodeMapper() throws Exception
   {
      codeMapper = load();
      return codeMapper;
   }

   private static CodeMapper load() throws Exception
   {
      CodeMapper mapper = new CodeMapper();
      String dir = System.getProperty(DIR_PROPERTY);
      if (dir != null && dir.trim().length() > 0)
      {
         File[] files = new File(dir).listFiles((d, n) -> n.endsWith(".xml"));
         if (files == null)
            throw new Exception("GlobalCodeMapper: no code map folder " + dir);
         java.util.Arrays.sort(files);
         for (File f : files)
            read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f), mapper);
      }
      else
      {
         ArrayList<String> names = new ResourceWriter().getResourceListing(DEFAULT_RESOURCE, new String[] { ".xml" }, null);
         Collections.sort(names);
         for (String n : names)
            try (InputStream in = GlobalCodeMapper.class.getClassLoader().getResourceAsStream(DEFAULT_RESOURCE + "/" + n))
            {
               read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in), mapper);
            }
      }
      return mapper;
   }

   private static String attr(Element e, String name)
   {
      return e.hasAttribute(name) ? e.getAttribute(name) : null;
   }

   private static void read(Document doc, CodeMapper mapper)
   {
      NodeList maps = doc.getElementsByTagName("CodeMap");
      for (int i = 0; i < maps.getLength(); i++)
      {
         Element m = (Element) maps.item(i);
         CodeMap map = new CodeMap(attr(m, "name"), attr(m, "group"), attr(m, "classScheme"), attr(m, "codeSystem"), attr(m, "codeSystemName"));
         NodeList codes = m.getElementsByTagName("Code");
         for (int j = 0; j < codes.getLength(); j++)
         {
            Element c = (Element) codes.item(j);
            map.put(attr(c, "code"), new CodeItem(attr(c, "code"), attr(c, "display"), attr(c, "codingScheme"), attr(c, "classCode"),
                                                  attr(c, "classification"), attr(c, "codeVariable"), attr(c, "codeSystem"), attr(c, "codeSystemName")));
         }
         mapper.addCodeMap(map);
      }
   }
}
