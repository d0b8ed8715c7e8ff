/*
 * Stand-in for the maker's security library (com.lanbelor.security.certificate): reads a key store
 * of unknown type (PKCS#12, else JKS).
 */
package com.lanbelor.security.certificate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public class CertificateReader
{
   public KeyStore readUnknownCertificate(InputStream in, char[] password) throws Exception
   {
      byte[] bytes = in.readAllBytes();
      Exception last = null;
      for (String type : new String[] { "PKCS12", "JKS" })
      {
         try
         {
            KeyStore ks = KeyStore.getInstance(type);
            ks.load(new ByteArrayInputStream(bytes), password);
            return ks;
         }
         catch (Exception e)
         {
            last = e;
         }
      }
      throw last;
   }
}
