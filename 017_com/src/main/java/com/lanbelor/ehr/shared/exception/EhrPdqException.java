/*
 * Adds nothing to EhrException; each constructor delegates as is, so catch blocks can tell this
 * failure apart only by its type.
 */
package com.lanbelor.ehr.shared.exception;

public class EhrPdqException extends EhrException {
	private static final long serialVersionUID = -8442859498304595074L;

	public EhrPdqException() {
		super();
	}
	public EhrPdqException(EhrExceptionCode exceptionCode, String message) {
		super(exceptionCode,message);
	}
	public EhrPdqException(EhrExceptionCode exceptionCode, Throwable cause) {
		super(exceptionCode,cause);
	}
}
