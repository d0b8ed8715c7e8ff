// Stand-in for the maker's SOAP library (com.lanbelor.soap): an endpoint, its URL, SOAP version and
// the security tokens sent with each request.
package com.lanbelor.soap.io;

import org.w3c.dom.Element;

public abstract class SoapEndpoint
{
   private String url;
   private final Element[] tokens;

   protected SoapEndpoint(String url, Element[] tokens)
   {
      this.url = url;
      this.tokens = tokens;
   }

   public String getUrl()
   {
      return url;
   }

   /** the URL (as the maker's library names it) */
   public String getEndpoint()
   {
      return url;
   }

   public void setEndpoint(String url)
   {
      this.url = url;
   }

   public Element[] getSecurityTokens()
   {
      return tokens;
   }

   public Element[] getTokens()
   {
      return tokens;
   }

   /** "1.1" or "1.2" */
   public abstract String getSoapVersion();

   public String toString()
   {
      return getClass().getSimpleName() + "[" + url + "]";
   }
}
