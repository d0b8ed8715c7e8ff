// Stand-in for the maker's XDS consumer connection configuration (see AdapterValuesLoaderFac): the
// XDS affinity domain and the registry and repository devices it queries.
package com.lanbelor.adapter.config;

import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.xds.dataobjects.XdsRegistry;
import com.lanbelor.configuration.xds.dataobjects.XdsRepository;

import org.w3c.dom.Element;

public class SpiritXdsConsumerConnectionCfgBase
{
   protected final Element element;

   public SpiritXdsConsumerConnectionCfgBase(Element element)
   {
      this.element = element;
   }

   public String getConnectionName() { return element.getAttribute("name"); }
   public String getXdsDomainID() { return element.getAttribute("xdsDomainID"); }
   /** attribute secure="true": the secure URLs are used */
   public boolean isSecure() { return "true".equals(element.getAttribute("secure")); }

   public XdsRegistry getXdsRegistryDevice() { return new XdsRegistry(AdapterValuesLoaderFac.child(element, "XdsRegistry")); }
   public XdsRepository getXdsRepositoryDevice() { return new XdsRepository(AdapterValuesLoaderFac.child(element, "XdsRepository")); }

   public String toString()
   {
      return "SpiritXdsConsumerConnectionCfg[" + getConnectionName() + ", xdsDomainID=" + getXdsDomainID() + "]";
   }
}
