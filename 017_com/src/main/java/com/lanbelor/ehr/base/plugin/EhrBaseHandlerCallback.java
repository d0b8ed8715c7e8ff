/*
 * Maps a value of type B to a result of type A.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;

public interface EhrBaseHandlerCallback<A,B>  {
	
	public A getCallBackValue(B value) throws EhrException;
	

}
