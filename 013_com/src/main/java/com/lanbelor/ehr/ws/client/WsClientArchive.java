/*
 * Exposes seven operations of the EhrWSArchive port: network AET information, store information at
 * general, database and file-system level (one variant including a file list), plus dcmMove and
 * dcmMoveSimple. Every public method wraps its call in a fresh anonymous StateHandler bound to
 * getState(), whose doWSCall passes the request unchanged to wsArchive. Construction runs in a
 * fixed order: the State goes to WsClientBase, then _createWsPort is called with this class's
 * context path, namespace and local part, and then the MTOM flag is applied to the stored port.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.DbDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.DbDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSArchive;
import com.lanbelor.ehr.ws.client.generated.EhrWSArchiveService;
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
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientArchive extends WsClientBase
{
    public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSArchive";
    public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
    public static final String WS_LOCPART = "EhrWSArchiveService";

    /**
     * Java runs this initializer after super(state) returns, so a port stored here during the base
     * constructor would be reset before _createWsPort is called.
     */
    private EhrWSArchive wsArchive = null;

    public WsClientArchive(State state, boolean enableMTOM) throws MalformedURLException
    {
        super(state);
        _createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
        // The MTOM setting is applied to whatever wsArchive holds at this point. Moved above
        // _createWsPort, this line would receive the initializer's null.
        _setMTOMEnabled(wsArchive, enableMTOM);
    }

    @Override
    protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
    {
        // Each call replaces the stored port with one taken from a newly built service object.
        wsArchive = new EhrWSArchiveService(serviceLocation, serviceName).getEhrWSArchivePort();
    }

    public NwcAetRsp getArchiveNetworkAetInfo(EhrWsEmptyReq rq) throws EhrException_Exception
    {
        // The anonymous class reads wsArchive when doWSCall runs, not when the handler is built.
        // Its rq parameter shadows the outer rq and is whatever exec passes in.
        StateHandler<EhrWsEmptyReq, NwcAetRsp> h = new StateHandler<EhrWsEmptyReq, NwcAetRsp>(getState()) {
            @Override
            protected NwcAetRsp doWSCall(EhrWsEmptyReq rq) throws EhrException_Exception {
                return wsArchive.getArchiveNetworkAetInfo(rq);
            }
        };

        // The result of exec is returned as is. EhrException_Exception from the port propagates,
        // as the method declares.
        return h.exec(rq);
    }

    /**
     * getArchiveStoreInfo, getArchiveDbStoreInfo and getArchiveFsStoreInfo each have their own
     * request and response pair. A caller therefore picks the storage level through the method and
     * request type, not through a flag.
     */
    public StoreInfoRsp getArchiveStoreInfo(StoreInfoRq rq) throws EhrException_Exception
    {
        StateHandler<StoreInfoRq, StoreInfoRsp> h = new StateHandler<StoreInfoRq, StoreInfoRsp>(getState()) {
            @Override
            protected StoreInfoRsp doWSCall(StoreInfoRq rq) throws EhrException_Exception {
                return wsArchive.getArchiveStoreInfo(rq);
            }
        };

        return h.exec(rq);
    }

    public DbDataInfoRsp getArchiveDbStoreInfo(DbDataInfoRq rq) throws EhrException_Exception
    {
        StateHandler<DbDataInfoRq, DbDataInfoRsp> h = new StateHandler<DbDataInfoRq, DbDataInfoRsp>(getState()) {
            @Override
            protected DbDataInfoRsp doWSCall(DbDataInfoRq rq) throws EhrException_Exception {
                return wsArchive.getArchiveDbStoreInfo(rq);
            }
        };

        return h.exec(rq);
    }

    public FsDataInfoRsp getArchiveFsStoreInfo(FsDataInfoRq rq) throws EhrException_Exception
    {
        StateHandler<FsDataInfoRq, FsDataInfoRsp> h = new StateHandler<FsDataInfoRq, FsDataInfoRsp>(getState()) {
            @Override
            protected FsDataInfoRsp doWSCall(FsDataInfoRq rq) throws EhrException_Exception {
                return wsArchive.getArchiveFsStoreInfo(rq);
            }
        };

        return h.exec(rq);
    }

    /**
     * This method differs from getArchiveFsStoreInfo only in the port operation it calls and its
     * own request and response types, FsFileListDataInfoRq and FsFileListDataInfoRsp.
     */
    public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(FsFileListDataInfoRq rq) throws EhrException_Exception
    {
        StateHandler<FsFileListDataInfoRq, FsFileListDataInfoRsp> h = new StateHandler<FsFileListDataInfoRq, FsFileListDataInfoRsp>(getState()) {
            @Override
            protected FsFileListDataInfoRsp doWSCall(FsFileListDataInfoRq rq) throws EhrException_Exception {
                return wsArchive.getArchiveFsStoreInfoWithFileList(rq);
            }
        };

        return h.exec(rq);
    }

    /**
     * dcmMove and dcmMoveSimple both return MoveScuRsp, so callers can handle either response the
     * same way. They differ only in the request type passed to the port.
     */
    public MoveScuRsp dcmMove(MoveScuRq rq) throws EhrException_Exception
    {
        StateHandler<MoveScuRq, MoveScuRsp> h = new StateHandler<MoveScuRq, MoveScuRsp>(getState()) {
            @Override
            protected MoveScuRsp doWSCall(MoveScuRq rq) throws EhrException_Exception {
                return wsArchive.dcmMove(rq);
            }
        };

        return h.exec(rq);
    }

    /**
     * This takes the MoveScuSimpleRq type instead of MoveScuRq and forwards it unchanged to
     * wsArchive.dcmMoveSimple.
     */
    public MoveScuRsp dcmMoveSimple(MoveScuSimpleRq rq) throws EhrException_Exception
    {
        StateHandler<MoveScuSimpleRq, MoveScuRsp> h = new StateHandler<MoveScuSimpleRq, MoveScuRsp>(getState()) {
            @Override
            protected MoveScuRsp doWSCall(MoveScuSimpleRq rq) throws EhrException_Exception {
                return wsArchive.dcmMoveSimple(rq);
            }
        };

        return h.exec(rq);
    }
}
