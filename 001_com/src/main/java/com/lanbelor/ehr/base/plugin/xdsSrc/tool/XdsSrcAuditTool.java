package com.lanbelor.ehr.base.plugin.xdsSrc.tool;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.xds.audit.XdsAuditParameter;

/**
 * The audit parameters of an XDS transaction: the user who runs it and the XDS patient id it is
 * about.
 */
public abstract class XdsSrcAuditTool {

	public static XdsAuditParameter createXdsAuditParameter(EhrBaseUser usr, String xdsPatientId) throws EhrException {
		XdsAuditParameter ap = new XdsAuditParameter();
		ap.setUserID(usr.getUserID());
		ap.setUserName(usr.getUserAuditName());
		ap.setPatientID(xdsPatientId);
		return ap;
	}
}
