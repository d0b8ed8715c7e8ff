// Stand-in for the maker's XDS source connection configuration (see AdapterValuesLoaderFac): the XDS
// affinity domain and the source, registry and repository devices it uses.
package com.lanbelor.adapter.config;

import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.xds.dataobjects.XdsRegistry;
import com.lanbelor.configuration.xds.dataobjects.XdsRepository;
import com.lanbelor.configuration.xds.dataobjects.XdsSource;

import org.w3c.dom.Element;

public class SpiritXdsSourceConnectionCfg
{
   private final Element element;

   public SpiritXdsSourceConnectionCfg(Element element)
   {
      this.element = element;
   }

   public String getConnectionName() { return element.getAttribute("name"); }
   public String getXdsDomainID() { return element.getAttribute("xdsDomainID"); }

   public XdsSource getXdsSourceDevice() { return new XdsSource(AdapterValuesLoaderFac.child(element, "XdsSource")); }
   public XdsRegistry getXdsRegistryDevice() { return new XdsRegistry(AdapterValuesLoaderFac.child(element, "XdsRegistry")); }
   public XdsRepository getXdsRepositoryDevice() { return new XdsRepository(AdapterValuesLoaderFac.child(element, "XdsRepository")); }

   public String toString()
   {
      return "SpiritXdsSourceConnectionCfg[" + getConnectionName() + ", xdsDomainID=" + getXdsDomainID() + "]";
   }
}
