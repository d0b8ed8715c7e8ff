/*
 * Exposes a remote authorization web service as plain Java methods. Each method answers one
 * permission question about EHR actions such as document feeds, patient identity feeds, consent
 * and duplicate management. The constructor builds the JAX-WS port once through the base class's
 * _createWsPort, which leads to the createWsPort override storing the port in wsAuthorization.
 * Then it applies the caller's MTOM choice to that port. Every public method wraps one port
 * operation in a fresh StateHandler bound to the client's State and returns whatever the handler's
 * exec yields, so all calls share the same port and the same State object.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSAuthorization;
import com.lanbelor.ehr.ws.client.generated.EhrWSAuthorizationService;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.soap.MTOMFeature;

/**
 * client class to perform authorization checks
 * 
 */
public class WsClientAuthorization extends WsClientBase {

    /**
     * Service path passed to _createWsPort together with WS_NS and WS_LOCPART. The three constants
     * are only used as a set in the constructor.
     */
    public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSAuthorization";
    public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
    public static final String WS_LOCPART = "EhrWSAuthorizationService";
    /**
     * Holds the port that every doWSCall below calls through. Only createWsPort assigns it, and
     * the explicit null initializer runs after super(state) returns. A port set from inside the
     * superclass constructor would be wiped back to null, which is why port creation happens in
     * this constructor body instead.
     */
    private EhrWSAuthorization wsAuthorization = null;

    /**
     * The order of steps is required. _setMTOMEnabled reads wsAuthorization when it is called, so
     * calling it before _createWsPort would hand it null. A malformed service location surfaces as
     * MalformedURLException, and no usable client is returned.
     */
    public WsClientAuthorization(State state, boolean enableMTOM) throws MalformedURLException {
        super(state);
        _createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
        _setMTOMEnabled(wsAuthorization, enableMTOM);
    }

    @Override
    protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException {
        // The port is always requested with MTOMFeature(true), whatever the constructor argument.
        // The enableMTOM flag only takes effect afterwards through _setMTOMEnabled, so the final
        // MTOM setting depends on that call, not on this line.
        wsAuthorization = ((new EhrWSAuthorizationService(serviceLocation, serviceName)).getEhrWSAuthorizationPort(new MTOMFeature(true)));
    }

    /**
     * The only single check that takes a SpiritAuthorizationRequest; the other single checks below
     * take a SpiritEhrAuthorizationRequest. A new handler is built on every call and captures
     * getState() at that moment, so a State change between calls is picked up by the next call.
     */
    public SpiritAuthorizationResponse hasAccessTo( SpiritAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritAuthorizationRequest,SpiritAuthorizationResponse> h
            = new StateHandler<SpiritAuthorizationRequest,SpiritAuthorizationResponse>(getState()) {
            // The rq here is the anonymous class's own parameter and shadows the outer one. The
            // port receives exactly what exec passes in, not the outer variable directly.
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasAccessTo(rq);
            }
        };
        // Any EhrException_Exception from the port or the handler propagates to the caller
        // unchanged, since this method neither catches nor wraps it.
        return h.exec( rq );
    }

    /**
     * The batch form of hasAccessTo, with multi request and response types. The final modifier on
     * rq is not needed for the inner class, because doWSCall takes the request as its own
     * parameter instead of capturing it.
     */
    public SpiritAuthorizationMultiResponse hasMultiAccessTo( final SpiritAuthorizationMultiRequest rq )
            throws EhrException_Exception {
        StateHandler<SpiritAuthorizationMultiRequest,SpiritAuthorizationMultiResponse> h
            = new StateHandler<SpiritAuthorizationMultiRequest,SpiritAuthorizationMultiResponse>(getState()) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiResponse doWSCall( SpiritAuthorizationMultiRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasMultiAccessTo(rq);
            }
        };
        // The result is whatever exec returns for the multi request; this method adds no
        // post-processing.
        return h.exec(rq);
    }

    /**
     * Returns a SpiritEhrAuthorizationResponse rather than the SpiritAuthorizationResponse used by
     * the per-action checks below. It maps to the port's getEhrAuthorization operation.
     */
    public SpiritEhrAuthorizationResponse getEhrAuthorization( SpiritEhrAuthorizationRequest rq )
            throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritEhrAuthorizationResponse> h
            = new StateHandler<SpiritEhrAuthorizationRequest,SpiritEhrAuthorizationResponse>(getState()) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.getEhrAuthorization(rq);
            }
        };
        return h.exec(rq);
    }

    /**
     * First of the per-action checks that share one pattern: a SpiritEhrAuthorizationRequest in, a
     * SpiritAuthorizationResponse out. Each builds a one-off handler whose doWSCall forwards to
     * the port operation with the same name.
     */
    public SpiritAuthorizationResponse hasDocumentFeedInsert( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentFeedInsert( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Same pattern as hasDocumentFeedInsert, forwarding to the port's addendum check.
     */
    public SpiritAuthorizationResponse hasDocumentFeedAddendum( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentFeedAddendum( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's replacement check. The request and response types match the other
     * document-feed checks, so the same request object can be reused across them.
     */
    public SpiritAuthorizationResponse hasDocumentFeedReplacement( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentFeedReplacement( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDocumentFeedStorno operation through a fresh State-bound handler.
     */
    public SpiritAuthorizationResponse hasDocumentFeedStorno( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentFeedStorno( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDocumentTreeVisibility operation. Like every method here, it holds
     * no result between calls.
     */
    public SpiritAuthorizationResponse hasDocumentTreeVisibility( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentTreeVisibility( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasDocumentRetrieveAccess on the port. The response comes back from exec
     * unmodified.
     */
    public SpiritAuthorizationResponse hasDocumentRetrieveAccess( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentRetrieveAccess( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDocumentPrint operation, with exceptions propagating as in the
     * other checks.
     */
    public SpiritAuthorizationResponse hasDocumentPrint( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentPrint( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasConfigurationGui. It uses the same EHR request type as the document checks,
     * even though the operation name does not mention documents.
     */
    public SpiritAuthorizationResponse hasConfigurationGui( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasConfigurationGui( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDocumentQuery operation via a new handler bound to the current
     * State.
     */
    public SpiritAuthorizationResponse hasDocumentQuery( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentQuery( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasDocumentFeedDeprecate on the shared port.
     */
    public SpiritAuthorizationResponse hasDocumentFeedDeprecate( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentFeedDeprecate( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasDocumentFeedApprove on the shared port.
     */
    public SpiritAuthorizationResponse hasDocumentFeedApprove( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentFeedApprove( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDocumentExport operation.
     */
    public SpiritAuthorizationResponse hasDocumentExport( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentExport( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDocumentImport operation.
     */
    public SpiritAuthorizationResponse hasDocumentImport( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDocumentImport( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasPatientQuery. From here on the checks concern patient operations, but they
     * still use the same request and response types.
     */
    public SpiritAuthorizationResponse hasPatientQuery( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasPatientQuery( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasPatientIdentityFeedInsert operation.
     */
    public SpiritAuthorizationResponse hasPatientIdentityFeedInsert( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasPatientIdentityFeedInsert( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasPatientIdentityFeedMerge operation.
     */
    public SpiritAuthorizationResponse hasPatientIdentityFeedMerge( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasPatientIdentityFeedMerge( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasPatientIdentityFeedUpdate operation.
     */
    public SpiritAuthorizationResponse hasPatientIdentityFeedUpdate( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasPatientIdentityFeedUpdate( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasDoublettenManagement. The two methods that follow cover its declare and
     * undeclare variants as separate port operations.
     */
    public SpiritAuthorizationResponse hasDoublettenManagement( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDoublettenManagement( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDoublettenManagementDeclareDifferent operation.
     */
    public SpiritAuthorizationResponse hasDoublettenManagementDeclareDifferent( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDoublettenManagementDeclareDifferent( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasDoublettenManagementUndeclareDifferent operation.
     */
    public SpiritAuthorizationResponse hasDoublettenManagementUndeclareDifferent( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasDoublettenManagementUndeclareDifferent( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to the port's hasPatientAuditReport operation.
     */
    public SpiritAuthorizationResponse hasPatientAuditReport( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasPatientAuditReport( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasPatientConsentQuery; consent reading and editing are checked by separate
     * operations.
     */
    public SpiritAuthorizationResponse hasPatientConsentQuery( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasPatientConsentQuery( rq );
            }
        };
        return h.exec( rq );
    }

    /**
     * Forwards to hasPatientConsentEdit. Adding another check means copying this shape: a new
     * handler over getState(), with doWSCall calling the matching port method.
     */
    public SpiritAuthorizationResponse hasPatientConsentEdit( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception {
        StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse> h
                = new StateHandler<SpiritEhrAuthorizationRequest,SpiritAuthorizationResponse>( getState() ) {
            @Override protected com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse doWSCall( SpiritEhrAuthorizationRequest rq ) throws com.lanbelor.ehr.ws.client.generated.EhrException_Exception {
                return wsAuthorization.hasPatientConsentEdit( rq );
            }
        };
        return h.exec( rq );
    }

}
