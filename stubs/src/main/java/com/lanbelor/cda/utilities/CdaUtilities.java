// Stand-in for the maker's CDA library (com.lanbelor.cda): CDA helpers.
package com.lanbelor.cda.utilities;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class CdaUtilities
{
   private CdaUtilities()
   {
   }

   /** a new unique OID: a random UUID under the arc 2.25 (ISO/IEC 9834-8) */
   public static String generateOID()
   {
      UUID uuid = UUID.randomUUID();
      ByteBuffer bytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
      return "2.25." + new BigInteger(1, bytes.array());
   }
}
