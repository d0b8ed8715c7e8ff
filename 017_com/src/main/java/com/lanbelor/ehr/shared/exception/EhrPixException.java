/*
 * Extends EhrException and adds a one-argument constructor that fills in the PIXCONS code; the
 * other constructors pass straight through.
 */
package com.lanbelor.ehr.shared.exception;

public class EhrPixException extends EhrException {	
	private static final long serialVersionUID = 2237215521441967273L;

	public EhrPixException() {
		super();
	}
	public EhrPixException(String message) {
		super (EhrExceptionCode.PIXCONS, message);
	}
	public EhrPixException(EhrExceptionCode exceptionCode, String message) {
		super(exceptionCode,message);
	}
	public EhrPixException(EhrExceptionCode exceptionCode, Throwable cause) {
		super(exceptionCode,cause);
	}
}
