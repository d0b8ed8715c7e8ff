// Stand-in for the maker's configuration library (com.lanbelor.configuration): in production it reads
// and writes configurations in an LDAP store. Here the store is a folder of XML documents (format in
// Configuration), named by the system property "ehr.config.dir"; by default the settings shipped with
// the program (classpath folder "ehrconfig"). A configuration is the file <instance>.xml, or, before
// it was ever written, its template <template>.xml. A client configuration lays the files
// <orgDN>/<instance>.xml and <userDN>/<instance>.xml (DNs with other characters than letters,
// digits, '.', '=', '-' turned into '_') over it: a value key or an entry list that they hold
// replaces the one below. writeConfiguration writes <instance>.xml, removeConfiguration deletes it.
package com.lanbelor.configuration.manager;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.configuration.Configuration;
import com.lanbelor.configuration.ConfigurationData;
import com.lanbelor.configuration.HirachicalConfiguration2;
import com.lanbelor.configuration.exception.ConfigurationException;

public class ConfigurationManager2
{
   public static final String DIR_PROPERTY = "ehr.config.dir";
   public static final String DEFAULT_RESOURCE = "ehrconfig";

   private final File dir;

   public ConfigurationManager2() throws ConfigurationException
   {
      String name = System.getProperty(DIR_PROPERTY);
      if (name != null && name.trim().length() > 0)
         dir = new File(name);
      else
      {
         URL url = ConfigurationManager2.class.getClassLoader().getResource(DEFAULT_RESOURCE);
         if (url == null || !"file".equals(url.getProtocol()))
            throw new ConfigurationException("no configuration folder: set -D" + DIR_PROPERTY);
         try
         {
            dir = new File(url.toURI());
         }
         catch (Exception e)
         {
            throw new ConfigurationException(e);
         }
      }
   }

   private static Document read(File f) throws ConfigurationException
   {
      try
      {
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         return dbf.newDocumentBuilder().parse(f);
      }
      catch (Exception e)
      {
         throw new ConfigurationException("unable to read configuration " + f, e);
      }
   }

   private static String folderName(String dn)
   {
      return dn.replaceAll("[^A-Za-z0-9.=-]", "_");
   }

   public ConfigurationData getServerConfiguration(ConfigurationData cd) throws ConfigurationException
   {
      File f = new File(dir, cd.getInstanceName() + ".xml");
      if (!f.isFile())
         f = new File(dir, cd.getTemplateName() + ".xml");
      if (!f.isFile())
         throw new ConfigurationException("no configuration '" + cd.getInstanceName() + "' nor template '"
                                          + cd.getTemplateName() + "' in " + dir);
      Document doc = read(f);
      ConfigurationData stored = new ConfigurationData(cd.getTemplateName(), cd.getInstanceName(), cd.getInheritPrefix(), cd.getId());
      stored.setSpiritReloadImplementation(doc.getDocumentElement().getAttribute("reloadImplementation"));
      stored.setSpiritConfigurationData(new Configuration(doc));
      return stored;
   }

   public HirachicalConfiguration2 getClientConfiguration(ConfigurationData cd, String orgDN, String userDN) throws ConfigurationException
   {
      ConfigurationData merged = getServerConfiguration(cd);
      Document doc = merged.getSpiritConfigurationData().getDocument();
      for (String dn : new String[] { orgDN, userDN })
      {
         File f = new File(new File(dir, folderName(dn)), cd.getInstanceName() + ".xml");
         if (f.isFile())
            overlay(doc, doc.getDocumentElement(), read(f).getDocumentElement());
      }
      return new HirachicalConfiguration2(merged);
   }

   /** lays the nodes, values and entries of over onto base */
   private static void overlay(Document doc, Element base, Element over)
   {
      boolean entriesReplaced = false;
      for (Node n = over.getFirstChild(); n != null; n = n.getNextSibling())
      {
         if (!(n instanceof Element))
            continue;
         Element e = (Element) n;
         if ("Node".equals(e.getNodeName()))
         {
            Element same = Configuration.child(base, "Node", "name", e.getAttribute("name"));
            if (same == null)
               base.appendChild(doc.importNode(e, true));
            else
               overlay(doc, same, e);
         }
         else if ("Value".equals(e.getNodeName()))
         {
            removeChildren(base, "Value", e.getAttribute("key"));
            base.appendChild(doc.importNode(e, true));
         }
         else if ("Entry".equals(e.getNodeName()))
         {
            if (!entriesReplaced)
               removeChildren(base, "Entry", null);
            entriesReplaced = true;
            base.appendChild(doc.importNode(e, true));
         }
      }
   }

   private static void removeChildren(Element parent, String tag, String key)
   {
      Node n = parent.getFirstChild();
      while (n != null)
      {
         Node next = n.getNextSibling();
         if (n instanceof Element && tag.equals(n.getNodeName()) && (key == null || key.equals(((Element) n).getAttribute("key"))))
            parent.removeChild(n);
         n = next;
      }
   }

   public void writeConfiguration(ConfigurationData cd, String templateName) throws ConfigurationException
   {
      try
      {
         Document doc = cd.getSpiritConfigurationData().getDocument();
         Element root = doc.getDocumentElement();
         root.setAttribute("template", templateName);
         root.setAttribute("reloadImplementation", cd.getSpiritReloadImplementation());
         Transformer tf = TransformerFactory.newInstance().newTransformer();
         tf.setOutputProperty(OutputKeys.INDENT, "yes");
         tf.transform(new DOMSource(doc), new StreamResult(new File(dir, cd.getInstanceName() + ".xml")));
      }
      catch (Exception e)
      {
         throw new ConfigurationException("unable to write configuration " + cd.getInstanceName(), e);
      }
   }

   public void removeConfiguration(ConfigurationData cd) throws ConfigurationException
   {
      File f = new File(dir, cd.getInstanceName() + ".xml");
      if (!f.delete())
         throw new ConfigurationException("no configuration '" + cd.getInstanceName() + "' in " + dir);
   }
}
