// Stand-in for the maker's DICOM archive device configuration (com.melvitro.archive.config): the
// archive's DICOM servers by name, filled by DcmSrvCfgLoader (loaded on first use).
package com.melvitro.archive.config.device;

import java.util.HashMap;

import com.melvitro.archive.config.aesettings.DcmSrvNetworkAeCfg;
import com.melvitro.archive.config.creator.DcmSrvCfgLoader;
import com.melvitro.archive.config.srv.DcmSrvCfg;

public final class DcmDeviceCfg
{
   private static final DcmDeviceCfg INSTANCE = new DcmDeviceCfg();

   private HashMap<String, DcmSrvCfg> listDcmSrv = new HashMap<String, DcmSrvCfg>();

   private DcmDeviceCfg()
   {
   }

   public static DcmDeviceCfg getInstance()
   {
      return INSTANCE;
   }

   public synchronized HashMap<String, DcmSrvCfg> getListDcmSrv()
   {
      return listDcmSrv;
   }

   public synchronized void setListDcmSrv(HashMap<String, DcmSrvCfg> listDcmSrv)
   {
      this.listDcmSrv = listDcmSrv;
   }

   /** the settings of an AE of the archive; an AE that no server has is an error */
   public DcmSrvNetworkAeCfg getDcmSrvNetAetCfg(String aet) throws Exception
   {
      DcmSrvCfgLoader.loadDcmServiceCfg(false);
      for (DcmSrvCfg srv : getListDcmSrv().values())
         if (srv.getMapNetworkAE().containsKey(aet))
            return srv.getMapNetworkAE().get(aet);
      throw new Exception("AET '" + aet + "' is not an AE of the DICOM archive");
   }
}
