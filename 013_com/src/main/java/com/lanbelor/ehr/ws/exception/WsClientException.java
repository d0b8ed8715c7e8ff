/*
 * A client-side exception built on the generated EhrException_Exception fault; each constructor
 * hands its message, fault info and optional cause to that superclass.
 */
package com.lanbelor.ehr.ws.exception;

import com.lanbelor.ehr.ws.client.generated.EhrException;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;

public class WsClientException extends EhrException_Exception {

	private static final long serialVersionUID = 4831701705305566909L;

	/**
	 * Supplies a new, empty EhrException so the fault info is never null when the caller has none.
	 */
	public WsClientException(String message) {
		super(message, new EhrException());
	}

	public WsClientException(String message, EhrException faultInfo) {
		super(message, faultInfo);
	}

	public WsClientException(String message, EhrException faultInfo, Throwable cause) {
		super(message, faultInfo, cause);
	}

}
