/*
 * Wraps one frame description for an image retrieve; XdsConsEhrBasePlugin takes it in
 * retrieveWadoImage and retrieveImagingDocumentSet. The no-argument constructor leaves requestData
 * null.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;

/**
 * The retrieve of one image (frame) of an imaging study.
 */
public class EhrXdsIRetrReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private XdsIFrameClientDto requestData;

	public XdsIFrameClientDto getRequestData() { return requestData; }
	public void setRequestData(XdsIFrameClientDto requestData) { this.requestData = requestData; }

	public EhrXdsIRetrReq() {}
	public EhrXdsIRetrReq(XdsIFrameClientDto requestData) { this.requestData = requestData; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		// Shows the frame through its own toString, or "null" when unset.
		sb.append("requestData : " + requestData + "\n");
		return sb.toString();
	}
}
