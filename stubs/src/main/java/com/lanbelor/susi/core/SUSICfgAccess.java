// Stand-in for the maker's SUSI library (com.lanbelor.susi): in production a code-system store of the
// applications' SUSI configurations. Here the configuration of a code system is the XML file
// <name>.xml (root element, see SusiCfg) in the folder of the system property "ehr.susi.dir", by
// default the classpath folder "susi". Shipped: SpiritEhrPortal (EhrApplication.main) and EhrBase (the
// plugins of parts 022-025); SUSI is optional for the core.
package com.lanbelor.susi.core;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;

public class SUSICfgAccess
{
   public static final String DIR_PROPERTY = "ehr.susi.dir";
   public static final String DEFAULT_RESOURCE = "susi";

   private final String name;

   public SUSICfgAccess(String name)
   {
      this.name = name;
   }

   private static URL find(String name) throws Exception
   {
      String dir = System.getProperty(DIR_PROPERTY);
      if (dir != null && dir.trim().length() > 0)
      {
         File f = new File(dir, name + ".xml");
         return f.isFile() ? f.toURI().toURL() : null;
      }
      return SUSICfgAccess.class.getClassLoader().getResource(DEFAULT_RESOURCE + "/" + name + ".xml");
   }

   public static boolean csExists(CodeSystemDef def) throws CodeSystemException
   {
      try
      {
         return find(def.name()) != null;
      }
      catch (Exception e)
      {
         throw new CodeSystemException(e);
      }
   }

   public Object cs() throws CodeSystemException
   {
      try
      {
         URL url = find(name);
         if (url == null)
            throw new CodeSystemException("no SUSI configuration " + name);
         try (InputStream in = url.openStream())
         {
            File dir = "file".equals(url.getProtocol()) ? new File(url.toURI()).getParentFile() : null;
            return new SusiCfg(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement(), dir);
         }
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
}
