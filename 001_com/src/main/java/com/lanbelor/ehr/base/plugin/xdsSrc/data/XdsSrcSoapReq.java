/*
 * A prepared DOM body, the SOAP action to send it under and an optional alternative URL, in the
 * form processSoapXdsReg and processSoapXdsRep take.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import org.w3c.dom.Document;

public class XdsSrcSoapReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String action;
	private String alternativeUrl;
	/**
	 * Held as the DOM Document itself; toString shows only the action, not the body or the URL.
	 */
	private Document xmlDoc;

	/** A SOAP body to send to the registry or repository with the action given. */
	@Override
	public String toString() { return toStringBaseRequest(getClass()).append(", action=").append(action).toString(); }
	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }
	public String getAlternativeUrl() { return alternativeUrl; }
	public void setAlternativeUrl(String alternativeUrl) { this.alternativeUrl = alternativeUrl; }
	public Document getXmlDoc() { return xmlDoc; }
	public void setXmlDoc(Document xmlDoc) { this.xmlDoc = xmlDoc; }
}
