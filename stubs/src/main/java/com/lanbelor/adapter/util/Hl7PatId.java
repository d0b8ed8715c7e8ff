// Stand-in for the maker's adapter utilities (com.lanbelor.adapter): a patient id with its assigning
// authority as an HL7 v2 CX value (id^^^namespace&universalId&universalIdType[^idType]).
package com.lanbelor.adapter.util;

import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

public class Hl7PatId
{
   private final String id, nameSpace, universalId, universalIdType, idType;

   public Hl7PatId(String id, String nameSpace, String universalId, String universalIdType, String idType)
   {
      this.id = id;
      this.nameSpace = nameSpace;
      this.universalId = universalId;
      this.universalIdType = universalIdType;
      this.idType = idType;
   }

   public static Hl7PatId createHl7PatIdFromPix(EhrPIDClientDto pix)
   {
      return createHl7PatIdFromPix(pix, false);
   }

   /** withIdType: keep the PID's id type (CX-5) */
   public static Hl7PatId createHl7PatIdFromPix(EhrPIDClientDto pix, boolean withIdType)
   {
      EhrDomainClientDto d = pix.getDomain();
      return new Hl7PatId(pix.getPatientID(), d == null ? null : d.getAuthNamespaceID(), d == null ? null : d.getAuthUniversalID(),
                          d == null ? null : d.getAuthUniversalIDType(), withIdType ? pix.getPatientIDType() : null);
   }

   /** the CX value with every part that is known */
   public String createBestPatId()
   {
      return createPatId(true, true, true);
   }

   /** the CX value with the chosen parts of the assigning authority */
   public String createPatId(boolean useAuthID, boolean useNameSpace, boolean useAuthType)
   {
      String auth = nz(useNameSpace ? nameSpace : null) + "&" + nz(useAuthID ? universalId : null) + "&" + nz(useAuthType ? universalIdType : null);
      auth = auth.replaceAll("&+$", "");
      return nz(id) + "^^^" + auth + (idType == null ? "" : "^" + idType);
   }

   private static String nz(String s)
   {
      return s == null ? "" : s;
   }

   public String toString()
   {
      return createBestPatId();
   }
}
