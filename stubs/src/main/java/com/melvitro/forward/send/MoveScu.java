// Stand-in for the maker's DICOM C-MOVE SCU (com.melvitro.forward.send): asks the called AE of the
// archive to send the instances of the given UIDs (study, series or image level) to the move
// destination. The archive stand-in serves its AEs in process: each instance file in a file location
// of the called AE is copied into the first store container of the destination AE (an AE of the
// archive), which gets a file location for the series. Status 0 (success), 0xB000 (some instances
// failed: their files are missing) or 0xA801 (move destination unknown). An unknown called AE
// rejects the move (exception), as an association would.
package com.melvitro.forward.send;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;

import com.melvitro.archive.config.aesettings.DcmSrvNetworkAeCfg;
import com.melvitro.archive.config.container.StoreContainer;
import com.melvitro.archive.config.device.DcmDeviceCfg;
import com.melvitro.archive.dicom.dcmsrv.DcmSrvSocketFac;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.dto.base.connect.DtoConnect;

public class MoveScu
{
   public static final int SUCCESS = 0;
   public static final int MOVE_DESTINATION_UNKNOWN = 0xA801;
   public static final int SUB_OPERATIONS_FAILED = 0xB000;

   private final String moveUid;
   private final ArchiveLogMessage log;

   /** listener: receives the move's pending responses in production (none here) */
   public MoveScu(DcmSrvSocketFac socketFac, String moveUid, Object listener, ArchiveLogMessage log)
   {
      this.moveUid = moveUid;
      this.log = log;
   }

   public static class SimpleMoveRsp
   {
      private int status = SUCCESS;
      private final ArrayList<String> failedUIDs = new ArrayList<String>();

      public int getStatus() { return status; }
      public ArrayList<String> getFailedUIDs() { return failedUIDs; }
   }

   public SimpleMoveRsp simpleMove(String called, String calling, String moveDst, ArrayList<String> uids, String qrLevel, Object listener)
      throws Exception
   {
      int level = Arrays.asList("STUDY", "SERIES", "IMAGE").indexOf(qrLevel);
      if (level < 0)
         throw new IllegalArgumentException("unknown query/retrieve level: " + qrLevel);
      DcmDeviceCfg.getInstance().getDcmSrvNetAetCfg(called);
      log.addInfo("MoveScu: " + calling + " -> " + called + " C-MOVE (" + moveUid + ") " + qrLevel + " " + uids + " to " + moveDst);
      SimpleMoveRsp rsp = new SimpleMoveRsp();
      DcmSrvNetworkAeCfg dst;
      try
      {
         dst = DcmDeviceCfg.getInstance().getDcmSrvNetAetCfg(moveDst);
      }
      catch (Exception e)
      {
         rsp.status = MOVE_DESTINATION_UNKNOWN;
         return rsp;
      }
      StoreContainer target = dst.getUsedSeriesContainers(called).getContainers()[0];
      String uidColumn = new String[] { "st.study_iuid", "se.series_iuid", "i.sop_iuid" }[level];
      DtoConnect c = new DtoConnect();
      c.create(0);
      try
      {
         Connection con = c.getConnection();
         for (String uid : uids)
            try (PreparedStatement ps = DtoConnect.prepare(con, "SELECT i.sop_iuid, i.file_name, f.container_path, se.pk FROM study st"
                    + " JOIN series se ON se.study_fk = st.pk JOIN instance i ON i.series_fk = se.pk JOIN filelocation f ON f.series_fk = se.pk"
                    + " WHERE f.called_aet = ? AND " + uidColumn + " = ?", Arrays.<Object>asList(called, uid));
                 ResultSet rs = ps.executeQuery())
            {
               while (rs.next())
               {
                  File src = new File(rs.getString(3), rs.getString(2));
                  if (!src.isFile())
                  {
                     rsp.failedUIDs.add(rs.getString(1));
                     continue;
                  }
                  File to = new File(target.getSeriesContainer(), rs.getString(2));
                  to.getParentFile().mkdirs();
                  Files.copy(src.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                  addFileLocation(con, rs.getLong(4), target, moveDst);
               }
            }
      }
      finally
      {
         c.remove();
      }
      if (!rsp.failedUIDs.isEmpty())
         rsp.status = SUB_OPERATIONS_FAILED;
      log.addInfo("MoveScu: status " + Integer.toHexString(rsp.status) + ", failed " + rsp.failedUIDs);
      return rsp;
   }

   private static void addFileLocation(Connection con, long seriesPk, StoreContainer target, String aet) throws Exception
   {
      try (PreparedStatement ps = DtoConnect.prepare(con, "SELECT COUNT(*) FROM filelocation WHERE series_fk = ? AND called_aet = ?",
              Arrays.<Object>asList(seriesPk, aet));
           ResultSet rs = ps.executeQuery())
      {
         rs.next();
         if (rs.getInt(1) > 0)
            return;
      }
      try (PreparedStatement ps = DtoConnect.prepare(con, "INSERT INTO filelocation (series_fk, container_name, container_path, called_aet) VALUES (?, ?, ?, ?)",
              Arrays.<Object>asList(seriesPk, target.getSeriesContainerName(), target.getSeriesContainer(), aet)))
      {
         ps.executeUpdate();
      }
   }
}
