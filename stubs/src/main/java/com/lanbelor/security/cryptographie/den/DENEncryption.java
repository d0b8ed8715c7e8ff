/*
 * Stand-in for the maker's document encryption library (com.lanbelor.security.cryptographie.den),
 * with the JDK's cryptography. A content is first wrapped (digest: SHA-256 of the data; sign:
 * SHA256withRSA signature and the signer's certificate), then encrypted (password: AES-GCM with a
 * PBKDF2 key; symmetric: AES-CBC with the given key, the IV from the given extra bytes; key store:
 * AES-GCM with a random key wrapped by the certificate's RSA key, OAEP). Each form is a sequence of
 * length-prefixed parts (DataOutputStream) that starts with its kind.
 */
package com.lanbelor.security.cryptographie.den;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class DENEncryption
{
   private final SecureRandom random = new SecureRandom();

   public byte[] digest(byte[] data) throws Exception
   {
      return parts("DIGEST", MessageDigest.getInstance("SHA-256").digest(data), data);
   }

   public byte[] sign(byte[] data, KeyStore ks, String alias, String password) throws Exception
   {
      Signature s = Signature.getInstance("SHA256withRSA");
      s.initSign((PrivateKey) ks.getKey(alias, password.toCharArray()));
      s.update(data);
      return parts("SIGN", ks.getCertificate(alias).getEncoded(), s.sign(), data);
   }

   public byte[] encrypt(byte[] data, String password) throws Exception
   {
      byte[] salt = randomBytes(16), iv = randomBytes(12);
      SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
      SecretKey key = new SecretKeySpec(f.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 65536, 256)).getEncoded(), "AES");
      Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
      c.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
      return parts("PASSWORD", salt, iv, c.doFinal(data));
   }

   public byte[] encrypt(byte[] data, byte[] key, byte[] extra) throws Exception
   {
      byte[] iv = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(extra), 16);
      Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
      c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
      return parts("SYMMETRIC", c.doFinal(data));
   }

   public byte[] encrypt(byte[] data, KeyStore ks, String alias) throws Exception
   {
      Certificate cert = ks.getCertificate(alias);
      KeyGenerator g = KeyGenerator.getInstance("AES");
      g.init(256);
      SecretKey key = g.generateKey();
      Cipher wrap = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
      wrap.init(Cipher.WRAP_MODE, cert.getPublicKey());
      byte[] iv = randomBytes(12);
      Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
      c.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
      return parts("KEYSTORE", cert.getEncoded(), wrap.wrap(key), iv, c.doFinal(data));
   }

   private byte[] randomBytes(int n)
   {
      byte[] b = new byte[n];
      random.nextBytes(b);
      return b;
   }

   private static byte[] parts(String kind, byte[]... parts) throws IOException
   {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bos);
      out.writeUTF(kind);
      for (byte[] p : parts)
      {
         out.writeInt(p.length);
         out.write(p);
      }
      out.flush();
      return bos.toByteArray();
   }
}
