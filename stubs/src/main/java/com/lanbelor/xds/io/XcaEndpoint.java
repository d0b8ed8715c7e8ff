/*
 * Stand-in for the maker's XDS library (com.lanbelor.xds.io): the endpoint of an XCA initiating
 * gateway for a home community (SOAP 1.2).
 */
package com.lanbelor.xds.io;

import org.w3c.dom.Element;

public class XcaEndpoint extends XdsB12Endpoint
{
   private final String homeCommunityID;

   public XcaEndpoint(String url, Element[] tokens, String homeCommunityID)
   {
      super(url, tokens);
      this.homeCommunityID = homeCommunityID;
   }

   public String getHomeCommunityID()
   {
      return homeCommunityID;
   }

   /** the home community of the initiating gateway */
   public String getInitGwtHomeCommunityId()
   {
      return homeCommunityID;
   }
}
