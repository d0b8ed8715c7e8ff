// Stand-in for the maker's adapter configuration loader (com.lanbelor.adapter, an LDAP store in
// production): the connections of the adapters are read from the configuration "AdapterConnections"
// of the configuration store (ehrconfig/AdapterConnections.xml, or -Dehr.config.dir), elements
// Hl7Connection, XdsSourceConnection and XdsConsumerConnection, each with its name attribute and the
// devices (XdsSource, XdsRegistry, XdsRepository) as children; devices may carry a dn.
package com.lanbelor.adapter.config.valuesloader;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.configuration.ConfigurationData;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.configuration.manager.ConfigurationManager2;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AdapterValuesLoaderFac
{
   public static final String CFG_NAME = "AdapterConnections";

   private static Element root() throws ConfigurationException
   {
      ConfigurationData cd = new ConfigurationData(CFG_NAME, CFG_NAME, null, "id");
      return new ConfigurationManager2().getServerConfiguration(cd).getSpiritConfigurationData().getDocument().getDocumentElement();
   }

   private static NodeList elements(String tag) throws ConfigurationException
   {
      return root().getElementsByTagName(tag);
   }

   public static HashMap<String, SpiritHL7ConnectionCfg> getMapHl7Connections(boolean reload) throws ConfigurationException
   {
      HashMap<String, SpiritHL7ConnectionCfg> map = new HashMap<String, SpiritHL7ConnectionCfg>();
      NodeList l = elements("Hl7Connection");
      for (int i = 0; i < l.getLength(); i++)
      {
         Element e = (Element) l.item(i);
         map.put(e.getAttribute("name"), new SpiritHL7ConnectionCfg(e));
      }
      return map;
   }

   public static Map<String, SpiritXdsSourceConnectionCfg> getMapXdsSourceConnections(boolean reload) throws ConfigurationException
   {
      Map<String, SpiritXdsSourceConnectionCfg> map = new HashMap<String, SpiritXdsSourceConnectionCfg>();
      NodeList l = elements("XdsSourceConnection");
      for (int i = 0; i < l.getLength(); i++)
      {
         Element e = (Element) l.item(i);
         map.put(e.getAttribute("name"), new SpiritXdsSourceConnectionCfg(e));
      }
      return map;
   }

   public static Map<String, SpiritXdsConsumerConnectionCfgBase> getMapXdsConsumerConnections(boolean reload) throws ConfigurationException
   {
      Map<String, SpiritXdsConsumerConnectionCfgBase> map = new HashMap<String, SpiritXdsConsumerConnectionCfgBase>();
      NodeList l = elements("XdsConsumerConnection");
      for (int i = 0; i < l.getLength(); i++)
      {
         Element e = (Element) l.item(i);
         map.put(e.getAttribute("name"), new SpiritXdsConsumerConnectionCfgBase(e));
      }
      return map;
   }

   /** the first device element of that kind with the given dn */
   public static Element deviceForDN(String tag, String dn) throws ConfigurationException
   {
      NodeList l = elements(tag);
      for (int i = 0; i < l.getLength(); i++)
      {
         Element e = (Element) l.item(i);
         if (e.getAttribute("dn").equals(dn))
            return e;
      }
      throw new ConfigurationException("no " + tag + " with dn '" + dn + "'");
   }

   /** the first child element with that name, null when there is none */
   public static Element child(Element parent, String tag)
   {
      NodeList l = parent.getElementsByTagName(tag);
      return l.getLength() == 0 ? null : (Element) l.item(0);
   }
}
