/*
 * Wraps the raw SOAPMessage that processSoapXdsReg or processSoapXdsRep answer with.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import javax.xml.soap.SOAPMessage;

public class XdsSrcSoapRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	/**
	 * With no no-argument constructor, each instance is built around a message, which may still be
	 * null.
	 */
	private SOAPMessage soapMessage;

	/** The SOAP answer of the registry or repository. */
	public XdsSrcSoapRsp(SOAPMessage soapMessage) { this.soapMessage = soapMessage; }
	@Override
	public String toString() { return toStringBaseResponse(getClass()).toString(); }
	public SOAPMessage getSoapMessage() { return soapMessage; }
	public void setSoapMessage(SOAPMessage soapMessage) { this.soapMessage = soapMessage; }
}
