/*
 * Stand-in for the maker's security library (com.lanbelor.security.checksum): the SHA digest of
 * bytes (algorithm null: SHA-1).
 */
package com.lanbelor.security.checksum;

import java.security.MessageDigest;

public class SHA
{
   public byte[] encode(byte[] data, String algorithm) throws java.security.NoSuchAlgorithmException
   {
      return MessageDigest.getInstance(algorithm == null ? "SHA-1" : algorithm).digest(data);
   }
}
