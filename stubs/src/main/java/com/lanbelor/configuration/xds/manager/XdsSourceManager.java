// Stand-in for the maker's XDS source device look-up by DN: the source devices of the adapter
// connection file (see AdapterValuesLoaderFac).
package com.lanbelor.configuration.xds.manager;

import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.configuration.xds.dataobjects.XdsSource;

public class XdsSourceManager
{
   public XdsSource getDeviceForDN(String dn) throws ConfigurationException
   {
      return new XdsSource(AdapterValuesLoaderFac.deviceForDN("XdsSource", dn));
   }
}
