// Stand-in for the maker's XDS registry device look-up by DN: the registry devices of the adapter
// connection file (see AdapterValuesLoaderFac).
package com.lanbelor.configuration.xds.manager;

import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.configuration.xds.dataobjects.XdsRegistry;

public class XdsRegistryManager
{
   public XdsRegistry getDeviceForDN(String dn) throws ConfigurationException
   {
      return new XdsRegistry(AdapterValuesLoaderFac.deviceForDN("XdsRegistry", dn));
   }
}
