package com.lanbelor.ehr.base.plugin.xdsCons.tool;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.xds.audit.XdsAuditParameter;

/**
 * The audit parameters of an XDS query or retrieve: the user who runs it and the XDS patient id it
 * is about.
 */
public abstract class XdsConsAuditTool {

	public static XdsAuditParameter createXdsAuditParameter(EhrBaseUser usr, String xdsPatientId) throws EhrException {
		XdsAuditParameter ap = new XdsAuditParameter();
		ap.setUserID(usr.getUserID());
		ap.setUserName(usr.getUserAuditName());
		ap.setPatientID(xdsPatientId);
		return ap;
	}
}
