// Stand-in for the maker's SUSI library (com.lanbelor.susi): the HTTP request of a SUSI service call.
package com.lanbelor.susi.http;

import javax.servlet.http.HttpServletRequest;

public class SusiHttpTransactionData
{
   private final HttpServletRequest request;

   public SusiHttpTransactionData(HttpServletRequest request)
   {
      this.request = request;
   }

   public HttpServletRequest httpRq()
   {
      return request;
   }
}
