package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import java.io.Serializable;

import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;

/**
 * What a pre-retrieve keeps in the data store: the request, its answer and the document's bytes
 * (signature removed, still encrypted if it was).
 */
public class PreRetrieveStoreObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EhrXdsRetrReq rq;
	private final EhrXdsRetrRsp rsp;
	private final byte[] docBytes;

	public PreRetrieveStoreObj(EhrXdsRetrReq rq, EhrXdsRetrRsp rsp, byte[] docBytes) {
		this.rq = rq;
		this.rsp = rsp;
		this.docBytes = docBytes;
	}

	public EhrXdsRetrReq getRq() { return rq; }
	public EhrXdsRetrRsp getRsp() { return rsp; }
	public byte[] getDocBytes() { return docBytes; }
}
