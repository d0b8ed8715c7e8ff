// Stand-in for the maker's security library (com.lanbelor.security): an https client set up with
// the given key and trust managers and cipher suites (comma separated; all when null); Connect gives
// a URL whose connections use them.
package com.lanbelor.security.ssl;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class ClientHTTPSSocket
{
   private final String name;
   private final SSLContext context;
   private final String[] ciphers;
   private final HostnameVerifier hostnameVerifier;

   public ClientHTTPSSocket(String name, KeyManager[] km, TrustManager[] tm, SecureRandom random, String cipherString,
                            HostnameVerifier hostnameVerifier) throws Exception
   {
      this.name = name;
      this.context = SSLContext.getInstance("TLS");
      this.context.init(km, tm, random);
      this.ciphers = cipherString == null || cipherString.trim().isEmpty() ? null : cipherString.trim().split("\\s*,\\s*");
      this.hostnameVerifier = hostnameVerifier;
   }

   public String getName()
   {
      return name;
   }

   public URL Connect(String url) throws IOException
   {
      return new URL(null, url, new URLStreamHandler()
      {
         @Override
         protected URLConnection openConnection(URL u) throws IOException
         {
            URLConnection c = new URL(u.toExternalForm()).openConnection();
            if (c instanceof HttpsURLConnection)
            {
               HttpsURLConnection https = (HttpsURLConnection) c;
               https.setSSLSocketFactory(new CipherSocketFactory(context.getSocketFactory(), ciphers));
               if (hostnameVerifier != null)
                  https.setHostnameVerifier(hostnameVerifier);
            }
            return c;
         }
      });
   }

   private static final class CipherSocketFactory extends javax.net.ssl.SSLSocketFactory
   {
      private final javax.net.ssl.SSLSocketFactory f;
      private final String[] ciphers;

      CipherSocketFactory(javax.net.ssl.SSLSocketFactory f, String[] ciphers)
      {
         this.f = f;
         this.ciphers = ciphers;
      }

      private java.net.Socket set(java.net.Socket s)
      {
         if (ciphers != null)
            ((javax.net.ssl.SSLSocket) s).setEnabledCipherSuites(ciphers);
         return s;
      }

      @Override public String[] getDefaultCipherSuites() { return ciphers != null ? ciphers : f.getDefaultCipherSuites(); }
      @Override public String[] getSupportedCipherSuites() { return f.getSupportedCipherSuites(); }
      @Override public java.net.Socket createSocket(java.net.Socket s, String h, int p, boolean a) throws IOException { return set(f.createSocket(s, h, p, a)); }
      @Override public java.net.Socket createSocket(String h, int p) throws IOException { return set(f.createSocket(h, p)); }
      @Override public java.net.Socket createSocket(String h, int p, java.net.InetAddress l, int lp) throws IOException { return set(f.createSocket(h, p, l, lp)); }
      @Override public java.net.Socket createSocket(java.net.InetAddress h, int p) throws IOException { return set(f.createSocket(h, p)); }
      @Override public java.net.Socket createSocket(java.net.InetAddress h, int p, java.net.InetAddress l, int lp) throws IOException { return set(f.createSocket(h, p, l, lp)); }
   }
}
