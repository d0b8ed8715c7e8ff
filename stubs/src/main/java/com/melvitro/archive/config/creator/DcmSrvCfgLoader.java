// Stand-in for the maker's DICOM archive configuration loader (com.melvitro.archive.config): reads the
// archive's DICOM servers, their AEs, services and store containers from the configuration
// "DicomArchive" (configuration stand-in: ehrconfig/DicomArchive.xml) into DcmDeviceCfg, once until
// clear(). Container paths are relative to the archive folder, -Dehr.archive.dir (default
// ~/ehr-archive), which also holds the archive database.
package com.melvitro.archive.config.creator;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import com.lanbelor.configuration.Configuration;
import com.lanbelor.configuration.ConfigurationData;
import com.lanbelor.configuration.dataobjects.ConfigEntry;
import com.lanbelor.configuration.manager.ConfigurationManager2;
import com.melvitro.archive.config.aesettings.DcmSrvNetworkAeCfg;
import com.melvitro.archive.config.container.StoreContainer;
import com.melvitro.archive.config.device.DcmDeviceCfg;
import com.melvitro.archive.config.srv.DcmSrvCfg;

public final class DcmSrvCfgLoader
{
   public static final String DIR_PROPERTY = "ehr.archive.dir";

   private static boolean loaded = false;

   private DcmSrvCfgLoader()
   {
   }

   public static File getArchiveDir()
   {
      return new File(System.getProperty(DIR_PROPERTY, System.getProperty("user.home") + File.separator + "ehr-archive"));
   }

   public static synchronized boolean isCfgLoaded()
   {
      return loaded;
   }

   /** reads the servers of the configuration; reload: read again even if loaded */
   public static synchronized void loadDcmServiceCfg(boolean reload) throws Exception
   {
      if (loaded && !reload)
         return;
      Configuration cfg = new ConfigurationManager2()
         .getServerConfiguration(new ConfigurationData("DICOM_ARCHIVE_TEMPLATE", "DicomArchive", null, null))
         .getSpiritConfigurationData();
      HashMap<String, DcmSrvCfg> servers = new HashMap<String, DcmSrvCfg>();
      for (ConfigEntry e : cfg.getConfigEntriesContainingConfigElementWithKey(new String[] { "DcmSrv" }, "aet"))
      {
         String srvName = e.getStringValue("server");
         DcmSrvCfg srv = servers.get(srvName);
         if (srv == null)
            servers.put(srvName, srv = new DcmSrvCfg(srvName));
         String[] containers = e.getMultiValue("container");
         StoreContainer[] stores = new StoreContainer[containers.length];
         for (int i = 0; i < containers.length; i++)
            stores[i] = new StoreContainer(containers[i], new File(getArchiveDir(), containers[i]).getPath(), "DCM", true, e.getStringValue("description"));
         String services = e.getStringValue("services");
         srv.getMapNetworkAE().put(e.getStringValue("aet"), new DcmSrvNetworkAeCfg(e.getStringValue("aet"), e.getStringValue("description"),
            services == null ? new String[0] : services.split(","), stores));
      }
      DcmDeviceCfg.getInstance().setListDcmSrv(servers);
      loaded = true;
   }

   public static synchronized void clear()
   {
      DcmDeviceCfg.getInstance().setListDcmSrv(new HashMap<String, DcmSrvCfg>());
      loaded = false;
   }
}
