package com.lanbelor.ehr.base.plugin.cmedtoolbox.data;

import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;
import cmed.globals.tools.xml.XMLConverter;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.io.Serializable;

import org.w3c.dom.Document;

/**
 * CMedToolboxConvertHtmlToPdfRq is the request that is used to invoke the call to
 * {@link CMedToolboxHandler#getConvertHtmlToPdf()}
 */
public class CMedToolboxConvertHtmlToPdfRq extends
		EhrRequestBase implements Serializable {

	private static final long serialVersionUID = -7111383123826231818L;
	private CMedLogger cat = null;
	
	/** the HTML Document that shall be converted to PDF */
	private Document input;

	public CMedToolboxConvertHtmlToPdfRq()
	{
		super();
		cat = new CMedLogger(
				new CMedLoggingTarget[] {  
				   new CMedLog4JLoggingTargetImpl()  
				});
	}
	
	/**
	 * @param docInput the HTML Document that shall be converted to PDF
	 */
	public CMedToolboxConvertHtmlToPdfRq(Document docInput)
	{
		this();
		this.input = docInput;
	}
	
	@Override
	public String toString() {
		
		String strCDAConvertedToHTML = new String("");
		cat.debug("================= Converting XML document to HTML String - START ==============");
		try {
			strCDAConvertedToHTML = XMLConverter.convertXMLDocumentToString(input, false);
		} catch (Exception exception) {
			cat.debug("Could NOT convert xml documnet to string.", exception);
			return strCDAConvertedToHTML;
		}
		
		cat.debug("================= Converting XML document to HTML String - END   ==============");
		return strCDAConvertedToHTML;
	}

	public Document getInput() {
		return input;
	}

	public void setInput(Document input) {
		this.input = input;
	}
}
