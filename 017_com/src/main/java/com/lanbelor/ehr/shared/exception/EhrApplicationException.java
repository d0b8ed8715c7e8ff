/*
 * EhrException subtype with no added state; its three constructors forward unchanged, so only the
 * type sets it apart in catch clauses.
 */
package com.lanbelor.ehr.shared.exception;

public class EhrApplicationException extends EhrException {	
	private static final long serialVersionUID = -1264561111236895669L;

	public EhrApplicationException() {
		super();
	}

	public EhrApplicationException(EhrExceptionCode exceptionCode, String message) {
		super(exceptionCode,message);
	}
	public EhrApplicationException(EhrExceptionCode exceptionCode, Throwable cause) {
		super(exceptionCode,cause);
	}
}
