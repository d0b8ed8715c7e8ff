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

   /** the kind of wrapping: signed, digested, or encrypted (enveloped) */
   public enum CMS_DATA_TYPE { SIGNED_DATA, DIGESTED_DATA, ENVELOPED_DATA }

   /** how an encrypted content's key is given */
   public enum CMS_ENCRYPTION_RECIPIENT_INFO { X509_CERTIFICATE, SYMMETRIC_KEY, PASSWORD, NONE }

   public CMS_DATA_TYPE checkData(byte[] data) throws IOException, DENException, NOContentInfoException
   {
      switch (kind(data))
      {
         case "SIGN": return CMS_DATA_TYPE.SIGNED_DATA;
         case "DIGEST": return CMS_DATA_TYPE.DIGESTED_DATA;
         case "PASSWORD": case "SYMMETRIC": case "KEYSTORE": return CMS_DATA_TYPE.ENVELOPED_DATA;
         default: throw new DENException("unknown content kind");
      }
   }

   public CMS_ENCRYPTION_RECIPIENT_INFO checkEncryptionMethod(byte[] data) throws Exception
   {
      switch (kind(data))
      {
         case "KEYSTORE": return CMS_ENCRYPTION_RECIPIENT_INFO.X509_CERTIFICATE;
         case "SYMMETRIC": return CMS_ENCRYPTION_RECIPIENT_INFO.SYMMETRIC_KEY;
         case "PASSWORD": return CMS_ENCRYPTION_RECIPIENT_INFO.PASSWORD;
         default: return CMS_ENCRYPTION_RECIPIENT_INFO.NONE;
      }
   }

   /** the digested data, after its digest is checked */
   public byte[] verifyDigest(byte[] data) throws Exception
   {
      byte[][] p = read(data, "DIGEST", 2);
      if (!MessageDigest.isEqual(p[0], MessageDigest.getInstance("SHA-256").digest(p[1])))
         throw new DENException("digest does not match the data");
      return p[1];
   }

   /** the signed data; with validate, after its signature is checked with the signer's certificate */
   public byte[] verifySignature(byte[] data, boolean validate) throws Exception
   {
      byte[][] p = read(data, "SIGN", 3);
      if (validate)
      {
         Signature s = Signature.getInstance("SHA256withRSA");
         s.initVerify(java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(p[0])));
         s.update(p[2]);
         if (!s.verify(p[1]))
            throw new DENException("signature does not match the data");
      }
      return p[2];
   }

   public byte[] decrypt(String password, byte[] data) throws Exception
   {
      byte[][] p = read(data, "PASSWORD", 3);
      SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
      SecretKey key = new SecretKeySpec(f.generateSecret(new PBEKeySpec(password.toCharArray(), p[0], 65536, 256)).getEncoded(), "AES");
      Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
      c.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, p[1]));
      return c.doFinal(p[2]);
   }

   /** decrypts with the symmetric key; the IV from the extra bytes "spirit" that the encrypting side gives */
   public byte[] decrypt(byte[] key, byte[] data) throws Exception
   {
      byte[][] p = read(data, "SYMMETRIC", 1);
      byte[] iv = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("spirit".getBytes()), 16);
      Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
      c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
      return c.doFinal(p[0]);
   }

   public byte[] decrypt(byte[] data, KeyStore ks, String alias, String password) throws Exception
   {
      byte[][] p = read(data, "KEYSTORE", 4);
      Cipher unwrap = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
      unwrap.init(Cipher.UNWRAP_MODE, (PrivateKey) ks.getKey(alias, password.toCharArray()));
      SecretKey key = (SecretKey) unwrap.unwrap(p[1], "AES", Cipher.SECRET_KEY);
      Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
      c.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, p[2]));
      return c.doFinal(p[3]);
   }

   private static String kind(byte[] data) throws NOContentInfoException
   {
      try
      {
         return new java.io.DataInputStream(new java.io.ByteArrayInputStream(data)).readUTF();
      }
      catch (IOException e)
      {
         throw new NOContentInfoException("no content info: " + e.getMessage());
      }
   }

   private static byte[][] read(byte[] data, String kind, int n) throws Exception
   {
      java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(data));
      if (!kind.equals(in.readUTF()))
         throw new DENException("no " + kind + " content");
      byte[][] parts = new byte[n][];
      for (int i = 0; i < n; i++)
      {
         parts[i] = new byte[in.readInt()];
         in.readFully(parts[i]);
      }
      return parts;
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
