/*
 * A WsClientException subtype whose three constructors delegate unchanged to the superclass, so
 * callers can catch it apart from other client faults.
 */
package com.lanbelor.ehr.ws.exception;

import com.lanbelor.ehr.ws.client.generated.EhrException;

public class WsClientLoginException extends WsClientException
{
	private static final long serialVersionUID = 5699303666207411392L;

	public WsClientLoginException(String message, EhrException faultInfo, Throwable cause)
	{
		super(message, faultInfo, cause);
	}

	public WsClientLoginException(String message, EhrException faultInfo)
	{
		super(message, faultInfo);
	}

	/**
	 * The superclass fills in an empty EhrException as the fault info.
	 */
	public WsClientLoginException(String message)
	{
		super(message);
	}
}
