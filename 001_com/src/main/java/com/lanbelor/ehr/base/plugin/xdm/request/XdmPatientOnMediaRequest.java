package com.lanbelor.ehr.base.plugin.xdm.request;

/**
 * The patients on an uploaded media.
 */
public class XdmPatientOnMediaRequest extends XdmRequest {

	private static final long serialVersionUID = 1L;
}
