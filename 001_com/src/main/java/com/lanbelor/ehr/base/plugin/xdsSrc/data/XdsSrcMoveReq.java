package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.melvitro.cldtoehr.xds.DocumentClientDto;

public class XdsSrcMoveReq extends XdsSrcBaseRq {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;
	private boolean singleDocumentMove;

	/** Moves a document (and, unless singleDocumentMove, its child documents) to the request's patient. */
	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public boolean isSingleDocumentMove() { return singleDocumentMove; }
	public void setSingleDocumentMove(boolean singleDocumentMove) { this.singleDocumentMove = singleDocumentMove; }
}
