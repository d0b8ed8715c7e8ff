/*
 * Query modes selecting which set of patients a duplicate search returns.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

public enum DblMngQueryMode {
	
	DBLMNG_QUERY_MODE__ALL_PAT, 
	DBLMNG_QUERY_MODE__DBL_AND_MRGPAT, 
	DBLMNG_QUERY_MODE__ONLY_DBLPAT,
	DBLMNG_QUERY_MODE__ONLY_MRGPAT; 

}
