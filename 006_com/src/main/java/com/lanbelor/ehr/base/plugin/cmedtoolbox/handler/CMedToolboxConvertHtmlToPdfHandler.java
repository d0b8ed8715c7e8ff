/*
 * Turns the HTML DOM Document of a CMedToolboxConvertHtmlToPdfRq into PDF bytes for a
 * CMedToolboxConvertHtmlToPdfRsp. convertHtmlToPdf first passes the document through tidyUp, which
 * serializes it, runs it through Tidy to get XHTML and parses the result back into a fresh
 * Document. It then reads a base URI from the first base element and lays the document out with an
 * ITextRenderer. The PDF is streamed into an OutputStreamToIntVectorAdapter whose content becomes
 * the response. Each handler object serves one request and logs both to Log4J and to a target
 * built from the caller's transaction.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.handler;

import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;
import cmed.globals.logging.CMedSpiritTransactionLoggingTargetImpl;
import cmed.globals.logging.advanced.AdvancedLogging;
import cmed.globals.tools.xml.XMLConverter;

import com.lowagie.text.DocumentException;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRsp;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.helper.OutputStreamToIntVectorAdapter;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.tidy.Tidy;
import org.xhtmlrenderer.pdf.ITextRenderer;
import org.xml.sax.SAXException;

/**
 * Handler for the {@link CMedToolboxHandler#getConvertHtmlToPdf()} call
 */
public class CMedToolboxConvertHtmlToPdfHandler {
	/**
	 * Logger implementation specific to this class.
	 */
	private CMedLogger cat;
	/**
	 * Request object containing params for this call.
	 */
	private CMedToolboxConvertHtmlToPdfRq request;
	
	/**
	 * Create a handler capable of processing this request
	 */
	public CMedToolboxConvertHtmlToPdfHandler (CMedToolboxConvertHtmlToPdfRq request, Transaction transaction) {
		this.request = request;
		// Because of the second target, debug and error lines from this handler are sent to the
		// transaction given by the caller as well as to Log4J.
		this.cat = new CMedLogger(
				   new CMedLoggingTarget[] {  
				   new CMedLog4JLoggingTargetImpl(),  
				   new CMedSpiritTransactionLoggingTargetImpl(transaction)  
				});
	}
	
	/**
	 * executes ConvertHtmlToPdf
	 * @return {@link CMedToolboxConvertHtmlToPdfRsp} containing the rendered PDF.
	 */
	public CMedToolboxConvertHtmlToPdfRsp convertHtmlToPdf()
	{
		cat.debug("convertHtmlToPdf started...");
		cat.debug("Input String:" + request.getInput().toString());
		
		// Step 1: make sure our document is in a safe condition...
		Document doc = request.getInput();
		cat.debug(
				AdvancedLogging.compileAdvancedLoggingString(
							doc, 
							true,
							"document-object's content before tidyUp"
				));

		//bring our Document in a conform condition...
		doc = this.tidyUp(doc);
		
		// At this point doc is the reparsed copy returned by tidyUp, so comparing this dump with
		// the earlier one shows what Tidy changed.
		cat.debug(
				AdvancedLogging.compileAdvancedLoggingString(
						doc, 
						true,
						"document-object's content after tidyUp"
						));
		
		// get out our BaseURI from the //base/@href
		Node baseNode = doc.getElementsByTagName("base").item(0);
		// Only the first base element counts. With no base element, or one without an href
		// attribute, baseURI stays null and null is handed to the renderer. A base element whose
		// href holds a folder URI yields exactly that string.
		Node hrefNode = baseNode == null ? null : baseNode.getAttributes().getNamedItem("href");
		String baseURI = hrefNode == null ? null : hrefNode.getTextContent();
		
		cat.debug("The detected baseURI from //base/@href is:" + baseURI);
		
		// initialize our Renderer
		ITextRenderer renderer = new ITextRenderer();
		
		cat.debug("Reading from prepared 'doc' and extracted 'baseURI'");
		// The renderer resolves relative references in the document, such as stylesheets and
		// images, against this base URI.
		renderer.setDocument(doc, baseURI);
		
		cat.debug("renderer.layout();");
		// layout has to run before createPDF, because createPDF writes out the pages that layout
		// computed.
		renderer.layout();
		
		// we have an Adapter from OutputStream to Vector
		OutputStreamToIntVectorAdapter outputStreamToIntVectorAdapter = new OutputStreamToIntVectorAdapter();
		
		try {
			renderer.createPDF(outputStreamToIntVectorAdapter);
		} catch (DocumentException e) {
			cat.error("not able to create PDF", e);
			// A DocumentException is logged and rethrown unchecked, so the caller gets no response
			// object for a failed render.
			throw new IllegalStateException("not able to create PDF", e);
		}
		
		cat.debug("PDF Version:" + renderer.getPDFVersion());
		
		try {
			// The adapter is closed before its content is read. A failure to close is only logged,
			// and whatever was collected is still returned.
			outputStreamToIntVectorAdapter.close();
		} catch (IOException e) {
			cat.error("Not able to close OutputStreamToIntVectorAdapter",e);
		}
		
		cat.debug("Rendering completed...");
		
		return new CMedToolboxConvertHtmlToPdfRsp(outputStreamToIntVectorAdapter.getContent());
	}

	/**
	 * This methods converts a Document to a String, cleans it up with Tidy and parses it back
	 * into a Document.
	 * @param docInput
	 * @return the tidied-up Document, or null on failure
	 */
	public Document tidyUp(Document docInput)
	{
		String strInput = new String("");
		
		cat.debug("Document => String");
		
		try {
			// Serializing first lets Tidy work on markup text. If this step fails, the method
			// returns null without tidying.
			strInput = XMLConverter.convertXMLDocumentToString(docInput, false);
		} catch (Exception exception) {
			cat.debug("Could NOT convert xml documnet to string.", exception);
			return null;
		}
	
		cat.debug("Prepare: Tidy-Utility");
		Tidy tidy = new Tidy();
		// produce XHTML so the result can be parsed as XML again
		tidy.setXHTML(true);
		
		cat.debug("Prepare: Tidy-Utility: Input-Encoding");

		// getInputEncoding is null for a Document built in memory rather than parsed, and UTF-8 is
		// assumed then. A document parsed from ISO-8859-1 bytes reports that name, and Tidy is
		// told to read that charset.
		if (docInput.getInputEncoding() == null) {
			tidy.setInputEncoding("utf-8");
			cat.debug("No Input Encoding detected => using UTF-8");
		} else {
			tidy.setInputEncoding(docInput.getInputEncoding());
			cat.debug("The following Input Encoding has been detedtec:" + docInput.getInputEncoding());
		}
		
		cat.debug("Prepare: Tidy-Utility: Output-Encoding: use(UTF-8)");
		tidy.setOutputEncoding("utf-8");
	
		ByteArrayOutputStream strByteArrayOutputStream = new ByteArrayOutputStream();
		cat.debug("Process: Tidy-Utility");
		
		// The string is encoded with the same charset Tidy was given as input encoding, so Tidy
		// decodes exactly what was encoded. Tidy writes UTF-8, which the next step decodes as
		// UTF-8.
		tidy.parseDOM(
			new ByteArrayInputStream(strInput.getBytes(Charset.forName(docInput.getInputEncoding() == null ? "utf-8" : docInput.getInputEncoding()))),
				strByteArrayOutputStream
			);
		strInput = strByteArrayOutputStream.toString(Charset.forName("utf-8"));
	
		cat.debug("String => Document");
		Document docOutput = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try { 
			cat.debug("String => Document: Prepare DocumentBuilderFactory");
			// The parser neither loads an external DTD nor validates, so a DOCTYPE in the tidied
			// markup is not fetched. A parser lacking any of the four features throws
			// ParserConfigurationException, which ends in a null return.
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setFeature("http://xml.org/sax/features/validation", false);
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputStream inputStream = new ByteArrayInputStream(strInput.getBytes(Charset.forName("utf-8")));
			cat.debug("String => Document: Execute: Parse");
			// Each of the three failure kinds is logged at error level and turns into a null
			// return rather than a thrown exception.
			docOutput = db.parse(inputStream);
		} catch (ParserConfigurationException parserException){
			cat.error("ParserConfigurationException:", parserException);
			return null;
		} catch(IOException ioException) {
			cat.error("IOException:", ioException);
			return null;
		} catch (SAXException saxException) {
			cat.error("SAXException:", saxException);
			return null;
		}
		
		return docOutput;
	}
}
