/*
 * Pairs an uploaded key request with a description as one Serializable object, so the request,
 * with its bytes, aliases and passwords, is kept whole.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.handler;

import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;

public class CertificateUploadStoreObj implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private XdsCertificateUploadRequest rq;
	private String description;

	/** The uploaded keys as the data store keeps them. */
	public CertificateUploadStoreObj(XdsCertificateUploadRequest rq, String description) { this.rq = rq; this.description = description; }
	/**
	 * Returns the held request itself, not a copy.
	 */
	public XdsCertificateUploadRequest getRq() { return rq; }
	public void setRq(XdsCertificateUploadRequest rq) { this.rq = rq; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
}
