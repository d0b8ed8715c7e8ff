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

   /** the XDS patient id: id^^^&universalId&ISO */
   public String createXdsPatId()
   {
      return nz(id) + "^^^&" + nz(universalId) + "&ISO";
   }

   private static String nz(String s)
   {
      return s == null ? "" : s;
   }

   /** an XDS patient id (id^^^&universalId&ISO) as an Hl7PatId */
   public static Hl7PatId createHl7PatIdFromXdsPatID(String xdsPatId)
   {
      String[] cx = xdsPatId.split("\\^", -1);
      String[] auth = (cx.length > 3 ? cx[3] : "").split("&", -1);
      return new Hl7PatId(cx[0], auth.length > 0 && !auth[0].isEmpty() ? auth[0] : null, auth.length > 1 && !auth[1].isEmpty() ? auth[1] : null,
                          auth.length > 2 && !auth[2].isEmpty() ? auth[2] : null, cx.length > 4 && !cx[4].isEmpty() ? cx[4] : null);
   }

   /** the id as PID client DTO */
   public EhrPIDClientDto createPix()
   {
      EhrDomainClientDto d = new EhrDomainClientDto();
      d.setAuthNamespaceID(nameSpace);
      d.setAuthUniversalID(universalId);
      d.setAuthUniversalIDType(universalIdType);
      EhrPIDClientDto pid = new EhrPIDClientDto();
      pid.setPatientID(id);
      pid.setPatientIDType(idType);
      pid.setDomain(d);
      return pid;
   }

   /** the id as source patient id; withNameSpace: with the namespace of the assigning authority */
   public String createXdsSourcePatId(boolean withNameSpace)
   {
      return createPatId(true, withNameSpace, true);
   }

   /** the assigning authority's universal id, else its namespace */
   public String getDomainId()
   {
      return universalId != null ? universalId : nameSpace;
   }

   public String getPatId()
   {
      return id;
   }

   public String toString()
   {
      return createBestPatId();
   }
}
