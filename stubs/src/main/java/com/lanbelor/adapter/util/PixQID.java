// Stand-in for the maker's adapter utilities (com.lanbelor.adapter): the patient id of a PIX query
// with the parts of its assigning authority that the query names.
package com.lanbelor.adapter.util;

public class PixQID
{
   private final String pid;

   public PixQID(Hl7PatId patId, boolean useAuthID, boolean useNameSpace, boolean useAuthType)
   {
      pid = patId.createPatId(useAuthID, useNameSpace, useAuthType);
   }

   /** the CX value of the query (QPD-3) */
   public String getPid()
   {
      return pid;
   }
}
