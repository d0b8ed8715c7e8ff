/*
 * Wraps the user and organisation operations of a remote web service port behind typed client
 * methods. The constructor passes this service's context path, namespace and local part to the
 * base class's _createWsPort; the overridden createWsPort builds the generated service and keeps
 * its port in wsUsrMng, and MTOM is then set on that port. Each public method puts one port
 * operation into a fresh anonymous StateHandler built with the State from getState(), passes the
 * request to exec and returns what exec returns. Every method declares EhrException_Exception, so
 * a failure from exec goes on to the caller.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSUserMng;
import com.lanbelor.ehr.ws.client.generated.EhrWSUserMngService;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritUserMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientUserMng extends WsClientBase 
{
    /**
     * Context path, namespace and local part go to _createWsPort together; the namespace has the
     * same value in WsClientXdsCons, and only the path and local part differ.
     */
    public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSUserMng";
    public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
    public static final String WS_LOCPART = "EhrWSUserMngService";

    /**
     * Port used by every call method; it stays null until createWsPort assigns it, so no call can
     * work before construction has finished.
     */
    private EhrWSUserMng wsUsrMng = null;
    
    /// -----------------------------------------------------------------------------------------
    /// Construction/Destruction
    /// -----------------------------------------------------------------------------------------
    public WsClientUserMng(State state, boolean enableMTOM) throws MalformedURLException
    {
        // The field initializer that sets wsUsrMng to null runs only after super(state) returns,
        // so the port has to be created after this call, as here, or the initializer would reset
        // it to null.
        super(state);

        _createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART );
        // MTOM is set only after the port step because wsUsrMng is still null before that step.
        _setMTOMEnabled(wsUsrMng, enableMTOM );
    }
    
    // creates a webservice port
    @Override
    protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException 
    {
        // Builds the generated service from the given location and qualified name, then takes its
        // port; the port is stored in the field rather than returned, and the constructor and call
        // methods read it from there.
        EhrWSUserMngService ws = new EhrWSUserMngService(serviceLocation, serviceName);
        wsUsrMng = ws.getEhrWSUserMngPort();
    }
    
    /// -----------------------------------------------------------------------------------------
    /// WebService calls on SpiritClient
    /// -----------------------------------------------------------------------------------------

    public SpiritUserResponse saveUser(SpiritUserRequest rq) throws EhrException_Exception
    {
        // The anonymous subclass reads wsUsrMng from the enclosing client when doWSCall runs, and
        // the handler gets this client's State; each call builds its own handler, so no handler
        // object is shared between calls.
        StateHandler<SpiritUserRequest, SpiritUserResponse> h = new StateHandler<SpiritUserRequest, SpiritUserResponse>( getState() )
        {
            @Override
            protected SpiritUserResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.saveUser(rq);
            }
        };

        // The request goes to exec unchanged and exec's result is returned as is.
        SpiritUserResponse rsp = h.exec( rq );
        return rsp;
    }

    public SpiritUserResponse changePassword(SpiritUserRequest rq) throws EhrException_Exception
    {
        // Same pattern as saveUser: only the port operation inside doWSCall differs, while the
        // request and response types stay SpiritUserRequest and SpiritUserResponse.
        StateHandler<SpiritUserRequest, SpiritUserResponse> h = new StateHandler<SpiritUserRequest, SpiritUserResponse>( getState() )
        {
            @Override
            protected SpiritUserResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.changePassword(rq);
            }
        };

        SpiritUserResponse rsp = h.exec( rq );
        return rsp;
    }

    public void removeUser(SpiritUserRequest rq) throws EhrException_Exception
    {
        StateHandler<SpiritUserRequest, SpiritUserResponse> h = new StateHandler<SpiritUserRequest, SpiritUserResponse>( getState() )
        {
            @Override
            protected SpiritUserResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception
            {
                // The remote remove gives no result, so doWSCall returns null to fit the
                // SpiritUserResponse type argument.
                wsUsrMng.removeUser(rq);
                return null;
            }
        };

        // exec's result is dropped; removeUser reports failure only through the declared
        // exception.
        h.exec( rq );
    }

    public SpiritUserMultiResponse getUserList(SpiritUserRequest rq) throws EhrException_Exception
    {
        // For list lookups the multi-response type is the handler's second type argument, so exec
        // yields a SpiritUserMultiResponse directly, with no cast.
        StateHandler<SpiritUserRequest, SpiritUserMultiResponse> h = new StateHandler<SpiritUserRequest, SpiritUserMultiResponse>( getState() )
        {
            @Override
            protected SpiritUserMultiResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.getUserList(rq);
            }
        };

        SpiritUserMultiResponse rsp = h.exec( rq );
        return rsp;    
    }

    public SpiritUserResponse getUserForUid(SpiritUserRequest rq) throws EhrException_Exception
    {
        // Lookup by uid and lookup by DN take the same SpiritUserRequest; which lookup runs is
        // fixed by the port method called in doWSCall, not by anything in the request.
        StateHandler<SpiritUserRequest, SpiritUserResponse> h = new StateHandler<SpiritUserRequest, SpiritUserResponse>( getState() )
        {
            @Override
            protected SpiritUserResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.getUserForUid(rq);
            }
        };

        SpiritUserResponse rsp = h.exec( rq );
        return rsp;
    }

    public SpiritUserResponse getUserForDN(SpiritUserRequest rq) throws EhrException_Exception
    {
        StateHandler<SpiritUserRequest, SpiritUserResponse> h = new StateHandler<SpiritUserRequest, SpiritUserResponse>( getState() )
        {
            @Override
            protected SpiritUserResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.getUserForDN(rq);
            }
        };

        SpiritUserResponse rsp = h.exec( rq );
        return rsp;    
    }

    public SpiritOrganisationResponse saveOrganisation(SpiritOrganisationRequest rq) throws EhrException_Exception
    {
        // Organisation methods follow the user methods, with SpiritOrganisationRequest as input
        // and the organisation response types as output.
        StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse> h = new StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse>( getState() )
        {
            @Override
            protected SpiritOrganisationResponse doWSCall(SpiritOrganisationRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.saveOrganisation(rq);
            }
        };

        SpiritOrganisationResponse rsp = h.exec( rq );
        return rsp;
    }

    public void removeOrganisation(SpiritOrganisationRequest rq) throws EhrException_Exception
    {
        StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse> h = new StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse>( getState() )
        {
            @Override
            protected SpiritOrganisationResponse doWSCall(SpiritOrganisationRequest rq) throws EhrException_Exception
            {
                // As in removeUser, null only fills the response type argument, because the remote
                // operation returns nothing.
                wsUsrMng.removeOrganisation(rq);
                return null;
            }
        };

        h.exec( rq );
    }

    public SpiritOrganisationMultiResponse getOrganisationList(SpiritOrganisationRequest rq) throws EhrException_Exception
    {
        StateHandler<SpiritOrganisationRequest, SpiritOrganisationMultiResponse> h = new StateHandler<SpiritOrganisationRequest, SpiritOrganisationMultiResponse>( getState() )
        {
            @Override
            protected SpiritOrganisationMultiResponse doWSCall(SpiritOrganisationRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.getOrganisationList(rq);
            }
        };

        SpiritOrganisationMultiResponse rsp = h.exec( rq );
        return rsp;    
    }

    public SpiritOrganisationMultiResponse getOrganisationChildList(SpiritOrganisationRequest rq) throws EhrException_Exception
    {
        // Child list and full list use the same request and multi-response types; only the port
        // operation differs.
        StateHandler<SpiritOrganisationRequest, SpiritOrganisationMultiResponse> h = new StateHandler<SpiritOrganisationRequest, SpiritOrganisationMultiResponse>( getState() )
        {
            @Override
            protected SpiritOrganisationMultiResponse doWSCall(SpiritOrganisationRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.getOrganisationChildList(rq);
            }
        };

        SpiritOrganisationMultiResponse rsp = h.exec( rq );
        return rsp;    
    }

    public SpiritOrganisationResponse getOrganisationForName(SpiritOrganisationRequest rq) throws EhrException_Exception
    {
        StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse> h = new StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse>( getState() )
        {
            @Override
            protected SpiritOrganisationResponse doWSCall(SpiritOrganisationRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.getOrganisationForName(rq);
            }
        };

        SpiritOrganisationResponse rsp = h.exec( rq );
        return rsp;    
    }

    public SpiritOrganisationResponse getOrganisationForDN(SpiritOrganisationRequest rq) throws EhrException_Exception
    {
        // Last lookup: the same request type as getOrganisationForName, but answered by the DN
        // operation of the port.
        StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse> h = new StateHandler<SpiritOrganisationRequest, SpiritOrganisationResponse>( getState() )
        {
            @Override
            protected SpiritOrganisationResponse doWSCall(SpiritOrganisationRequest rq) throws EhrException_Exception
            {
                return wsUsrMng.getOrganisationForDN(rq);
            }
        };

        SpiritOrganisationResponse rsp = h.exec( rq );
        return rsp;
    }
}
