// Stand-in for the maker's SUSI library (com.lanbelor.susi): an application's SUSI configuration, an
// XML element holding <WSE key url/> endpoints, <Service name type/> services (type: a name of the
// COBClassModel) and named groups <Endpoints name="..">..</Endpoints> of endpoints. Its configuration
// folders lie in the folder of the attribute cfgDir, by default the folder of the configuration file.
package com.lanbelor.susi.core;

import java.io.File;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.config.interfaces.WSE;
import com.lanbelor.susi.core.resource.endpoint.WSEImpl;
import com.lanbelor.susi.core.service.SusiServiceImpl;

public class SusiCfg
{
   private final Element element;
   private final File baseDir;

   public SusiCfg(Element element, File baseDir)
   {
      this.element = element;
      this.baseDir = element.hasAttribute("cfgDir") ? new File(element.getAttribute("cfgDir")) : baseDir;
   }

   /** the configuration folder of the given name */
   public File cfgFileCore(String name)
   {
      if (baseDir == null)
         throw new IllegalStateException("no configuration folder in " + buildCfgHierarchyInfo());
      return new File(baseDir, name);
   }

   /** the configuration's element, in which the code system's configuration objects (COB) lie */
   public Element getElement()
   {
      return element;
   }

   public Filter filter()
   {
      return new Filter();
   }

   public String buildCfgHierarchyInfo()
   {
      StringBuilder sb = new StringBuilder(element.getNodeName() + " " + element.getAttribute("name") + ":");
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element)
         {
            Element e = (Element) n;
            sb.append(" ").append(e.getNodeName()).append("(").append(e.hasAttribute("key") ? e.getAttribute("key") : e.getAttribute("name")).append(")");
         }
      return sb.toString();
   }

   /** the look-ups among the direct children of this configuration */
   public class Filter
   {
      private Element child(String tag, String attr, String value)
      {
         for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && tag.equals(n.getNodeName()) && value.equals(((Element) n).getAttribute(attr)))
               return (Element) n;
         return null;
      }

      private WSE wse(Element e)
      {
         WSEImpl wse = new WSEImpl(e.getAttribute("url"));
         wse.setAttribute("key", e.getAttribute("key"));
         return wse;
      }

      /** an endpoint by key or a service by name; null (or, if mandatory, an exception) if none */
      public Object findObject(String key, boolean mandatory) throws CodeSystemException
      {
         Element e = child("WSE", "key", key);
         if (e != null)
            return wse(e);
         return service(key, mandatory);
      }

      public SusiServiceImpl service(String name, boolean mandatory) throws CodeSystemException
      {
         Element e = child("Service", "name", name);
         if (e == null)
         {
            if (mandatory)
               throw new CodeSystemException("no service " + name + " in " + buildCfgHierarchyInfo());
            return null;
         }
         Class<?> c = COBClassModel.instance().classFor(e.getAttribute("type"));
         if (c == null)
            throw new CodeSystemException("unknown service type " + e.getAttribute("type"));
         try
         {
            SusiServiceImpl s = (SusiServiceImpl) c.getDeclaredConstructor().newInstance();
            s.setName(name);
            return s;
         }
         catch (Exception ex)
         {
            throw new CodeSystemException(ex);
         }
      }

      public SusiCfg endpoints(String name) throws CodeSystemException
      {
         Element e = child("Endpoints", "name", name);
         if (e == null)
            throw new CodeSystemException("no endpoints " + name + " in " + buildCfgHierarchyInfo());
         return new SusiCfg(e, baseDir);
      }

      public WSE wsEndoint(String key) throws CodeSystemException
      {
         Element e = child("WSE", "key", key);
         if (e == null)
            throw new CodeSystemException("no endpoint " + key + " in " + buildCfgHierarchyInfo());
         return wse(e);
      }

      /** the endpoint with this URL, null if none */
      public WSE wsEndoint4Url(String url)
      {
         Element e = child("WSE", "url", url);
         return e == null ? null : wse(e);
      }
   }
}
