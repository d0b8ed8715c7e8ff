// Stand-in for the maker's XDS library (com.lanbelor.xds.metadata): names of the XDS document relations.
package com.lanbelor.xds.metadata;

public final class Identifier
{
   /** the document relations (append, replace, transform, transform and replace, signs) */
   public static final String[] Relation_All = { "APND", "RPLC", "XFRM_RPLC", "XFRM", "signs" };

   private Identifier()
   {
   }
}
