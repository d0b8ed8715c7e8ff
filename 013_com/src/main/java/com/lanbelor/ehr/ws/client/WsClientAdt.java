/*
 * Exposes eight operations of the EhrWSAdtSrc port, all wrapped the same way. Each public method
 * builds a fresh anonymous StateHandler bound to getState(), whose doWSCall forwards the request
 * unchanged to wsAdtSrc, and returns whatever exec returns. The constructor follows the same order
 * as the other clients: the State goes to the base class, then _createWsPort is called with the
 * context path, namespace and local part, and finally the MTOM flag is applied to the stored port.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrAdtInfoRsp;
import com.lanbelor.ehr.ws.client.generated.EhrAdtPidReq;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrMergePatientReq;
import com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRq;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSAdtSrc;
import com.lanbelor.ehr.ws.client.generated.EhrWSAdtSrcService;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientAdt extends WsClientBase
{
    public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSAdtSrc";
    public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
    public static final String WS_LOCPART = "EhrWSAdtSrcService";

    /**
     * Java runs this null initializer after super(state) returns, so any value set on the field
     * during the base constructor would be overwritten before _createWsPort is called.
     */
    private EhrWSAdtSrc wsAdtSrc = null;

    public WsClientAdt(State state, boolean enableMTOM) throws MalformedURLException
    {
        super(state);
        _createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
        // This line reads wsAdtSrc only after _createWsPort has run; before that call the field
        // still holds the null from its initializer.
        _setMTOMEnabled(wsAdtSrc, enableMTOM);
    }

    @Override
    protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException {
        // Each construction creates a new service object and replaces any port held before, so
        // wsAdtSrc always refers to the most recently created port.
        wsAdtSrc = new EhrWSAdtSrcService(serviceLocation, serviceName).getEhrWSAdtSrcPort();
    }

    public EhrAdtInfoRsp getAdtInfo(EhrWsEmptyReq rq) throws EhrException_Exception
    {
        // The anonymous class reads wsAdtSrc from the enclosing client at call time. Its rq
        // parameter shadows the method's own rq and is the value that exec passes in.
        StateHandler<EhrWsEmptyReq, EhrAdtInfoRsp> h = new StateHandler<EhrWsEmptyReq, EhrAdtInfoRsp>(getState()) {
            @Override
            protected EhrAdtInfoRsp doWSCall(EhrWsEmptyReq rq) throws EhrException_Exception {
                return wsAdtSrc.getAdtInfo(rq);
            }
        };

        // An EhrException_Exception thrown by the port passes out through exec unchanged. It is
        // the only checked exception this method declares.
        return h.exec(rq);
    }

    /**
     * This takes the same empty request as getAdtInfo. createLocalPID and createLocalXDSPID differ
     * only in the port operation they call, and both return EhrPatIdRsp.
     */
    public EhrPatIdRsp createLocalPID(EhrWsEmptyReq rq) throws EhrException_Exception
    {
        StateHandler<EhrWsEmptyReq, EhrPatIdRsp> h = new StateHandler<EhrWsEmptyReq, EhrPatIdRsp>(getState()) {
            @Override
            protected EhrPatIdRsp doWSCall(EhrWsEmptyReq rq) throws EhrException_Exception {
                return wsAdtSrc.createLocalPID(rq);
            }
        };

        return h.exec(rq);
    }

    public EhrPatIdRsp createLocalXDSPID(EhrWsEmptyReq rq) throws EhrException_Exception
    {
        StateHandler<EhrWsEmptyReq, EhrPatIdRsp> h = new StateHandler<EhrWsEmptyReq, EhrPatIdRsp>(getState()) {
            @Override
            protected EhrPatIdRsp doWSCall(EhrWsEmptyReq rq) throws EhrException_Exception {
                return wsAdtSrc.createLocalXDSPID(rq);
            }
        };

        return h.exec(rq);
    }

    /**
     * Unlike the two local variants, this takes an EhrAdtPidReq and forwards it to the port as is.
     */
    public EhrPatIdRsp createPID(EhrAdtPidReq rq) throws EhrException_Exception
    {
        StateHandler<EhrAdtPidReq, EhrPatIdRsp> h = new StateHandler<EhrAdtPidReq, EhrPatIdRsp>(getState()) {
            @Override
            protected EhrPatIdRsp doWSCall(EhrAdtPidReq rq) throws EhrException_Exception {
                return wsAdtSrc.createPID(rq);
            }
        };

        return h.exec(rq);
    }

    /**
     * insertPatient, updatePatient and deletePatient share the EhrPatientRq and EhrPatientRsp
     * types. Calling the wrong one of the three still compiles, because only the port method
     * invoked differs.
     */
    public EhrPatientRsp insertPatient(EhrPatientRq rq) throws EhrException_Exception
    {
        StateHandler<EhrPatientRq, EhrPatientRsp> h = new StateHandler<EhrPatientRq, EhrPatientRsp>(getState()) {
            @Override
            protected EhrPatientRsp doWSCall(EhrPatientRq rq) throws EhrException_Exception {
                return wsAdtSrc.insertPatient(rq);
            }
        };

        return h.exec(rq);
    }

    public EhrPatientRsp updatePatient(EhrPatientRq rq) throws EhrException_Exception
    {
        StateHandler<EhrPatientRq, EhrPatientRsp> h = new StateHandler<EhrPatientRq, EhrPatientRsp>(getState()) {
            @Override
            protected EhrPatientRsp doWSCall(EhrPatientRq rq) throws EhrException_Exception {
                return wsAdtSrc.updatePatient(rq);
            }
        };

        return h.exec(rq);
    }

    /**
     * Only merging has its own request type, EhrMergePatientReq, yet it returns the same
     * EhrPatientRsp as the single-patient operations.
     */
    public EhrPatientRsp mergePatient(EhrMergePatientReq rq) throws EhrException_Exception
    {
        StateHandler<EhrMergePatientReq, EhrPatientRsp> h = new StateHandler<EhrMergePatientReq, EhrPatientRsp>(getState()) {
            @Override
            protected EhrPatientRsp doWSCall(EhrMergePatientReq rq) throws EhrException_Exception {
                return wsAdtSrc.mergePatient(rq);
            }
        };

        return h.exec(rq);
    }

    public EhrPatientRsp deletePatient(EhrPatientRq rq) throws EhrException_Exception
    {
        StateHandler<EhrPatientRq, EhrPatientRsp> h = new StateHandler<EhrPatientRq, EhrPatientRsp>(getState()) {
            @Override
            protected EhrPatientRsp doWSCall(EhrPatientRq rq) throws EhrException_Exception {
                return wsAdtSrc.deletePatient(rq);
            }
        };

        return h.exec(rq);
    }
}
