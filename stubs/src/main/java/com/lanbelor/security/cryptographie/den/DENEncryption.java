/*
 * Stand-in for the maker's document encryption library (com.lanbelor.security.cryptographie.den),
 * with the JDK's cryptography. A content is first wrapped (digest: SHA-256 of the data; sign:
 * SHA256withRSA signature and the signer's certificate), then encrypted (password: AES-GCM with a
 * PBKDF2 key; symmetric: AES-CBC with the given key, the IV from the given extra bytes, kept after the
 * cipher text; key store:
 * AES-GCM with a random key wrapped by the certificate's RSA key, OAEP). Each form is a sequence of
 * length-prefixed parts (DataOutputStream) that starts with its kind. The reading side tells the
 * kind (checkData, checkEncryptionMethod), checks and unwraps a digest or signature, and decrypts.
 */
package com.lanbelor.security.cryptographie.den;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
   /** the kind of wrapped content */
   public enum CMS_DATA_TYPE { SIGNED_DATA, DIGESTED_DATA, ENVELOPED_DATA, UNKNOWN }

   /** how the key of an encrypted content is had */
   public enum CMS_ENCRYPTION_RECIPIENT_INFO { X509_CERTIFICATE, SYMMETRIC_KEY, PASSWORD, NONE }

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
      return parts("SYMMETRIC", c.doFinal(data), iv);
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

   public CMS_DATA_TYPE checkData(byte[] data) throws IOException, DENException, NOContentInfoException
   {
      switch (kind(data))
      {
         case "SIGN":
            return CMS_DATA_TYPE.SIGNED_DATA;
         case "DIGEST":
            return CMS_DATA_TYPE.DIGESTED_DATA;
         default:
            return CMS_DATA_TYPE.ENVELOPED_DATA;
      }
   }

   public CMS_ENCRYPTION_RECIPIENT_INFO checkEncryptionMethod(byte[] data) throws Exception
   {
      switch (kind(data))
      {
         case "KEYSTORE":
            return CMS_ENCRYPTION_RECIPIENT_INFO.X509_CERTIFICATE;
         case "SYMMETRIC":
            return CMS_ENCRYPTION_RECIPIENT_INFO.SYMMETRIC_KEY;
         case "PASSWORD":
            return CMS_ENCRYPTION_RECIPIENT_INFO.PASSWORD;
         default:
            return CMS_ENCRYPTION_RECIPIENT_INFO.NONE;
      }
   }

   /** the signed data; validate: the signature must be valid for the signer's certificate */
   public byte[] verifySignature(byte[] data, boolean validate) throws DENException
   {
      byte[][] p = read(data, "SIGN", 3);
      if (validate)
         try
         {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(p[0])));
            s.update(p[2]);
            if (!s.verify(p[1]))
               throw new DENException("signature is not valid");
         }
         catch (DENException e)
         {
            throw e;
         }
         catch (Exception e)
         {
            throw new DENException("signature not verified", e);
         }
      return p[2];
   }

   /** the digested data; its digest must match */
   public byte[] verifyDigest(byte[] data) throws DENException
   {
      byte[][] p = read(data, "DIGEST", 2);
      try
      {
         if (!MessageDigest.isEqual(p[0], MessageDigest.getInstance("SHA-256").digest(p[1])))
            throw new DENException("digest does not match the data");
      }
      catch (java.security.NoSuchAlgorithmException e)
      {
         throw new DENException("digest not verified", e);
      }
      return p[1];
   }

   public byte[] decrypt(String password, byte[] data) throws DENException
   {
      byte[][] p = read(data, "PASSWORD", 3);
      try
      {
         SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
         SecretKey key = new SecretKeySpec(f.generateSecret(new PBEKeySpec(password.toCharArray(), p[0], 65536, 256)).getEncoded(), "AES");
         Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
         c.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, p[1]));
         return c.doFinal(p[2]);
      }
      catch (Exception e)
      {
         throw new DENException("not decrypted with the password", e);
      }
   }

   public byte[] decrypt(byte[] key, byte[] data) throws DENException
   {
      byte[][] p = read(data, "SYMMETRIC", 2);
      try
      {
         Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
         c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(p[1]));
         return c.doFinal(p[0]);
      }
      catch (Exception e)
      {
         throw new DENException("not decrypted with the key", e);
      }
   }

   public byte[] decrypt(byte[] data, KeyStore ks, String alias, String password) throws DENException
   {
      byte[][] p = read(data, "KEYSTORE", 4);
      try
      {
         Cipher unwrap = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
         unwrap.init(Cipher.UNWRAP_MODE, (PrivateKey) ks.getKey(alias, password.toCharArray()));
         SecretKey key = (SecretKey) unwrap.unwrap(p[1], "AES", Cipher.SECRET_KEY);
         Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
         c.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, p[2]));
         return c.doFinal(p[3]);
      }
      catch (Exception e)
      {
         throw new DENException("not decrypted with the key of " + alias, e);
      }
   }

   private static final List<String> KINDS = Arrays.asList("DIGEST", "SIGN", "PASSWORD", "SYMMETRIC", "KEYSTORE");

   private static String kind(byte[] data) throws NOContentInfoException
   {
      try
      {
         String k = new DataInputStream(new ByteArrayInputStream(data)).readUTF();
         if (KINDS.contains(k))
            return k;
      }
      catch (IOException e)
      {
         // not wrapped
      }
      throw new NOContentInfoException("no wrapped content");
   }

   private static byte[][] read(byte[] data, String kind, int count) throws DENException
   {
      try
      {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
         if (!kind.equals(in.readUTF()))
            throw new DENException("not a " + kind + " content");
         List<byte[]> l = new ArrayList<byte[]>();
         for (int i = 0; i < count; i++)
         {
            byte[] b = new byte[in.readInt()];
            in.readFully(b);
            l.add(b);
         }
         return l.toArray(new byte[0][]);
      }
      catch (IOException e)
      {
         throw new DENException("broken " + kind + " content", e);
      }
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
