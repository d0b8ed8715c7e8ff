/*
 * Stand-in for the maker's security library (com.lanbelor.security.certificate): reads a key store
 * of unknown type (PKCS#12, else JKS), and an X.509 certificate.
 */
package com.lanbelor.security.certificate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public class CertificateReader
{
   public KeyStore readUnknownCertificate(InputStream in, char[] password)
      throws java.io.IOException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.cert.CertificateException
   {
      byte[] bytes = in.readAllBytes();
      java.io.IOException last = null;
      for (String type : new String[] { "PKCS12", "JKS" })
      {
         try
         {
            KeyStore ks = KeyStore.getInstance(type);
            ks.load(new ByteArrayInputStream(bytes), password);
            return ks;
         }
         catch (java.io.IOException e)
         {
            last = e;
         }
      }
      throw last;
   }

   public static java.security.cert.X509Certificate readX509(InputStream in) throws Exception
   {
      return (java.security.cert.X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(in);
   }
}
