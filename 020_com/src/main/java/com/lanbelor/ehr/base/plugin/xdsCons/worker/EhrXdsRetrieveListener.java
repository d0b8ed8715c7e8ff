package com.lanbelor.ehr.base.plugin.xdsCons.worker;

import java.io.InputStream;

/**
 * Receives what a retrieve of the XDS consumer plugin loads: a document or an image.
 */
public interface EhrXdsRetrieveListener {

	public void loadDocument(InputStream docStream);

	public void loadImage(InputStream imageStream);
}
