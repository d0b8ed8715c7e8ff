/*
 * Renders a CDA clinical document to an HTML DOM by XSLT. The constructor resolves every setting
 * once, from the request's override point and then the configuration, and fails fast if any is
 * missing. processCDADocument may first rewrite coded displayNames into the target language, using
 * code lists loaded from disk, and then picks a stylesheet. That stylesheet is either one linked
 * from the CDA's xml-stylesheet instruction and fetched by URL, or a viewer version chosen by
 * evaluating each known viewer's XPath against the document. The invokeFunction_ getters expose
 * the resolved settings, and the two path getters also depend on strCdaViewerVersionId, which only
 * the system-stylesheet branch sets.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.handler;

import cmed.globals.entities.CMedCdaViewer;
import cmed.globals.entities.CMedCdaViewerVersion;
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
import cmed.globals.tools.xml.XPathHelper;
import cmed.globals.tools.xml.XmlUtilities;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.VelroZaCfg;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxDocumentResponse;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCdaToHtmlRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.helper.EEDbAccess;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CMedToolboxRenderCdaToHtmlHandler implements InvokeFunctions {

	/**
	 * Directory holding one subdirectory per viewer version, built in the constructor as the
	 * common resources path plus "cdaviewer".
	 */
	private String strCDAViewerBaseFilePath;
	
	/**
	 * Logger that writes each message to both the Log4J target and the transaction's logging
	 * target.
	 */
	private CMedLogger cat;
	
	private Transaction transaction;
	
	/**
	 * Document to be rendered; processCDADocument replaces it with the translated clone only when
	 * translation finishes without an exception.
	 */
	private Document cdaDocument;
	
	/**
	 * Set only while the system stylesheet is being selected, and it may be set to null there;
	 * until then the base path and base URI getters embed the text "null".
	 */
	private String strCdaViewerVersionId;
	
	private String action;

	private String targetLocale;
	
	private String targetLanguage;
	
	private String strBaseUri;
	
	private boolean bolApplyDynamicTranslationInShowDocument;
	
	/**
	 * When true, a stylesheet fetched from the document's own link is ignored and the system
	 * viewer is always used.
	 */
	private boolean bolAlwaysShowCDADocumentsWithOwnViewer;
	
	private String strCommonResourcesBaseFilePath;
	
	private String strDefaultDateFormat;
	
	private String strDefaultDateTimeFormat;
	
	private boolean bolHouseNumberBeforeStreetName;
	
	/*
	 * Public Constructor
	 */
	public CMedToolboxRenderCdaToHtmlHandler(
			CMedToolboxRenderCdaToHtmlRq request, 
			Transaction transaction,
			VelroZaCfg configuration
	) throws ConfigurationException {
		// The logger is built before any parameter lookup so that the catch block below can
		// already log a failed lookup.
		this.cat = new CMedLogger(new CMedLoggingTarget[] {new CMedLog4JLoggingTargetImpl(), new CMedSpiritTransactionLoggingTargetImpl(transaction)});
		this.cdaDocument = request.getDocument();
		this.transaction = transaction;
		
		// The lookup sequence is built from exactly two info points, the request's method-caller
		// override and then the configuration; every parameter below is resolved through it.
		ParameterInfopointQuerysequence parameterInfopointQuerysequence = 
			new ParameterInfopointQuerysequence(
					"UseMethodCallerOverrideThenSessionQueryThenConfigurationInfopointQuerysequence"
			);
		
		parameterInfopointQuerysequence.addParameterInfoPoint(request.getMethodCallerOverrideParameterInfoPoint());
		parameterInfopointQuerysequence.addParameterInfoPoint(configuration);
		
		try {
			// Each query returns an Object that is cast to the expected type. The Boolean results
			// are unboxed, so a null or wrongly typed value throws an unchecked exception that the
			// catch below does not handle.
			this.action = (String)ParametertokenRegistry.Action.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			this.targetLocale = (String)ParametertokenRegistry.Locale.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			this.targetLanguage = (String)ParametertokenRegistry.Language.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			this.strBaseUri = (String)ParametertokenRegistry.BaseURL.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			this.bolApplyDynamicTranslationInShowDocument = ((Boolean)ParametertokenRegistry.ApplyDynamicTranslationInShowDocument.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence)).booleanValue();
			this.bolAlwaysShowCDADocumentsWithOwnViewer = ((Boolean)ParametertokenRegistry.AlwaysShowCDADocumentsWithOwnViewer.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence)).booleanValue();
			this.strCommonResourcesBaseFilePath = (String)ParametertokenRegistry.CommonResourcesBaseFilePath.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			this.strDefaultDateFormat = (String)ParametertokenRegistry.DateFormat.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			this.strDefaultDateTimeFormat = (String)ParametertokenRegistry.DateTimeFormat.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence);
			this.bolHouseNumberBeforeStreetName = ((Boolean)ParametertokenRegistry.HouseNumberBeforeStreetName.queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(parameterInfopointQuerysequence)).booleanValue();
			// For example, on a Unix-like system a common resources path "/res" gives
			// "/res/cdaviewer".
			strCDAViewerBaseFilePath = this.strCommonResourcesBaseFilePath + File.separator + "cdaviewer";
		} catch (ParameterNotFoundException e) {
			// A missing parameter is logged and rethrown as an unchecked IllegalStateException, so
			// no handler exists with half-resolved settings.
			this.cat.error("Not able to retrieve a Parameter", e);
			throw new IllegalStateException("Not able to retrieve a Parameter", e);
		}
	}
	
	public CMedToolboxDocumentResponse processCDADocument() throws ConfigurationException {
		Document docCDAConvertedToHTML = null;
		
		// Translation works on a deep clone because applyDynamicTranslation edits its argument in
		// place. If it throws partway, the clone is dropped and the object in cdaDocument stays
		// unchanged.
		if (this.bolApplyDynamicTranslationInShowDocument) {
			try {
				Document xmlRetrievedDocumentTranslated = (Document) cdaDocument.cloneNode(true);	
				xmlRetrievedDocumentTranslated = this.applyDynamicTranslation(xmlRetrievedDocumentTranslated, this.targetLocale);
				this.cdaDocument = xmlRetrievedDocumentTranslated;
			} catch (Exception e) {
				this.cat.error("Error during applying dynamic translation to the CDA! -> Using original document!", e);
			}
		}

		try {			
			// Stylesheet errors are recorded on the transaction rather than thrown. Both this path
			// and the null returns of the stylesheet method produce a response that wraps a null
			// document.
			docCDAConvertedToHTML = this.applyAppropriateStylesheetOnRetrievedCDADocument(this.cdaDocument);
		} catch (Exception e) {
			this.transaction.addError("Error during applying the stylesheet to the CDA!", e);
		}

		return new CMedToolboxDocumentResponse(docCDAConvertedToHTML);
	}
	
	private Document applyAppropriateStylesheetOnRetrievedCDADocument(Document xmlRetrievedDocument) throws ConfigurationException {
		String strURLofAlternativeStylesheet = "";
		Document xmlStyleSheetToUse = null;
		Document xmlCDAConvertedToHTML = null;
		
		this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlRetrievedDocument, true, "xmlRetrievedDocument"));

		// xmlRetrievedDocument contains a link to an alternative stylesheet?
		this.cat.debug("Check, if CDA has stored a link to an external stylesheet");
		// Returns an empty string when no top-level xml-stylesheet instruction carries a complete
		// href.
		strURLofAlternativeStylesheet = this.checkForAlternativeStylesheetAndReturnURLifAvailable(xmlRetrievedDocument);
		
		// if xmlRetrievedDocument contains a link to an alternative stylesheet -> show CDA with this stylesheet!
		this.cat.debug("CDA has stored a link to an external stylesheet -> get it and show CDA with it");
		// For an empty URL no connection is opened and null comes back. A fetch or parse failure
		// also yields null, which routes to the system stylesheet below.
		xmlStyleSheetToUse = this.getStylesheetStoredInXML(strURLofAlternativeStylesheet);			
			
		if (xmlStyleSheetToUse != null && !(this.bolAlwaysShowCDADocumentsWithOwnViewer)) {
			
			this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlStyleSheetToUse, true, "xmlStyleSheetToUse"));
			this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlRetrievedDocument, true, "xmlRetrievedDocument"));
			
			this.cat.debug("============= Apply CDAViewer stylesheet on the CDA document to get the HTML - START =============");
			// The linked stylesheet is applied directly to the untouched document, with no
			// namespace normalisation and no viewer directory passed as the third argument.
			xmlCDAConvertedToHTML = XMLConverter.xsltTransformer(xmlRetrievedDocument, xmlStyleSheetToUse, null);
			this.cat.debug("============= Apply CDAViewer stylesheet on the CDA document succeeded -> HTML ready! -END =======");
			
		} else {
		
			this.cat.debug("There was no alternative stylesheet provided or it could NOT be retrieved.\n" +
						   "-> use the system's stylesheet!");
			
			// ***** if there is no alternative stylesheet, use the stylesheet defined in this system!
			this.cat.debug("CDA has NOT stored a link to an external stylesheet -> get stylesheet from system");

			// find appropriate stylesheet for this doc
			this.strCdaViewerVersionId = this.getCdaViewerVersionIdFromSystem(xmlRetrievedDocument); 
			// if result != null -> getCdaViewer
			if(this.strCdaViewerVersionId != null && !this.strCdaViewerVersionId.equalsIgnoreCase("")) {
				Document xmlRetrievedDocumentWithDefaultNamespaceOnRootNode = null;
				String strPathToCDAViewer = strCDAViewerBaseFilePath + File.separator + this.strCdaViewerVersionId;
				this.cat.debug("Stylesheet to use: '" + strPathToCDAViewer + "'");
				// Expected layout: <common resources>/cdaviewer/<version id>/ holds both
				// XML2HTMLShowCDA.xsl and toolRemoveNamespaces.xsl. For example, version id "v1"
				// gives ".../cdaviewer/v1/XML2HTMLShowCDA.xsl".
				String strPathToCDAViewerXSLT = strPathToCDAViewer + File.separator + "XML2HTMLShowCDA.xsl";
				
				// *** Hack: normalize the namespaces of the CDA before applying the viewer stylesheet ***
				this.cat.debug("=========== before adding default namespaces ===========");
				try {
					// The namespace tool stylesheet is read from the same version directory. A
					// read failure aborts rendering with null, without trying any other viewer.
					xmlStyleSheetToUse = XMLReadWrite.readXMLDocumentFromFile(strPathToCDAViewer, "toolRemoveNamespaces.xsl");
				}catch(Exception e) {
					this.cat.error("Could NOT read xslt from disk to node.", e);
					return null;
				}

				// The result of this first transform, not the original document, becomes the input
				// to the viewer stylesheet.
				xmlRetrievedDocumentWithDefaultNamespaceOnRootNode = XMLConverter.xsltTransformer(xmlRetrievedDocument, xmlStyleSheetToUse, strPathToCDAViewer);
				
				this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlStyleSheetToUse, true, "xmlStyleSheetToUse for adding the default NS"));
				this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlRetrievedDocumentWithDefaultNamespaceOnRootNode, true, "xmlWithDefaultNS"));
				
				this.cat.debug("=========== after adding default namespaces  ===========");
				// read out docCDAViewerStylesheet
				try {
					// The viewer XSL is read with the "runtime" modifier and this handler as the
					// InvokeFunctions object. By this point strCdaViewerVersionId holds the chosen
					// version.
					xmlStyleSheetToUse = XMLReadWrite.readXmlFromFileToNodeAndApplyModifier(strPathToCDAViewerXSLT, "runtime", this);
				} catch (Exception e) {
					this.cat.error("Error during reading the stylesheet from disk", e);
					return null;
				}
				
				this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlStyleSheetToUse, true, "xmlStyleSheetToUse"));
				
				this.cat.debug("============== Apply CDAViewer stylesheet on the CDA document to get the HTML - START ============");
				// *** Hack: use result, hold in xmlRetrievedDocumentWithDefaultNamespaceOnRootNode
				xmlCDAConvertedToHTML = XMLConverter.xsltTransformer(xmlRetrievedDocumentWithDefaultNamespaceOnRootNode, xmlStyleSheetToUse, strPathToCDAViewer);
				this.cat.debug("============== Apply CDAViewer stylesheet on the CDA document succeeded -> HTML ready! - END =====");
			} else {
				this.cat.error("ERROR: no CDAViewer can be determined to view the document");
				// Reached when no viewer version matched or the lookup failed; processCDADocument
				// then returns a response holding null.
				return null;
			}

		}
		
		return xmlCDAConvertedToHTML;
	}

	
	/**
	 * Provides the document that is passed as a parameter with a first <b>DYNAMIC</b> translation of all codes. 
	 * 
	 * @param xmlOriginalCDADocument	The original CDA Document which will be translated
	 * @param strTargetLocale			The locale to which the document will be translated	
	 * @return							The translated document, same as past but about codes translated.
	 * @throws Exception
	 */
	private Document applyDynamicTranslation(Document xmlOriginalCDADocument, String strTargetLocale) throws Exception {
		// The input is edited in place and the same object is returned on every path. When nothing
		// applies, the document is returned unchanged.
		Document xmlResult = xmlOriginalCDADocument;
		
		this.cat.debug("\n==========================================================\n" +
				"==========================================================\n" +
				"Dynamic translation - START\n" +
				"==========================================================\n" +
				"==========================================================");
		
		XPathHelper objXPathHelper = new XPathHelper();
		
		// Check whether languageCode of the document is the same as the locale (as target language)
		Element objLanguageCodeOfCdaDocument = (Element)objXPathHelper.getNodeListViaXPathExpression(xmlOriginalCDADocument, "/cda:ClinicalDocument/cda:languageCode", "cda").item(0);
		
		if (objLanguageCodeOfCdaDocument!=null) {
			this.cat.debug("languageCode: " + objLanguageCodeOfCdaDocument.getAttribute("code") +
					"; language: " + (objLanguageCodeOfCdaDocument.getAttribute("code").length()>=2
							? objLanguageCodeOfCdaDocument.getAttribute("code").substring(0, 2)
							: objLanguageCodeOfCdaDocument.getAttribute("code")));
			
			// Only the first two characters are compared, ignoring case. For example, code "de-CH"
			// with target "de_AT" compares "de" to "de" and nothing is done, while "en-US" with
			// "de-DE" triggers translation. Shorter codes skip translation altogether.
			if (objLanguageCodeOfCdaDocument.getAttribute("code").length()>=2 &&
					strTargetLocale.length()>=2) {
				String strSourceLanguage = objLanguageCodeOfCdaDocument.getAttribute("code").substring(0, 2);
				String strTargetLanguage = strTargetLocale.substring(0, 2);
				
				if (!strSourceLanguage.equalsIgnoreCase(strTargetLanguage)) {
					// languageCode and locale are different -> try to translate the CDA
					this.cat.debug("The language codes are different. CDA language code: " + strSourceLanguage + " -> target language code: " + strTargetLanguage);
					this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlOriginalCDADocument, false, "The original CDA to translate"));

					
					/*
					 * Load all codes of different languages into an array of XML Documents: one Document
					 * per language directory, merging all instance files of that language into it.
					 */
					this.cat.debug("\n++++++++++++++++++++++++++++++++++++++++++++++\n" +
							  "Loading all codelists in all languages - START\n" +
							  "++++++++++++++++++++++++++++++++++++++++++++++");
					
					// Every entry under OtherInstances is treated as a language directory whose
					// name is the language. If the path is not a directory, File.list returns
					// null, the length access throws, and the caller keeps the original document.
					String strPathToCodeLists = strCommonResourcesBaseFilePath + File.separator + "OtherInstances";
					this.cat.debug("Loading path: " + strPathToCodeLists);
					
					File objDirectoryLanguages = new File(strPathToCodeLists);
					String[] strarrCodeListLanguages = objDirectoryLanguages.list();
					// xmlarrCodes is indexed in parallel with strarrCodeListLanguages, so index i
					// of one always refers to the same language as index i of the other.
					Document[] xmlarrCodes = new Document[strarrCodeListLanguages.length];
					this.cat.debug("Number of languages found in loading path: " + strarrCodeListLanguages.length);
					
					for (int intLanguage = 0; intLanguage < strarrCodeListLanguages.length; intLanguage++)
						this.cat.debug("... Language found [" + intLanguage + "]: " + strarrCodeListLanguages[intLanguage]);
					
					// Code lists for every language are loaded, even though afterwards only the
					// target language's list is searched and the source index only proves that the
					// language exists.
					for (int intLanguage = 0; intLanguage < strarrCodeListLanguages.length; intLanguage++) {
						xmlarrCodes[intLanguage] = XmlUtilities.createDocument(strarrCodeListLanguages[intLanguage]);
						
						this.cat.debug("\n----------------------------------------------\n" +
								  "Loading instances XML files for language: " + strarrCodeListLanguages[intLanguage] + " - START" + 
								  "\n----------------------------------------------");
						
						String strPathToCodeListOfLanguage = strCommonResourcesBaseFilePath + File.separator + "OtherInstances" + File.separator + strarrCodeListLanguages[intLanguage];
						this.cat.debug("from path: " + strPathToCodeListOfLanguage);
						
						File objDirInstancesOfLanguage = new File(strPathToCodeListOfLanguage);
						// A non-directory entry makes listFiles return null, so the loop below
						// would throw and end the translation.
						File[] strarrCodeListFileOfLanguage = objDirInstancesOfLanguage.listFiles();
						
						for (int intInstanceOfLanguage = 0; intInstanceOfLanguage < strarrCodeListFileOfLanguage.length; intInstanceOfLanguage++) {
							this.cat.debug("loading file: " + strarrCodeListFileOfLanguage[intInstanceOfLanguage]);
							Document xmlInstanceXMLFile = XMLReadWrite.readXMLDocumentFromFile(strarrCodeListFileOfLanguage[intInstanceOfLanguage].getAbsolutePath());
							Node objRoot = xmlarrCodes[intLanguage].getDocumentElement();
							// importNode makes a deep copy owned by the language document;
							// appending a node from the parsed file's own Document directly would
							// not be allowed by DOM.
							XmlUtilities.appendElement(objRoot, xmlarrCodes[intLanguage].importNode(
									xmlInstanceXMLFile.getDocumentElement(), true));
						}
						
						this.cat.debug(AdvancedLogging.compileAdvancedLoggingString(xmlarrCodes[intLanguage], false, "The overall codes file for language: " + strarrCodeListLanguages[intLanguage]));
					}
					
					this.cat.debug("\n+++++++++++++++++++++++++++++++++++++++++++++++++\n" +
							       "Loading all codelists in all languages - FINISHED\n" +
							       "+++++++++++++++++++++++++++++++++++++++++++++++++");
					
					// search for index of source and target language in the array of languages
					int intIndexOfSourceLanguage = this.getIndexOfLanguage(strarrCodeListLanguages, strSourceLanguage);
					if (intIndexOfSourceLanguage == -1) {
						throw new Exception("Language not found in codelist repository -> translation not possible");
					}
					int intIndexOfTargetLanguage = this.getIndexOfLanguage(strarrCodeListLanguages, strTargetLanguage);
					if (intIndexOfTargetLanguage == -1) {
						throw new Exception("Language not found in codelist repository -> translation not possible");
					}
					
					// build an ArrayList with all code nodes from the original CDA doc
					this.cat.debug("------------------------------------" +
								   "Processing nodes of document - START" +
								   "------------------------------------");
					ArrayList<Node> objAllCodeNodes = new ArrayList<Node>();
					// The helper is given the attribute name codeSystem. The loop then reads code,
					// displayName and codeSystem from each collected node.
					XmlUtilities.getSpecificChildrenFromNodeByAttributeName(objAllCodeNodes, xmlOriginalCDADocument, "codeSystem");

					// for each of the code nodes, do the following
					for(Node objCurrentCodeNode:objAllCodeNodes) {
						this.cat.debug("Processing node: " + objCurrentCodeNode.getNodeName());
						String strCode = XmlUtilities.getAttributeValue(objCurrentCodeNode, "code");
						String strDisplayName = XmlUtilities.getAttributeValue(objCurrentCodeNode, "displayName");
						String strCodeSystem = XmlUtilities.getAttributeValue(objCurrentCodeNode, "codeSystem");
						String strDisplayNameTranslated;
						
						// A node is skipped only when both attributes are missing. A node with a
						// codeSystem but no displayName is still looked up, and a node with a
						// displayName but no codeSystem is looked up with the literal 'null'.
						if (strCodeSystem==null && strDisplayName==null) {
							this.cat.debug("code Element found without attribute 'displayName' or 'codeSystem' -> skip!");
							continue;
						}
						
						// look up the code in the code list of the target language
						strDisplayNameTranslated = translateCode(objXPathHelper, strCode, strCodeSystem,
								xmlarrCodes[intIndexOfTargetLanguage]
							);
						
						// If translation is failed, the original code will be used plus an asterisk
						if (strDisplayNameTranslated==null) {
							this.cat.debug("translation failed -> leave untranslated code plus a asterisk");
							strDisplayNameTranslated = strDisplayName + "*";
						}
						
						// Set the translated displayName back into the document...
						if (objCurrentCodeNode.getAttributes().getNamedItem("displayName")!=null) {
							// Value of NodeName.
							objCurrentCodeNode.getAttributes().getNamedItem("displayName").setNodeValue(strDisplayNameTranslated);
							
							this.cat.debug("Code translated: " +
									"code = '" + strCode + "', " +
									"codeSystem = '" + strCodeSystem + "', " +
									"displayName = '" + strDisplayName + "'" +
									" -> translated to: '" + strDisplayNameTranslated + "'");
						} else {
							this.cat.debug("Code translated: " +
									"code = '" + strCode + "', " +
									"codeSystem = '" + strCodeSystem + "', " +
									"displayName = '" + strDisplayName + "'" +
									" -> NOT SET INTO displayName because attribute does not exist!");
						}
						
						// Special case: a code of a CDA level 3 entry may reference text in the section's narrative block
						Node nodeTextElementOfSection3 = isNodePartOfLevel3SectionAndReturnTextNode(objCurrentCodeNode);
						if (nodeTextElementOfSection3!=null) {
							this.cat.debug("Node is part of a CDA level 3 section and text-Element found!");
							ArrayList<Node> nodearrReference = new ArrayList<Node>();
							XmlUtilities.getSpecificChildrenFromNodeByNodeName(nodearrReference, objCurrentCodeNode, "reference");
							
							if (nodearrReference.size()!=0) {
								this.cat.debug("CDA level 3 code has a linkage to text-element -> process to change this text element too!");
								
								Node nodeReference = nodearrReference.get(0);
								String strLinkage = XmlUtilities.getAttributeValue(nodeReference, "value");
								// Drops the first character of the reference value, so "#obs1"
								// becomes "obs1" to match an ID attribute. A missing or empty
								// value throws here and ends the whole translation.
								strLinkage = strLinkage.substring(1);
								
								this.cat.debug("Linkage of CDA level 3 code to text-element: " + strLinkage);
								
								ArrayList<Node> nodearrReferencedTextElement = new ArrayList<Node>();
								XmlUtilities.getSpecificChildrenFromNodeByAttribute(nodearrReferencedTextElement, nodeTextElementOfSection3, "ID", strLinkage);
								
								this.cat.debug("Size of ReferencedTextElements: " + nodearrReferencedTextElement.size());
								
								// Any count other than exactly one, including zero, takes the
								// warning branch and leaves the narrative untouched.
								if (nodearrReferencedTextElement.size()==1) {
									Node nodeReferencedTextElement = nodearrReferencedTextElement.get(0);
									this.cat.debug("Referenced text-element found: " + nodeReferencedTextElement.getNodeName() + ", with textcontent: " + nodeReferencedTextElement.getTextContent());
									this.cat.debug("Compare Content of ReferencedTextElement '"+ nodeReferencedTextElement.getTextContent() + 
											"' with DisplayName '" + strDisplayName + "' " +
											"and replace with '" + strDisplayNameTranslated + "'.");
									// The text is replaced only if it equals the original
									// displayName ignoring case. For example, narrative "fever"
									// with displayName "Fever" is replaced by the translated name,
									// such as "Fieber+".
									if (nodeReferencedTextElement.getTextContent().equalsIgnoreCase(strDisplayName)) {
										nodeReferencedTextElement.setTextContent(strDisplayNameTranslated);
										this.cat.debug("TextContent of referenced text-element matches original displayName, it's save to translate! -> Translated to: " + strDisplayNameTranslated);
									} else {
										cat.warn("TextContent of referenced text-element DOES NOT match the original displayName, it's NOT save to translate!");
									}
								} else {
									cat.warn("Warning: More than one referenced text-elements found in CDA document -> Error in CDA document structure!");
								}
							} else {
								this.cat.debug("CDA level 3 code has NO linkage to text-element -> skip!");
							}
						}
					}
					this.cat.debug("---------------------------------------" +
							       "Processing nodes of document - FINISHED" +
							       "---------------------------------------");
					
					
					// This is the same object that was passed in, now carrying the edits made
					// above.
					xmlResult = xmlOriginalCDADocument;
					
					this.cat.debug("\n==========================================================\n" +
							  "==========================================================\n" +
							  "Dynamic translation - FINISHED\n" +
							  "==========================================================\n" +
							  "==========================================================");
				} else {
					this.cat.debug("The language codes are equal -> nothing to do.");
				}
			} else {
				this.cat.debug("The language codes don't have the expected length.");
			}
		} else {
			this.cat.debug("The language code of the given document could not be found.");
		}
		
		this.cat.debug("\n==========================================================\n" +
					   "==========================================================\n" +
					   "Dynamic translation - FINISHED\n" +
					   "==========================================================\n" +
					   "==========================================================");
		
		return xmlResult;
	}
	
	/**
	 * Searches for a given language in an array of all languages and
	 * returns the index of the particular language.
	 * 
	 * @param strarrCodeListLanguages	The languages found in the code list repository
	 * @param strLanguage				Language to be looked for
	 * @return							Its index, -1 if not found
	 */
	private int getIndexOfLanguage(String[] strarrCodeListLanguages, String strLanguage) {
		// Returns the first entry that matches ignoring case. The order comes from File.list,
		// which does not guarantee any ordering.
		for (int i = 0; i < strarrCodeListLanguages.length; i++) {
			if (strarrCodeListLanguages[i].equalsIgnoreCase(strLanguage))
				return i;
		}
		
		return -1;
	}
	
	/**
	 * Translates the (codeSystem, code)-Tuple to target language.
	 * 
	 * @param objXPath						XPath Helper
	 * @param strCode						The code portion of the Tuple
	 * @param strCodeSystem					The codeSystem portion of the Tuple
	 * @param xmlCodes						The XML in language selected beforehand
	 * @return								Code displayName of the Tuple 
	 * 										translated, null if N. A.
	 */
	private String translateCode(XPathHelper objXPath, String strCode, String strCodeSystem, Document xmlCodes) {
		try {
			// Matches any element anywhere in the merged code list that carries both attributes,
			// and only the first match is used. The values are quoted by toXPathLiteral, so a null
			// codeSystem or code is searched as the text 'null'.
			NodeList objCodeList = objXPath.getNodeListViaXPathExpression(xmlCodes, 
						"//*[@codeSystem=" + toXPathLiteral(strCodeSystem) + " and @code=" + toXPathLiteral(strCode) + "]",
						"dummy"
					);
			
			if (objCodeList.getLength()>0) {
				this.cat.debug("Node found in CodeList with attributes code='" + strCode + "' and codeSystem='" + strCodeSystem + "'.");
				
				String strTranslatedDisplayName =
					XmlUtilities.getAttributeValue(
							objCodeList.item(0), "displayName"
						);
				
				// Marks the translated displayName with a "+"-Suffix
				strTranslatedDisplayName = strTranslatedDisplayName + "+";
				
				this.cat.debug("displayName in target language: '" + strTranslatedDisplayName + "' " +
						  	   "zu code='" + strCode + "' aus codeSystem='" + strCodeSystem + "'");
				
				return strTranslatedDisplayName;
			} else {
				this.cat.debug("No Node found in CodeList with attributes Code='"+strCode+"' and CodeSystem='"+strCodeSystem+"'.");
			}
			
		} catch (Exception e) {
			// Any evaluation error is logged and swallowed. The null return then makes the caller
			// fall back to the original name plus "*".
			this.cat.error("Error when try to translate Code='"+strCode+"' and CodeSystem='"+strCodeSystem+"'.", e);
		}

		return null;
	}

	/**
	 * Builds an XPath string literal for the given value, so that quotes
	 * in the value cannot alter the expression.
	 * 
	 * @param strValue	The value to quote (null gives 'null')
	 * @return			The quoted XPath literal
	 */
	private static String toXPathLiteral(String strValue) {
		// String.valueOf turns null into the text "null", so the result is always a valid literal.
		String strText = String.valueOf(strValue);
		// With no single quote, the value is wrapped in single quotes, so abc gives 'abc'.
		if (strText.indexOf('\'') == -1) {
			return "'" + strText + "'";
		}
		// With a single quote but no double quote, double quotes wrap it, so O'Neil gives
		// "O'Neil".
		if (strText.indexOf('"') == -1) {
			return "\"" + strText + "\"";
		}
		// With both kinds of quote present, the value is split on single quotes and rejoined by
		// concat. For example, a'b"c gives concat('a', "'", 'b"c'). The -1 limit keeps trailing
		// empty parts, so a value ending in a quote still rebuilds it.
		StringBuilder objLiteral = new StringBuilder("concat(");
		String[] strarrParts = strText.split("'", -1);
		for (int i = 0; i < strarrParts.length; i++) {
			if (i > 0)
				objLiteral.append(", \"'\", ");
			objLiteral.append("'").append(strarrParts[i]).append("'");
		}
		return objLiteral.append(")").toString();
	}

	
	/**
	 * This function checks, if the passed objCurrentCodeNode is
	 * part of a CDA level 3 section.
	 * 
	 * first: look for an enclosing "entry" node;
	 * 			then: 1. get the enclosing "section" of this "entry";
	 * 			then: 2. look for "text" nodes under this "section"
	 * 			then: 3. return the first "text" node found
	 * 
	 * 
	 * @param objCurrentCodeNode
	 * @return				The text node on success, otherwise null.
	 */
	private Node isNodePartOfLevel3SectionAndReturnTextNode(Node objCurrentCodeNode) {
		Node nodeResult = null;
		
		// look for an enclosing "entry" node of objCurrentCodeNode
		Node nodeEntry = XmlUtilities.getParentNodeByNodeName(objCurrentCodeNode, "entry");
		
		if (nodeEntry != null) {
			this.cat.debug("Parent node named 'entry' found -> this node is part of a CDA level 3 section!");

			// get the enclosing "section" node of nodeEntry
			Node nodeSection = XmlUtilities.getParentNodeByNodeName(nodeEntry, "section");

				// get text node under Section
				ArrayList<Node> objTextNodeList = new ArrayList<Node>();
				XmlUtilities.getSpecificChildrenFromNodeByNodeName(objTextNodeList, nodeSection, "text");
				cat.debug("Nodes of TextNodeList: " + objTextNodeList.size());
				// Only the first text node found under the section is returned, and the reference
				// ID is later searched under it alone.
				if (objTextNodeList.size() > 0){

					this.cat.debug("Return first Text Node from List.");
					nodeResult = objTextNodeList.get(0);
				} else {
					cat.debug("No Text Node found in List.");
				}
		} else {
			this.cat.debug("No parent node named 'entry' found -> this node is NOT part of a CDA level 3 section!");
		}

		return nodeResult;
	}
	
	/**
	 * If exists, get the URL to an alternate stylesheet from the retrieved document.
	 *  
	 * @param xmlRetrievedDocument
	 * @return strURLofAlternativeStylesheet
	 */
	private String checkForAlternativeStylesheetAndReturnURLifAvailable(
			Document xmlRetrievedDocument
	) {
		String strAlternativeStylesheetURL = "";

		// Only direct children of the Document are scanned, which covers processing instructions
		// outside the root element. DOM reports a processing instruction's target as its node name
		// and its data as its text content.
		NodeList nodelistOfDocument = xmlRetrievedDocument.getChildNodes();
	   	for (int intLoopNodeList=0; intLoopNodeList < nodelistOfDocument.getLength(); intLoopNodeList++) {
	
	   			Node nodeCurrentNode = nodelistOfDocument.item(intLoopNodeList);
	   			this.cat.debug("Nodename: " + nodeCurrentNode.getNodeName());
	   			
	   			if (nodeCurrentNode.getNodeName().equalsIgnoreCase("xml-stylesheet")) {
	   				String strTextContent = nodeCurrentNode.getTextContent();
	   				this.cat.debug("alternative stylesheet found! <xml-stylesheet>: " + strTextContent);
	   				
	   				// search for "href"
	   				int intBeginIndexOfhref = 0;
	   				int intEndIndexOfhref = 0;
	   				
	   				// the href value may be quoted with single or double quotes
	   				String strQuoteType = "";
	   				// The quote type is single if "href='" occurs and double otherwise. For
	   				// example, data type="text/xsl" href="view.xsl" picks the double quote, starts
	   				// after href=", ends at the next quote, and gives view.xsl.
	   				strQuoteType = (strTextContent.indexOf("href='")>-1?"'":"\"");
	   				this.cat.debug("quote type: " + strQuoteType);
	   				intBeginIndexOfhref = strTextContent.indexOf("href="+strQuoteType);
	   				this.cat.debug("intBeginIndexOfhref: " + intBeginIndexOfhref);
   				
   					if (intBeginIndexOfhref > -1) {
   						intBeginIndexOfhref += ("href="+strQuoteType).length();
   						intEndIndexOfhref = strTextContent.indexOf(strQuoteType, intBeginIndexOfhref);
   						this.cat.debug("intEndIndexOfhref: " + intEndIndexOfhref);
   						
   						if (intEndIndexOfhref > -1) {
   							strAlternativeStylesheetURL = strTextContent.substring(intBeginIndexOfhref, intEndIndexOfhref);
   							// The first instruction with a complete href wins and the scan stops;
   							// later instructions are ignored.
   							break;
   						} else {
   							this.cat.debug("intEndIndexOfhref < 0: href to the alternate stylesheet not found!");
   						}
   					} else {
   						this.cat.debug("intBeginIndexOfhref < 0: href to the alternate stylesheet not found!");
   					}
   				}
   			}
	   	
	   	this.cat.debug("URL of alternative stylesheet: '" + strAlternativeStylesheetURL + "'");
	   	return strAlternativeStylesheetURL;
	}
	
	private Document getStylesheetStoredInXML(
			String strURLofAlternativeStylesheet
	) {
		String strResponse = "";
	    StringBuffer objStringBuffer = new StringBuffer();
	    InputStream objRetrievedDocumentItemStream = null;
	    Document xmlAlternativeStylesheet = null;
	    
	    URL url = null;
	    
	    // Fixed 50 KB read buffer; the whole body is collected in the byte stream regardless of
	    // its size.
	    byte[] byteBuffer = new byte[50 * 1024];
	    
	    if(!strURLofAlternativeStylesheet.equalsIgnoreCase("")) {
	    	try {
				// A relative href such as "view.xsl" has no protocol, so java.net.URL throws
				// MalformedURLException. That is logged and the method ends up returning null.
				url = new URL(strURLofAlternativeStylesheet);
			    
				URLConnection conn = url.openConnection();
		
				try {
		            objRetrievedDocumentItemStream = conn.getInputStream();
		            int intLength = 0;
		            
		            ByteArrayOutputStream objByteStream = new ByteArrayOutputStream();
		            while ((intLength = objRetrievedDocumentItemStream.read(byteBuffer)) != -1) {
		                objByteStream.write(byteBuffer, 0, intLength);
		            }
		            // The body is always decoded as UTF-8, whatever encoding the server declares.
		            objStringBuffer.append(objByteStream.toString("UTF-8"));
				} catch (IOException e) {
					this.cat.error("Could NOT read out the document input stream.", e);
					// A read failure returns null at once; the finally block still closes the
					// stream. An exception from close itself falls to the outer catch.
					return null;
				} finally {
		            if (objRetrievedDocumentItemStream != null) {
		            	objRetrievedDocumentItemStream.close();
	            	}
	            }

	            strResponse = objStringBuffer.toString();
			} catch (MalformedURLException e) {
				this.cat.error("The given URL for the location of the alternative stylesheet is malformed.", e);
			} catch (Exception e) {
				this.cat.error("An error occured during procession of the response.", e);
			}
	    }
	    
	    // An empty body, or any failure that left strResponse empty, yields null, which sends the
	    // caller to the system stylesheet.
	    if (strResponse!=null && !strResponse.equals("")) {
			// Convert the response string into the stylesheet document
			try {
				xmlAlternativeStylesheet = XMLConverter.convertStringToXMLDocument(strResponse);
			} catch (Exception e) {
				this.cat.error("Could NOT convert string to xml document.", e);
				xmlAlternativeStylesheet = null;
			}
	    }else{
	    	this.cat.debug("The response string is empty or null and therefore it could NOT be converted into a xml document (=alternative stylesheet).");
	    	xmlAlternativeStylesheet = null;
	    }

		return xmlAlternativeStylesheet;
	}
	
	/*
	 * Retrieve the version id of the appropriate CDAViewer for the given 'xmlRetrievedDocument'.
	 */
	private String getCdaViewerVersionIdFromSystem(
			Document xmlRetrievedDocument
	) throws ConfigurationException {
		
		this.cat.info("Trying to determine which CDA viewer has to be used to display the provided CDA");
		
		try {
			// Retrieve all CDA viewers that are known to the system
			ArrayList<CMedCdaViewer> probedCdaViewerList = EEDbAccess.getAllCdaViewers();
			
			// Initialize the ArrayList that will contain all matching CDA Viewers (probably only one)
			ArrayList<CMedCdaViewer> matchingCdaViewerList = new ArrayList<CMedCdaViewer>();
			
			// Iterate through the list of all known CDA viewers
			Iterator<CMedCdaViewer> probedCdaViewerListIterator = probedCdaViewerList.iterator();
			this.cat.debug("Iterate through all of the " + probedCdaViewerList.size() + " found CDA-Viewers");
			while (probedCdaViewerListIterator.hasNext()) {
				CMedCdaViewer   currentlyProbedCdaViewer = probedCdaViewerListIterator.next();
				// XPath that decides whether this viewer is to be used
				String strCurrentXPath = currentlyProbedCdaViewer.getStrUseViewerIfTrue();
				this.cat.debug("Now testing for XPath:>" + strCurrentXPath + "<");
				// variable to save the result of an xpath evaluation 
				String xPathResult;
				// test run of the current XPath
				try {
					// The cda prefix is bound to the HL7 v3 namespace for the evaluation. A viewer
					// whose XPath fails to evaluate is skipped rather than ending the search.
					xPathResult = XPathHelper.evaluate(strCurrentXPath, xmlRetrievedDocument, new String[]{"xmlns:cda='urn:hl7-org:v3'"});
				} catch (Exception e) {
					this.cat.warn("The evaluation of xpath of the CdaViewer's currently being probed led to the following Exception:", e);
					continue;
				}
				this.cat.debug("The XPathResult was: >" + xPathResult + "<");

				// Only the exact string "true" counts as a match; any other result, such as
				// "false" or a number, does not.
				if (xPathResult.equals("true")) {
					// There is a match between the current CdaViewer's XPath and the current cda Document's content
					this.cat.info("********************************************************************************************************");
					this.cat.info("********************************************************************************************************");
					this.cat.info("Matching CdaViewer found:\n" + currentlyProbedCdaViewer.toXML());
					this.cat.info("********************************************************************************************************");
					this.cat.info("********************************************************************************************************");
					
					// add the current CDAViewer to the list of matching Cda Viewers
					matchingCdaViewerList.add(currentlyProbedCdaViewer);
				}else {
					this.cat.info("********************************************************************************************************");
					this.cat.info("********************************************************************************************************");
					this.cat.debug("The XPath of the Currently probed CdaViewer (" +
							currentlyProbedCdaViewer.getStrCdaViewerID() + ") does not match for the currently processed CDA document");
					this.cat.info("********************************************************************************************************");
					this.cat.info("********************************************************************************************************");
				}
			}
			
			/*
			 * At this point, the matchingCdaViewerList contains all of the CDA viewers that do match for the 
			 * current cda document -> from that sublist we have to check for cda viewer versions that have
			 * been activated.
			 */

			// Initialize the ArrayList that will contain all matching
			// and ACTIVATED CDA Viewer Versions (possibly more than one)
			ArrayList<CMedCdaViewerVersion> matchingAndActivatedCdaViewerVersionList = new ArrayList<CMedCdaViewerVersion>();
			
			// Iterate through the List of CDA viewers that really match with the current cda document 
			// we have received
			Iterator<CMedCdaViewer> matchingCdaViewerListIterator = matchingCdaViewerList.iterator();
			// after this loop, matchingAndActivatedCdaViewerVersionList contains ALL of the activated versions
			while (matchingCdaViewerListIterator.hasNext()) {
				// Get the current CdaViewer, its versions we want to obtain
				CMedCdaViewer currentlyProcessedCdaViewer = matchingCdaViewerListIterator.next();
					// Activated versions are appended in viewer order, so a single matching viewer
					// can contribute several versions.
					ArrayList<CMedCdaViewerVersion> currentlyObtainedCdaViewerVersionList =
						EEDbAccess.getActivatedVersionsForSpecificCdaViewerId(
								currentlyProcessedCdaViewer.getStrCdaViewerID()
							);
					this.cat.debug("Adding " + currentlyObtainedCdaViewerVersionList.size() + " matching and activated CDA Viewers to the list");
					matchingAndActivatedCdaViewerVersionList.addAll(currentlyObtainedCdaViewerVersionList);
			}
			
			Iterator<CMedCdaViewerVersion> matchingAndActivatedCdaViewerVersionListIterator =
				matchingAndActivatedCdaViewerVersionList.iterator();
			while (matchingAndActivatedCdaViewerVersionListIterator.hasNext() ) {
				this.cat.info("********************************************************************************************************");
				this.cat.info("********************************************************************************************************");
				this.cat.info("The following is a matching CdaViewer:\n" +
						matchingAndActivatedCdaViewerVersionListIterator.next().toXML());
				this.cat.info("********************************************************************************************************");
				this.cat.info("********************************************************************************************************");
			}
			
			// Choose the version depending on how many matching Cda Viewer versions were found
			String strCdaViewerVersionID;
			// Zero versions gives null, and the caller then returns no HTML. One version gives its
			// id. Several versions give the first in the list, which depends on the order the
			// database returns viewers and their versions.
			switch (matchingAndActivatedCdaViewerVersionList.size()) {
				case 0:
					this.cat.error("No matching CDA Viewer found");
					return null;
				case 1:
					this.cat.info("Success: Exactly one matching and currently activated CDA viewer version found");
					return matchingAndActivatedCdaViewerVersionList.get(0).getStrCdaViewerVersionID();
				default:
					this.cat.warn("More than one matching and activated CDA viewer versions found\nUsing the first match that has been found");
					strCdaViewerVersionID = matchingAndActivatedCdaViewerVersionList.get(0).getStrCdaViewerVersionID();
					break;
			}
			return strCdaViewerVersionID;
		}catch (Exception e) {
				// Any other exception, such as a failed database access, is logged and turned into
				// null, and the caller treats that as no viewer found.
				this.cat.error("Error occurred:", e);
				return null;
		}
	}

	public String invokeFunction_getParameterAction() {
		return this.action.toString();
	}

	public String invokeFunction_getParameterBasePath() {
		// For example, base "/res/cdaviewer" with version "v1" gives "/res/cdaviewer/v1/"
		// including a trailing separator.
		return this.strCDAViewerBaseFilePath + File.separator + this.strCdaViewerVersionId + File.separator;
	}
	
	public String invokeFunction_getParameterBaseUri() throws ConfigurationException {
		// For example, base URI "<base>" with version "v1" gives
		// "<base>/CMedAdministration/cdaviewer/v1/".
		return this.strBaseUri + "/CMedAdministration/cdaviewer/" + this.strCdaViewerVersionId + "/";
	}
	
	public String invokeFunction_getParameterDefaultDateFormat() throws ConfigurationException {
		return this.strDefaultDateFormat;
	}
	
	public String invokeFunction_getParameterDefaultDateTimeFormat() throws ConfigurationException {
		return this.strDefaultDateTimeFormat;
	}
	
	public boolean invokeFunction_getParameterHouseNumberBeforeStreetName() throws ConfigurationException{
		return this.bolHouseNumberBeforeStreetName;
	}

	public String invokeFunction_getParameterLocale() {
		return this.targetLocale;
	}

	public String invokeFunction_getParameterLanguage() {
		return targetLanguage;
	}
	
}
