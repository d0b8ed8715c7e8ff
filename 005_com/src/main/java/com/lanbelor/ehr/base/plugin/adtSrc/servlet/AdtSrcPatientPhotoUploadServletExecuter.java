/*
 * Handles the uploadPatientPhoto plugin action: after checking the Act parameter, it parses the
 * multipart request with Apache Commons FileUpload and requires exactly one item. It reads that
 * item fully into memory and writes it back on the response stream as MIME Base64 text. The
 * LoaderData passed in must be an UploadLoaderData, which supplies the raw request and the output
 * stream, and timers and log lines go to the given Transaction.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.servlet;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.loader.UploadLoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.archive.log.transaction.TransactionTimer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

import java.util.Base64;

public class AdtSrcPatientPhotoUploadServletExecuter implements
    EhrBasePluginServletExecuter {
    public static final String ACTION = "uploadPatientPhoto";

    /**
     * @see com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter#executeServletRequest(com.lanbelor.ehr.base.loader.LoaderData,
     *      com.lanbelor.ehr.base.session.EhrSessionBase,
     *      com.melvitro.archive.log.transaction.Transaction)
     */
    @Override
    public void executeServletRequest(LoaderData ld, EhrSessionBase session, Transaction t) throws Exception {
        String action = ld.getParameter( "Act" );
        // A missing Act parameter also fails here, because equals on the constant returns false
        // for null.
        if ( !AdtSrcPatientPhotoUploadServletExecuter.ACTION.equals( action ) ) {
            t.addError( "AdtSrcPatientPhotoUploadServletExecuter.executeServletRequest: found ACTION= " + action
                        + "expected ACTION= " + AdtSrcPatientPhotoUploadServletExecuter.ACTION );
            throw new EhrException( EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH" );
        }
        uploadPatientPhoto( ( UploadLoaderData )ld, session, t );
    }

    /**
     * Reads the single uploaded file and writes it back Base64 encoded.
     */
    private void uploadPatientPhoto( UploadLoaderData ld, EhrSessionBase session, Transaction t )
                                                                                                  throws EhrException,
                                                                                                  IOException,
                                                                                                  FileUploadException {
        TransactionTimer tt2 = t.addTimerChild( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto" );
        // This child timer covers only multipart parsing and item logging, and it is stopped
        // before the file bytes are read.
        TransactionTimer tt3 = tt2.addChild( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto: " + "ServletFileUpload" );
        FileItemFactory factory = new DiskFileItemFactory();
        ServletFileUpload upload = new ServletFileUpload( factory );
        List items = upload.parseRequest( ld.getReq() );
        t.addFine( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto: " + "items.size= " + items.size() );
        // The parsed list holds every part of the request, plain form fields as well as files, so
        // a file sent with any other field is rejected just like an empty or multi-file upload.
        if ( items.size() != 1 ) {
            throw new EhrException( EhrExceptionCode.XDSSRC, "NO_OR_MORE_THEN_ONE_FILE_UPLOADED" );
        }
        FileItem item = ( FileItem )items.get( 0 );
        t.addInfo( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto: " + item.getContentType() );
        t.addInfo( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto: " + item.getFieldName() );
        t.addInfo( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto: " + item.getName() );
        t.addInfo( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto: " + item.getSize() );
        tt3.stopTimer();
        InputStream in = item.getInputStream();
        // If no stream is returned, nothing is written to the response, yet the method still
        // records SUCCESS.
        if ( in != null ) {
            try {
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                // The file is copied in 64 KiB chunks, so the whole file is held in memory before
                // encoding.
                byte[] buffer = new byte[64 * 1024];
                int bytes = 0;
                while ( ( bytes = in.read( buffer ) ) != -1 ) {
                    bout.write( buffer, 0, bytes );
                }
                // The MIME encoder splits output into 76-character lines joined by CRLF: 57 bytes
                // give exactly 76 characters, while 58 bytes give 80 characters plus one CRLF, 82
                // in total.
                Base64.Encoder encoder = Base64.getMimeEncoder();
                String base64Buffer = encoder.encodeToString( bout.toByteArray() );
                t.addInfo( "AdtSrcPatientPhotoUploadServletExecuter" + "." + "uploadPatientPhoto: " + "base64 length= " + base64Buffer.length() );
                OutputStream out = ld.getOutStream();
                // The encoded text is the whole response body, and the stream is flushed here but
                // not closed.
                out.write( base64Buffer.getBytes() );
                out.flush();
            } finally {
                in.close();
                // delete removes any temporary file the DiskFileItemFactory stored for the item,
                // and it runs even when reading or writing fails.
                item.delete();
            }
        }
        tt2.stopTimer( "SUCCESS" );
    }
}
