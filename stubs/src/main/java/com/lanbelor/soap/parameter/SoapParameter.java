// Stand-in for the maker's SOAP library (com.lanbelor.soap): the endpoint and the WS-Addressing
// action of one request.
package com.lanbelor.soap.parameter;

import com.lanbelor.soap.io.SoapSecurityEndpoint;

public class SoapParameter
{
   private final SoapSecurityEndpoint endpoint;
   private final String action;

   public SoapParameter(SoapSecurityEndpoint endpoint, String action)
   {
      this.endpoint = endpoint;
      this.action = action;
   }

   public SoapSecurityEndpoint getEndpoint() { return endpoint; }
   public String getAction() { return action; }
}
