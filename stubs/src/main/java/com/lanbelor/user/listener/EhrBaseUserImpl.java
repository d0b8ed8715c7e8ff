// Stand-in for the maker's sign-in service (com.lanbelor.user): the signed-in user of a session.
// The service is not rebuilt; this user is made from its transfer form (getUserDto), a
// java.util.Properties text with the keys uid, name, org (organisation name), orgOID, role,
// validUntil (milliseconds since 1970; absent: no end) and photo (Base64 JPEGs separated by ',').
// Its DNs are uid=<uid>,o=<org> and o=<org>. No user directory, assertions or permissions are kept.
package com.lanbelor.user.listener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Properties;

import org.w3c.dom.Element;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ldap.connection.module.LdapConnection;
import com.melvitro.archive.log.transaction.Transaction;

public class EhrBaseUserImpl implements EhrBaseUser
{
   private final Properties props = new Properties();
   private String applicationName;
   private Locale locale = Locale.getDefault();
   private String theme;

   public EhrBaseUserImpl(byte[] userDto) throws IOException
   {
      props.load(new ByteArrayInputStream(userDto));
      if (props.getProperty("uid", "").trim().isEmpty() || props.getProperty("org", "").trim().isEmpty())
         throw new IOException("user transfer form without uid or org");
   }

   /** the transfer form of a user: its properties as text */
   public static byte[] userDto(Properties p)
   {
      try
      {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         p.store(out, null);
         return out.toByteArray();
      }
      catch (IOException e)
      {
         throw new IllegalStateException(e);
      }
   }

   public LdapConnection getLdapConnection() { return null; }
   public void setApplicationName(String appName) { applicationName = appName; }
   public String getApplicationName() { return applicationName; }

   public boolean isUserValid(Transaction t)
   {
      String until = props.getProperty("validUntil");
      return until == null || System.currentTimeMillis() < Long.parseLong(until.trim());
   }

   public String getUserDN() { return "uid=" + getUserID() + "," + getLoginOrganisationDN(); }
   public String getUserID() { return props.getProperty("uid").trim(); }
   public String getUserFullName() { return props.getProperty("name", getUserID()); }
   public String getUserAuditName() { return getUserFullName() + " (" + getUserID() + ")"; }
   public String getLoginOrganisationDN() { return "o=" + getLoginOrganisationName(); }
   public String getLoginOrganisationName() { return props.getProperty("org").trim(); }
   public String getLoginOrganisationOID() { return props.getProperty("orgOID"); }
   public String getLoginRole() { return props.getProperty("role"); }

   /** the user of the maker's user library */
   public com.lanbelor.user.dataobject.SpiritUser getSpiritUser()
   {
      return new com.lanbelor.user.dataobject.SpiritUser(getUserID(), getUserFullName(), getLoginOrganisationName(), getLoginOrganisationOID());
   }

   public byte[][] getJpegPhotoBinary()
   {
      String photos = props.getProperty("photo", "").trim();
      if (photos.isEmpty())
         return new byte[0][];
      String[] parts = photos.split(",");
      byte[][] images = new byte[parts.length][];
      for (int i = 0; i < parts.length; i++)
         images[i] = Base64.getDecoder().decode(parts[i].trim());
      return images;
   }

   public Element getIdentityAssertion() { return null; }
   public Element getTreatmentRelationshipAssertion() { return null; }
   public Element[] getAllAssertions(PurposeOfTransaction purpose) { return new Element[0]; }

   public Locale getLocale() { return locale; }
   public void setLocale(String language, String country) { locale = new Locale(language, country); }
   public void setLocale(Locale l) { if (l != null) locale = l; }
   public String getEhrPortalTheme() { return theme; }
   public void setTheme(String lafClassName) { theme = lafClassName; }

   public byte[] getUserDto() { return userDto(props); }

   public boolean isTransactionPermitted(int transactionType, Object obj) { return true; }

   @Override
   public String toString() { return new String(getUserDto(), StandardCharsets.ISO_8859_1); }
}
