/*
 * Stand-in for the maker's SOAP library (com.lanbelor.soap.parameter): what a SOAP request is sent
 * with: the endpoint (URL, SOAP version, security tokens), the WS-Addressing action and reply-to, and
 * the message id.
 */
package com.lanbelor.soap.parameter;

import com.lanbelor.soap.io.SoapEndpoint;

public class SoapParameter
{
   private final SoapEndpoint endpoint;
   private final String action;
   private final String replyTo;
   private final String messageID;

   public SoapParameter(SoapEndpoint endpoint, String action)
   {
      this(endpoint, action, null, null, null, null);
   }

   /** endpoint, action, replyTo, messageID (null: a new one), and two options the stand-in does not use */
   public SoapParameter(SoapEndpoint endpoint, String action, String replyTo, String messageID, Object option1, Object option2)
   {
      this.endpoint = endpoint;
      this.action = action;
      this.replyTo = replyTo;
      this.messageID = messageID;
   }

   public SoapEndpoint getEndpoint() { return endpoint; }
   public String getAction() { return action; }
   public String getReplyTo() { return replyTo; }
   public String getMessageID() { return messageID; }

   public String toString()
   {
      return "SoapParameter[" + endpoint + ", " + action + "]";
   }
}
