// Stand-in for the maker's SOAP library (com.lanbelor.soap): sends a request over HTTP with SAAJ and
// answers the response (a SOAP fault comes back as the response's fault).
package com.lanbelor.soap;

import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPMessage;

public class SoapClient
{
   public SOAPMessage request(SOAPMessage request, String url) throws Exception
   {
      SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
      try
      {
         return connection.call(request, url);
      }
      finally
      {
         connection.close();
      }
   }
}
