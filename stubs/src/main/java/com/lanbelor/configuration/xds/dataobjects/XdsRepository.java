// Stand-in for the maker's XDS repository device configuration (see XdsDevice).
package com.lanbelor.configuration.xds.dataobjects;

import org.w3c.dom.Element;

public class XdsRepository extends XdsDevice
{
   public XdsRepository(Element element)
   {
      super(element);
   }

   public String getXdsRepositoryURLTranslated() { return translated("url"); }
   public String getXdsRepositorySecureURLTranslated() { return translated("secureUrl"); }
   public String getXdsRepositoryWsdlURLTranslated() { return translated("wsdlUrl"); }
   public String getXdsRepositoryWsdlSecureURLTranslated() { return translated("wsdlSecureUrl"); }
   public String getXdsRepositoryUniqueID() { return attr("uniqueId"); }
   public String getXdsRepositoryUniqueIDTranslated() { return translated("uniqueId"); }
}
