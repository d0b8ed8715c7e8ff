// Stand-in for the maker's security library (com.lanbelor.security): key and trust managers from a
// key store given as bytes (PKCS12, else JKS) and its password.
package com.lanbelor.security.ssl;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class HttpsSocketSetup
{
   private static final HttpsSocketSetup INSTANCE = new HttpsSocketSetup();

   public static HttpsSocketSetup getInstance()
   {
      return INSTANCE;
   }

   private static KeyStore load(byte[] store, char[] password) throws Exception
   {
      Exception first = null;
      for (String type : new String[] { "PKCS12", "JKS" })
      {
         try
         {
            KeyStore ks = KeyStore.getInstance(type);
            ks.load(new ByteArrayInputStream(store), password);
            return ks;
         }
         catch (Exception e)
         {
            if (first == null)
               first = e;
         }
      }
      throw first;
   }

   public KeyManager[] getPrivateKeyManager(byte[] store, char[] password) throws Exception
   {
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(load(store, password), password);
      return kmf.getKeyManagers();
   }

   public TrustManager[] getTrustedKeyManager(byte[] store, char[] password) throws Exception
   {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(load(store, password));
      return tmf.getTrustManagers();
   }
}
