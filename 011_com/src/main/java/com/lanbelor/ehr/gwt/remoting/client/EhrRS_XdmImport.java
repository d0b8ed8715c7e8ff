package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDirectImportRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmImportPatientContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientContentOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmImportPatientContentResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientContentOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmUploadResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Client RPC interface declaration of an XDM content import operation.<br>
 */

public interface EhrRS_XdmImport extends RemoteService
{
    /**
     * Processes XDM Direct Upload .zip package and and resolves best matching patient
     * in the database, either to import package content to patient's content or if
     * patient was not found to provide data for new patient creation.
     * @param xdmUploadReq transfer object which contains .zip package input stream obtained
     *                     from client. It is created on server to support RPC serializing protocol.
     * @return information about transfer object with all necessary data for updating database if
     * patient was found or for patient creation in case of patient does not exists.
     * @throws EhrException database/logic exception or wrong XDM package input data such as
     * wring format, wrong .zip file, missing manifest, etc.
     */
    XdmUploadResponse uploadXdmDirect(XdmDirectImportRequest xdmUploadReq) throws EhrException;

    /**
     * Reads and parses XDM package directory from selected media and resolves best matching
     * patient based on available data in the XDM patient directory.
     * @param req transfer object which contains information about XDM package patient data such
     *            as complete patient directory with studies and reports, selected patient and
     *            some additional options which determine how the resolving of the patient will be done.
     * @return information about patient which found best matching patient in local database. If
     * there is no matching patients then values for new patient creation form are returned.
     * @throws EhrException database/logic errors or wrong package type
     */
    XdmPatientOnMediaResponse getPatientOnMedia(XdmPatientOnMediaRequest req) throws EhrException;


    /**
     * Returns reports and studies for selected patient content which user have selected
     * for import to the local database.
     * @param req contains XDM package demographic info and patient directory files
     * @return XDM parsed information in form of studies and reports
     * @throws EhrException database/logic error or wrong XDM package format
     */
    XdmPatientContentOnMediaResponse getPatientContentOnMedia(XdmPatientContentOnMediaRequest req) throws EhrException;


    /**
     * Completes XDM package import from selected media to database by importing all user selected patient
     * content to already selected patient from XDM package.
     * @param req transfer object which contains XDM package directory data and information about
     *            user selection of studies/reports.
     * @return information about success or errors. User application can show any error/warning information
     * which can be resolved by user on client side.
     * @throws EhrException if error which can not be resolved on client side such as wrong XDM package
     * or severe data processing errors.
     */
    XdmImportPatientContentResponse importPatientContentFromMedia(XdmImportPatientContentRequest req) throws EhrException;


    /**
     * Helper Class which creates service handler for current interface.
     */
    class Util  //class used to make singleton from EhrRS_XdmImport
    {
        /**
         * Cached proxy. It stays null until the first getInstance call and is then reused until
         * the page is reloaded.
         */
        private static EhrRS_XdmImportAsync instance;

        /**
         * Returns the shared async proxy for the four import calls. Callers use only the async
         * methods; the sync interface is just the contract the proxy is generated from.
         */
        public static EhrRS_XdmImportAsync getInstance()
        {
            // Client code runs on one thread, so this check cannot race and at most one proxy is
            // built.
            if(instance == null)
            {
                // GWT.create takes the sync interface but yields an object implementing the async
                // one. The cast holds only while both interfaces keep matching method sets.
                instance = (EhrRS_XdmImportAsync)GWT.create(EhrRS_XdmImport.class);
                // The generated proxy also implements ServiceDefTarget, which is what allows the
                // endpoint to be set.
                ServiceDefTarget target = (ServiceDefTarget)instance;
                // This interface has no RemoteServiceRelativePath, so the endpoint is the module
                // base URL plus "EhrRS_XdmImport". Moving the servlet path means changing this
                // string.
                target.setServiceEntryPoint(GWT.getModuleBaseURL() + "EhrRS_XdmImport");
            }
            return instance;
        }

    }
}
