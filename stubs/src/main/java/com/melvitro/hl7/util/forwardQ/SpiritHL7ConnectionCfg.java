// Stand-in for the maker's HL7 connection configuration (com.melvitro.hl7): one Hl7Connection
// element of the adapter connection file (see AdapterValuesLoaderFac): host, port, receiving
// application and facility; values may hold ${name} placeholders, replaced when they are read.
package com.melvitro.hl7.util.forwardQ;

import com.lanbelor.cfgmapper.CfgMapper;
import com.lanbelor.configuration.hl7.dataobjects.HL7Device;

import org.w3c.dom.Element;

public class SpiritHL7ConnectionCfg
{
   private final Element element;

   public SpiritHL7ConnectionCfg(Element element)
   {
      this.element = element;
   }

   private String translated(String name)
   {
      return CfgMapper.rplc(element.getAttribute(name));
   }

   public String getName() { return element.getAttribute("name"); }
   public String getAppNameTranslated() { return translated("appName"); }
   public String getRecFacTranslated() { return translated("recFac"); }

   public Hl7Conn getHl7Conn()
   {
      return new Hl7Conn();
   }

   /** the MLLP address of the connection */
   public class Hl7Conn
   {
      public String getHL7HostnameTranslated() { return translated("host"); }
      public int getHL7Port() { return Integer.parseInt(translated("port")); }
   }

   /** the connection as HL7 device (address, receiving application and facility) */
   public HL7Device getHl7Device()
   {
      return new HL7Device(translated("host"), Integer.parseInt(translated("port")), getAppNameTranslated(), getRecFacTranslated());
   }

   public String toString()
   {
      return "SpiritHL7ConnectionCfg[" + getName() + ", " + translated("host") + ":" + translated("port") + "]";
   }
}
