// Stand-in for the maker's XDS device configuration (com.lanbelor.configuration.xds, an LDAP store in
// production): one device element of the adapter connection file (see AdapterValuesLoaderFac), its
// settings as attributes; URL values may hold ${name} placeholders, replaced when they are read.
package com.lanbelor.configuration.xds.dataobjects;

import com.lanbelor.cfgmapper.CfgMapper;

import org.w3c.dom.Element;

public abstract class XdsDevice
{
   private final Element element;

   protected XdsDevice(Element element)
   {
      this.element = element;
   }

   /** the attribute's value, null when it is missing */
   protected String attr(String name)
   {
      return element.hasAttribute(name) ? element.getAttribute(name) : null;
   }

   protected String translated(String name)
   {
      return CfgMapper.rplc(attr(name));
   }

   public String getXdsDeviceName()
   {
      return attr("name");
   }

   public String getDN()
   {
      return attr("dn");
   }
}
