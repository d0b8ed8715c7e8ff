// Stand-in for the maker's configuration library (com.lanbelor.configuration): in production a
// configuration read from an LDAP store. Here it is an XML document:
//   <Configuration template=".." reloadImplementation="..">
//     <Node name="APPLICATION"><Node name="General"><Value key="logLevel">INFO</Value>..</Node></Node>
//   </Configuration>
// A path of Node names leads to the values; repeated groups are <Entry> elements (ConfigEntry).
package com.lanbelor.configuration;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.configuration.dataobjects.ConfigEntry;
import com.lanbelor.configuration.exception.ConfigurationException;

public class Configuration
{
   private final Document document;

   public Configuration(Document document)
   {
      this.document = document;
   }

   public Document getDocument()
   {
      return document;
   }

   public static Element child(Element parent, String tag, String nameAttr, String name)
   {
      for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element && tag.equals(n.getNodeName()) && name.equals(((Element) n).getAttribute(nameAttr)))
            return (Element) n;
      return null;
   }

   private Element node(String[] path)
   {
      Element e = document.getDocumentElement();
      for (int i = 0; e != null && i < path.length; i++)
         e = child(e, "Node", "name", path[i]);
      return e;
   }

   public String[] getStringMultiValue(String[] path, String key) throws ConfigurationException
   {
      Element node = node(path);
      if (node == null)
         throw new ConfigurationException("no configuration node " + String.join("/", path));
      return new ConfigEntry(node).getMultiValue(key);
   }

   public String[] getStringMultiValue(String grandParent, String parent, String key) throws ConfigurationException
   {
      return getStringMultiValue(new String[] { grandParent, parent }, key);
   }

   public String getStringValue(String[] path, String key) throws ConfigurationException
   {
      String[] values = getStringMultiValue(path, key);
      if (values.length == 0)
         throw new ConfigurationException("no value for " + String.join("/", path) + "/" + key);
      return values[0];
   }

   public String getStringValue(String grandParent, String parent, String key) throws ConfigurationException
   {
      return getStringValue(new String[] { grandParent, parent }, key);
   }

   public int getIntValue(String grandParent, String parent, String key) throws ConfigurationException
   {
      return Integer.parseInt(getStringValue(grandParent, parent, key).trim());
   }

   public double getDoubleValue(String grandParent, String parent, String key) throws ConfigurationException
   {
      return Double.parseDouble(getStringValue(grandParent, parent, key).trim());
   }

   public boolean getBooleanValue(String grandParent, String parent, String key) throws ConfigurationException
   {
      return Boolean.parseBoolean(getStringValue(grandParent, parent, key).trim());
   }

   /** a value "from/to" of two xsd:date or xsd:dateTime values */
   public Calendar[] getDateRangeValue(String grandParent, String parent, String key) throws ConfigurationException
   {
      String[] fromTo = getStringValue(grandParent, parent, key).split("/");
      try
      {
         Calendar[] range = new Calendar[fromTo.length];
         for (int i = 0; i < fromTo.length; i++)
         {
            range[i] = DatatypeFactory.newInstance().newXMLGregorianCalendar(fromTo[i].trim()).toGregorianCalendar();
         }
         return range;
      }
      catch (Exception e)
      {
         throw new ConfigurationException("no date range in " + grandParent + "/" + parent + "/" + key, e);
      }
   }

   /** a Base64 value */
   public byte[] getBinaryValue(String[] path, String key) throws ConfigurationException
   {
      return Base64.getMimeDecoder().decode(getStringValue(path, key));
   }

   public ConfigEntry[] getConfigEntriesContainingConfigElementWithKey(String[] path, String key) throws ConfigurationException
   {
      Element node = node(path);
      ArrayList<ConfigEntry> entries = new ArrayList<ConfigEntry>();
      if (node != null)
         for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && "Entry".equals(n.getNodeName()))
            {
               ConfigEntry entry = new ConfigEntry((Element) n);
               if (entry.getMultiValue(key).length > 0)
                  entries.add(entry);
            }
      return entries.toArray(new ConfigEntry[0]);
   }
}
