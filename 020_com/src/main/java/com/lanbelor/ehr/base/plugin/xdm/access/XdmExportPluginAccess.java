package com.lanbelor.ehr.base.plugin.xdm.access;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmEncryptRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmExportContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmExportContentResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Public interface of the XDM export plugin ("XdmExportPlugin"): a patient's folders and documents as
 * XDM media (zip), and that media signed and encrypted.
 */
public interface XdmExportPluginAccess extends EhrBasePluginAccess {

	public XdmExportContentResponse exportPatientContent(XdmExportContentRequest request) throws EhrException;

	public XdmExportContentResponse uploadCertificate(XdmEncryptRequest request) throws EhrException;
}
