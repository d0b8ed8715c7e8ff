package com.lanbelor.ehr.base.plugin.cmedtoolbox.data;

import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

import java.util.Base64;

/**
 * CMedToolboxConvertHtmlToPdfRsp is the response that is created by the call to
 * {@link CMedToolboxHandler#getConvertHtmlToPdf()}
 */
public class CMedToolboxConvertHtmlToPdfRsp extends
		EhrResponseBase implements Serializable {

	private static final long serialVersionUID = -1142785073908266737L;
	
	private CMedLogger cat;
	
	/** the PDF-Document that was created. Use the getters provided by the class for access */
	private Vector <Integer>pdfContent = null;
	
	private CMedToolboxConvertHtmlToPdfRsp()
	{
		super();
		cat = new CMedLogger(
				new CMedLoggingTarget[] {  
				   new CMedLog4JLoggingTargetImpl()  
				});
	}
	
	public CMedToolboxConvertHtmlToPdfRsp(Vector <Integer>pdfContent)
	{
		this();
		this.pdfContent = pdfContent;
	}

	/**
	 * returns a String representation of this response.
	 *
	 * @return String representation of this response.
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("data : pdfContent");
		sb.append("\n");
		String resultString = sb.toString();
		return resultString;
	}
	
	/**
	 * write the pdfContent to the given file. Testmethod only.
	 */
	public void writeToFile(String filename)
	{
		FileOutputStream fileOutputStream = null;
		Iterator <Integer> byteIterator = pdfContent.iterator();

		//unable to open the file
        try { 
        	fileOutputStream  = new FileOutputStream(filename); 
        } catch (FileNotFoundException fileNotFoundException) {
        	cat.error("File not Found", fileNotFoundException);
        	return;
        }
		
        try { 
        	while (byteIterator.hasNext()) {
            	fileOutputStream.write(byteIterator.next());
        	} 
        } catch (IOException writeException) { 
            cat.error("IO Exception", writeException); 
        } finally { 
            try { 
            	fileOutputStream.close(); 
            } catch (IOException closeException) { 
                cat.error("unable to close the FileOutputStream", closeException); 
            } 
        }
	}
	
	/**
	 * returns a base64 encoded String of the PDF
	 * @return
	 */
	public String getDataAsB64()
	{
		Base64.Encoder base64encoder = Base64.getMimeEncoder();
		byte [] originalContent = null;
		int i = 0;
		int originalLength = pdfContent.size();
		
		originalContent = new byte [originalLength];
		
		Iterator <Integer> originalContentIterator = pdfContent.iterator();
		
		for (i=0; i<originalLength;i++) {
			originalContent [i] = (byte) originalContentIterator.next().intValue();
		}
		String encodedString = base64encoder.encodeToString(originalContent);
		return encodedString;
	}
	
	/**
	 * returns PDF-Data as Byte-Vector 
	 * @return
	 */
	public Vector <Integer> getData()
	{
		return pdfContent;
	}
}
