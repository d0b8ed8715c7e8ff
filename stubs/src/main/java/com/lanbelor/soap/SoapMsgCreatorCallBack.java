// Stand-in for the maker's SOAP library (com.lanbelor.soap): told of each SOAP message a client sends
// and receives.
package com.lanbelor.soap;

import javax.xml.soap.SOAPMessage;

public interface SoapMsgCreatorCallBack
{
   void soapMessageCreated(SOAPMessage msg, boolean request);
}
