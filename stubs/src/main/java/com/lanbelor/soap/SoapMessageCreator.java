/*
 * Stand-in for the maker's SOAP library (com.lanbelor.soap): builds a SOAP message (SOAP 1.1 or 1.2
 * as the endpoint says) with the WS-Addressing headers and the endpoint's security tokens in a
 * wsse:Security header, and the given document as body.
 */
package com.lanbelor.soap;

import java.util.UUID;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.lanbelor.soap.parameter.SoapParameter;

public class SoapMessageCreator
{
   public static final String WSA = "http://www.w3.org/2005/08/addressing";
   public static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

   public SOAPMessage createSoap(SoapParameter p, Document body) throws Exception
   {
      boolean soap11 = p.getEndpoint() != null && "1.1".equals(p.getEndpoint().getSoapVersion());
      SOAPMessage msg = MessageFactory.newInstance(soap11 ? SOAPConstants.SOAP_1_1_PROTOCOL : SOAPConstants.SOAP_1_2_PROTOCOL).createMessage();
      SOAPHeader h = msg.getSOAPHeader();
      h.addChildElement("Action", "wsa", WSA).addTextNode(p.getAction());
      h.addChildElement("MessageID", "wsa", WSA).addTextNode(p.getMessageID() != null ? p.getMessageID() : "urn:uuid:" + UUID.randomUUID());
      if (p.getEndpoint() != null)
         h.addChildElement("To", "wsa", WSA).addTextNode(p.getEndpoint().getEndpoint());
      if (p.getReplyTo() != null)
         h.addChildElement("ReplyTo", "wsa", WSA).addChildElement("Address", "wsa", WSA).addTextNode(p.getReplyTo());
      Element[] tokens = p.getEndpoint() == null ? null : p.getEndpoint().getSecurityTokens();
      if (tokens != null && tokens.length > 0)
      {
         SOAPElement sec = h.addChildElement("Security", "wsse", WSSE);
         for (Element token : tokens)
            sec.appendChild(sec.getOwnerDocument().importNode(token, true));
      }
      msg.getSOAPBody().addDocument(copy(body));
      msg.saveChanges();
      return msg;
   }

   private static Document copy(Document d) throws Exception
   {
      javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document c = f.newDocumentBuilder().newDocument();
      c.appendChild(c.importNode(d.getDocumentElement(), true));
      return c;
   }
}
