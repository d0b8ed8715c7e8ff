package com.lanbelor.ehr.ws.state;

import com.lanbelor.ehr.ws.client.generated.EhrExceptionCode;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrRequestBase;
import com.lanbelor.ehr.ws.client.generated.EhrResponseBase;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;
import com.lanbelor.ehr.ws.exception.WsClientException;
import com.lanbelor.ehr.ws.exception.WsClientLoginException;

import org.apache.log4j.Logger;

//____________________________________________________________________________

/**
 * 
 * This class is designed for internal use only!
 * It factors out setting/getting stateId and usr to/from Dtos for every communication.
 * This class must be subclassed for each webservice call. 
 * Implement method doWSCall() to make precise call and generic setting of stateId will be done by exec() 
 *
 * @param <A> class of Request Dto (EhrRequestBase) 
 * @param <B> class of Response Dto (EhrResponseBase) 
 */

public abstract class StateHandler<A extends EhrRequestBase,B extends EhrResponseBase > {

    private static final Logger logger = Logger.getLogger(StateHandler.class.getName());
    
    private State     _state        = null;

    public StateHandler ( State state) {
        _state = state;
    }

    protected abstract B doWSCall ( A rq) throws EhrException_Exception;

    public B exec ( A rq) throws EhrException_Exception { 

        logger.trace("exec: "+_state);

        B rsp = null;

        // A stateID already set on the request is never replaced. Without one, stateless mode
        // fails at once; otherwise the state's id is used, which is still null before any response
        // has been stored.
        if ( rq.getStateID() == null ) {
            
            if ( _state.isStateless() ) {
               throw new WsClientException ( "STATELESS_BUT_NO_STATEID_FOUND_IN_REQUEST");
            }
            
            logger.trace(_state.hashCode()+" set stateID to request :"+_state.getStateId());
               rq.setStateID(_state.getStateId());
        }

        try {
            rsp = doWSCall(rq);
        } 
        catch ( EhrException_Exception e) {

            EhrExceptionCode exCode = e.getFaultInfo().getExceptionCode();

            // Only a fault whose action is WEB_SERVICE_SESSION is turned into a login exception;
            // all others are rethrown unchanged.
            if( exCode != null && exCode.getAction().equals("WEB_SERVICE_SESSION") ) {
               logger.trace("exec: EhrExceptionCode equals 'WEB_SERVICE_SESSION' => oops, we need to login");
               throw new WsClientLoginException("LOGIN_REQUIRED",e.getFaultInfo());
            }
            logger.trace("exec: some other error occurred");
            throw e;
        }

        if ( rsp != null ) {
            // The user is kept only in stateful mode.
            if ( rsp instanceof SpiritUserResponse && ( ! _state.isStateless() )) {
                _state.setUsr(((SpiritUserResponse) rsp).getUser());
            }

            logger.trace("exec: setStateId from RSP to state :"+rsp.getStateID());
            // Runs in stateless mode as well, and overwrites the stored id even when the response
            // carries a null one.
            _state.setStateId(rsp.getStateID());
        }
        
        return rsp;
    }
}
