/*
 * Runs a diagnostic query against the archive plugin obtained from a session and returns the
 * results as text. doTest reads the archive's network AETs, then for each AET named "SpiritDcm"
 * sends a store-info request and a file-list request built on one shared database request. Each
 * request or response is appended through its string form, in call order. The archive
 * configuration is cleared once the loop finishes. main does nothing, so doTest must be called
 * with an existing session.
 */
package com.lanbelor.ehr.base.plugin.archive.test;

import com.lanbelor.ehr.base.plugin.archive.SArchiveStatPluginAccess;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmNetworkAetInfo;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.NwcAetRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRsp;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

import java.util.ArrayList;

public class TestArchivePluging {

  /**
   * @param args the command line arguments
   * @throws java.lang.InstantiationException
   * @throws java.lang.IllegalAccessException
   * @throws java.lang.ClassNotFoundException
   * @throws com.lanbelor.ehr.shared.exception.EhrException
   * @throws java.lang.Exception
   */
  public static void main(String[] args) throws InstantiationException, IllegalAccessException, ClassNotFoundException, EhrException, Exception {
  }

  /**
   * Queries the archive plugin for its network AETs and, for the "SpiritDcm"
   * AET, its store information, and collects the results as text.
   */
  public static StringBuffer doTest(EhrSessionBase session) throws InstantiationException, IllegalAccessException, ClassNotFoundException, EhrException, Exception {
    StringBuffer sb = new StringBuffer();
    SArchiveStatPluginAccess pluginAccess;
    // The cast throws ClassCastException if the plugin registered as "ArchivePlugin" is not an
    // SArchiveStatPluginAccess.
    pluginAccess = (SArchiveStatPluginAccess) session.getPluginAccess("ArchivePlugin", null);
    NwcAetRsp rsp = pluginAccess.getArchiveNetworkAetInfo();
    sb.append(rsp + "");
    ArrayList<DcmNetworkAetInfo> aets = rsp.getArchiveNetworkAets();
    for (int i = 0; i < aets.size(); i++) {
      DcmNetworkAetInfo aet = aets.get(i);
      // The match is exact and case-sensitive, and each matching entry, duplicates included,
      // triggers its own pair of queries.
      if (aet.getAet().equals("SpiritDcm")) {
        DbDataInfoRq dbDataInfoRq = new DbDataInfoRq(null, null);
        // The same dbDataInfoRq feeds both queries below, so the file-list request targets the
        // same called AET as the store request.
        dbDataInfoRq.setStoreCalledAet(aet.getAet());
        StoreInfoRq storeInfoRq = new StoreInfoRq(new FsDataInfoRq(aet, null, "mb"), dbDataInfoRq);
        sb.append(storeInfoRq + "");
        StoreInfoRsp response = pluginAccess.getArchiveStoreInfo(storeInfoRq);
        sb.append(response + "");

        FsFileListDataInfoRsp rspFsList = pluginAccess.getArchiveFsStoreInfoWithFileList(new FsFileListDataInfoRq(dbDataInfoRq, "gb"));
        sb.append(rspFsList + "");
      }
    }
    // This is reached only if no query threw, since there is no finally block.
    pluginAccess.clearArchiveCfg();
    return sb;
  }
}
