// Stand-in for the maker's XDS registry device look-up by DN: the registry devices of the adapter
// connection file (see AdapterValuesLoaderFac).
package com.lanbelor.configuration.xds.manager;

import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.configuration.xds.dataobjects.XdsRegistry;

import org.w3c.dom.Element;

public class XdsRegistryManager
{
   public XdsRegistry getDeviceForDN(String dn) throws ConfigurationException
   {
      Element e = AdapterValuesLoaderFac.deviceForDN("XdsRegistry", dn);
      return new XdsRegistry(e);
   }
}
