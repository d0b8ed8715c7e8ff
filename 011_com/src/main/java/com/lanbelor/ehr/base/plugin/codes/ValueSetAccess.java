package com.lanbelor.ehr.base.plugin.codes;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The value sets (scheme sets) of the code systems.
 */
public interface ValueSetAccess extends EhrBasePluginAccess {

	/** all codes of a scheme set */
	public SchemeSetRsp getSchemeSet(SchemeSetRq rq) throws EhrException;

	/** the requested codes of a scheme set */
	public CodeSetRsp getCodeSet(CodeSetRq rq) throws EhrException;
}
