/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): the registry's status and
 * document entry type identifiers, and the names of the document relations.
 */
package com.lanbelor.xds.metadata;

public final class Identifier
{
   public static final String Status_Approved = "urn:oasis:names:tc:ebxml-regrep:StatusType:Approved";
   public static final String Status_Deprecated = "urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated";
   public static final String[] Status_All = { Status_Approved, Status_Deprecated };

   public static final String DocumentTypeStable = "urn:uuid:7edca82f-054d-47f2-a032-9b2a5b5186c1";
   public static final String DocumentTypeOnDemand = "urn:uuid:34268e47-fdf5-41a6-ba33-82133c465248";
   public static final String[] DocumentTypeAll = { DocumentTypeStable, DocumentTypeOnDemand };

   /** the document relations (append, replace, transform, transform and replace, signs) */
   public static final String[] Relation_All = { "APND", "RPLC", "XFRM_RPLC", "XFRM", "signs" };

   private Identifier()
   {
   }
}
