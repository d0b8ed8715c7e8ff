/*
 * A WsClientException subtype whose three constructors pass their arguments unchanged to the
 * superclass, so callers can catch it apart from other client faults.
 */
package com.lanbelor.ehr.ws.exception;

import com.lanbelor.ehr.ws.client.generated.EhrException;

public class WSClientSinglePatientException extends WsClientException {

	private static final long serialVersionUID = 8933329241803829607L;

	public WSClientSinglePatientException(String message, EhrException faultInfo, Throwable cause) {
		super(message, faultInfo, cause);
	}

	public WSClientSinglePatientException(String message, EhrException faultInfo) {
		super(message, faultInfo);
	}

	/**
	 * With only a message, the superclass supplies an empty EhrException as fault info.
	 */
	public WSClientSinglePatientException(String message) {
		super(message);
	}

}
