/*
 * Stand-in for the maker's SOAP library (com.lanbelor.soap.util): makes random UUIDs.
 */
package com.lanbelor.soap.util;

import java.util.UUID;

public class UUIDFactory
{
   private static final UUIDFactory INSTANCE = new UUIDFactory();

   public static UUIDFactory getInstance()
   {
      return INSTANCE;
   }

   public String newUUID()
   {
      return UUID.randomUUID().toString();
   }
}
