/*
 * Declares one contract of operations, grouped under banner comments, covering login and session
 * handling, patient and document queries and submissions, archive and code-map information,
 * workflow and consent configuration, policies, CDA creation, user and organisation
 * administration, authorization checks, session data, duplicate management and reporting. Each
 * operation takes one request object and returns one response object from the
 * com.lanbelor.ehr.ws.client.generated package. The exceptions are getAdtInfo, which takes no
 * argument, and four operations that return nothing. Every method declares EhrException_Exception
 * and no other exception type. The interface has no fields and no default methods, so any shared
 * state or required order of calls belongs to the implementing class.
 */
package com.lanbelor.ehr.ws.interfaces;

import com.lanbelor.ehr.ws.client.generated.AtPatRq;
import com.lanbelor.ehr.ws.client.generated.AuthenticationCreationRequest;
import com.lanbelor.ehr.ws.client.generated.AuthenticationResponse;
import com.lanbelor.ehr.ws.client.generated.CcdCreationRq;
import com.lanbelor.ehr.ws.client.generated.CcdCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRq;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataAppendRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataAppendRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataBindingRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataBindingRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaTransformRq;
import com.lanbelor.ehr.ws.client.generated.CdaTransformRsp;
import com.lanbelor.ehr.ws.client.generated.CodeServiceReq;
import com.lanbelor.ehr.ws.client.generated.CodeServiceRsp;
import com.lanbelor.ehr.ws.client.generated.DbDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.DbDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.ws.client.generated.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRq;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp;
import com.lanbelor.ehr.ws.client.generated.DblMngRq;
import com.lanbelor.ehr.ws.client.generated.EhrAdtInfoRsp;
import com.lanbelor.ehr.ws.client.generated.EhrAdtPidReq;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrMergePatientReq;
import com.lanbelor.ehr.ws.client.generated.EhrPapCfgRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapCfgRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapPrintRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapPrintRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapTemplateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapTemplateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatIdReq;
import com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRq;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyRetrieveRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitOrUpdateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitOrUpdateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyUpdateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyUpdateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DReq;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrRsp;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocHistoryRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentByUidReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentReturnAllRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQDocumentRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQFolderRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQGetAllRq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrXdsRetrReq;
import com.lanbelor.ehr.ws.client.generated.EhrXdsRetrRsp;
import com.lanbelor.ehr.ws.client.generated.FsDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.FsDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.MoveScuRq;
import com.lanbelor.ehr.ws.client.generated.MoveScuRsp;
import com.lanbelor.ehr.ws.client.generated.MoveScuSimpleRq;
import com.lanbelor.ehr.ws.client.generated.NiAssertionRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationResponse;
import com.lanbelor.ehr.ws.client.generated.NiUserRequest;
import com.lanbelor.ehr.ws.client.generated.NwcAetRsp;
import com.lanbelor.ehr.ws.client.generated.ReportDeleteRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRsp;
import com.lanbelor.ehr.ws.client.generated.ReportRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.ReportRsp;
import com.lanbelor.ehr.ws.client.generated.ReportSqlCreateRq;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsStoreRsp;
import com.lanbelor.ehr.ws.client.generated.SdsStoreWsRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRsp;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritSimpleLoginRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritThemeLanguageRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;
import com.lanbelor.ehr.ws.client.generated.StoreInfoRq;
import com.lanbelor.ehr.ws.client.generated.StoreInfoRsp;
import com.lanbelor.ehr.ws.client.generated.XdsSrcApRpReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcApproveReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcDeleteReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcDeprecateReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcLinkReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUnlinkReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUpdateReq;
import com.lanbelor.ehr.ws.client.generated.XdwCfgRq;
import com.lanbelor.ehr.ws.client.generated.XdwCfgRsp;
import com.lanbelor.ehr.ws.client.generated.XdwQRq;
import com.lanbelor.ehr.ws.client.generated.XdwQRsp;
import com.lanbelor.ehr.ws.client.generated.XdwRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.XdwRetrieveRsp;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRq;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRsp;

/**
 * The banner comments are the only thing grouping these methods. An implementation must supply
 * every method listed, and adding a method here breaks each existing implementor unless the new
 * method is given a default body.
 */
public interface ObriBexRqRspInterface {
	
	// -------------------------------------------------------------------------------------------------------------- 
	// ---------------------------------------------  The SPIRit - Functions  --------------------------------------- 
	// -------------------------------------------------------------------------------------------------------------- 

	// ------------------------------------  Authentication Server-Functions  ------------------------------------- 
	
	// ------------------------------------  NI/NCP-oriented Functions  ------------------------------------- 
	
	public AuthenticationResponse createAuthenticationRequest(AuthenticationCreationRequest rq) throws EhrException_Exception;
	
	
	
	// -------------------------- SPIRit Ldap-User Handling and User Session-Context Functions  -------------------------- 
	
	public SpiritUserResponse usrLogin(SpiritUserRequest authData) throws EhrException_Exception;
	/**
	 * This overloads usrLogin with a second request type. Java picks the overload from the
	 * argument's static type, so a bare null argument is ambiguous and must be cast to one of the
	 * two request types. Both overloads return SpiritUserResponse, so the result is read the same
	 * way whichever form was used.
	 */
	public SpiritUserResponse usrLogin(SpiritSimpleLoginRequest authData) throws EhrException_Exception;
	/**
	 * This takes the same SpiritUserRequest as the first usrLogin and returns the same response
	 * type, so the compiler cannot tell a request meant for one from a request meant for the
	 * other. Only the method called differs.
	 */
	public SpiritUserResponse loginOrganisationRole(SpiritUserRequest authData) throws EhrException_Exception;
	/**
	 * This takes EhrWsEmptyReq, the argument type also used by usrLogout, createLocalPID,
	 * createLocalXdsPID, getArchiveNetworkAetInfo and getCodeMapper. Between calls to these
	 * methods the argument type stays the same and only the method chosen changes.
	 */
	public SpiritUserResponse getLoggedInUser(EhrWsEmptyReq rq) throws EhrException_Exception;
	/**
	 * This is one of the four void methods in the interface. A normal return is the only sign of
	 * success, because no response object exists to carry a status, and the one declared failure
	 * path is EhrException_Exception.
	 */
	public void usrLogout(EhrWsEmptyReq rq) throws EhrException_Exception;	
	
	/**
	 * initUser is overloaded on NiAssertionRequest and NiUserRequest. As with usrLogin, the
	 * overload is fixed at compile time by the argument's static type, and a null literal needs a
	 * cast.
	 */
	public SpiritUserResponse initUser(NiAssertionRequest authData) throws EhrException_Exception;	
	public SpiritUserResponse initUser(NiUserRequest niUser) throws EhrException_Exception;
	
	/**
	 * This takes the same NiAssertionRequest as the first initUser overload and returns
	 * SpiritUserResponse like the login methods, so code that handles a login result can also
	 * handle its result.
	 */
	public SpiritUserResponse setTRCAssertion(NiAssertionRequest authData) throws EhrException_Exception;
	/**
	 * Unlike setTRCAssertion, which returns a user response, this takes and returns its own
	 * dedicated types, which are shared with no other method.
	 */
	public NiTreatmentAssertionCreationResponse createTRCAssertion(NiTreatmentAssertionCreationRequest niAssertAuth) throws EhrException_Exception;
	
	/**
	 * This returns nothing, so a caller that wants to confirm the new settings has no result to
	 * inspect and can rely only on the absence of EhrException_Exception.
	 */
	public void setThemeAndLanguage(SpiritThemeLanguageRequest rq) throws EhrException_Exception;	

	

	// ------------------------------------------  Patient and Document Functions  -------------------------- 

	// ------------------------------------------  EHR Generic Patient Functions  -------------------------- 
	
	public EhrPatientRsp queryPatients(EhrPatientRq q) throws EhrException_Exception;
	/**
	 * queryPatients above shares EhrPatientRq and EhrPatientRsp with insertPatient, updatePatient
	 * and deletePatient. This method instead returns EhrPatIdRsp, the type also returned by
	 * createPID, createLocalPID and createLocalXdsPID.
	 */
	public EhrPatIdRsp queryPatientIds(EhrPatIdReq q) throws EhrException_Exception;
	/**
	 * This has its own request and response pair, used by no other method in the interface.
	 */
	public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq t3DRq) throws EhrException_Exception;
	
	
	// ------------------------------------------  EHR/XDS-Document Functions  -------------------------- 

	public EhrXdsQRsp queryDocHistory(EhrXdsQDocHistoryRq q) throws EhrException_Exception;	
	/**
	 * queryDocHistory above, this method and the four that follow all return EhrXdsQRsp, so one
	 * response handler can serve every document and folder query. Each takes its own request type,
	 * so a request cannot be passed from one query to another.
	 */
	public EhrXdsQRsp queryDocuments(EhrXdsQDocumentRq q) throws EhrException_Exception;	
	/**
	 * This differs from queryDocuments only in its request type. The response type is the same.
	 */
	public EhrXdsQRsp queryDocumentsReturnAll(EhrXdsQDocumentReturnAllRq q) throws EhrException_Exception;	
	public EhrXdsQRsp queryDocumentsByUid(EhrXdsQDocumentByUidReq q) throws EhrException_Exception;	
	public EhrXdsQRsp queryFolders(EhrXdsQFolderRq q) throws EhrException_Exception;	
	public EhrXdsQRsp queryPatientContent(EhrXdsQGetAllRq q) throws EhrException_Exception;	

	/**
	 * This takes the same EhrXdsRetrReq as retrieveXdsIData below but returns EhrXdsRetrRsp rather
	 * than EhrXdsIRetrRsp. One request object can go to either method, and the method chosen fixes
	 * the result type.
	 */
	public EhrXdsRetrRsp retrieveDocument(EhrXdsRetrReq r) throws EhrException_Exception;	
	public EhrXdsIRetrRsp retrieveXdsIData(EhrXdsRetrReq r) throws EhrException_Exception;	
	/**
	 * This returns the same EhrXdsIRetrRsp as retrieveXdsIData but takes a separate
	 * EhrXdsIRetrReq. Results from both methods can go through one handler, while their requests
	 * are built as different types.
	 */
	public EhrXdsIRetrRsp retrieveWadoImg(EhrXdsIRetrReq iRetrReq) throws EhrException_Exception;	
	
	
	// ------------------------------------------  Generic Source Document Functions  -------------------------- 
	
	public XdsSrcSubmitRsp submitDocument(XdsSrcSubmitReq r) throws EhrException_Exception;	
	/**
	 * submitDocument above and this method take the same XdsSrcSubmitReq. All twelve operations
	 * from submitDocument through unlinkDocument return XdsSrcSubmitRsp, so their callers can
	 * share one result handler.
	 */
	public XdsSrcSubmitRsp moveDocument(XdsSrcSubmitReq r) throws EhrException_Exception;	
	/**
	 * appendDocument, replaceDocument, transformDocument and transformAndReplaceDocument all take
	 * XdsSrcApRpReq. A request built for one of them also type-checks for the other three, so the
	 * method name alone decides the operation.
	 */
	public XdsSrcSubmitRsp appendDocument(XdsSrcApRpReq r) throws EhrException_Exception;	
	public XdsSrcSubmitRsp replaceDocument(XdsSrcApRpReq r) throws EhrException_Exception;	
	public XdsSrcSubmitRsp transformDocument(XdsSrcApRpReq r) throws EhrException_Exception;	
	public XdsSrcSubmitRsp transformAndReplaceDocument(XdsSrcApRpReq r) throws EhrException_Exception;	
	/**
	 * From here on, each operation has its own request type, so delete, approve, deprecate,
	 * update, link and unlink requests cannot be swapped.
	 */
	public XdsSrcSubmitRsp deleteDocument(XdsSrcDeleteReq dReq) throws EhrException_Exception;	
	public XdsSrcSubmitRsp approveDocument(XdsSrcApproveReq aReq) throws EhrException_Exception;	
	public XdsSrcSubmitRsp deprecateDocument(XdsSrcDeprecateReq dReq) throws EhrException_Exception;	
	public XdsSrcSubmitRsp updateDocument(XdsSrcUpdateReq dReq) throws EhrException_Exception;	
	
	/**
	 * linkDocument and unlinkDocument take the distinct types XdsSrcLinkReq and XdsSrcUnlinkReq,
	 * although both return XdsSrcSubmitRsp.
	 */
	public XdsSrcSubmitRsp linkDocument(XdsSrcLinkReq lReq) throws EhrException_Exception;	
	public XdsSrcSubmitRsp unlinkDocument(XdsSrcUnlinkReq ulReq) throws EhrException_Exception;	

	

	// ------------------------------------------  EHR Patient Management Functions  -------------------------- 
	
	public EhrPatientRsp insertPatient(EhrPatientRq insertParam) throws EhrException_Exception;
	/**
	 * This shares EhrPatientRq with insertPatient, deletePatient and queryPatients. The compiler
	 * cannot stop a request meant for one of these from being sent to another, so callers must
	 * pick the method deliberately.
	 */
	public EhrPatientRsp updatePatient(EhrPatientRq u) throws EhrException_Exception;
	/**
	 * This takes its own EhrMergePatientReq but returns the same EhrPatientRsp as insert, update
	 * and delete. movePatient and unlinkPatient in the duplicate-management group return
	 * DblMngAdministrationRsp instead.
	 */
	public EhrPatientRsp mergePatients(EhrMergePatientReq mpReq) throws EhrException_Exception;
	public EhrPatientRsp deletePatient(EhrPatientRq deleteParam) throws EhrException_Exception;

	/**
	 * createPID takes an EhrAdtPidReq, while the two local variants below take only EhrWsEmptyReq.
	 * All three return EhrPatIdRsp.
	 */
	public EhrPatIdRsp createPID(EhrAdtPidReq r) throws EhrException_Exception;
	public EhrPatIdRsp createLocalPID(EhrWsEmptyReq rq) throws EhrException_Exception;
	public EhrPatIdRsp createLocalXdsPID(EhrWsEmptyReq rq) throws EhrException_Exception;
	
	/**
	 * This is the only method in the interface with no parameter. Every other operation, including
	 * those needing no input, takes a request object such as EhrWsEmptyReq.
	 */
	public EhrAdtInfoRsp getAdtInfo() throws EhrException_Exception;
	
	// ----------------------------------------------------------------------------------------- 
	// -------------------------  Healthcare System-Management Functions  ---------------------- 
	// ----------------------------------------------------------------------------------------- 
	
	// ------------------------------------  Archive/System-Information Functions  -------------------------- 
	
	public NwcAetRsp getArchiveNetworkAetInfo(EhrWsEmptyReq rq) throws EhrException_Exception;
	/**
	 * getArchiveNetworkAetInfo above takes EhrWsEmptyReq. This method and the three archive
	 * methods after it each take a dedicated request and return a dedicated response.
	 */
	public StoreInfoRsp getArchiveStoreInfo(StoreInfoRq rq) throws EhrException_Exception;
	public DbDataInfoRsp getArchiveDbStoreInfo(DbDataInfoRq rq) throws EhrException_Exception;
	public FsDataInfoRsp getArchiveFsStoreInfo(FsDataInfoRq rq) throws EhrException_Exception;
	/**
	 * The request and response types here are separate from those of getArchiveFsStoreInfo, so a
	 * request built for the plain form cannot be reused here.
	 */
	public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(FsFileListDataInfoRq rq) throws EhrException_Exception;
	
	
	
	// ------------------------------------  CodeMapper- and Mapping-Functions  -------------------------- 
	public CodeServiceRsp getCodeMapper(EhrWsEmptyReq rq) throws EhrException_Exception;
	/**
	 * getCodeMapper above takes EhrWsEmptyReq, while getCodeMap and getFilteredCodeMaps take
	 * CodeServiceReq. All three return CodeServiceRsp.
	 */
	public CodeServiceRsp getCodeMap(CodeServiceReq rq) throws EhrException_Exception;
	/**
	 * This has the same request and response types as getCodeMap, so only the method chosen
	 * differs between the two calls.
	 */
	public CodeServiceRsp getFilteredCodeMaps(CodeServiceReq rq) throws EhrException_Exception;
	
	// ------------------------------------  Session-Functions  -------------------------- 
	public SessionPropRsp setSessionProperties(SessionPropRq rq) throws EhrException_Exception;
	/**
	 * All four session-property methods, listSessionProperties included, take SessionPropRq and
	 * return SessionPropRsp. A listing call is therefore built with the same request type as the
	 * calls that set, add or remove properties.
	 */
	public SessionPropRsp addSessionProperties(SessionPropRq rq) throws EhrException_Exception;
	public SessionPropRsp removeSessionProperties(SessionPropRq rq) throws EhrException_Exception;
	public SessionPropRsp listSessionProperties(SessionPropRq rq) throws EhrException_Exception;	
	
	// ------------------------------------  XDW/XPH - Functions  -------------------------- 
	public XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq rq) throws EhrException_Exception;
	/**
	 * Each of the four workflow methods has its own request and response pair, and none shares
	 * types with the document functions above.
	 */
	public XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq rq) throws EhrException_Exception;
	public XdwQRsp queryWorkflowDefinition(XdwQRq rq) throws EhrException_Exception;
	public XdwCfgRsp loadXdwConfiguration(XdwCfgRq rq) throws EhrException_Exception;
	
	// ------------------------------------  PaP/CoC - Functions  -------------------------- 
	public EhrPapCfgRsp loadPapConfiguration(EhrPapCfgRq rq) throws EhrException_Exception;
	/**
	 * This takes and returns the same EhrPapCfgRq and EhrPapCfgRsp as loadPapConfiguration. The
	 * consent query, submit, print and template methods each use their own pair.
	 */
	public EhrPapCfgRsp submitPolicyPresets(EhrPapCfgRq rq) throws EhrException_Exception;
	public EhrPapQRsp queryConsent(EhrPapQRq rq) throws EhrException_Exception;
	public EhrPapSubmitRsp submitConsent(EhrPapSubmitRq rq) throws EhrException_Exception;
	public EhrPapPrintRsp printConsent(EhrPapPrintRq rq) throws EhrException_Exception;
	public EhrPapTemplateRsp createTemplateInstance(EhrPapTemplateRq rq) throws EhrException_Exception;
	
	// ------------------------------------  PaP-UtilityWS/XACML - Functions  -------------------------- 	
	public EhrPolicyRetrieveRsp retrievePolicies(EhrPolicyRetrieveRq rq) throws EhrException_Exception;
	/**
	 * submitPolicies, updatePolicies and submitOrUpdatePolicies each have separate request and
	 * response types, so a request built for submitPolicies cannot be passed to
	 * submitOrUpdatePolicies.
	 */
	public EhrPolicySubmitRsp submitPolicies(EhrPolicySubmitRq rq) throws EhrException_Exception;
	public EhrPolicyUpdateRsp updatePolicies(EhrPolicyUpdateRq rq) throws EhrException_Exception;
	public EhrPolicySubmitOrUpdateRsp submitOrUpdatePolicies(EhrPolicySubmitOrUpdateRq rq) throws EhrException_Exception;
	
	// -------------------------  CDA-Support Services  ---------------------- 		
	public CdaBppcCreationRsp createBPPC(CdaBppcCreationRq rq) throws EhrException_Exception;
	/**
	 * createBPPC above, createLab and createCdaLevel1 each take and return their own dedicated
	 * types.
	 */
	public CdaLabCreationRsp createLab(CdaLabCreationRq rq) throws EhrException_Exception;	
	public CdaLevel1CreationRsp createCdaLevel1(CdaLevel1CreationRq rq) throws EhrException_Exception;
	
	public CcdCreationRsp createCCD(CcdCreationRq rq) throws EhrException_Exception;	
	/**
	 * This uses the same CcdCreationRq and CcdCreationRsp as createCCD, so the method called, not
	 * the request type, decides which of the two is produced.
	 */
	public CcdCreationRsp createC32(CcdCreationRq rq) throws EhrException_Exception;	
	
	public CdaMergeRsp mergeCDAs(CdaMergeRq rq) throws EhrException_Exception;		
	/**
	 * The metadata binding, creation and append methods each have their own types, and so do
	 * mergeCDAs and transformCda.
	 */
	public CdaMetadataBindingRsp getCdaMetadataBinding(CdaMetadataBindingRq rq) throws EhrException_Exception;		
	public CdaMetadataCreationRsp createCdaMetadata(CdaMetadataCreationRq rq) throws EhrException_Exception;
	public CdaMetadataAppendRsp appendCdaMetadata(CdaMetadataAppendRq rq) throws EhrException_Exception;

	public CdaTransformRsp transformCda(CdaTransformRq rq) throws EhrException_Exception;
	
	
	
	
	// -------------------------------------------------------------------------------------------------------------- 
	// ---------------------------------------------  The SPIRit - Functions  --------------------------------------- 
	// -------------------------------------------------------------------------------------------------------------- 
	

	

	// -------------------------  User- and Organisation-Handling  ---------------------- 
	public SpiritUserResponse saveUser(SpiritUserRequest rqParam) throws EhrException_Exception;
	/**
	 * Every user operation from saveUser through getUserForDN takes SpiritUserRequest, the type
	 * also used by the first usrLogin and by loginOrganisationRole. getUserList returns the
	 * multi-valued SpiritUserMultiResponse, removeUser returns nothing, and the others return
	 * SpiritUserResponse.
	 */
	public SpiritUserResponse changePassword(SpiritUserRequest rqParam) throws EhrException_Exception;
	/**
	 * This is void, so removal can only be confirmed by the call returning without
	 * EhrException_Exception.
	 */
	public void removeUser(SpiritUserRequest rqParam) throws EhrException_Exception;
	public SpiritUserMultiResponse getUserList(SpiritUserRequest rqParam) throws EhrException_Exception;
	public SpiritUserResponse getUserForUid(SpiritUserRequest rqParam) throws EhrException_Exception;
	public SpiritUserResponse getUserForDN(SpiritUserRequest rqParam) throws EhrException_Exception;
	
	
	
	/**
	 * The organisation methods mirror the user methods. All take SpiritOrganisationRequest and
	 * removeOrganisation returns nothing. The list and child-list methods return
	 * SpiritOrganisationMultiResponse, while save and the lookups by name and DN return a single
	 * SpiritOrganisationResponse.
	 */
	public SpiritOrganisationResponse saveOrganisation(SpiritOrganisationRequest rqParam) throws EhrException_Exception;
	public void removeOrganisation(SpiritOrganisationRequest rqParam) throws EhrException_Exception;
	public SpiritOrganisationMultiResponse getOrganisationList(SpiritOrganisationRequest rqParam) throws EhrException_Exception;
	/**
	 * This takes the same request and returns the same multi-valued response as
	 * getOrganisationList, so only the method chosen tells the two apart.
	 */
	public SpiritOrganisationMultiResponse getOrganisationChildList(SpiritOrganisationRequest rqParam) throws EhrException_Exception;
	public SpiritOrganisationResponse getOrganisationForName(SpiritOrganisationRequest rqParam) throws EhrException_Exception;
	public SpiritOrganisationResponse getOrganisationForDN(SpiritOrganisationRequest rqParam) throws EhrException_Exception;
	

	

	// -------------------------  Basic-Service-Functions  ---------------------- 	
	public MoveScuRsp dcmMove(MoveScuRq q) throws EhrException_Exception;	
	/**
	 * dcmMove above takes MoveScuRq and this takes MoveScuSimpleRq, yet both return MoveScuRsp, so
	 * one result handler covers both.
	 */
	public MoveScuRsp dcmMoveSimple(MoveScuSimpleRq q) throws EhrException_Exception;	

	
	// -------------------------  Authorization-Functions  ---------------------- 	
	
	public SpiritAuthorizationResponse hasAccessTo(SpiritAuthorizationRequest authParam) throws EhrException_Exception;
	/**
	 * hasAccessTo above takes a single SpiritAuthorizationRequest and returns
	 * SpiritAuthorizationResponse. This method takes the multi form and returns
	 * SpiritAuthorizationMultiResponse.
	 */
	public SpiritAuthorizationMultiResponse hasMultiAccessTo(SpiritAuthorizationMultiRequest authParam) throws EhrException_Exception;
	
	/**
	 * getEhrAuthorization and every has-check after it take SpiritEhrAuthorizationRequest. Only
	 * getEhrAuthorization returns SpiritEhrAuthorizationResponse, while the checks return the same
	 * SpiritAuthorizationResponse as hasAccessTo.
	 */
	public SpiritEhrAuthorizationResponse getEhrAuthorization(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;	
	/**
	 * All 23 checks from here through hasPatientConsentEdit share one request type and one
	 * response type. A new check therefore needs no new types, and which permission is asked about
	 * is fixed only by the method called.
	 */
	public SpiritAuthorizationResponse hasDocumentFeedInsert(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentFeedAddendum(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentFeedReplacement(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentFeedStorno(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentTreeVisibility(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentRetrieveAccess(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	
	public SpiritAuthorizationResponse hasConfigurationGui(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentQuery(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentFeedDeprecate(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentFeedApprove(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentExport(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentImport(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDocumentPrint(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	
	public SpiritAuthorizationResponse hasPatientQuery(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasPatientIdentityFeedInsert(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasPatientIdentityFeedMerge(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasPatientIdentityFeedUpdate(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	/**
	 * The three doublette checks use the same types as every other check in this group, so nothing
	 * but the method name separates declaring from undeclaring.
	 */
	public SpiritAuthorizationResponse hasDoublettenManagement(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDoublettenManagementDeclareDifferent(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasDoublettenManagementUndeclareDifferent(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	
	public SpiritAuthorizationResponse hasPatientAuditReport(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;

	public SpiritAuthorizationResponse hasPatientConsentQuery(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	public SpiritAuthorizationResponse hasPatientConsentEdit(SpiritEhrAuthorizationRequest authReq) throws EhrException_Exception;
	
	
	// ------------------------------  Trail-/Monitoring- and Tracing  -----------------------------
	
	public ReportRsp queryTrailsOfPatient(AtPatRq atRq) throws EhrException_Exception;
	
	// ------------------------------  SessionDataService Functions          -----------------------------
	
	public SdsStoreRsp storeSessionData(SdsStoreWsRq storeRq) throws EhrException_Exception;	
	/**
	 * storeSessionData above and this method both take SdsStoreWsRq and return SdsStoreRsp. The
	 * read and remove pairs below follow the same pattern, so the Session and App variants of each
	 * operation accept identical request objects.
	 */
	public SdsStoreRsp storeAppData(SdsStoreWsRq storeRq) throws EhrException_Exception;		
	
	public SdsReadWsRsp readSessionData(SdsReadWsRq readRq) throws EhrException_Exception;	
	public SdsReadWsRsp readAppData(SdsReadWsRq readRq) throws EhrException_Exception;		
	
	public SdsRemoveRsp removeSessionData(SdsRemoveWsRq remRq) throws EhrException_Exception;	
	public SdsRemoveRsp removeAppData(SdsRemoveWsRq remRq) throws EhrException_Exception;		
	
	// ------------------------------  Duplicate-Management functions        -----------------------------
	
	public DblMngQueryRsp queryLinkedOfPatient(DblMngQueryRq q) throws EhrException_Exception;
	/**
	 * queryLinkedOfPatient above, this method and the five after it take DblMngQueryRq and return
	 * DblMngQueryRsp, so all seven duplicate queries can share request building and result
	 * handling.
	 */
	public DblMngQueryRsp queryPotentialDuplicatePatients(DblMngQueryRq q) throws EhrException_Exception;
	public DblMngQueryRsp queryPotentialDuplicateOfPatient(DblMngQueryRq q) throws EhrException_Exception;

	/**
	 * The RVR variants take the same request type as the plain potential-duplicate queries above,
	 * so nothing in the types separates the two families.
	 */
	public DblMngQueryRsp queryRVRPotentialDuplicatePatients(DblMngQueryRq q) throws EhrException_Exception;
	public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(DblMngQueryRq q) throws EhrException_Exception;	
	
	public DblMngQueryRsp queryDeclaredDifferentPatients(DblMngQueryRq q) throws EhrException_Exception;
	public DblMngQueryRsp queryDeclaredDifferentOfPatient(DblMngQueryRq q) throws EhrException_Exception;
	
	/**
	 * unlinkPatient and undeclareDuplicate take DblMng1PatAdministrationRq, while movePatient and
	 * undeclareDifferent take DblMng2PatAdministrationRq. All four return DblMngAdministrationRsp.
	 */
	public DblMngAdministrationRsp unlinkPatient(DblMng1PatAdministrationRq q) throws EhrException_Exception;
	public DblMngAdministrationRsp movePatient(DblMng2PatAdministrationRq q) throws EhrException_Exception;
	public DblMngAdministrationRsp undeclareDuplicate(DblMng1PatAdministrationRq q) throws EhrException_Exception;
	public DblMngAdministrationRsp undeclareDifferent(DblMng2PatAdministrationRq q) throws EhrException_Exception;

	/**
	 * The pair and detail reports all take DblMngRq and return ReportRsp. That result type is also
	 * used by queryTrailsOfPatient, createSqlReport and both retrieve methods.
	 */
	public ReportRsp createPairReport(DblMngRq q) throws EhrException_Exception;
	/**
	 * This has the same signature as createPairReport apart from its name, so the compiler gives
	 * no help in telling the two calls apart.
	 */
	public ReportRsp createPairReportAsynchronous(DblMngRq q) throws EhrException_Exception;

	public ReportRsp createDetailReport(DblMngRq q) throws EhrException_Exception;
	/**
	 * As with the pair report, this matches createDetailReport in every part of its signature
	 * except the name.
	 */
	public ReportRsp createDetailReportAsynchronous(DblMngRq q) throws EhrException_Exception;
	
	/**
	 * listDblReport, deleteDblReport and retrieveDblReport take the same ReportListRq,
	 * ReportDeleteRq and ReportRetrieveRq as listReport, deleteReport and retrieveReport. A
	 * request built for one family therefore fits the other.
	 */
	public ReportListRsp listDblReport(ReportListRq q) throws EhrException_Exception;
	/**
	 * This returns ReportListRsp, the type the list method returns, rather than a dedicated delete
	 * response.
	 */
	public ReportListRsp deleteDblReport(ReportDeleteRq q) throws EhrException_Exception;
	public ReportRsp retrieveDblReport(ReportRetrieveRq q) throws EhrException_Exception;
	
	// ------------------------------  Reporting Functions          -----------------------------
	
	public ReportRsp createSqlReport(ReportSqlCreateRq q) throws EhrException_Exception;
	/**
	 * This has the same signature as createSqlReport apart from its name.
	 */
	public ReportRsp createSqlReportAsynchronous(ReportSqlCreateRq q) throws EhrException_Exception;

	public ReportListRsp listReport(ReportListRq q) throws EhrException_Exception;
	/**
	 * Like deleteDblReport, this returns ReportListRsp, the same type as listReport.
	 */
	public ReportListRsp deleteReport(ReportDeleteRq q) throws EhrException_Exception;
	public ReportRsp retrieveReport(ReportRetrieveRq q) throws EhrException_Exception;
}
