/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): DICOM archive statistics and
 * C-MOVE, over the network nodes and instances that the Store holds (no DICOM network is used:
 * a move copies the instances to the destination node).
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.DbDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.DbDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.DbInfoCnt;
import com.lanbelor.ehr.ws.client.generated.DcmNetworkAetInfo;
import com.lanbelor.ehr.ws.client.generated.DcmStoreContainerInfo;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSArchive;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.FsDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.FsDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.MoveScuRq;
import com.lanbelor.ehr.ws.client.generated.MoveScuRsp;
import com.lanbelor.ehr.ws.client.generated.MoveScuSimpleRq;
import com.lanbelor.ehr.ws.client.generated.NwcAetRsp;
import com.lanbelor.ehr.ws.client.generated.StoreInfoRq;
import com.lanbelor.ehr.ws.client.generated.StoreInfoRsp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;

/**
 * Answers the archive web-service calls from the Store's in-memory lists of network nodes and
 * instance records, under the Store's lock, with each reply passed through store.answer and most
 * calls first checked by store.session. Patient, study, series and instance counts are the
 * distinct values among the matching records. Disk use is the sum of their recorded sizes in
 * decimal units (KB is 1e3 bytes; a null or unknown unit gives bytes). dcmMove copies only from
 * the called node, while dcmMoveSimple copies from any node. A move returns 0x0000 only when every
 * UID yields a copy; a UID that is absent or found only on the destination is listed as failed and
 * gives 0xB000, and an unknown destination gives 0xA801 with nothing copied.
 */
@WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSArchive",
        serviceName = "EhrWSArchiveService", portName = "EhrWSArchivePort", targetNamespace = Store.NS)
public class ArchiveService implements EhrWSArchive {

    static final int AET = 0, PATIENT = 1, STUDY = 2, SERIES = 3, INSTANCE = 4, MODALITY = 5, SIZE = 6;
    static final int MOVE_OK = 0x0000, MOVE_SOME_FAILED = 0xB000, MOVE_UNKNOWN_DESTINATION = 0xA801;

    private final Store store;

    public ArchiveService(Store store) {
        this.store = store;
    }

    private static boolean is(String want, String have) {
        return want == null || want.equals(have);
    }

    /** The instances that match the filter's node, study UID and modality. */
    private List<String[]> matching(DbDataInfoRq f) {
        List<String[]> found = new ArrayList<String[]>();
        for (String[] i : store.instances) {
            if (f == null || (is(f.getStoreCalledAet(), i[AET]) && is(f.getStudyUID(), i[STUDY]) && is(f.getSeriesModality(), i[MODALITY]))) {
                found.add(i);
            }
        }
        return found;
    }

    private static DbInfoCnt count(String name, List<String[]> found, int level) {
        Set<String> distinct = new HashSet<String>();
        for (String[] i : found) {
            distinct.add(i[level]);
        }
        DbInfoCnt c = new DbInfoCnt();
        c.setName(name);
        c.setCount(distinct.size());
        return c;
    }

    private static float inUnit(long bytes, String unit) {
        double div = "KB".equals(unit) ? 1e3 : "MB".equals(unit) ? 1e6 : "GB".equals(unit) ? 1e9 : "TB".equals(unit) ? 1e12 : 1;
        return (float) (bytes / div);
    }

    private static long size(List<String[]> found) {
        long sum = 0;
        for (String[] i : found) {
            sum += Long.parseLong(i[SIZE]);
        }
        return sum;
    }

    public NwcAetRsp getArchiveNetworkAetInfo(EhrWsEmptyReq rq) throws EhrException_Exception {
        NwcAetRsp rsp = new NwcAetRsp();
        synchronized (store) {
            for (DcmNetworkAetInfo a : store.aets) {
                rsp.getAllNetworkAets().add(a);
                if (a.getServices().contains("ARCHIVE")) {
                    rsp.getArchiveNetworkAets().add(a);
                }
            }
        }
        return store.answer(rq, rsp);
    }

    private DbDataInfoRsp db(DbDataInfoRq rq) {
        synchronized (store) {
            List<String[]> found = matching(rq);
            DbDataInfoRsp rsp = new DbDataInfoRsp();
            rsp.setDbInfoCntPat(count("Patient", found, PATIENT));
            rsp.setDbInfoCntSty(count("Study", found, STUDY));
            rsp.setDbInfoCntSer(count("Series", found, SERIES));
            rsp.setDbInfoCntInst(count("Instance", found, INSTANCE));
            return rsp;
        }
    }

    /** One store container per archive node (or only the called one), with the space its instances use. */
    private FsDataInfoRsp fs(FsDataInfoRq rq) {
        FsDataInfoRsp rsp = new FsDataInfoRsp();
        rsp.setUsedUnit(rq.getUsedUnit());
        synchronized (store) {
            for (DcmNetworkAetInfo a : store.aets) {
                if (a.getServices().contains("ARCHIVE") && (rq.getCalledAet() == null || a.getAet().equals(rq.getCalledAet().getAet()))) {
                    DbDataInfoRq f = new DbDataInfoRq();
                    f.setStoreCalledAet(a.getAet());
                    DcmStoreContainerInfo c = new DcmStoreContainerInfo();
                    c.setContainerName(a.getAet());
                    c.setContainerDsc(a.getDescription());
                    c.setDiskUsed(inUnit(size(matching(f)), rq.getUsedUnit()));
                    rsp.getListStoreContainerInfo().add(c);
                }
            }
        }
        return rsp;
    }

    public DbDataInfoRsp getArchiveDbStoreInfo(DbDataInfoRq rq) throws EhrException_Exception {
        store.session(rq);
        return store.answer(rq, db(rq));
    }

    public FsDataInfoRsp getArchiveFsStoreInfo(FsDataInfoRq rq) throws EhrException_Exception {
        store.session(rq);
        return store.answer(rq, fs(rq));
    }

    public StoreInfoRsp getArchiveStoreInfo(StoreInfoRq rq) throws EhrException_Exception {
        store.session(rq);
        StoreInfoRsp rsp = new StoreInfoRsp();
        rsp.setDBDataInfoRsp(db(rq.getDbDataInfoRq()));
        rsp.setFsDataInfoRsp(fs(rq.getFsDataInfoRq() != null ? rq.getFsDataInfoRq() : new FsDataInfoRq()));
        return store.answer(rq, rsp);
    }

    public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(FsFileListDataInfoRq rq) throws EhrException_Exception {
        store.session(rq);
        DbDataInfoRsp db = db(rq.getDbDataInfoRq());
        FsFileListDataInfoRsp rsp = new FsFileListDataInfoRsp();
        rsp.setDbInfoCntSty(db.getDbInfoCntSty());
        rsp.setDbInfoCntSer(db.getDbInfoCntSer());
        rsp.setDbInfoCntInst(db.getDbInfoCntInst());
        rsp.setUsedUnit(rq.getUsedUnit());
        synchronized (store) {
            rsp.setFileSystemUsage(inUnit(size(matching(rq.getDbDataInfoRq())), rq.getUsedUnit()));
        }
        return store.answer(rq, rsp);
    }

    /** Copies the instances named at the query level (STUDY, SERIES or IMAGE) from the source node to the destination. */
    private MoveScuRsp move(MoveScuSimpleRq rq, String from) {
        MoveScuRsp rsp = new MoveScuRsp();
        synchronized (store) {
            boolean known = false;
            for (DcmNetworkAetInfo a : store.aets) {
                known |= a.getAet().equals(rq.getMoveDst());
            }
            if (!known) {
                rsp.setStatus(MOVE_UNKNOWN_DESTINATION);
                return rsp;
            }
            int level = "STUDY".equals(rq.getQrLevel()) ? STUDY : "SERIES".equals(rq.getQrLevel()) ? SERIES : INSTANCE;
            for (String uid : rq.getUids()) {
                List<String[]> copies = new ArrayList<String[]>();
                for (String[] i : store.instances) {
                    if (uid.equals(i[level]) && is(from, i[AET]) && !rq.getMoveDst().equals(i[AET])) {
                        String[] c = i.clone();
                        c[AET] = rq.getMoveDst();
                        copies.add(c);
                    }
                }
                if (copies.isEmpty()) {
                    rsp.getFailedSOPInstanceUIDList().add(uid);
                }
                store.instances.addAll(copies);
            }
        }
        rsp.setStatus(rsp.getFailedSOPInstanceUIDList().isEmpty() ? MOVE_OK : MOVE_SOME_FAILED);
        return rsp;
    }

    public MoveScuRsp dcmMove(MoveScuRq rq) throws EhrException_Exception {
        store.session(rq);
        return store.answer(rq, move(rq, rq.getCalledAet()));
    }

    public MoveScuRsp dcmMoveSimple(MoveScuSimpleRq rq) throws EhrException_Exception {
        store.session(rq);
        return store.answer(rq, move(rq, null));
    }
}
