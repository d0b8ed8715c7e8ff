/*
 * Wraps the generated EhrWSATNA port so that a patient trail query runs inside a StateHandler
 * bound to the client's State. The constructor hands the State to WsClientBase, requests the port
 * with this class's context path, namespace and local part, then applies the MTOM flag to the
 * stored port.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.AtPatRq;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSATNA;
import com.lanbelor.ehr.ws.client.generated.EhrWSATNAService;
import com.lanbelor.ehr.ws.client.generated.ReportRsp;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientATNA extends WsClientBase
{
    public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSATNA";
    public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
    public static final String WS_LOCPART = "EhrWSATNAService";

    /**
     * This initializer runs after super(state) returns and before _createWsPort, so a port
     * assigned during the base constructor would be reset to null here.
     */
    private EhrWSATNA wsATNA = null;

    public WsClientATNA(State state, boolean enableMTOM) throws MalformedURLException
    {
        super(state);
        _createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
        _setMTOMEnabled(wsATNA, enableMTOM);
    }

    @Override
    protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
    {
        wsATNA = new EhrWSATNAService(serviceLocation, serviceName).getEhrWSATNAPort();
    }

    public ReportRsp queryTrailsOfPatient(AtPatRq rq) throws EhrException_Exception
    {
        // A new handler is built per call, and doWSCall reads wsATNA when it runs, so it uses the
        // port the field holds at that moment.
        StateHandler<AtPatRq, ReportRsp> h = new StateHandler<AtPatRq, ReportRsp>(getState()) {
            @Override
            protected ReportRsp doWSCall(AtPatRq rq) throws EhrException_Exception {
                return wsATNA.queryTrailsOfPatient(rq);
            }
        };

        return h.exec(rq);
    }
}
