// Stand-in for the maker's general-purpose library (com.lanbelor.generalpurpose): unique ids built
// from this host's name, the time, a random number and the given object's identity.
package com.lanbelor.generalpurpose.utils.id;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

public final class IDGenerator
{
   private static final SecureRandom RANDOM = new SecureRandom();

   private IDGenerator()
   {
   }

   public static String generateGUID(Object seed) throws UnknownHostException
   {
      String source = InetAddress.getLocalHost().getHostName() + "|" + System.nanoTime() + "|" + RANDOM.nextLong()
                      + "|" + System.identityHashCode(seed);
      return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
   }
}
