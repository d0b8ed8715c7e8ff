/*
 * EhrException subtype with no fields of its own; all three constructors forward to the matching
 * base constructor.
 */
package com.lanbelor.ehr.shared.exception;

public class EhrXdsPartErrorException extends EhrException {
	public EhrXdsPartErrorException() {
		super();
	}
	public EhrXdsPartErrorException(EhrExceptionCode exceptionCode, String message) {
		super(exceptionCode,message);
	}
	public EhrXdsPartErrorException(EhrExceptionCode exceptionCode, Throwable cause) {
		super(exceptionCode,cause);
	}
}
