/*
 * Wraps the document query, retrieval and render-trigger operations of a remote web service port
 * behind typed client methods. Construction runs in a set order: super(state) first, then
 * _createWsPort with this service's path, namespace and local part, where the overridden
 * createWsPort stores the generated port in wsXdsCons, and then MTOM on that port. Each public
 * method places one port operation in a fresh anonymous StateHandler tied to getState(), passes
 * the request to exec and returns its result. The shown code alters neither request nor response,
 * and EhrException_Exception from exec reaches the caller.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DReq;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdsCons;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdsConsService;
import com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrRsp;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocHistoryRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentByUidReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentReturnAllRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQFolderRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQGetAllRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrXdsRetrReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsRetrRsp;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientXdsCons extends WsClientBase
{
    /**
     * Context path and local part are specific to this service, while the namespace has the same
     * value as in WsClientUserMng.
     */
    public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSXdsCons";
    public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
    public static final String WS_LOCPART = "EhrWSXdsConsService";

    /**
     * Set only by createWsPort, and null until then; every call method reads it when its handler
     * runs doWSCall.
     */
    private EhrWSXdsCons wsXdsCons = null;
    
    /// -----------------------------------------------------------------------------------------
    /// Construction/Destruction
    /// -----------------------------------------------------------------------------------------
    public WsClientXdsCons(State state, boolean enableMTOM) throws MalformedURLException
    {
        // The null initializer of wsXdsCons runs after super(state) returns, so the port is
        // created after it and is not overwritten.
        super(state);

        _createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART );
        // Needs wsXdsCons to be assigned already, which is why it follows the port step.
        _setMTOMEnabled(wsXdsCons, enableMTOM );
    }
    
    // creates a webservice port
    @Override
    protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException 
    {
        // The generated service is bound to the given location and name, and only its port is
        // kept; the service object itself is not stored.
        EhrWSXdsConsService ws = new EhrWSXdsConsService(serviceLocation, serviceName);
        wsXdsCons = ws.getEhrWSXdsConsPort();
    }
    
    public EhrXdsQRsp queryDocHistory(EhrXdsQDocHistoryRq rq) throws EhrException_Exception 
    {
        // A new handler per call holds this client's State, and the anonymous subclass reaches the
        // port through the enclosing instance.
        StateHandler<EhrXdsQDocHistoryRq, EhrXdsQRsp> h = new StateHandler <EhrXdsQDocHistoryRq, EhrXdsQRsp>( getState() )
        {
            @Override
            protected EhrXdsQRsp doWSCall(EhrXdsQDocHistoryRq rq) throws EhrException_Exception 
            {
                return wsXdsCons.queryDocHistory( rq );
            }
        };

        // exec gets the request unchanged and its result is handed back as is.
        EhrXdsQRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrXdsQRsp queryDocuments(EhrXdsQDocumentRq rq) throws EhrException_Exception 
    {
        // Each query method has its own request type, but all of them share EhrXdsQRsp as the
        // response, so callers can read every query result the same way.
        StateHandler<EhrXdsQDocumentRq, EhrXdsQRsp> h = new StateHandler <EhrXdsQDocumentRq, EhrXdsQRsp>( getState() )
        {
            @Override
            protected EhrXdsQRsp doWSCall(EhrXdsQDocumentRq rq) throws EhrException_Exception 
            {
                return wsXdsCons.queryDocuments( rq );
            }
        };

        EhrXdsQRsp rsp = h.exec(rq);
        return rsp;        
    }

    public EhrXdsQRsp queryDocumentsReturnAll(EhrXdsQDocumentReturnAllRq rq) throws EhrException_Exception 
    {
        StateHandler<EhrXdsQDocumentReturnAllRq, EhrXdsQRsp> h = new StateHandler <EhrXdsQDocumentReturnAllRq, EhrXdsQRsp>( getState() )
        {
            @Override
            protected EhrXdsQRsp doWSCall(EhrXdsQDocumentReturnAllRq rq) throws EhrException_Exception 
            {
                return wsXdsCons.queryDocumentsReturnAll( rq );
            }
        };

        EhrXdsQRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrXdsQRsp queryFolders(EhrXdsQFolderRq rq) throws EhrException_Exception 
    {
        StateHandler<EhrXdsQFolderRq, EhrXdsQRsp> h = new StateHandler <EhrXdsQFolderRq, EhrXdsQRsp>( getState() )
        {
            @Override
            protected EhrXdsQRsp doWSCall(EhrXdsQFolderRq rq) throws EhrException_Exception 
            {
                return wsXdsCons.queryFolders( rq );
            }
        };

        EhrXdsQRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrXdsQRsp queryPatientContent(EhrXdsQGetAllRq rq) throws EhrException_Exception 
    {
        // The request type EhrXdsQGetAllRq pairs with the patient-content operation, even though
        // the method name and the type name differ.
        StateHandler<EhrXdsQGetAllRq, EhrXdsQRsp> h = new StateHandler <EhrXdsQGetAllRq, EhrXdsQRsp>( getState() )
        {
            @Override
            protected EhrXdsQRsp doWSCall(EhrXdsQGetAllRq rq) throws EhrException_Exception 
            {
                return wsXdsCons.queryPatientContent( rq );
            }
        };

        EhrXdsQRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrXdsQRsp queryDocumentsByUid(EhrXdsQDocumentByUidReq rq) throws EhrException_Exception 
    {
        StateHandler<EhrXdsQDocumentByUidReq, EhrXdsQRsp> h = new StateHandler <EhrXdsQDocumentByUidReq, EhrXdsQRsp>( getState() )
        {
            @Override
            protected EhrXdsQRsp doWSCall(EhrXdsQDocumentByUidReq rq) throws EhrException_Exception 
            {
                return wsXdsCons.queryDocumentsByUid( rq );
            }
        };

        EhrXdsQRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrXdsRetrRsp retrieveDocument(EhrXdsRetrReq rq) throws EhrException_Exception 
    {
        // Retrieval leaves the query response type for EhrXdsRetrRsp.
        StateHandler<EhrXdsRetrReq, EhrXdsRetrRsp> h = new StateHandler <EhrXdsRetrReq, EhrXdsRetrRsp>( getState() )
        {
            @Override
            protected EhrXdsRetrRsp doWSCall(EhrXdsRetrReq rq) throws EhrException_Exception 
            {
                return wsXdsCons.retrieveDocument( rq );
            }
        };

        EhrXdsRetrRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrXdsIRetrRsp retrieveXdsIData(EhrXdsRetrReq rq) throws EhrException_Exception 
    {
        // Takes the same EhrXdsRetrReq as retrieveDocument but returns EhrXdsIRetrRsp; the port
        // operation chosen in doWSCall decides the response.
        StateHandler<EhrXdsRetrReq, EhrXdsIRetrRsp> h = new StateHandler <EhrXdsRetrReq, EhrXdsIRetrRsp>( getState() )
        {
            @Override
            protected EhrXdsIRetrRsp doWSCall(EhrXdsRetrReq rq) throws EhrException_Exception 
            {
                return wsXdsCons.retrieveXdsIData( rq );
            }
        };

        EhrXdsIRetrRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrXdsIRetrRsp retrieveWadoImg(EhrXdsIRetrReq rq) throws EhrException_Exception 
    {
        // Takes EhrXdsIRetrReq and returns the same EhrXdsIRetrRsp type as retrieveXdsIData.
        StateHandler<EhrXdsIRetrReq, EhrXdsIRetrRsp> h = new StateHandler <EhrXdsIRetrReq, EhrXdsIRetrRsp>( getState() )
        {
            @Override
            protected EhrXdsIRetrRsp doWSCall(EhrXdsIRetrReq rq) throws EhrException_Exception 
            {
                return wsXdsCons.retrieveWadoImg( rq );
            }
        };

        EhrXdsIRetrRsp rsp = h.exec(rq);
        return rsp;
    }

    public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq rq) throws EhrException_Exception 
    {
        // Same wrapper shape as the query methods, with its own request and response pair.
        StateHandler<EhrTrigger3DReq, EhrTrigger3DRsp> h = new StateHandler <EhrTrigger3DReq, EhrTrigger3DRsp>( getState() )
        {
            @Override
            protected EhrTrigger3DRsp doWSCall(EhrTrigger3DReq rq) throws EhrException_Exception 
            {
                return wsXdsCons.trigger3DRenderer( rq );
            }
        };

        // The result of exec is returned without a null check, so whatever exec gives, including
        // null, reaches the caller.
        EhrTrigger3DRsp rsp = h.exec(rq);
        return rsp;
    }
}
