// Stand-in for the maker's CDA library (com.lanbelor.cda): CDA helpers.
package com.lanbelor.cda.utilities;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.UUID;

import com.lanbelor.cda.base.data.ConceptDescriptor;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.access.SchemeSetAccess;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

public final class CdaUtilities
{
   private CdaUtilities()
   {
   }

   /** a new UUID as URN (urn:uuid:...) */
   public static String generateUUID()
   {
      return "urn:uuid:" + UUID.randomUUID();
   }

   /**
    * the code of the scheme set (looked up in the code systems XdsCodes and PatientDemographics, in that
    * order) with its code system and display in that language; a code no code system holds stays bare;
    * null for no code
    */
   public static ConceptDescriptor createConceptDescriptor(SchemeSetDefinition set, String language, String code) throws Exception
   {
      if (code == null || code.length() == 0)
         return null;
      for (CodeSystemDef cs : new CodeSystemDef[] { CodeSystemDef.XdsCodes, CodeSystemDef.PatientDemographics })
      {
         Code c;
         try
         {
            c = ((SchemeSetSystem) new SchemeSetAccess(cs, language).cs()).schemeSetNN(set.name()).getCode(code);
         }
         catch (CodeSystemException notThere)
         {
            continue;
         }
         if (c != null)
            return new ConceptDescriptor(c.getCode(), c.getCodingScheme(), c.getDisplay());
      }
      return new ConceptDescriptor(code);
   }

   /** a new unique OID: a random UUID under the arc 2.25 (ISO/IEC 9834-8) */
   public static String generateOID()
   {
      UUID uuid = UUID.randomUUID();
      ByteBuffer bytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
      return "2.25." + new BigInteger(1, bytes.array());
   }
}
