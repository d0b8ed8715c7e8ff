// Stand-in for the maker's XDS source device configuration (see XdsDevice): its id and key stores
// (files named by the attributes, read when asked for; null when not configured).
package com.lanbelor.configuration.xds.dataobjects;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.w3c.dom.Element;

public class XdsSource extends XdsDevice
{
   public XdsSource(Element element)
   {
      super(element);
   }

   public String getXdsSourceID() { return attr("sourceId"); }
   public String getXdsSourceIdTranslated() { return translated("sourceId"); }
   public String getXdsPrivateKeystorePassword() { return attr("privateKeystorePassword"); }
   public String getXdsTrustedKeystorePassword() { return attr("trustedKeystorePassword"); }
   public byte[] getXdsPrivateKeystoreBinary() { return file("privateKeystore"); }
   public byte[] getXdsTrustedKeystoreBinary() { return file("trustedKeystore"); }

   private byte[] file(String name)
   {
      String path = translated(name);
      if (path == null)
         return null;
      try
      {
         return Files.readAllBytes(Paths.get(path));
      }
      catch (IOException e)
      {
         throw new IllegalStateException("unable to read " + path, e);
      }
   }
}
