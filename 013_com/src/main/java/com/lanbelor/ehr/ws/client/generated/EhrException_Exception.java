/*
 * Checked exception, mapped to SOAP faults by the @WebFault annotation, that carries an
 * EhrException bean with the fault details next to its message.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.ws.WebFault;

@WebFault(name = "EhrException", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
public class EhrException_Exception extends Exception {

    /**
     * Set only by the constructors and never reassigned; it is null if null was passed in.
     */
    private EhrException faultInfo;

    public EhrException_Exception(String message, EhrException ehrException) {
        super(message);
        this.faultInfo = ehrException;
    }

    /**
     * Also keeps the underlying cause, so it appears in chained stack traces.
     */
    public EhrException_Exception(String message, EhrException ehrException, Throwable cause) {
        super(message, cause);
        this.faultInfo = ehrException;
    }

    public EhrException getFaultInfo() {
        return this.faultInfo;
    }
}
