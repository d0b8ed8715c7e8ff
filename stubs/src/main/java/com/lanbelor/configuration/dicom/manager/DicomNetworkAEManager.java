// Stand-in for the maker's configuration library, DICOM part (com.lanbelor.configuration.dicom; an LDAP
// store in production): the network AEs are the entries of node "NetworkAE" of the configuration
// "DicomNetworkAE" (configuration stand-in: ehrconfig/DicomNetworkAE.xml).
package com.lanbelor.configuration.dicom.manager;

import java.util.ArrayList;

import com.lanbelor.configuration.ConfigurationData;
import com.lanbelor.configuration.dataobjects.ConfigEntry;
import com.lanbelor.configuration.dicom.dataobjects.DicomNetworkAE;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.configuration.manager.ConfigurationManager2;

public class DicomNetworkAEManager
{
   public DicomNetworkAE[] getNetworkAEList() throws ConfigurationException
   {
      ConfigEntry[] entries = new ConfigurationManager2()
         .getServerConfiguration(new ConfigurationData("DICOM_NETWORK_AE_TEMPLATE", "DicomNetworkAE", null, null))
         .getSpiritConfigurationData().getConfigEntriesContainingConfigElementWithKey(new String[] { "NetworkAE" }, "aet");
      ArrayList<DicomNetworkAE> list = new ArrayList<DicomNetworkAE>();
      for (ConfigEntry e : entries)
         list.add(new DicomNetworkAE(e.getStringValue("aet"), e.getStringValue("description")));
      return list.toArray(new DicomNetworkAE[0]);
   }
}
