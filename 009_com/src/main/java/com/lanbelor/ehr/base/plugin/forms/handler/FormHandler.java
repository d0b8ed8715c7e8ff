/*
 * Runs four form operations (query, retrieve, submit, archive) against remote form services. Each
 * one builds a SOAP 1.2 request that carries the session user's assertions for the request's
 * purpose of transaction, sends it, and turns the SOAP body into a response object. Each operation
 * is reachable only through an SHandlerExecRspRq wrapper field whose exec forwards to a private
 * method, and each processing step is timed in a child Transaction. Before querying, the request
 * gets prepopulation data from configured files, from one XDS document looked up by unique ID, or
 * from a generated default CDA. Submit and archive add the request's document to the success list
 * of the response.
 */
package com.lanbelor.ehr.base.plugin.forms.handler;

import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.cda.prepop.PrepopDocument;
import com.lanbelor.cda.utilities.CdaUtilities;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.forms.FormsPluginCfg;
import com.lanbelor.ehr.base.plugin.forms.atna.AuditCreator;
import com.lanbelor.ehr.base.plugin.forms.converter.CdaManipulator;
import com.lanbelor.ehr.base.plugin.forms.converter.XmlConverter;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.RetrieveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.RetrieveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRsp;
import com.lanbelor.ehr.base.plugin.forms.xds.XdsRetrieve;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseDetail;
import com.lanbelor.ehr.shared.transfer.base.PoTType;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.license.values.Component;
import com.lanbelor.soap.SoapClient;
import com.lanbelor.soap.SoapMessageCreator;
import com.lanbelor.soap.io.SoapSecurityEndpoint;
import com.lanbelor.soap.parameter.SoapParameter;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;

/**
 * Settings are read through getCfg() using FormsPluginCfg keys, and the user's locale and
 * assertions come from getSession().getUsr().
 */
public class FormHandler extends EhrBasePluginHandler<FormsPluginCfg>
{
	/**
	 * Returned by getHandlerName(), so the base handler sees this constant as the handler's name.
	 */
	public static final String HANDLER_NAME = "FormHandler";
	
	@Override
	protected Component getLicenseProfile() { return Component.RFD; }
	
	@Override
	protected String getHandlerName()
	{
		return HANDLER_NAME;
	}
	
	
	//------------------------------------------------------------------------------------------------
	// QUERY FORM
	//------------------------------------------------------------------------------------------------

	private SHandlerExecRspRq<QueryFormRsp, QueryFormRq> queryForm = new SHandlerExecRspRq<QueryFormRsp, QueryFormRq>(this, "queryForm")
	{ protected QueryFormRsp exec(QueryFormRq rq, Transaction objTrans) throws Exception { return queryForm(rq, objTrans); } };	
	/**
	 * The wrapper field above is an anonymous SHandlerExecRspRq registered with this handler under
	 * "queryForm"; its exec only forwards to the private queryForm, so callers reach the operation
	 * through this getter.
	 */
	public SHandlerExecRspRq<QueryFormRsp, QueryFormRq> getQueryFormExec() { return queryForm; }
	
	/**
	 * Resolves the endpoint, fills in prepopulation data if needed, optionally writes an audit,
	 * then converts the request to XML, wraps it in SOAP, sends it and parses the reply. The
	 * request object is changed in place (prepop data, context, form ID) before it is converted,
	 * so those changes travel in the outgoing body.
	 */
	private QueryFormRsp queryForm(QueryFormRq rq, Transaction objTrans) throws Exception
	{
		// The level check comes first so the request's string form is only built when FINE output
		// will actually be kept.
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("queryForm: Request=" + rq);
		
		Document xmlBody = null;
		QueryFormRsp objQueryFormRsp = null;


		// This child transaction stays open until the body is built, so its time includes any XDS
		// lookup, file reads and audit writing below.
		Transaction objTransPrepareSoapRq = objTrans.addChild("QueryForm.prepareSoapRq");
		
			String strEndpointURL = rq.getFormManagerURL();
			// A null or empty URL on the request falls back to the configured form manager URL; a
			// non-empty request URL always wins.
			if (strEndpointURL == null || strEndpointURL.equals("") ) strEndpointURL = getCfg().getStringValueFor(FormsPluginCfg.STR_FormManagerURL);
			objTrans.addInfo("queryForm: EndpointURL=" + strEndpointURL);
			
			SoapParameter objSoapParameter = new SoapParameter(
					new SoapSecurityEndpoint(strEndpointURL, //endpoint
										"SOAP 1.2 Protocol", //protocol
										getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction())), //assertion 
										"urn:ihe:iti:2007:RetrieveForm"); //action
			
			// One generated OID per call; it becomes the ID of the new prepopulation document
			// (default or appended) and is also handed to the response converter, so both refer to
			// the same ID.
			String strUniqueID = CdaUtilities.generateOID();
	        boolean bolIsExternalPrepopulation = getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsExternal);
	        objTrans.addInfo("queryForm: IsExternalPrepopulation=" + bolIsExternalPrepopulation);
			// With external prepopulation on, data comes only from configured files, and the XDS
			// lookup and default document below are skipped entirely.
			if (bolIsExternalPrepopulation)
			{
				Transaction objTransManipulateRequest = objTrans.addChild("QueryForm.setContentInformation");
			
					String strPrepopFile = getCfg().getStringValueFor(FormsPluginCfg.STR_PrepopFile);
					String strContextFile = getCfg().getStringValueFor(FormsPluginCfg.STR_ContextFile);
					objTrans.addInfo("queryForm: Configuration PrepopFile=" + strPrepopFile + ", ContextFile=" + strContextFile);
					// If a configured file name is empty, the matching request field is left as it
					// was; if the file does not exist, the field is set to null.
					setContentInformation(rq, strPrepopFile, strContextFile, objTrans);
				
				objTransManipulateRequest.stop();
			}
			else
			{
				//check if prepopData already exists because query can delivered with existing prepopData
				if (rq.getPatient() != null && rq.getPrepopData() == null)
				{
					// Stays false when no instance is requested or the retrieved document is not
					// XML, which makes the default prepopulation document get built instead.
					boolean bolRetrievedInstance = false;
					// An empty instance ID counts as absent, the same as null.
					boolean bolHasInstanceID = rq.getInstanceID() != null && !rq.getInstanceID().equals("");
					boolean bolHasDocumentMetadata = rq.getDocument() != null;
					
					if(bolHasInstanceID || bolHasDocumentMetadata) 
					{
						String strInstanceID = (bolHasDocumentMetadata ? rq.getDocument().getUniqueId() : rq.getInstanceID()); // If documentMetadata is delivered it should be used to retrieve document
						objTrans.addInfo("queryForm: Retrieve xds document with InstanceID=" + strInstanceID);
						
						Transaction objTransSetPrepop = objTrans.addChild("QueryForm.setInstance");
							// A null result means the document was found but is not text/xml. If
							// the UID query does not return exactly one document, an exception is
							// thrown and leaves queryForm.
							byte[] byteDocument = retrieveDocumentInstance(objTrans, rq.getPatient(), strInstanceID);
							if(byteDocument != null)
							{
								CdaManipulator objCdaManipulator = new CdaManipulator(objTrans, byteDocument);
								// A non-empty mapped ID replaces the request's form ID, so the
								// form manager is asked for the form that matches the retrieved
								// document.
								String strFormID = objCdaManipulator.mapFormIDForDocument(getCfg());
								if(strFormID != null && strFormID.length() > 0)
								{
									//overwrite formID with mapped templateId
									objTrans.addInfo("queryForm: Found templateId mapping for formID=" + strFormID);
									rq.setFormID(strFormID);
								}
								// rq.getDocument() may be null here when only an instance ID was
								// given; the returned bytes replace the retrieved document and
								// become the prepop data.
								byteDocument = objCdaManipulator.appendParentDocument(rq.getDocument(), strUniqueID, rq.getDocumentRelation());
								bolRetrievedInstance = true;
								rq.setPrepopData(byteDocument);
							}
						objTransSetPrepop.stop();
					}
					
					if(!bolRetrievedInstance)
					{
						// Locale and country are read in separate try blocks so that one failing
						// does not stop the other; a failure is logged and leaves the value null
						// for PrepopDocument. For a user locale of de_AT, strLocale is "de_AT" and
						// strCountryCode is "AT".
						String strLocale=null;
						try{
							strLocale =getSession().getUsr().getLocale().toString();
						}catch(Exception e){
							objTrans.addError("Error when try to get locale of user. ",e);
						}
						
						String strCountryCode=null;
						try{
							strCountryCode =getSession().getUsr().getLocale().getCountry();
						}catch(Exception e){
							objTrans.addError("Error when try to get country of user. ",e);
						}
						
						// Both parent values are null when no document metadata came with the
						// request, for example when only an instance ID was given and its
						// retrieval yielded nothing.
						String strParentUUID = (rq.getDocument() != null ? rq.getDocument().getUUID() : null);
						String strParentUniqueId = (rq.getDocument() != null ? rq.getDocument().getUniqueId() : null); 
						objTrans.addInfo("queryForm: Parent UUID=" + strParentUUID + ", Parent UniqueID=" + strParentUniqueId + ", Parent Relation=" + rq.getDocumentRelation());
						objTrans.addInfo("queryForm: Create default prepopulation data");
						
						//create default prepopdata
						Transaction objTransSetPrepop = objTrans.addChild("queryForm.setPrepopulation");
							ByteArrayOutputStream objOutStream = new ByteArrayOutputStream();
							
							Document xmlPrepopulation = null;
							// The two flags pick one of four constructor calls. The visit-number
							// flag chooses rq.getVisitNr() or null, and the admit-date flag
							// chooses the current time or null. For example, visit number off and
							// admit date on gives (null, new Date()).
							if(getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsPrepopVisitNumber) && 
							   getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsPrepopAdmitDate))
							{ //prepop visit number und prepop admit date
								xmlPrepopulation = new PrepopDocument(strCountryCode, strUniqueID, strLocale, rq.getVisitNr(), new Date(), 
															rq.getPatient(), strParentUUID, strParentUniqueId, rq.getDocumentRelation()).getCda();
							}
							else if(!getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsPrepopVisitNumber) && 
									getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsPrepopAdmitDate))
							{ //NOT prepop visit number, but prepop admit date 
								xmlPrepopulation = new PrepopDocument(strCountryCode, strUniqueID, strLocale, null, new Date(), 
															rq.getPatient(), strParentUUID, strParentUniqueId, rq.getDocumentRelation()).getCda();
							}
							else if(getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsPrepopVisitNumber) && 
									!getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsPrepopAdmitDate))
							{ //prepop visit number, but NOT prepop admit date 
								xmlPrepopulation = new PrepopDocument(strCountryCode, strUniqueID, strLocale, rq.getVisitNr(), null, 
															rq.getPatient(), strParentUUID, strParentUniqueId, rq.getDocumentRelation()).getCda();
							} 
							else
							{ //NOT prepop visit number, and NOT prepop admit date 
								xmlPrepopulation = new PrepopDocument(strCountryCode, strUniqueID, strLocale, null, null, 
															rq.getPatient(), strParentUUID, strParentUniqueId, rq.getDocumentRelation()).getCda();
							} 
							
							// The generated CDA DOM is serialized to bytes because the request
							// carries prepop data as a byte array, in the same form as data read
							// from files or XDS.
							new XmlSerializer().serialize( xmlPrepopulation, objOutStream );
							rq.setPrepopData(objOutStream.toByteArray());
						objTransSetPrepop.stop();
					}
				}
			}

			// Audit failures, including a missing patient on the request, are caught and logged so
			// they never stop the form query.
			boolean bolIsWriteAudits = getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsWriteAudits);
	        objTrans.addInfo("queryForm: WriteAudit=" + bolIsWriteAudits);
	        if(bolIsWriteAudits) 
	        {
	        	try{
		            // The XDS patient ID is derived from the patient's PIX-style submit ID through
		            // Hl7PatId.
		            String strXdsPatId = Hl7PatId.createHl7PatIdFromPix(rq.getPatient().getXDSPIDForSubmit()).createXdsPatId();
		            new AuditCreator(objTrans).createFormFillerRetrieveAudit(strXdsPatId, rq.getFormID(), strEndpointURL);
	        	}catch(Exception e){
					objTrans.addError("Error when try to write an audit. ",e);
				}
	        }
	        
			// The body is built only after all prepopulation changes above, so it reflects the
			// final form ID, prepop data and context.
			xmlBody = new XmlConverter().createQueryFormRq(rq);
		
		objTransPrepareSoapRq.stop();

		
		Transaction objTransCreateSoapRq = objTrans.addChild("QueryForm.createSoapRq");
			SOAPMessage objSoapRq = new SoapMessageCreator().createSoap(objSoapParameter, xmlBody);
		objTransCreateSoapRq.stop();
		
		Transaction objTransSendSoapRq = objTrans.addChild("QueryForm.sendSoapRequest");
			// The reply is a SOAPMessage whose body is parsed next; transport errors from the
			// client propagate out of this method.
			SOAPMessage objSoapRsp = new SoapClient().request(objSoapRq, strEndpointURL);
		objTransSendSoapRq.stop();

		Transaction objTransReadSoapRsp= objTrans.addChild("QueryForm.readSoapRsp");
			// The converter gets the generated unique ID and the possibly remapped form ID, tying
			// the response to what was actually requested.
			objQueryFormRsp = new XmlConverter().createQueryFormRsp(objTrans, getSession(), objSoapRsp.getSOAPBody(), strUniqueID, rq.getFormID());
		objTransReadSoapRsp.stop();
		
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("queryForm: Response=" + objQueryFormRsp);
		return objQueryFormRsp;
	}
	
	//------------------------------------------------------------------------------------------------
	// RETRIEVE FORM
	//------------------------------------------------------------------------------------------------

	private SHandlerExecRspRq<RetrieveFormRsp, RetrieveFormRq> retrieveForm = new SHandlerExecRspRq<RetrieveFormRsp, RetrieveFormRq>(this, "retrieveForm")
	{ protected RetrieveFormRsp exec(RetrieveFormRq rq, Transaction objTrans) throws Exception { return retrieveForm(rq, objTrans); } };	
	/**
	 * Exposes the retrieveForm wrapper; its exec forwards to the private retrieveForm below.
	 */
	public SHandlerExecRspRq<RetrieveFormRsp, RetrieveFormRq> getRetrieveFormExec() { return retrieveForm; }

	/**
	 * Same SOAP pipeline as queryForm but without prepopulation or auditing: endpoint fallback,
	 * body conversion, SOAP wrapping, send, parse.
	 */
	private RetrieveFormRsp retrieveForm(RetrieveFormRq rq, Transaction objTrans) throws Exception
	{
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("retrieveForm: Request=" + rq);
		
		Document xmlBody = null;
		RetrieveFormRsp objRetrieveFormRsp = null;


		Transaction objTransPrepareSoapRq = objTrans.addChild("RetrieveForm.prepareSoapRq");
		
			String strEndpointURL = rq.getFormManagerURL();
			// A null or empty request URL falls back to the configured form manager URL, the same
			// setting queryForm uses.
			if (strEndpointURL == null || strEndpointURL.equals("") ) strEndpointURL = getCfg().getStringValueFor(FormsPluginCfg.STR_FormManagerURL);
			objTrans.addInfo("retrieveForm: EndpointURL=" + strEndpointURL);
			
			SoapParameter objSoapParameter = new SoapParameter(
					new SoapSecurityEndpoint(strEndpointURL, //endpoint
										"SOAP 1.2 Protocol", //protocol
										getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction())), //assertion 
										"urn:ihe:iti:2007:RetrieveForm"); //action
			
		
		
			xmlBody = new XmlConverter().createRetrieveFormRq(rq);
		
		objTransPrepareSoapRq.stop();
		
		// The body is serialized a second time only for FINE logging, so that cost is paid only
		// when the output is kept.
		if (objTrans.shouldLog(Level.FINE)) 
		{
			ByteArrayOutputStream objOutStream = new ByteArrayOutputStream();
			new XmlSerializer().serialize( xmlBody, objOutStream );
			objTrans.addFine("retrieveForm: Body=" + objOutStream.toString());
		}

		Transaction objTransCreateSoapRq = objTrans.addChild("RetrieveForm.createSoapRq");
			SOAPMessage objSoapRq = new SoapMessageCreator().createSoap(objSoapParameter, xmlBody);
		objTransCreateSoapRq.stop();
		
		Transaction objTransSoapRequest = objTrans.addChild("RetrieveForm.sendSoapRequest");
			SOAPMessage objSoapRsp = new SoapClient().request(objSoapRq, strEndpointURL);
		objTransSoapRequest.stop();
		
		Transaction objTransReadSoapRsp= objTrans.addChild("RetrieveForm.readSoapRsp");
			// Unlike the query reply, this conversion needs only the SOAP body.
			objRetrieveFormRsp = new XmlConverter().createRetrieveFormRsp(objSoapRsp.getSOAPBody());
		objTransReadSoapRsp.stop();
		
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("retrieveForm: Response=" + objRetrieveFormRsp);
		return objRetrieveFormRsp;
		
	}
	
	
	/**
	 * Looks up the document metadata by unique ID, then fetches the content through XdsRetrieve
	 * only when the MIME type is exactly "text/xml"; any other type yields null, so the caller
	 * falls back to the default prepopulation.
	 */
	private byte[] retrieveDocumentInstance(Transaction objTrans, EhrPatientClientDto objPatient, String strInstanceID) throws Exception
	{
		DocumentClientDto objDocument = queryDocument(objPatient, strInstanceID);
		objTrans.addInfo("retrieveDocumentInstance: Instance Information=" + 
				(objDocument != null ?  "{MimeType=" + objDocument.getMimeType() + ", ClassCode=" + objDocument.getClassCode() + "}" : "NULL"));
		
		if(objDocument != null && objDocument.getMimeType().equals("text/xml"))
		{
			return new XdsRetrieve().retrieveDocument(getSession(), objDocument);
		}
		else
		{
			//no cda document to process, no instance to retrieve
			objTrans.addInfo("retrieveDocumentInstance: No CDA document to process. Return null.");
			return null;
		}
	}
	
	/**
	 * Builds a document-by-UID query holding the single ID, with purpose FindDocuments, and sends
	 * it through the session's "XdsConsPlugin" access. It returns the one document found; no data,
	 * no documents, or more than one document all throw an Exception whose message includes the
	 * whole response.
	 */
	private DocumentClientDto queryDocument(EhrPatientClientDto objPatient, String strUniqueId) throws Exception
	{
		XdsQArgsDocumentByUid objQArgs = new XdsQArgsDocumentByUid();
		objQArgs.setUniqueIds(new String[] { strUniqueId });
		EhrXdsQArgsReq objXdsRequest = new EhrXdsQArgsReq(objPatient.getPid(), objQArgs, new PurposeOfTransaction(PoTType.FindDocuments));

		// The plugin access is cast to XdsConsPluginAccess, so a differently typed plugin
		// registered under that name fails here with a ClassCastException.
		EhrXdsQRsp objXdsResponse = ((XdsConsPluginAccess)getSession().getPluginAccess("XdsConsPlugin")).queryPatientContent(objXdsRequest);
		
		if(objXdsResponse.getResponseData() != null && objXdsResponse.getResponseData().getDocuments() != null && objXdsResponse.getResponseData().getDocuments().size() == 1) 
		{
			return (DocumentClientDto) objXdsResponse.getResponseData().getDocuments().get(0);
		}
		else
		{
			throw new Exception("Query document by uniqueID '" + strUniqueId + "' didn't provide a single document.\n\n" + objXdsResponse);
		}
	}
	
	/**
	 * Fills prepop and context from configured file names, adding ".xml" when it is missing:
	 * "prepop" becomes "prepop.xml", while "prepop.xml" stays as it is. A null or empty name
	 * leaves the request field untouched.
	 */
	private void setContentInformation(QueryFormRq rq, String strPrepopData, String strContextData, Transaction objTrans) throws Exception
	{
		if(strPrepopData != null && !strPrepopData.equals("")) 
        {
			strPrepopData = (strPrepopData.endsWith(".xml") ? strPrepopData : strPrepopData + ".xml");
        	objTrans.addInfo("manipulateRequest: Set prepopData from file=" + strPrepopData);
			rq.setPrepopData(readFile(objTrans, strPrepopData));
        }
        
        if(strContextData != null && !strContextData.equals("")) 
        {
        	strContextData = (strContextData.endsWith(".xml") ? strContextData : strContextData + ".xml"); 
        	objTrans.addInfo("manipulateRequest: Set contextData from file=" + strContextData);
			rq.setContext(readFile(objTrans, strContextData));
        }
	} 
	
	private byte[] readFile(Transaction objTrans, String strFilename) throws Exception
	{
		// File names are resolved against the absolute path of FormsPluginCfg.ConfigDirectory;
		// "prepop.xml" becomes that directory plus the separator plus "prepop.xml".
		File objFile = new File(FormsPluginCfg.ConfigDirectory.getAbsoluteFile() + File.separator + strFilename);
		boolean bolExists = objFile.exists();
		objTrans.addInfo("readFile: File=" + objFile.getAbsolutePath() + ", file exists=" + bolExists);
		
		if(bolExists) 
		{
			return FileSystemUtil.readFromFile(objFile);
		}
		else 
		{
			// A missing file returns null instead of throwing, so the caller stores null in the
			// request field.
			return null;
		}
	}
	
	//------------------------------------------------------------------------------------------------
	// SUBMIT FORM
	//------------------------------------------------------------------------------------------------

	private SHandlerExecRspRq<SubmitFormRsp, SubmitFormRq> submitForm = new SHandlerExecRspRq<SubmitFormRsp, SubmitFormRq>(this, "submitForm")
	{ protected SubmitFormRsp exec(SubmitFormRq rq, Transaction objTrans) throws Exception { return submitForm(rq, objTrans); } };	
	/**
	 * Exposes the submitForm wrapper; its exec forwards to the private submitForm below.
	 */
	public SHandlerExecRspRq<SubmitFormRsp, SubmitFormRq> getSubmitFormExec() { return submitForm; }

	/**
	 * Sends the filled form to the form receiver and then adds the request's document to the
	 * reported successes. Endpoint fallback uses the form receiver URL setting.
	 */
	private SubmitFormRsp submitForm(SubmitFormRq rq, Transaction objTrans) throws Exception
	{
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("submitForm: Request=" + rq);
		
		Document xmlBody = null;
		SubmitFormRsp objSubmitFormRsp = null;


		Transaction objTransPrepareSoapRq = objTrans.addChild("SubmitForm.prepareSoapRq");
		
			String strEndpointURL = rq.getFormReceiverURL();
			if (strEndpointURL == null || strEndpointURL.equals("") ) strEndpointURL = getCfg().getStringValueFor(FormsPluginCfg.STR_FormReceiverURL);
			objTrans.addInfo("submitForm: EndpointURL=" + strEndpointURL);
			
			// The audit is written before the SOAP call, so it is attempted even when sending
			// later fails; audit errors are only logged.
			boolean bolIsWriteAudits = getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsWriteAudits);
	        objTrans.addInfo("submitForm: WriteAudit=" + bolIsWriteAudits);
	        if(bolIsWriteAudits) 
	        {
	        	try{
		            String strXdsPatId = Hl7PatId.createHl7PatIdFromPix(rq.getPatient().getXDSPIDForSubmit()).createXdsPatId();
		            new AuditCreator(objTrans).createFormFillerSubmitAudit(strXdsPatId, rq.getFormID(), strEndpointURL);
	        	}catch(Exception e){
					objTrans.addError("Error when try to write an audit. ",e);
				}
	        }
	        
			SoapParameter objSoapParameter = new SoapParameter(
					new SoapSecurityEndpoint(strEndpointURL, //endpoint
										"SOAP 1.2 Protocol", //protocol
										getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction())), //assertion 
										"urn:ihe:iti:2007:SubmitForm"); //action
			
		
		
			// The body comes straight from the request; no prepopulation step happens on submit.
			xmlBody = new XmlConverter().createSubmitFormRq(rq);
		
		objTransPrepareSoapRq.stop();
		
		if (objTrans.shouldLog(Level.FINE)) 
		{
			ByteArrayOutputStream objOutStream = new ByteArrayOutputStream();
			new XmlSerializer().serialize( xmlBody, objOutStream );
			objTrans.addFine("submitForm: Body=" + objOutStream.toString());
		}

		Transaction objTransCreateSoapRq = objTrans.addChild("SubmitForm.createSoapRq");
			SOAPMessage objSoapRq = new SoapMessageCreator().createSoap(objSoapParameter, xmlBody);
		objTransCreateSoapRq.stop();
		
		Transaction objTransSoapRequest = objTrans.addChild("SubmitForm.sendSoapRequest");
			SOAPMessage objSoapRsp = new SoapClient().request(objSoapRq, strEndpointURL);
		objTransSoapRequest.stop();
		
		Transaction objTransReadSoapRsp= objTrans.addChild("SubmitForm.readSoapRsp");
			objSubmitFormRsp = new XmlConverter().createSubmitFormRsp(objSoapRsp.getSOAPBody());
		objTransReadSoapRsp.stop();
		
		// The request's document bytes are decoded with the platform default charset and put at
		// index 0, ahead of any entries from the receiver. Example: a reply listing ["a"] ends up
		// as [doc, "a"].
		if(objSubmitFormRsp != null && objSubmitFormRsp.getResponseDetail() != null && rq.getDocument() != null )
		{
			ArrayList<String> objDetailList = objSubmitFormRsp.getResponseDetail().getListSuccess();
			if(objDetailList != null)
			{
				//add instance to submitted documents
				objDetailList.add(0, new String(rq.getDocument()));
			}
			else
			{
				//add instance as new submitted document
				objDetailList = new ArrayList<String>();
				// A response detail with no success list gets a new list holding only the
				// document.
				objDetailList.add(new String(rq.getDocument()));
				objSubmitFormRsp.getResponseDetail().setListSuccess(objDetailList);
			}
		}
		else if(rq.getDocument() != null)
		{
			//add instance as new submitted document, because ResponseDetail is empty
			ArrayList<String> objDetailList = new ArrayList<String>();
			objDetailList.add(new String(rq.getDocument()));
			
			// With no response detail at all, a new EhrResponseDetail is created whose success
			// list holds just the document.
			EhrResponseDetail objRspDetail = new EhrResponseDetail();
			objRspDetail.setListSuccess(objDetailList);
			objSubmitFormRsp.setResponseDetail(objRspDetail);
		}
		
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("submitForm: Response=" + objSubmitFormRsp);
		return objSubmitFormRsp;
	}
	
	//------------------------------------------------------------------------------------------------
	// ARCHIVE FORM
	//------------------------------------------------------------------------------------------------

	private SHandlerExecRspRq<ArchiveFormRsp, ArchiveFormRq> archiveForm = new SHandlerExecRspRq<ArchiveFormRsp, ArchiveFormRq>(this, "archiveForm")
	{ protected ArchiveFormRsp exec(ArchiveFormRq rq, Transaction objTrans) throws Exception { return archiveForm(rq, objTrans); } };	
	/**
	 * Exposes the archiveForm wrapper; its exec forwards to the private archiveForm below.
	 */
	public SHandlerExecRspRq<ArchiveFormRsp, ArchiveFormRq> getArchiveFormExec() { return archiveForm; }

	/**
	 * Mirrors submitForm but uses the form archiver URL setting, the archive audit, and the
	 * ArchiveForm SOAP action.
	 */
	private ArchiveFormRsp archiveForm(ArchiveFormRq rq, Transaction objTrans) throws Exception
	{
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("archiveForm: Request=" + rq);
		
		Document xmlBody = null;
		ArchiveFormRsp objArchiveFormRsp = null;


		Transaction objTransPrepareSoapRq = objTrans.addChild("ArchiveForm.prepareSoapRq");
		
			String strEndpointURL = rq.getFormArchiverURL();
			if (strEndpointURL == null || strEndpointURL.equals("") ) strEndpointURL = getCfg().getStringValueFor(FormsPluginCfg.STR_FormArchiverURL);
			objTrans.addInfo("archiveForm: EndpointURL=" + strEndpointURL);
			
			// As in submitForm, the audit is attempted before sending, and its failures are logged
			// without stopping the archive call.
			boolean bolIsWriteAudits = getCfg().getBooleanValueFor(FormsPluginCfg.BOL_IsWriteAudits);
	        objTrans.addInfo("archiveForm: WriteAudit=" + bolIsWriteAudits);
	        if(bolIsWriteAudits) 
	        {
	        	try{
		            String strXdsPatId = Hl7PatId.createHl7PatIdFromPix(rq.getPatient().getXDSPIDForSubmit()).createXdsPatId();
	        		new AuditCreator(objTrans).createFormFillerArchiveAudit(strXdsPatId, rq.getFormID(), strEndpointURL);
	        	}catch(Exception e){
					objTrans.addError("Error when try to write an audit. ",e);
				}
	        }
	        
			SoapParameter objSoapParameter = new SoapParameter(
					new SoapSecurityEndpoint(strEndpointURL, //endpoint
										"SOAP 1.2 Protocol", //protocol
										getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction())), //assertion 
										"urn:ihe:iti:2007:ArchiveForm"); //action
			
		
		
			xmlBody = new XmlConverter().createArchiveFormRq(rq);
		
		objTransPrepareSoapRq.stop();
		
		if (objTrans.shouldLog(Level.FINE)) 
		{
			ByteArrayOutputStream objOutStream = new ByteArrayOutputStream();
			new XmlSerializer().serialize( xmlBody, objOutStream );
			objTrans.addFine("archiveForm: Body=" + objOutStream.toString());
		}

		Transaction objTransCreateSoapRq = objTrans.addChild("ArchiveForm.createSoapRq");
			SOAPMessage objSoapRq = new SoapMessageCreator().createSoap(objSoapParameter, xmlBody);
		objTransCreateSoapRq.stop();
		
		Transaction objTransSoapRequest = objTrans.addChild("ArchiveForm.sendSoapRequest");
			SOAPMessage objSoapRsp = new SoapClient().request(objSoapRq, strEndpointURL);
		objTransSoapRequest.stop();
		
		Transaction objTransReadSoapRsp= objTrans.addChild("ArchiveForm.readSoapRsp");
			objArchiveFormRsp = new XmlConverter().createArchiveFormRsp(objSoapRsp.getSOAPBody());
		objTransReadSoapRsp.stop();
		
		// Same handling as in submitForm: the request's document is placed first in the success
		// list, or a new list or detail is created to hold it.
		if(objArchiveFormRsp != null && objArchiveFormRsp.getResponseDetail() != null && rq.getDocument() != null )
		{
			ArrayList<String> objDetailList = objArchiveFormRsp.getResponseDetail().getListSuccess();
			if(objDetailList != null)
			{
				//add instance to submitted documents
				objDetailList.add(0, new String(rq.getDocument()));
			}
			else
			{
				//add instance as new submitted document
				objDetailList = new ArrayList<String>();
				objDetailList.add(new String(rq.getDocument()));
				objArchiveFormRsp.getResponseDetail().setListSuccess(objDetailList);
			}
		}
		else if(rq.getDocument() != null)
		{
			//add instance as new submitted document, because ResponseDetail is empty
			ArrayList<String> objDetailList = new ArrayList<String>();
			objDetailList.add(new String(rq.getDocument()));
			
			EhrResponseDetail objRspDetail = new EhrResponseDetail();
			objRspDetail.setListSuccess(objDetailList);
			objArchiveFormRsp.setResponseDetail(objRspDetail);
		}
		
		if (objTrans.shouldLog(Level.FINE)) objTrans.addFine("archiveForm: Response=" + objArchiveFormRsp);
		return objArchiveFormRsp;		
	}
}
