// Stand-in for the maker's DICOM archive server configuration (com.melvitro.archive.config): one
// DICOM server of the archive and its AEs by title.
package com.melvitro.archive.config.srv;

import java.util.HashMap;

import com.melvitro.archive.config.aesettings.DcmSrvNetworkAeCfg;

public class DcmSrvCfg
{
   private final String name;
   private final HashMap<String, DcmSrvNetworkAeCfg> mapNetworkAE = new HashMap<String, DcmSrvNetworkAeCfg>();

   public DcmSrvCfg(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   public HashMap<String, DcmSrvNetworkAeCfg> getMapNetworkAE()
   {
      return mapNetworkAE;
   }
}
