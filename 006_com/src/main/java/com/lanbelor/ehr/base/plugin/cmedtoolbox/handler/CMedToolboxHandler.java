/*
 * Exposes the plug-in's three calls: rendering a CDA or a CCR Document to HTML, and converting
 * HTML to PDF. Each call is an SHandlerExecRspRq field, created when this handler is constructed
 * and bound to this handler and to one call name. Each field's exec creates a new single-use
 * handler object for the request and transaction and returns what that object produces, so no
 * request state lives on this class. The two render calls also receive the configuration from
 * getCfg, read at exec time. The getters return those same field instances.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.handler;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.VelroZaCfg;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRsp;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxDocumentResponse;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCcrToHtmlRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCdaToHtmlRq;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * The handler for all 'HandlerExecs' provided by this plug-in.
 */
public class CMedToolboxHandler extends EhrBasePluginHandler<VelroZaCfg> {

	/** The name of our Handler */
    public static final String HANDLER_NAME = "CMedToolboxHandler";

	/**
	 * Call names passed, together with this, to the SHandlerExecRspRq constructors below, one name
	 * per field.
	 */
	private static final String HANDLE_RENDER_CDA_TO_HTML = "renderCDAtoHTML";
	private static final String HANDLE_RENDER_CCR_TO_HTML = "renderCCRtoHTML";
	private static final String HANDLE_CONVERT_HTML_TO_PDF = "convertHtmlToPdf";

	
	/**
	 * Returns the name of the handler.
	 * 
	 * @see com.lanbelor.ehr.base.plugin.EhrBasePluginHandler#getHandlerName()
	 */
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

    /**
     * Handler to implement the <code>renderCDAtoHTML</code> call.
     */  
	public SHandlerExecRspRq<CMedToolboxDocumentResponse, CMedToolboxRenderCdaToHtmlRq> renderCDAtoHTMLhandler = new SHandlerExecRspRq<CMedToolboxDocumentResponse, CMedToolboxRenderCdaToHtmlRq>(this, HANDLE_RENDER_CDA_TO_HTML) {
		@Override
		protected CMedToolboxDocumentResponse exec(CMedToolboxRenderCdaToHtmlRq request, Transaction transaction)
		throws ConfigurationException {
			// CMedToolboxHandler.this reaches the enclosing handler from inside the anonymous
			// class. getCfg is called on every exec rather than once when the field is built.
			CMedToolboxRenderCdaToHtmlHandler handler = new CMedToolboxRenderCdaToHtmlHandler(request, transaction, CMedToolboxHandler.this.getCfg());
			return handler.processCDADocument();
		}
	};
    
	/**  
	 * Renders a narrative (HTML) view of the input HL7 CDA.
	 * 
	 * @return the handler for the <code>renderCDAtoHTML</code> call
	 */
	public SHandlerExecRspRq<CMedToolboxDocumentResponse, CMedToolboxRenderCdaToHtmlRq> getRenderCDAtoHTML() {
			return renderCDAtoHTMLhandler;
    }

	/**
     * Handler to implement the <code>renderCCRtoHTML</code> call.
     */
    public SHandlerExecRspRq<CMedToolboxDocumentResponse, CMedToolboxRenderCcrToHtmlRq> renderCCRtoHTMLhandler = new SHandlerExecRspRq<CMedToolboxDocumentResponse, CMedToolboxRenderCcrToHtmlRq>(this, HANDLE_RENDER_CCR_TO_HTML) {
    	
    	@Override
    	protected CMedToolboxDocumentResponse exec(CMedToolboxRenderCcrToHtmlRq request, Transaction transaction)
    	throws ConfigurationException {
    			// Same pattern as the CDA call, using the CCR handler and processCCRDocument.
    			CMedToolboxRenderCcrToHtmlHandler handler = new CMedToolboxRenderCcrToHtmlHandler(request, transaction, CMedToolboxHandler.this.getCfg());
    			return handler.processCCRDocument();
    	}
	};

	/**
	 * @return the handler for the <code>renderCCRtoHTML</code> call
	 */
	public SHandlerExecRspRq<CMedToolboxDocumentResponse, CMedToolboxRenderCcrToHtmlRq> getRenderCCRtoHTML() {
		return renderCCRtoHTMLhandler;
	}
    
	/**
     * Handler to implement the <code>convertHtmlToPdf</code>
     */
    public SHandlerExecRspRq<CMedToolboxConvertHtmlToPdfRsp, CMedToolboxConvertHtmlToPdfRq> convertHtmlToPdfHandler = new SHandlerExecRspRq<CMedToolboxConvertHtmlToPdfRsp, CMedToolboxConvertHtmlToPdfRq>(this, HANDLE_CONVERT_HTML_TO_PDF) {
		
    	@Override
    	protected CMedToolboxConvertHtmlToPdfRsp exec(CMedToolboxConvertHtmlToPdfRq request,
    			Transaction transaction) {

    		// The PDF conversion takes no configuration, so this exec declares no
    		// ConfigurationException. An IllegalStateException from a failed render passes
    		// straight out to the caller.
    		CMedToolboxConvertHtmlToPdfHandler handler = new CMedToolboxConvertHtmlToPdfHandler(request, transaction);
    		return handler.convertHtmlToPdf();
    	}
	};
    
	/**
	 * @return the handler for the <code>convertHtmlToPdf</code> call
	 */
	public SHandlerExecRspRq<CMedToolboxConvertHtmlToPdfRsp, CMedToolboxConvertHtmlToPdfRq> getConvertHtmlToPdf() {
			return convertHtmlToPdfHandler;
    }
	
}
