// Stand-in for the maker's translog library (com.lanbelor.translog): writes each SOAP message a client
// sends and receives to a transaction log (when told to), as text lines.
package com.lanbelor.translog.soap;

import java.io.ByteArrayOutputStream;

import javax.xml.soap.SOAPMessage;

import com.lanbelor.soap.SoapMsgCreatorCallBack;
import com.lanbelor.translog.log.msg.STL;

public class STLSoapMsgCreatorCallBack implements SoapMsgCreatorCallBack
{
   private final STL stl;
   private final boolean logMessages;

   /** option: not used by the stand-in */
   public STLSoapMsgCreatorCallBack(STL stl, boolean logMessages, Object option)
   {
      this.stl = stl;
      this.logMessages = logMessages;
   }

   public void soapMessageCreated(SOAPMessage msg, boolean request)
   {
      if (!logMessages || stl == null)
         return;
      try
      {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         msg.writeTo(out);
         stl.addLine((request ? "SOAP request: " : "SOAP response: ") + out.toString("UTF-8"));
      }
      catch (Exception e)
      {
         stl.addLine("SOAP message not written: " + e);
      }
   }
}
