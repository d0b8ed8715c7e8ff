/*
 * Stand-in for the maker's SOAP library (com.lanbelor.soap): sends a SOAP message over HTTP(S)
 * (SAAJ) and returns the answer; request and answer are written to the log stream when one is set.
 */
package com.lanbelor.soap;

import java.io.OutputStream;

import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPMessage;

public class SoapClient
{
   private OutputStream log;

   public void setLogOutputStream(OutputStream log)
   {
      this.log = log;
   }

   public SOAPMessage request(SOAPMessage msg, String url) throws Exception
   {
      if (log != null)
         msg.writeTo(log);
      SOAPConnection c = SOAPConnectionFactory.newInstance().createConnection();
      try
      {
         SOAPMessage rsp = c.call(msg, url);
         if (log != null)
            rsp.writeTo(log);
         return rsp;
      }
      finally
      {
         c.close();
      }
   }
}
