// Stand-in for the maker's licence library (com.lanbelor.license): writes a licence as a licence file
// (one "Key value" line per entry, "HardwareKey <key>" among them, then its "Signature") and reads
// such a file back. No key is made for this program and the maker's public key is not here: encode
// writes no valid signature (a key without material signs nothing) and parse verifies none, so every
// licence it reads is refused (isValidForThisHardware false), those it wrote and uploaded ones alike.
package com.lanbelor.license;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.lanbelor.license.values.Component;
import com.lanbelor.license.values.Product;

public class LicenseParser
{
   private static final LicenseParser INSTANCE = new LicenseParser();

   public static LicenseParser getInstance()
   {
      return INSTANCE;
   }

   public byte[] encode(PrivateKey key, LicenseInformation lic)
   {
      StringBuilder sb = new StringBuilder();
      line(sb, "LicenseID", lic.getId());
      line(sb, "HardwareKey", lic.getHardwareKey());
      line(sb, "CreationTime", lic.getCreationTime());
      line(sb, "CreationUserHost", lic.getCreationUserHost());
      line(sb, "CreationDbUser", lic.getCreationDbUser());
      line(sb, "ValidUntil", lic.getExpirationTimestamp());
      line(sb, "IssuerName", lic.getIssuerName());
      line(sb, "IssuerAddress", lic.getIssuerAddress());
      line(sb, "IssuerEmail", lic.getIssuerEmail());
      line(sb, "CustomerName", lic.getCustomerName());
      line(sb, "CustomerAddress", lic.getCustomerAddress());
      line(sb, "CustomerEmail", lic.getCustomerEmail());
      line(sb, "Product", lic.getProduct().name());
      for (Map.Entry<Component, Long> c : lic.getProfiles().entrySet())
         line(sb, "Component", c.getKey().name() + "-" + c.getValue());
      for (Map.Entry<String, String> h : lic.getHolder().getComponentList().entrySet())
         line(sb, "Entry", h.getKey() + "=" + h.getValue());
      for (String u : lic.getUpdateList())
         line(sb, "Update", u);
      // a key without key material (getEncoded() null) gives no signature
      line(sb, "Signature", key == null || key.getEncoded() == null ? "" : "unverifiable");
      return sb.toString().getBytes(StandardCharsets.UTF_8);
   }

   private static void line(StringBuilder sb, String key, Object value)
   {
      sb.append(key).append(' ').append(value == null ? "" : String.valueOf(value).replace('\n', ' ')).append('\n');
   }

   /** the licence of the file, null if it is no (readable) licence file for this hardware key */
   public LicenseInformation parse(String hardwareKey, File file)
   {
      try
      {
         return read(hardwareKey, file);
      }
      catch (IOException | RuntimeException e)
      {
         return null;
      }
   }

   private LicenseInformation read(String hardwareKey, File file) throws IOException
   {
      Map<String, String> v = new HashMap<String, String>();
      HashMap<Component, Long> components = new HashMap<Component, Long>();
      LinkedHashMap<String, String> entries = new LinkedHashMap<String, String>();
      LicenseInfoHolder holder = new LicenseInfoHolder(null, entries);
      for (String l : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
      {
         int sp = l.indexOf(' ');
         String key = sp < 0 ? l : l.substring(0, sp);
         String value = sp < 0 ? "" : l.substring(sp + 1);
         if (key.equals("Component"))
         {
            int d = value.lastIndexOf('-');
            components.put(Component.valueOf(value.substring(0, d)), Long.valueOf(value.substring(d + 1)));
         }
         else if (key.equals("Entry"))
            entries.put(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1));
         else if (key.equals("Update"))
            holder.addUpdate(value);
         else
            v.put(key, value);
      }
      if (!v.containsKey("LicenseID") || !v.containsKey("Product") || !v.containsKey("Signature")
            || !String.valueOf(hardwareKey).equals(v.get("HardwareKey")))
         return null;
      // the signature cannot be verified without the maker's public key: the licence is refused
      return new LicenseInformation(v.get("HardwareKey"), Long.parseLong(v.get("LicenseID")), v.get("CreationTime"),
            v.get("CreationUserHost"), v.get("CreationDbUser"), LicenseManager.getInstance(com.lanbelor.license.Product.SpiritEHR).getHardwareKey(),
            Long.parseLong(v.get("ValidUntil")), v.get("IssuerName"), v.get("IssuerAddress"), v.get("IssuerEmail"), v.get("CustomerName"),
            v.get("CustomerAddress"), v.get("CustomerEmail"), Product.valueOf(v.get("Product")), components, holder);
   }
}
