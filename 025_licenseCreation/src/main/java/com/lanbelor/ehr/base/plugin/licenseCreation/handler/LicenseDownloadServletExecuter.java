/*
 * Serves a ZIP file from the server's file system as an HTTP download for the plugin action
 * "LicenseDownload". executeServletRequest checks the Act parameter and casts the loader data to
 * UploadLoaderData to reach the raw servlet request and response. It then calls downloadZip, which
 * reads the file named by the licFileInfo parameter and writes it to the response as an
 * attachment.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.handler;

import com.lanbelor.ehr.base.loader.UploadLoaderData;
import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LicenseDownloadServletExecuter implements EhrBasePluginServletExecuter {

    /**
     * The value the Act parameter must carry; any other value is rejected with an EhrException.
     */
    public static final String ACTION_CERTIFICATE_DOWNLOAD = "LicenseDownload";

    public LicenseDownloadServletExecuter() {
    }

    public void executeServletRequest(LoaderData ld, EhrSessionBase ehrSession,
                                      Transaction trace) throws Exception {
        // Delegates to the four-argument form with no connection context.
        executeServletRequest(ld, ehrSession, null, trace);
    }

    public void executeServletRequest(LoaderData ld, EhrSessionBase ehrSession,
                                      EhrBasePluginConnectionContext ecContext, STLSoap trace) throws Exception {
        String action = ld.getParameter("Act");
        trace.info("---LicenseDownloadServletExecuter - executeServlet action=" + action);
        System.out.println("---LicenseDownloadServletExecuter - executeServlet action=" + action);

        // A mismatched action is logged and thrown as PLUGIN_SERVEXEC before anything is written
        // to the response.
        if (!action.equals(ACTION_CERTIFICATE_DOWNLOAD)) {
            trace.error("LicenseDownloadServletExecuter.executeServletRequest: found ACTION= " + action
                    + "expected ACTION= " + ACTION_CERTIFICATE_DOWNLOAD);
            throw new EhrException(EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH");
        }

        // The cast requires the loader data to be an UploadLoaderData; any other type fails with
        // ClassCastException.
        UploadLoaderData uld = (UploadLoaderData) ld;
        downloadZip(uld.getReq(), uld.getRsp(), ehrSession, trace);

    }

    public void downloadZip(HttpServletRequest request, HttpServletResponse response,
                                   EhrSessionBase ehrSession, STLSoap trace) throws ServletException, IOException {
        String fPath = request.getParameter("licFileInfo");
        // The last path segment becomes the download name; "/data/lic/NewLicCollection.zip" gives
        // "NewLicCollection.zip" where the separator is "/".
        String[] fSplit = fPath.split(File.separator);
        String fileName = fSplit[fSplit.length - 1];
        // 100 KB, used both as the response buffer size and as the read chunk size.
        int BUFFER = 1024 * 100;
        // set headers
        response.setContentType("application/zip"); // open downloading dialogue window with predefined filetype
        // open dialogue with predefined filename (for accepted filetype)
        response.setHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
        ServletOutputStream outputStream = response.getOutputStream();
        File file = new File(fPath);

        // reading zipfile to Client
        response.setContentLength(Long.valueOf(file.length()).intValue()); // length of file
        // The servlet API accepts a buffer size only before any content is written, so it is set
        // before the file is sent.
        response.setBufferSize(BUFFER);

        FileInputStream fis = new FileInputStream(file);
        // The whole file is collected in memory and sent in a single write; if reading fails part
        // way, the bytes read so far are still sent.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[BUFFER];
        try {
            int readNum;
            while ((readNum = fis.read(buf)) != -1) {
                bos.write(buf, 0, readNum);
            }
        } catch (IOException ex) {
            System.err.println("LicenseDownloadServletExecuter - downloadZip= Error writing file");
            if(trace != null)
                trace.error("LicenseDownloadServletExecuter - downloadZip= Error writing file", ex);
            ex.printStackTrace();
        }
        byte[] bytes = bos.toByteArray();
        // send file
        outputStream.write(bytes);
        outputStream.flush();
        // Closing the output stream completes the response.
        outputStream.close();
    }
}
