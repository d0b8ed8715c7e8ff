// Stand-in for the maker's SOAP library (com.lanbelor.soap): an endpoint URL, its SOAP protocol
// (javax.xml.soap.SOAPConstants name, e.g. "SOAP 1.2 Protocol", as SOAP version) and the SAML
// assertions that go into the WS-Security header of each request (the endpoint's security tokens).
package com.lanbelor.soap.io;

import javax.xml.soap.SOAPConstants;

import org.w3c.dom.Element;

public class SoapSecurityEndpoint extends SoapEndpoint
{
   private final String protocol;

   public SoapSecurityEndpoint(String url, String protocol, Element[] assertions)
   {
      super(url, assertions);
      this.protocol = protocol;
   }

   public String getProtocol() { return protocol; }
   public Element[] getAssertions() { return getSecurityTokens(); }

   public String getSoapVersion()
   {
      return SOAPConstants.SOAP_1_1_PROTOCOL.equals(protocol) ? "1.1" : "1.2";
   }
}
