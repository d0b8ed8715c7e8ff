/*
 * Options collected in the option list of DblMngQueryRq; SOUNDEX and PIX are the only values.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

public enum PDQQueryOption {
	
	 SOUNDEX,
	 PIX
}
