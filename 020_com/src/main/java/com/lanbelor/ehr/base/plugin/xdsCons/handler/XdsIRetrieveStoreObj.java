package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import java.io.Serializable;

import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;

/**
 * What the decryption of an imaging document keeps in the data store: the pre-retrieve request, the
 * imaging answer made of the decrypted key object selection, and its bytes.
 */
public class XdsIRetrieveStoreObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EhrXdsRetrReq rq;
	private final EhrXdsIRetrRsp rsp;
	private final byte[] docBytes;

	public XdsIRetrieveStoreObj(EhrXdsRetrReq rq, EhrXdsIRetrRsp rsp, byte[] docBytes) {
		this.rq = rq;
		this.rsp = rsp;
		this.docBytes = docBytes;
	}

	public EhrXdsRetrReq getRq() { return rq; }
	public EhrXdsIRetrRsp getRsp() { return rsp; }
	public byte[] getDocBytes() { return docBytes; }
}
