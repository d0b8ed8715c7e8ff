/*
 * Stand-in for the maker's adapter configuration (com.lanbelor.adapter.config): an XDS consumer
 * connection through an XCA initiating gateway (element XcaInitGateway with url and secureUrl).
 */
package com.lanbelor.adapter.config;

import org.w3c.dom.Element;

import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.xds.dataobjects.XdsDevice;

public class SpiritXdsConsumerXcaInitGatewayConnectionCfg extends SpiritXdsConsumerConnectionCfgBase
{
   public SpiritXdsConsumerXcaInitGatewayConnectionCfg(Element element)
   {
      super(element);
   }

   public XcaGateway getXcaInitGatewayDevice()
   {
      return new XcaGateway(AdapterValuesLoaderFac.child(element, "XcaInitGateway"));
   }

   public static class XcaGateway extends XdsDevice
   {
      XcaGateway(Element e) { super(e); }
      public String getXcaGatewayQueryURLTranslated() { return translated("url"); }
      public String getXcaGatewayQuerySecureURLTranslated() { return translated("secureUrl"); }
   }
}
