package com.lanbelor.ehr.base.plugin.xdsCons.worker;

import java.io.InputStream;

/**
 * Receives the content of a retrieved document (loadDocument) or image (loadImage).
 */
public interface EhrXdsRetrieveListener {

	public void loadImage(InputStream imageStream) throws Exception;

	public void loadDocument(InputStream docStream) throws Exception;
}
