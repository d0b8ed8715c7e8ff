/*
 * Stand-in for the maker's XML signature library (com.lanbelor.security.signature.xml.dsg): a
 * document to sign, named by its unique id, with its precomputed SHA-1 hash.
 */
package com.lanbelor.security.signature.xml.dsg;

import java.net.URI;

public class SignableObject
{
   public boolean isXml;
   public String[] transformAlgorithm;
   public byte[] documentHash;
   public URI documentUniqueID;
}
