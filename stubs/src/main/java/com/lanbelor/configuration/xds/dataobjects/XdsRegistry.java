// Stand-in for the maker's XDS registry device configuration (see XdsDevice).
package com.lanbelor.configuration.xds.dataobjects;

import org.w3c.dom.Element;

public class XdsRegistry extends XdsDevice
{
   public XdsRegistry(Element element)
   {
      super(element);
   }

   public String getXdsRegistryURLTranslated() { return translated("url"); }
   public String getXdsRegistrySecureURLTranslated() { return translated("secureUrl"); }
   public String getXdsRegistryWsdlURLTranslated() { return translated("wsdlUrl"); }
   public String getXdsRegistryWsdlSecureURLTranslated() { return translated("wsdlSecureUrl"); }
   public String getUpdateDocumentSetUrl() { return translated("updateUrl"); }
   public String getUpdateDocumentSetSSLUrl() { return translated("updateSslUrl"); }
   public String getDeleteDocumentSetUrl() { return translated("deleteUrl"); }
   public String getDeleteDocumentSetSSLUrl() { return translated("deleteSslUrl"); }
}
