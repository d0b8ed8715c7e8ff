// Stand-in for the maker's XDS library (com.lanbelor.xds): an XDS endpoint with SOAP 1.1.
package com.lanbelor.xds.io;

import com.lanbelor.soap.io.SoapEndpoint;

public class XdsAEndpoint extends SoapEndpoint
{
   public XdsAEndpoint(String url)
   {
      super(url, null);
   }

   public String getSoapVersion()
   {
      return "1.1";
   }
}
