/*
 * Holds per-client session data for web service calls: the endpoint URL, a stateless flag, the
 * current state id and the stored user. Constructing one immediately validates the client release
 * against the server at that endpoint through ReleaseValidator. Callers then read and update the
 * fields through the accessors, and toString renders them for trace logs.
 */
package com.lanbelor.ehr.ws.state;

import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;

import org.apache.log4j.Logger;

//____________________________________________________________________________

/**
 *
 * This class serves as state container to store state of webservice client.
 *
 */

public class State {

    private static final Logger logger      = Logger.getLogger(State.class.getName());

    /**
     * Starts null and is replaced by whatever setStateId receives, which may itself be null.
     */
    private String              _stateId     = null;
    private SpiritUserClientDto _usr         = null;
    private String              _endpointUrl = null;
    /**
     * Fixed at construction; unlike the endpoint URL, it has no setter.
     */
    private boolean             _stateless   = true;
    
//_____________________________________________________________

    public State ( String endpointUrl, boolean stateless ) {
        _endpointUrl = endpointUrl;
        _stateless   = stateless;

        // The validation only logs its outcome. A version mismatch or an unreachable server does
        // not stop the State from being built, and the call runs before the object is returned to
        // the caller.
        new ReleaseValidator().validate(_endpointUrl);
    }
    
//_____________________________________________________________

   @Override
   public String toString() {
      
      StringBuffer sb = new StringBuffer();
      sb.append("\n* * * S T A T E * * *\n");
      sb.append("endpointUrl: "+_endpointUrl+"\n");
      sb.append("stateId    : "+_stateId+"\n");
      sb.append("stateless  : "+_stateless+"\n");
      // Shows only the first uid of the stored user, or "not set" when no user has been stored.
      sb.append("usr        : "+(_usr == null ? "not set":_usr.getUid().get(0))+"\n");
      return sb.toString();
   }

//_____________________________________________________________

    public void setStateId ( String stateId ) {
        logger.trace("setStateId: "+stateId);
        _stateId = stateId;
    }

//_____________________________________________________________

    public String getStateId() {
        logger.trace("getStateId: "+_stateId);
        return _stateId;
    }

//_____________________________________________________________

    public void setUsr ( SpiritUserClientDto usr) {
        _usr = usr;
    }

//_____________________________________________________________

    public SpiritUserClientDto getUsr() {
        return _usr;
    }

//_____________________________________________________________

    public String getEndpointUrl() {
        logger.trace("getEndpointUrl: "+_endpointUrl);
        return _endpointUrl;
    }

//_____________________________________________________________

    public void setEndPointUrl ( String url) {
       logger.trace("setEndPointUrl: "+url);
       _endpointUrl = url;
    }

//_____________________________________________________________

    public boolean isStateless() {
        logger.trace("isStateless: "+_stateless);
        return _stateless;
    }
}
