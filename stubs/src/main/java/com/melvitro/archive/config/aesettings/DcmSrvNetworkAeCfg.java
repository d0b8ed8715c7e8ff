// Stand-in for the maker's DICOM archive AE settings (com.melvitro.archive.config): an AE of the
// archive with its services (by name) and the store containers its series are written to.
package com.melvitro.archive.config.aesettings;

import java.util.LinkedHashMap;

import com.melvitro.archive.config.container.StoreContainer;

public class DcmSrvNetworkAeCfg
{
   private final String aet;
   private final String description;
   private final LinkedHashMap<String, String> mapServiceCfg = new LinkedHashMap<String, String>();
   private final StoreContainer[] containers;

   public DcmSrvNetworkAeCfg(String aet, String description, String[] services, StoreContainer[] containers)
   {
      this.aet = aet;
      this.description = description;
      for (String s : services)
         mapServiceCfg.put(s.trim(), aet);
      this.containers = containers;
   }

   public String getAet()
   {
      return aet;
   }

   public String getDescription()
   {
      return description;
   }

   /** service name to the AE that serves it */
   public LinkedHashMap<String, String> getMapServiceCfg()
   {
      return mapServiceCfg;
   }

   /** the containers that receive series from the calling AE (every calling AE uses the same ones) */
   public StoreContainerRunning getUsedSeriesContainers(String callingAet)
   {
      return new StoreContainerRunning(containers);
   }
}
