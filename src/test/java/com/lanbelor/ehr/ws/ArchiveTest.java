package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.DbDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.DbDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.MoveScuRq;
import com.lanbelor.ehr.ws.client.generated.MoveScuRsp;
import com.lanbelor.ehr.ws.interfaces.ObriBexRqRspInterface;

class ArchiveTest extends StandInTestBase {

    @Test
    void archiveCountsItsInstancesAndMovesAStudy() throws Exception {
        standIn.getStore().addAet("ARCH", "archive", "ARCHIVE");
        standIn.getStore().addAet("VIEWER", "workstation", "STORE_SCP");
        // Worked numbers: with the CT filter, only study 1.2.1 matches, giving 1 study and 2
        // instances; MR study 1.2.2 is left out.
        standIn.getStore().addInstance("ARCH", "PID-1", "1.2.1", "1.2.1.1", "1.2.1.1.1", "CT", 1000);
        standIn.getStore().addInstance("ARCH", "PID-1", "1.2.1", "1.2.1.1", "1.2.1.1.2", "CT", 1000);
        standIn.getStore().addInstance("ARCH", "PID-2", "1.2.2", "1.2.2.1", "1.2.2.1.1", "MR", 500);
        // The signed-in port is cast to the request/response interface that carries the archive
        // and move operations.
        ObriBexRqRspInterface ws = (ObriBexRqRspInterface) signedIn();
        assertEquals("ARCH", ws.getArchiveNetworkAetInfo(new EhrWsEmptyReq()).getArchiveNetworkAets().get(0).getAet());

        DbDataInfoRq ct = new DbDataInfoRq();
        ct.setSeriesModality("CT");
        DbDataInfoRsp counts = ws.getArchiveDbStoreInfo(ct);
        assertEquals(1, counts.getDbInfoCntSty().getCount());
        assertEquals(2, counts.getDbInfoCntInst().getCount());

        MoveScuRq move = new MoveScuRq();
        move.setCalledAet("ARCH");
        move.setCallingAet("VIEWER");
        move.setMoveDst("VIEWER");
        move.setQrLevel("STUDY");
        // 9.9.9 is not in the store, so only it should come back as failed while 1.2.1 is moved.
        move.getUids().addAll(List.of("1.2.1", "9.9.9"));
        MoveScuRsp moved = ws.dcmMove(move);
        assertEquals(List.of("9.9.9"), moved.getFailedSOPInstanceUIDList());
        DbDataInfoRq atViewer = new DbDataInfoRq();
        atViewer.setStoreCalledAet("VIEWER");
        // Both instances of study 1.2.1 now count under VIEWER.
        assertEquals(2, ws.getArchiveDbStoreInfo(atViewer).getDbInfoCntInst().getCount());
    }
}
