// Stand-in for the maker's SOAP library (com.lanbelor.soap): builds a request with SAAJ in the
// endpoint's protocol: WS-Addressing header (Action, To, MessageID), a WS-Security header with the
// endpoint's assertions (if any) and the given document as body.
package com.lanbelor.soap;

import java.util.UUID;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.lanbelor.soap.parameter.SoapParameter;

public class SoapMessageCreator
{
   public static final String WSA = "http://www.w3.org/2005/08/addressing";
   public static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

   public SOAPMessage createSoap(SoapParameter parameter, Document body) throws Exception
   {
      SOAPMessage msg = MessageFactory.newInstance(parameter.getEndpoint().getProtocol()).createMessage();
      SOAPHeader header = msg.getSOAPHeader();
      header.addHeaderElement(new javax.xml.namespace.QName(WSA, "Action", "wsa")).setTextContent(parameter.getAction());
      header.addHeaderElement(new javax.xml.namespace.QName(WSA, "To", "wsa")).setTextContent(parameter.getEndpoint().getUrl());
      header.addHeaderElement(new javax.xml.namespace.QName(WSA, "MessageID", "wsa")).setTextContent("urn:uuid:" + UUID.randomUUID());
      Element[] assertions = parameter.getEndpoint().getAssertions();
      if (assertions != null && assertions.length > 0)
      {
         SOAPHeaderElement security = header.addHeaderElement(new javax.xml.namespace.QName(WSSE, "Security", "wsse"));
         for (Element assertion : assertions)
            security.appendChild(header.getOwnerDocument().importNode(assertion, true));
      }
      msg.getSOAPBody().addDocument((Document) body.cloneNode(true));
      msg.saveChanges();
      return msg;
   }
}
