// Stand-in for the maker's SOAP library (com.lanbelor.soap): an endpoint URL, its SOAP protocol
// (javax.xml.soap.SOAPConstants name, e.g. "SOAP 1.2 Protocol") and the SAML assertions that go
// into the WS-Security header of each request.
package com.lanbelor.soap.io;

import org.w3c.dom.Element;

public class SoapSecurityEndpoint
{
   private final String url;
   private final String protocol;
   private final Element[] assertions;

   public SoapSecurityEndpoint(String url, String protocol, Element[] assertions)
   {
      this.url = url;
      this.protocol = protocol;
      this.assertions = assertions;
   }

   public String getUrl() { return url; }
   public String getProtocol() { return protocol; }
   public Element[] getAssertions() { return assertions; }
}
