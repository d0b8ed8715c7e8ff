package com.lanbelor.ehr.base.plugin.xdsCons.data;

/**
 * Arguments of the multi-patient query (ITI-51): FindDocuments for every patient.
 */
public class XdsQArgsMPQ extends XdsQArgsDocument {

	private static final long serialVersionUID = 1L;

}
