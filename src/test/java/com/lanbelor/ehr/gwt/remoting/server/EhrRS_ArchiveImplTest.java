/*
 * Tests the archive servlet on one signed-in session against the archive database and a file
 * container below a temporary directory. Before each test the tables are emptied, child tables
 * first, and two studies are inserted with real files of given sizes, so counts and byte totals
 * are exact. Study A gives 1 patient, 1 study, 1 series and 2 instances of 2048 bytes; study B
 * gives 1, 1, 1 and 1 of 1024. The servlet and the temporary directory are static and shared by
 * all tests, and ehr.archive.dir is set before sign-in.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmNetworkAetInfo;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmStoreContainerInfo;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuSimpleRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.NwcAetRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.dto.base.connect.DtoConnect;

/**
 * The archive through EhrRS_ArchiveImpl with a signed-in session: two studies stored on the archive AE
 * SpiritDcm (rows in the archive database, files in its container below -Dehr.archive.dir).
 */
class EhrRS_ArchiveImplTest
{
   /**
    * A series UID is the study UID plus .1 and an instance UID appends .0, .1 and so on; store
    * mirrors these in the file paths.
    */
   static final String STUDY_A = "1.2.826.0.1.1";
   static final String STUDY_B = "1.2.826.0.1.2";

   /**
    * Static, so it exists already for the BeforeAll method and is shared by all tests of the
    * class.
    */
   @TempDir
   static Path archiveDir;

   static EhrRS_ArchiveImpl rs;

   @BeforeAll
   static void signIn() throws Exception
   {
      // Containers are expected below this directory: the store info test asserts archiveDir/<AE
      // name> as the container path.
      System.setProperty("ehr.archive.dir", archiveDir.toString());
      HttpSession hs = EhrTestHost.httpSession();
      EhrTestHost.signIn(hs, "alice", "Clinic");
      rs = EhrTestHost.bind(new EhrRS_ArchiveImpl(), hs);
   }

   /** study A: patient P1, a CT series with two files of 2048 bytes; study B: P2, an MR series with one of 1024 */
   @BeforeEach
   void storeTwoStudies() throws Exception
   {
      DtoConnect c = new DtoConnect();
      c.create(0);
      try (Connection con = c.getConnection(); Statement st = con.createStatement())
      {
         // Children are deleted before their parents, patient last, so foreign keys do not block
         // the deletes and each test starts from exactly the two studies.
         for (String t : new String[] { "series_physician", "study_physician", "study_mandant", "equipment", "filelocation", "instance", "series", "study", "patient" })
            st.execute("DELETE FROM " + t);
         store(con, "P1", STUDY_A, "CT", "2024-01-10 10:00:00", 2048, 2048);
         store(con, "P2", STUDY_B, "MR", "2024-03-10 10:00:00", 1024);
      }
   }

   /**
    * Binds values by position from 1, runs one insert and returns the row's generated key, which
    * store uses as the foreign key of the child rows.
    */
   private static long insert(Connection con, String sql, Object... values) throws Exception
   {
      try (PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS))
      {
         for (int i = 0; i < values.length; i++)
            ps.setObject(i + 1, values[i]);
         ps.executeUpdate();
         // Closed together with its statement when the try ends.
         ResultSet keys = ps.getGeneratedKeys();
         keys.next();
         return keys.getLong(1);
      }
   }

   private static void store(Connection con, String patId, String studyUid, String modality, String stored, int... fileSizes) throws Exception
   {
      // Timestamp.valueOf needs the form yyyy-mm-dd hh:mm:ss; every row of the study gets the same
      // store time.
      Timestamp ts = Timestamp.valueOf(stored);
      // The container directory is archiveDir joined with the container name, the same path
      // recorded in filelocation below.
      File container = archiveDir.resolve("SpiritDcm").toFile();
      long pat = insert(con, "INSERT INTO patient (pat_id, store_dt) VALUES (?, ?)", patId, ts);
      long sty = insert(con, "INSERT INTO study (patient_fk, study_iuid, store_dt) VALUES (?, ?, ?)", pat, studyUid, ts);
      long ser = insert(con, "INSERT INTO series (study_fk, series_iuid, modality, store_dt) VALUES (?, ?, ?, ?)", sty, studyUid + ".1", modality, ts);
      // One file location per series records container name, path and called AE, so the series'
      // instances are tied to that AE and to the disk.
      insert(con, "INSERT INTO filelocation (series_fk, container_name, container_path, called_aet) VALUES (?, ?, ?, ?)", ser, "SpiritDcm", container.getPath(), "SpiritDcm");
      for (int i = 0; i < fileSizes.length; i++)
      {
         // For STUDY_B and i = 0: 1.2.826.0.1.2/1.2.826.0.1.2.1/1.2.826.0.1.2.1.0.dcm below the
         // container.
         String name = studyUid + "/" + studyUid + ".1/" + studyUid + ".1." + i + ".dcm";
         insert(con, "INSERT INTO instance (series_fk, sop_iuid, file_name, store_dt) VALUES (?, ?, ?, ?)", ser, studyUid + ".1." + i, name, ts);
         File f = new File(container, name);
         f.getParentFile().mkdirs();
         // Zero-filled files of the given size; sizes drive the usage totals: 2048 + 2048 + 1024 =
         // 5120 bytes, i.e. 5 kb.
         Files.write(f.toPath(), new byte[fileSizes[i]]);
      }
   }

   private static DbDataInfoRq onAet(String aet)
   {
      // No time bounds, only the called AE; with both bounds null the counts include both studies.
      DbDataInfoRq rq = new DbDataInfoRq(null, null);
      rq.setStoreCalledAet(aet);
      return rq;
   }

   private static int[] counts(DbDataInfoRsp rsp)
   {
      // Order is patients, studies, series, instances; compared as strings so a failure shows all
      // four numbers.
      return new int[] { rsp.getDbInfoCntPat().getCount(), rsp.getDbInfoCntSty().getCount(), rsp.getDbInfoCntSer().getCount(), rsp.getDbInfoCntInst().getCount() };
   }

   @Test
   void listsTheArchiveAesAndTheNetworkAes() throws Exception
   {
      NwcAetRsp rsp = rs.getArchiveNetworkAetInfo();

      DcmNetworkAetInfo archive = rsp.getArchiveNetworkAets().stream().filter(a -> a.getAet().equals("SpiritDcm")).findFirst().get();
      assertEquals(Arrays.asList("C-Store", "C-Find", "C-Move", "StgCmt"), archive.getServices());
      // Two archive AEs; the full list has three AEs in a fixed order.
      assertEquals(2, rsp.getArchiveNetworkAets().size());
      assertEquals(Arrays.asList("SpiritDcm", "SpiritDcm2", "EhrBase"), rsp.getAllNetworkAets().stream().map(DcmNetworkAetInfo::getAet).toList());
   }

   @Test
   void countsTheStoredStudiesAndTheirFiles() throws Exception
   {
      DcmNetworkAetInfo spiritDcm = new DcmNetworkAetInfo("SpiritDcm", null, null);
      StoreInfoRsp rsp = rs.getArchiveStoreInfo(new StoreInfoRq(new FsDataInfoRq(spiritDcm, null, "mb"), onAet("SpiritDcm")));

      // Both studies on the first AE: 2 patients, 2 studies, 2 series and 2 + 1 = 3 instances.
      assertEquals(Arrays.toString(new int[] { 2, 2, 2, 3 }), Arrays.toString(counts(rsp.getDbDataInfoRsp())));
      DcmStoreContainerInfo container = rsp.getFsDataInfoRsp().getListStoreContainerInfo().get(0);
      assertEquals(archiveDir.resolve("SpiritDcm").toString(), container.getContainerPath());
      assertTrue(container.getDiskSize() > 0 && container.getDiskFree() <= container.getDiskSize());

      FsFileListDataInfoRsp files = rs.getArchiveFsStoreInfoWithFileList(new FsFileListDataInfoRq(onAet("SpiritDcm"), "kb"));
      // 5120 bytes in kb gives 5.0; the instance count taken with the file list is the same 3.
      assertEquals(5.0f, files.getFileSystemUsage());
      assertEquals(3, files.getDbInfoCntInst().getCount());

      DbDataInfoRq ct = onAet("SpiritDcm");
      ct.setSeriesModality("CT");
      // Only study A has a CT series: 1, 1, 1, 2.
      assertEquals(Arrays.toString(new int[] { 1, 1, 1, 2 }), Arrays.toString(counts(rs.getArchiveDbStoreInfo(ct))));
      DbDataInfoRq studyB = onAet("SpiritDcm");
      studyB.setStudyUID(STUDY_B);
      assertEquals(Arrays.toString(new int[] { 1, 1, 1, 1 }), Arrays.toString(counts(rs.getArchiveDbStoreInfo(studyB))));
      // The range starts after A's store time and ends exactly at B's, so only B counts and the
      // end bound is inclusive; no AE is set.
      DbDataInfoRq march = new DbDataInfoRq(Timestamp.valueOf("2024-02-01 00:00:00"), Timestamp.valueOf("2024-03-10 10:00:00"));
      assertEquals(Arrays.toString(new int[] { 1, 1, 1, 1 }), Arrays.toString(counts(rs.getArchiveDbStoreInfo(march))));
   }

   @Test
   void movesAStudyToTheOtherArchiveAe() throws Exception
   {
      MoveScuRsp rsp = rs.dcmMove(new MoveScuRq("SpiritDcm", "EhrBase", "SpiritDcm2", "STUDY", new ArrayList<>(Arrays.asList(STUDY_A))));

      // Status 0 with no failed instances means every instance of the study was moved.
      assertEquals(0, rsp.getStatus());
      assertTrue(rsp.getFailedSOPInstanceUIDList().isEmpty());
      // The second AE now holds study A, 1, 1, 1, 2, and its 2 × 2048 = 4096 bytes, i.e. 4.0 kb,
      // with the files copied into its own container.
      assertEquals(Arrays.toString(new int[] { 1, 1, 1, 2 }), Arrays.toString(counts(rs.getArchiveDbStoreInfo(onAet("SpiritDcm2")))));
      assertEquals(4.0f, rs.getArchiveFsStoreInfoWithFileList(new FsFileListDataInfoRq(onAet("SpiritDcm2"), "kb")).getFileSystemUsage());
      assertTrue(archiveDir.resolve("SpiritDcm2/" + STUDY_A + "/" + STUDY_A + ".1/" + STUDY_A + ".1.0.dcm").toFile().isFile());
   }

   @Test
   void deletesAStudyWithItsFiles() throws Exception
   {
      DcmDeleteRq rq = new DcmDeleteRq();
      // The two indexes are passed as given; the value added after them is the UID of the study to
      // delete.
      rq.setDtoDictIndex(4);
      rq.setDtoFieldIndex(37);
      rq.addValue(STUDY_B);

      rs.dcmDelete(rq);

      // No AE and no time range count across all AEs: the patient rows stay at 2, while one study,
      // one series and two instances remain.
      assertEquals(Arrays.toString(new int[] { 2, 1, 1, 2 }), Arrays.toString(counts(rs.getArchiveDbStoreInfo(new DbDataInfoRq()))));
      // B's file is gone from disk while A's is untouched.
      assertFalse(archiveDir.resolve("SpiritDcm/" + STUDY_B + "/" + STUDY_B + ".1/" + STUDY_B + ".1.0.dcm").toFile().exists());
      assertTrue(archiveDir.resolve("SpiritDcm/" + STUDY_A + "/" + STUDY_A + ".1/" + STUDY_A + ".1.0.dcm").toFile().exists());
   }

   @Test
   void refusesUnknownAes() throws Exception
   {
      EhrException unknownAe = assertThrows(EhrException.class,
         () -> rs.getArchiveFsStoreInfo(new FsDataInfoRq(new DcmNetworkAetInfo("NOSUCHAE", null, null), null, "mb")));
      // The message names the AE that was not found.
      assertTrue(unknownAe.getMessage().contains("NOSUCHAE"), unknownAe.getMessage());
      EhrException noAe = assertThrows(EhrException.class, () -> rs.getArchiveFsStoreInfo(new FsDataInfoRq(null, null, "mb")));
      // A request without any AE fails with the same action as ARCHIVE_STORE_INFO.
      assertEquals(EhrExceptionCode.ARCHIVE_STORE_INFO.getAction(), noAe.getExceptionCode().getAction());
      // the simple request moves from the configured called AE (SpiritDcm)
      MoveScuRsp rsp = rs.dcmMoveSimple(new MoveScuSimpleRq("NOSUCHAE", "STUDY", new ArrayList<>(Arrays.asList(STUDY_A))));
      // An unknown AE does not throw here; the failure comes back as a non-zero status in the
      // response.
      assertEquals(0xA801, rsp.getStatus());
   }
}
