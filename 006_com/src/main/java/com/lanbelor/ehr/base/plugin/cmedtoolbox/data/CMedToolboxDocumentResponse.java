/*
 * Carries an HTML DOM Document as the result of a render call. The logger is created in the
 * constructor chain, and toString uses it while turning the document into markup text.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.data;

import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;
import cmed.globals.tools.xml.XMLConverter;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.io.Serializable;

import org.w3c.dom.Document;

public class CMedToolboxDocumentResponse extends
		EhrResponseBase implements Serializable {
	
	 /**
	  * Package-private logger set only by the private no-argument constructor. The public
	  * constructor reaches that constructor through this(), so every instance built here has a
	  * logger.
	  */
	 CMedLogger cat = null;

	private static final long serialVersionUID = -1142785073908266737L;
	
	/** the rendered HTML Document */
	private Document htmlContent = null;
	
	/**~ Constructors ---------------------------------------------------------- */
	private CMedToolboxDocumentResponse()
	{
		super();
		cat = new CMedLogger(
				   new CMedLoggingTarget[] {  
				   new CMedLog4JLoggingTargetImpl()  
				});
	}
	
	public CMedToolboxDocumentResponse(Document data)
	{
		this();
		this.htmlContent = data;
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
		
		String strCDAConvertedToHTML = new String("");
		cat.debug("================= Converting XML document to HTML String - START ==============");
		try {
			// Yields the HTML text of the stored document. If the conversion throws, the exception
			// is logged at debug level and the empty starting string is returned instead of the
			// markup.
			strCDAConvertedToHTML = XMLConverter.convertHTMLDocumentToString(htmlContent, false);
		} catch (Exception exception) {
			cat.debug("Could NOT convert xml documnet to string.", exception);
			return strCDAConvertedToHTML;
		}
		
		cat.debug("================= Converting XML document to HTML String - END   ==============");
		return strCDAConvertedToHTML;
	}
	
	public Document getData()
	{
		return htmlContent;
	}
}
