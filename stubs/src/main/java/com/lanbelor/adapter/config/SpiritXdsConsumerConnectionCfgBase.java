// Stand-in for the maker's XDS consumer connection configuration (see AdapterValuesLoaderFac): the
// XDS affinity domain and the registry and repository devices it queries, and the query clients
// (registry queries, retrieves, imaging retrieves) of a connection.
package com.lanbelor.adapter.config;

import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.xds.dataobjects.XdsRegistry;
import com.lanbelor.configuration.xds.dataobjects.XdsRepository;

import java.util.HashMap;

import org.w3c.dom.Element;

import com.lanbelor.xds.io.XdsB12Endpoint;
import com.lanbelor.xds.query.stored.XdsQualifiedQuery;
import com.lanbelor.xds.query.stored.XdsStoredQuery;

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

   /** the XDS domain of the connection, by its id (the domain id) */
   public HashMap<String, String> getXdsDomainsMap()
   {
      HashMap<String, String> m = new HashMap<String, String>();
      m.put(getXdsDomainID(), getXdsDomainID());
      return m;
   }

   /** the registry connection of each XDS domain (a plain connection: itself) */
   public HashMap<String, SpiritXdsConsumerRegistryConnectionCfg> getXdsDomRegConnCfgMap()
   {
      HashMap<String, SpiritXdsConsumerRegistryConnectionCfg> m = new HashMap<String, SpiritXdsConsumerRegistryConnectionCfg>();
      m.put(getXdsDomainID(), new SpiritXdsConsumerRegistryConnectionCfg(element));
      return m;
   }

   /** registry queries of the connection (protocol: SOAP 1.2 always) */
   public static XdsQualifiedQuery createXdsStoredQuery(SpiritXdsConsumerConnectionCfgBase cfg, String soapProtocol, Element[] tokens)
   {
      String url = cfg.isSecure() ? cfg.getXdsRegistryDevice().getXdsRegistrySecureURLTranslated() : cfg.getXdsRegistryDevice().getXdsRegistryURLTranslated();
      return new XdsQualifiedQuery(new XdsB12Endpoint(url, tokens));
   }

   /** retrieves from the connection's repository */
   public static XdsStoredQuery createXdsStoredQueryForRetrieve(SpiritXdsConsumerConnectionCfgBase cfg, String soapProtocol, Element[] tokens)
   {
      String url = cfg.isSecure() ? cfg.getXdsRepositoryDevice().getXdsRepositorySecureURLTranslated() : cfg.getXdsRepositoryDevice().getXdsRepositoryURLTranslated();
      return new XdsStoredQuery(new XdsB12Endpoint(url, tokens));
   }

   /** imaging document set retrieves (RAD-69); the imaging source is the connection's repository */
   public static XdsStoredQuery createXdsStoredQueryForRetrieveImaging(SpiritXdsConsumerConnectionCfgBase cfg, String soapProtocol, Element[] tokens)
   {
      return createXdsStoredQueryForRetrieve(cfg, soapProtocol, tokens);
   }

   public String toString()
   {
      return "SpiritXdsConsumerConnectionCfg[" + getConnectionName() + ", xdsDomainID=" + getXdsDomainID() + "]";
   }
}
