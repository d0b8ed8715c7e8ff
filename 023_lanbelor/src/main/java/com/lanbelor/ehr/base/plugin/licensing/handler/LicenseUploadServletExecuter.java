/*
 * Handles a plugin servlet request that uploads license files. The "Act" parameter must equal
 * "LicenseUpload". Then the multipart body is parsed with Commons FileUpload, and the item from
 * form field "uploadFormElement" is written over the matching license file. If no file matches, it
 * goes into the license root folder. Both targets come from LicenseProcessing, so nothing is
 * written while that has no root path.
 */
package com.lanbelor.ehr.base.plugin.licensing.handler;

import com.lanbelor.ehr.base.loader.UploadLoaderData;
import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class LicenseUploadServletExecuter implements EhrBasePluginServletExecuter {
	public static final String ACTION_CERTIFICATE_UPLOAD = "LicenseUpload";

	/**
	 * Variant without a connection context; it passes null in its place.
	 */
	public void executeServletRequest(LoaderData loaderData, EhrSessionBase session, Transaction t)	throws Exception {
		executeServletRequest(loaderData, session, null, t);
	}

	public void executeServletRequest(LoaderData loaderData, EhrSessionBase session, EhrBasePluginConnectionContext connectionContext, STLSoap t)
			throws Exception {
		String action = loaderData.getParameter("Act");

		// A wrong action is rejected with PLUGIN_SERVEXEC before the request body is parsed.
		if (!action.equals(ACTION_CERTIFICATE_UPLOAD)) {
			t.error("LicenseUploadServletExecuter.executeServletRequest: found ACTION= " + action + "expected ACTION= " + ACTION_CERTIFICATE_UPLOAD);
			throw new EhrException(EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH");
		}

		// The cast requires the loader data to be UploadLoaderData.
		upload((UploadLoaderData) loaderData, session, t);
	}
	
	public void upload(UploadLoaderData ld, EhrSessionBase session, STLSoap t) throws EhrException, IOException, FileUploadException {
		try {
			t.startPart(getClass(), "upload");
			FileItem certificateFile = null;
			
			// create a new file upload handler
			ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());
			List<FileItem> items = upload.parseRequest(ld.getReq());

			if (t != null) {
				t.info("LicenseUploadServletExecuter.upload: items.size= " + items.size());
			}

			// A failed write is caught per item, so one bad file does not stop the remaining items
			// or raise an error to the caller.
			for (FileItem item : items) {
				// upload from html form
				if (item.getFieldName() != null && item.getFieldName().equals("uploadFormElement"))
					certificateFile = item;
				
				File file = LicenseProcessing.getInstance().getAvailableFilePath(certificateFile.getName());
				if (file != null) {
					file.delete(); //TODO: can't we just overwrite?
					try {
						certificateFile.write(file);
					} catch (Exception e) {
						System.err.println("LicenseUploadServletExecuter - upload= Error writing file");
						if (t != null) {
							t.error("LicenseUploadServletExecuter - downloadZip= Error writing file", e);
						}
						e.printStackTrace();
					}
				}
			}
		} finally {
			t.stopActPart();
		}
	}
}
