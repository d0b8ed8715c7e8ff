/*
 * Stand-in for the maker's XDS library (com.lanbelor.xds.util): makes OIDs for unique ids, below a
 * root of this program (2.25, the UUID arc, followed by a random UUID as integer).
 */
package com.lanbelor.xds.util;

import java.math.BigInteger;
import java.util.UUID;

public class OIDFactory
{
   private static final OIDFactory INSTANCE = new OIDFactory();

   public static OIDFactory getInstance()
   {
      return INSTANCE;
   }

   public String newOID()
   {
      UUID u = UUID.randomUUID();
      BigInteger b = new BigInteger(1, java.nio.ByteBuffer.allocate(16).putLong(u.getMostSignificantBits()).putLong(u.getLeastSignificantBits()).array());
      return "2.25." + b;
   }
}
