// Stand-in for the maker's XDS library (com.lanbelor.xds): an XDS endpoint with SOAP 1.1.
package com.lanbelor.xds.io;

import com.lanbelor.soap.io.SoapEndpoint;

import org.w3c.dom.Element;

public class XdsB11Endpoint extends SoapEndpoint
{
   public XdsB11Endpoint(String url, Element[] tokens)
   {
      super(url, tokens);
   }

   public String getSoapVersion()
   {
      return "1.1";
   }
}
