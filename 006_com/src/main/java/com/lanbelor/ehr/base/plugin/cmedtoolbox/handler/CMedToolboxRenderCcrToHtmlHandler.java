package com.lanbelor.ehr.base.plugin.cmedtoolbox.handler;

import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;
import cmed.globals.logging.CMedSpiritTransactionLoggingTargetImpl;
import cmed.globals.logging.advanced.AdvancedLogging;
import cmed.globals.parameter.ParameterInfopointQuerysequence;
import cmed.globals.parameter.ParameterNotFoundException;
import cmed.globals.parameter.ParametertokenRegistry;
import cmed.globals.tools.replace.InvokeFunctions;
import cmed.globals.tools.xml.XMLConverter;
import cmed.globals.tools.xml.XMLReadWrite;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.VelroZaCfg;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxDocumentResponse;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCcrToHtmlRq;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// The invokeFunction_* methods are used by the invoke function tool when
// applying the stylesheet modifier.
@SuppressWarnings("PMD.ExcessivePublicCount")
public class CMedToolboxRenderCcrToHtmlHandler implements InvokeFunctions {

	private String strCCRViewerBaseFilePath = null;

	private CMedLogger cat = null;

	private Document ccrDocument;
	private String strFilenameOfDecodedBase64String;

	private String action;
	private String targetLocale;
	private String targetLanguage;
	private String strBaseUri;
	private boolean bolAlwaysShowCCRDocumentsWithOwnViewer;
	private String strDefaultDateFormat;
	private String strDefaultDateTimeFormat;
	private boolean bolHouseNumberBeforeStreetName;

	private String strCommonResourcesBaseFilePath;

	/**
	 * Creates a new instance of this class.
	 *
	 * @param rq The request to handle.
	 * @param objTransaction The transaction.
	 * @param configuration The plugin configuration.
	 * @throws ConfigurationException
	 */
	public CMedToolboxRenderCcrToHtmlHandler(final CMedToolboxRenderCcrToHtmlRq rq,
			final Transaction objTransaction, final VelroZaCfg configuration) throws ConfigurationException {

		cat = new CMedLogger(new CMedLoggingTarget[] { new CMedLog4JLoggingTargetImpl(),
				new CMedSpiritTransactionLoggingTargetImpl(objTransaction) });

		ccrDocument = rq.getDocument();

		ParameterInfopointQuerysequence parameterInfopointQuerysequence =
				new ParameterInfopointQuerysequence("UseMethodCallerOverrideThenSessionQueryThenConfigurationInfopointQuerysequence");
		parameterInfopointQuerysequence.addParameterInfoPoint(rq.getMethodCallerOverrideParameterInfoPoint());
		parameterInfopointQuerysequence.addParameterInfoPoint(configuration);

		try {
			action = (String) ParametertokenRegistry.Action.
					queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);

			targetLocale = (String) ParametertokenRegistry.Locale.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			targetLanguage = (String) ParametertokenRegistry.Language.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);

			strBaseUri = (String) ParametertokenRegistry.BaseURL.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);

			bolAlwaysShowCCRDocumentsWithOwnViewer = (Boolean) ParametertokenRegistry.AlwaysShowCCRDocumentsWithOwnViewer.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);

			strDefaultDateFormat = (String) ParametertokenRegistry.DateFormat.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			strDefaultDateTimeFormat = (String) ParametertokenRegistry.DateTimeFormat.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			bolHouseNumberBeforeStreetName = (Boolean) ParametertokenRegistry.HouseNumberBeforeStreetName.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);

			strCommonResourcesBaseFilePath = (String) ParametertokenRegistry.CommonResourcesBaseFilePath.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);

			strCCRViewerBaseFilePath = strCommonResourcesBaseFilePath + File.separator + "cdaviewer";

		} catch (ParameterNotFoundException e) {
			cat.error("Not able to retrieve a Parameter", e);
			throw new IllegalStateException("Not able to retrieve a Parameter", e);
		}

	}

	public CMedToolboxDocumentResponse processCCRDocument() {
		String cnstMethod = "processCCRDocument: ";

		Document docCCRConvertedToHTML = null;

		try {
			docCCRConvertedToHTML = applyAppropriateStylesheetOnRetrievedCCRDocument(ccrDocument);
		} catch (Exception e) {
			cat.error(cnstMethod + "Error during applying the stylesheet to the CCR!", e);
		}

		return new CMedToolboxDocumentResponse(docCCRConvertedToHTML);
	}

	private Document applyAppropriateStylesheetOnRetrievedCCRDocument(final Document xmlRetrievedDocument) throws ConfigurationException {
		/*
		 * The retrieved CCR document must be rendered with the appropriate
		 * stylesheet. We will check, if a CCR was enriched with a CCRViewer
		 * stylesheet at creation time.
		 *
		 * If not, we will take the stylesheet from the system!
		 */

		String cnstMethod = "renderCCRDocumentWithAppropriateStylesheet: ";

		// Variable definitions and initialization
		String strURLofAlternativeStylesheet = "";

		Document xmlStyleSheetToUse = null;
		Document xmlCCRConvertedToHTML = null;

		cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlRetrievedDocument, true, "xmlRetrievedDocument"));

		/*
		 * ==================== get the stylesheet to be used ====================
		 */
		cat.debug(cnstMethod + "Check, if CCR has stored a link to an external stylesheet");
		strURLofAlternativeStylesheet = checkForAlternativeStylesheetAndReturnURLifAvailable(xmlRetrievedDocument);

		// If CCR has stored a stylesheet -> take that stylesheet for
		// rendering!
		cat.debug(cnstMethod + "CCR has stored a link to an external stylesheet -> get it and show CCR with it");
		xmlStyleSheetToUse = getStylesheetStoredInXML(strURLofAlternativeStylesheet);

		/*
		 * if help parameter AlwaysShowCCRDocumentsWithOwnViewer is set to true,
		 * we want to display the CCRviewer, even, if there is an alternative
		 * stylesheet external
		 */

		/*
		 * if help parameter AlwaysShowCCRDocumentsWithOwnViewer is set to false
		 * and there is an alternative xsl
		 */

		String strPathToCCRViewer = "";

		if (xmlStyleSheetToUse != null && !bolAlwaysShowCCRDocumentsWithOwnViewer) {

			cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlStyleSheetToUse, true,
					"xmlStyleSheetToUse"));

			cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlRetrievedDocument, true,
					"xmlRetrievedDocument"));

			cat.debug(cnstMethod + "============= Apply CCRViewer stylesheet on the CCR document to get the HTML - START =============");

			xmlCCRConvertedToHTML = XMLConverter.xsltTransformer(xmlRetrievedDocument, xmlStyleSheetToUse, null);

			cat.debug(cnstMethod + "============= Apply CCRViewer stylesheet on the CCR document succeeded -> HTML ready! -END =======");

		} else {
			cat.debug(cnstMethod + "There was no alternative stylesheet provided or it could NOT be retrieved.\n" +
					"-> use the system's stylesheet!");

			cat.debug(cnstMethod + "CCR has NOT stored a link to an external stylesheet -> get stylesheet from system");

			// ============================================================
			// The problem: default namespaces on the root node and no prefixes
			// on child elements (e.g. within some "file" BASE64
			// (decoded base64 is an html containing a CDA document))
			// Example:
			// <ResultContainer xmlns="http://www.hl7.org/v3"
			// xmlns:cda="urn:hl7-org:v3" xmlns:sdtc="urn:hl7-org:sdtc"
			// classCode="OBS" moodCode="EVN">
			// ============================================================
			// The solution: strip all namespaces and add the namespaces to the
			// sections/components.

			Document xmlRetrievedDocumentWithDefaultNamespaceOnRootNode = null;

			strPathToCCRViewer = strCCRViewerBaseFilePath;

			cat.debug(cnstMethod + "Stylesheet to use: '" + strPathToCCRViewer + "'");
			String strPathToCCRViewerXSLT =
					strPathToCCRViewer + File.separator + "XML2HTMLShowCCR.xsl";

			cat.debug(cnstMethod + "=========== before adding default namespaces ===========");

			// read xslt from disk to node
			try {
				xmlStyleSheetToUse = XMLReadWrite.readXMLDocumentFromFile(strPathToCCRViewer, "toolRemoveNamespaces.xsl");
			} catch (Exception e) {
				cat.error(cnstMethod + "Could NOT read xslt from disk to node.", e);
				return null;
			}

			// xslt to add namespaces
			xmlRetrievedDocumentWithDefaultNamespaceOnRootNode = XMLConverter.xsltTransformer(xmlRetrievedDocument, xmlStyleSheetToUse, strPathToCCRViewer);

			cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlStyleSheetToUse, true,
					"xmlStyleSheetToUse for adding the default NS"));

			cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlRetrievedDocumentWithDefaultNamespaceOnRootNode, true, "xmlWithDefaultNS"));

			cat.debug(cnstMethod + "=========== after adding default namespaces  ===========");

			// read ccrviewer xslt from disc
			try {
				xmlStyleSheetToUse = XMLReadWrite.readXmlFromFileToNodeAndApplyModifier(strPathToCCRViewerXSLT, "runtime", this);
			} catch (Exception e) {
				cat.error(cnstMethod + "Error during reading the stylesheet from disk", e);
				return null;
			}

			cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlStyleSheetToUse, true, "xmlStyleSheetToUse"));

			cat.debug(cnstMethod + "============== Apply CCRViewer stylesheet on the CCR document to get the HTML - START ============");

			xmlCCRConvertedToHTML = XMLConverter.xsltTransformer(xmlRetrievedDocumentWithDefaultNamespaceOnRootNode, xmlStyleSheetToUse, strPathToCCRViewer);

			cat.debug(cnstMethod + "============== Apply CCRViewer stylesheet on the CCR document succeeded -> HTML ready! - END =====");
		}
		return xmlCCRConvertedToHTML;
	}

	private String checkForAlternativeStylesheetAndReturnURLifAvailable(final Document xmlRetrievedDocument) {
		String strAlternativeStylesheetURL = "";
		String cnstMethod = "checkForAlternativeStylesheetAndReturnURLifAvailable: ";

		// Iterate through all childnodes of the document's node
		NodeList nodelistOfDocument = xmlRetrievedDocument.getChildNodes();

		for (int intLoopNodeList = 0; intLoopNodeList < nodelistOfDocument.getLength(); intLoopNodeList++) {
			Node nodeCurrentNode = nodelistOfDocument.item(intLoopNodeList);

			cat.debug(cnstMethod + "Nodename: " + nodeCurrentNode.getNodeName());

			if (nodeCurrentNode.getNodeName().
					equalsIgnoreCase("xml-stylesheet")) {
				String strTextContent =
						nodeCurrentNode.getTextContent();
				cat.debug(cnstMethod + "alternative stylesheet found! <xml-stylesheet>: " + strTextContent);

				// Get the href (URL)
				// We need to check if href attribute uses "'" or "\""
				String strQuoteType = "";
				if (strTextContent.indexOf("href='") >
						-1) {
					strQuoteType = "'";
				} else {
					strQuoteType = "\"";
				}

				cat.debug(cnstMethod + "quote type: " + strQuoteType);

				int intBeginIndexOfhref = strTextContent.indexOf("href=" + strQuoteType);
				cat.debug(cnstMethod + "intBeginIndexOfhref: " + intBeginIndexOfhref);
				int intEndIndexOfhref = 0;
				if (intBeginIndexOfhref > -1) {
					intBeginIndexOfhref = intBeginIndexOfhref + ("href=" + strQuoteType).length();
					intEndIndexOfhref =
							strTextContent.indexOf(strQuoteType, intBeginIndexOfhref);
					cat.debug(cnstMethod + "intEndIndexOfhref: " + intEndIndexOfhref);

					if (intEndIndexOfhref > -1) {
						// URL of the alternate stylesheet found -> stop loop
						strAlternativeStylesheetURL =
								strTextContent.substring(intBeginIndexOfhref, intEndIndexOfhref);
						break;
					} else {
						cat.debug(cnstMethod + "intEndIndexOfhref < 0: href to the alternate stylesheet not found!");
					}
				} else {
					cat.debug(cnstMethod + "intBeginIndexOfhref < 0: href to the alternate stylesheet not found!");
				}

			}

		}

		cat.debug(cnstMethod + "URL of alternative stylesheet: '" + strAlternativeStylesheetURL + "'");
		return strAlternativeStylesheetURL;
	}

	private Document getStylesheetStoredInXML(final String strURLofAlternativeStylesheet) {

		String cnstMethod = "getStylesheetStoredInCCR: ";

		String strResponse = "";
		StringBuffer objStringBuffer = new StringBuffer();
		InputStream objRetrievedDocumentItemStream = null;

		Document xmlAlternativeStylesheet = null;

		URL url = null;

		// =====================================================================
		// 1st received the CCR document -> check, if a stylesheet was stored
		// 2nd if there was a stylesheet -> get the stylesheet from the given URL
		// Here: get stylesheet from the URL
		// =====================================================================

		// Needed for reading out the InputStream
		byte[] byteBuffer = new byte[50 * 1024];

		if (!strURLofAlternativeStylesheet.equalsIgnoreCase("")) {
			try {
				url = new URL(strURLofAlternativeStylesheet);
				URLConnection conn = url.openConnection();
				try {
					// Get the retrieved document
					objRetrievedDocumentItemStream =
							conn.getInputStream();

					// read out the input stream
					int intLength =
							0;
					ByteArrayOutputStream objByteStream = new ByteArrayOutputStream();
					while ((intLength = objRetrievedDocumentItemStream.read(byteBuffer))
							!= -1) {
						objByteStream.write(byteBuffer, 0, intLength);
					}
					objStringBuffer.append(objByteStream.toString("UTF-8"));
				} catch (IOException e) {
					cat.error(cnstMethod + "Could NOT read out the document input stream.", e);
					return null;
				} finally {
					if (objRetrievedDocumentItemStream != null) {
						objRetrievedDocumentItemStream.close();
					}
				}

				strResponse = objStringBuffer.toString();

			} catch (MalformedURLException e) {
				cat.error(cnstMethod +
						"The given URL for the location of the alternative stylesheet is malformed.", e);
			} catch (Exception e) {
				cat.error(cnstMethod + "An error occured during procession of the response.", e);
			}

		}

		if (!(strResponse == null) && (!strResponse.equals(""))) {
			// Convert to xml document
			try {
				xmlAlternativeStylesheet = XMLConverter.convertStringToXMLDocument(strResponse);
			} catch (Exception e) {
				cat.error(cnstMethod + "Could NOT convert string to xml document.", e);
				xmlAlternativeStylesheet = null;
			}
		} else {
			cat.debug(cnstMethod +
					"The response string is empty or null and therefore it could " +
					"NOT be converted into a xml document (=alternative stylesheet).");
			xmlAlternativeStylesheet = null;
		}
		return xmlAlternativeStylesheet;
	}

	/**
	 * Retrieves the currently set action parameter.
	 *
	 * @return The action parameter.
	 */
	public String invokeFunction_getParameterAction() {
		return action;
	}

	/**
	 * Retrieves the currently set base path parameter.
	 *
	 * @return The base path parameter.
	 */
	public String invokeFunction_getParameterBasePath() {
		return strCCRViewerBaseFilePath + File.separator;
	}

	/**
	 * Retrieves the currently set base URI parameter.
	 *
	 * @return The base URI parameter.
	 * @throws ConfigurationException
	 */
	public String invokeFunction_getParameterBaseUri() throws ConfigurationException {
		return strBaseUri + "/CMedAdministration/ccrviewer/";
	}

	/**
	 * Retrieves the currently set default date format parameter
	 *
	 * @return The default date format parameter.
	 * @throws ConfigurationException
	 */
	public String invokeFunction_getParameterDefaultDateFormat() throws
			ConfigurationException {
		return strDefaultDateFormat;
	}

	/**
	 * Retrieves the currently set dateTimeFormat parameter
	 *
	 * @return The dateTimeFormat parameter.
	 * @throws ConfigurationException
	 */
	public String invokeFunction_getParameterDefaultDateTimeFormat() throws
			ConfigurationException {
		return strDefaultDateTimeFormat;
	}

	/**
	 * This function gets the currently set 'filename' parameter.
	 *
	 * @return The 'filename' parameter.
	 */
	public String invokeFunction_getParameterFilenameOfDecodedBase64String() {
		return strFilenameOfDecodedBase64String;
	}

	/**
	 * Retrieves the currently set 'houseNumberBeforeStreetName' parameter.
	 *
	 * @return The 'houseNumberBeforeStreetName' parameter.
	 * @throws ConfigurationException
	 */
	public boolean invokeFunction_getParameterHouseNumberBeforeStreetName() throws
			ConfigurationException {
		return bolHouseNumberBeforeStreetName;
	}

	/**
	 * Retrieves the currently set 'locale' Parameter.
	 *
	 * @return The 'locale' Parameter.
	 */
	public String invokeFunction_getParameterLocale() {
		return targetLocale;
	}

	/**
	 * Retrieves the currently set 'language' Parameter.
	 *
	 * @return The 'language' Parameter.
	 */
	public String invokeFunction_getParameterLanguage() {
		return targetLanguage;
	}

}
