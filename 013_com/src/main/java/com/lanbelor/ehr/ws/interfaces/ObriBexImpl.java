/*
 * Forwards one endpoint's web-service operations to typed client objects, behind the
 * NationalInterface, ObriBexInterface and ObriBexRqRspInterface contracts. The constructor builds
 * a single State from the endpoint URL and stateless flag. Each client is created on first use
 * with that State and the MTOM flag, then cached, so all clients of one instance share that State.
 * Most operations come as two overloads: one passes a generated request to a client and returns
 * its response; the other builds that request from plain arguments and unwraps one response field.
 * Local logic is limited to forcing XCPD, single-patient checks, DOM assertion serialization and
 * writing report files.
 */
package com.lanbelor.ehr.ws.interfaces;

import com.lanbelor.ehr.ws.client.WsClientATNA;
import com.lanbelor.ehr.ws.client.WsClientAdt;
import com.lanbelor.ehr.ws.client.WsClientArchive;
import com.lanbelor.ehr.ws.client.WsClientAuthorization;
import com.lanbelor.ehr.ws.client.WsClientCda;
import com.lanbelor.ehr.ws.client.WsClientCdaTransform;
import com.lanbelor.ehr.ws.client.WsClientConfig;
import com.lanbelor.ehr.ws.client.WsClientDataStore;
import com.lanbelor.ehr.ws.client.WsClientDblMng;
import com.lanbelor.ehr.ws.client.WsClientLogin;
import com.lanbelor.ehr.ws.client.WsClientPap;
import com.lanbelor.ehr.ws.client.WsClientPdq;
import com.lanbelor.ehr.ws.client.WsClientPix;
import com.lanbelor.ehr.ws.client.WsClientReporting;
import com.lanbelor.ehr.ws.client.WsClientUserMng;
import com.lanbelor.ehr.ws.client.WsClientXdsCons;
import com.lanbelor.ehr.ws.client.WsClientXdsSrc;
import com.lanbelor.ehr.ws.client.WsClientXdw;
import com.lanbelor.ehr.ws.client.generated.AtPatRq;
import com.lanbelor.ehr.ws.client.generated.AuthenticationCreationRequest;
import com.lanbelor.ehr.ws.client.generated.AuthenticationResponse;
import com.lanbelor.ehr.ws.client.generated.BppcPolicy;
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
import com.lanbelor.ehr.ws.client.generated.DblMngQueryMode;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRq;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp;
import com.lanbelor.ehr.ws.client.generated.DblMngRq;
import com.lanbelor.ehr.ws.client.generated.DcmNetworkAetInfo;
import com.lanbelor.ehr.ws.client.generated.DcmPhysician;
import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrAdtInfoRsp;
import com.lanbelor.ehr.ws.client.generated.EhrAdtPidReq;
import com.lanbelor.ehr.ws.client.generated.EhrCodeMap;
import com.lanbelor.ehr.ws.client.generated.EhrException;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrMergePatientReq;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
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
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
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
import com.lanbelor.ehr.ws.client.generated.EncompassingEncounter;
import com.lanbelor.ehr.ws.client.generated.FolderClientDto;
import com.lanbelor.ehr.ws.client.generated.FsDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.FsDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRsp;
import com.lanbelor.ehr.ws.client.generated.GroupDistributionBehavior;
import com.lanbelor.ehr.ws.client.generated.Identifier;
import com.lanbelor.ehr.ws.client.generated.LaboratorySpeciality;
import com.lanbelor.ehr.ws.client.generated.MoveScuRq;
import com.lanbelor.ehr.ws.client.generated.MoveScuRsp;
import com.lanbelor.ehr.ws.client.generated.MoveScuSimpleRq;
import com.lanbelor.ehr.ws.client.generated.NiAssertionRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationResponse;
import com.lanbelor.ehr.ws.client.generated.NiUserRequest;
import com.lanbelor.ehr.ws.client.generated.NwcAetRsp;
import com.lanbelor.ehr.ws.client.generated.PatientContentClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyGroup;
import com.lanbelor.ehr.ws.client.generated.PolicySet;
import com.lanbelor.ehr.ws.client.generated.PolicyTemplate;
import com.lanbelor.ehr.ws.client.generated.RelatedDocument;
import com.lanbelor.ehr.ws.client.generated.ReportDeleteRq;
import com.lanbelor.ehr.ws.client.generated.ReportFormat;
import com.lanbelor.ehr.ws.client.generated.ReportListRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRsp;
import com.lanbelor.ehr.ws.client.generated.ReportRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.ReportRsp;
import com.lanbelor.ehr.ws.client.generated.ReportSqlCreateRq;
import com.lanbelor.ehr.ws.client.generated.SdsFsBehavior;
import com.lanbelor.ehr.ws.client.generated.SdsMemBehavior;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsStoreRsp;
import com.lanbelor.ehr.ws.client.generated.SdsStoreWsRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRsp;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritSimpleLoginRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritThemeLanguageRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;
import com.lanbelor.ehr.ws.client.generated.StoreInfoRq;
import com.lanbelor.ehr.ws.client.generated.StoreInfoRsp;
import com.lanbelor.ehr.ws.client.generated.SubmissionSetClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsIClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsIFrameClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocHistory;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocument;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocumentReturnAll;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsFolder;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsGetAll;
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
import com.lanbelor.ehr.ws.exception.WSClientSinglePatientException;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.util.TimeTool;
import com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl;
import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The class and its constructor are package-private, so instances come only from code in this
 * package. Each instance builds its own State and its own set of clients, so two instances share
 * no client objects and no State.
 */
final class ObriBexImpl
implements
NationalInterface,
ObriBexInterface,
ObriBexRqRspInterface
{
	/**
	 * Assigned once in the constructor and passed to every client constructor. Every client of
	 * this instance therefore works from the same endpoint URL, the same stateless flag and
	 * whatever else State accumulates.
	 */
	private State state = null;

	/**
	 * Read only by queryPatients(EhrPatientRq). When true, every patient query from this instance
	 * goes out with xcpd set to true. When false, the caller's own xcpd value is sent unchanged;
	 * it is never forced off.
	 */
	private boolean alwaysXCPD = false;
	/**
	 * Fixed by the constructor and passed to each client constructor. There is no setter, so every
	 * client of an instance is built with the same MTOM setting.
	 */
	private boolean enableMTOM = true;
	/**
	 * Cached clients, each null until its getter first builds it successfully. Code must use the
	 * getter, never the field directly, because the field may still be null or may have been left
	 * null by a failed build.
	 */
	private WsClientLogin _wscLogin = null;
	private WsClientPdq _wscPdq = null;
	private WsClientXdsCons _wscXdsCons = null;
	private WsClientXdsSrc _wscXdsSrc = null;
	private WsClientPix _wscPixCons = null;
	private WsClientAdt _wscAdtSrc = null;
	private WsClientConfig _wscConfig = null;
	private WsClientXdw _wscXdw = null;
	private WsClientPap _wscPap = null;
	private WsClientCda _wscCda = null;
	private WsClientCdaTransform _wscCdaTransform = null;
	private WsClientUserMng _wscUsrMng = null;
	private WsClientArchive _wscArchive = null;
	private WsClientAuthorization _wscAuthorization = null;
	private WsClientDataStore _wscDataStore = null;
	private WsClientATNA _wscAtna = null;
	private WsClientDblMng _wscDblMng = null;
	private WsClientReporting _wscReporting = null;

	public static final int DOC_HANDLING_TYPE__XDSI = 2;

	/**
	 * Only stores configuration: no client is built and nothing is sent here. A malformed endpoint
	 * URL is reported by the client constructors as MalformedURLException. The getters turn that
	 * into IllegalStateException, so it surfaces on the first call that needs a client, not at
	 * construction.
	 */
	ObriBexImpl( String endpointUrl, boolean alwaysXCPD, boolean stateless, boolean enableMTOM )
	{
		state = new State( endpointUrl, stateless );
		this.alwaysXCPD = alwaysXCPD;
		this.enableMTOM = enableMTOM;
	}

	/**
	 * Lazy getter: the client is created on first use and reused afterwards. If its constructor
	 * throws MalformedURLException, the field stays null and an IllegalStateException carrying it
	 * is thrown. The next call tries to create it again. Every _wsc... getter below follows this
	 * same pattern.
	 */
	private WsClientLogin _wscLogin()
	{
		// The login client serves authentication creation, every login variant, logout, user
		// initialisation, TRC assertion handling and the theme and language setting.
		if( _wscLogin == null ) {
			try {
				_wscLogin = new WsClientLogin( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscLogin;
	}

	/**
	 * Same lazy pattern as _wscLogin. Throws for as long as construction keeps failing.
	 */
	private WsClientPdq _wscPdq( )
	{
		// Reached only from queryPatients(EhrPatientRq). Both queryPatients overloads end there,
		// so the XCPD default applies to either of them.
		if( _wscPdq == null ) {
			try {
				_wscPdq = new WsClientPdq( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscPdq;
	}

	/**
	 * Consumer-side client. It serves each document query (history, documents, return-all, by UID,
	 * folders, patient content), the three retrieve operations and trigger3DRenderer.
	 */
	private WsClientXdsCons _wscXdsCons()
	{
		if( _wscXdsCons == null ) {
			try {
				_wscXdsCons = new WsClientXdsCons( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscXdsCons;
	}

	/**
	 * Source-side client for every document write operation: submit, move, append, replace,
	 * transform, transformAndReplace, delete, approve, deprecate, update, link and unlink.
	 */
	private WsClientXdsSrc _wscXdsSrc()
	{
		if( _wscXdsSrc == null ) {
			try {
				_wscXdsSrc = new WsClientXdsSrc( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscXdsSrc;
	}

	/**
	 * Used only by queryPatientIds. Patient demographic queries go through _wscPdq instead, so the
	 * two lookups reach different clients.
	 */
	private WsClientPix _wscPixCons( )
	{
		if( _wscPixCons == null ) {
			try {
				_wscPixCons = new WsClientPix( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscPixCons;
	}

	/**
	 * Serves patient insert, update, merge and delete, the three PID creation calls and
	 * getAdtInfo.
	 */
	private WsClientAdt _wscAdtSrc( )
	{
		if( _wscAdtSrc == null ) {
			try {
				_wscAdtSrc = new WsClientAdt( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscAdtSrc;
	}

	/**
	 * Serves the code mapper and code map lookups and the four session-property operations.
	 */
	private WsClientConfig _wscConfig( )
	{
		if( _wscConfig == null ) {
			try {
				_wscConfig = new WsClientConfig( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscConfig;
	}

	/**
	 * Used only by the four workflow-document operations, which have no convenience overloads.
	 */
	private WsClientXdw _wscXdw( )
	{
		if( _wscXdw == null ) {
			try {
				_wscXdw = new WsClientXdw( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscXdw;
	}

	/**
	 * Serves PAP configuration and presets, consent query, submit and print, template instances,
	 * and the four policy operations.
	 */
	private WsClientPap _wscPap( )
	{
		if( _wscPap == null ) {
			try {
				_wscPap = new WsClientPap( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscPap;
	}

	/**
	 * Serves every CDA creation, merge and metadata operation. transformCda is the exception and
	 * goes through _wscCdaTransform.
	 */
	private WsClientCda _wscCda( )
	{
		if( _wscCda == null ) {
			try {
				_wscCda = new WsClientCda( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscCda;
	}

	/**
	 * Used only by the two transformCda overloads.
	 */
	private WsClientCdaTransform _wscCdaTransform( )
	{
		if( _wscCdaTransform == null ) {
			try {
				_wscCdaTransform = new WsClientCdaTransform( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscCdaTransform;
	}

	/**
	 * Serves user and organisation maintenance. Login itself and the logged-in-user lookup go
	 * through _wscLogin, not this client.
	 */
	private WsClientUserMng _wscUsrMng( )
	{
		if( _wscUsrMng == null ) {
			try {
				_wscUsrMng = new WsClientUserMng( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscUsrMng;
	}

	/**
	 * Serves the archive network and store information calls and both DICOM move operations.
	 */
	private WsClientArchive _wscArchive( )
	{
		if( _wscArchive == null ) {
			try {
				_wscArchive = new WsClientArchive( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscArchive;
	}

	/**
	 * Serves hasAccessTo, hasMultiAccessTo, getEhrAuthorization and every request-form has* check.
	 * The boolean has* forms reach it through those request forms.
	 */
	private WsClientAuthorization _wscAuthorization( )
	{
		if( _wscAuthorization == null ) {
			try {
				_wscAuthorization = new WsClientAuthorization( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscAuthorization;
	}

	/**
	 * Used only by queryTrailsOfPatient(AtPatRq), which the file-writing overload also calls.
	 */
	private WsClientATNA _wscAtna( )
	{
		if( _wscAtna == null ) {
			try {
				_wscAtna = new WsClientATNA( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscAtna;
	}

	/**
	 * Serves storing, reading and removing data in both the session store and the app store.
	 */
	private WsClientDataStore _wscDataStore( )
	{
		if( _wscDataStore == null ) {
			try {
				_wscDataStore = new WsClientDataStore( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscDataStore;
	}

	/**
	 * Serves the duplicate-management queries, the patient link administration calls and the pair
	 * and detail report operations.
	 */
	private WsClientDblMng _wscDblMng( )
	{
		if( _wscDblMng == null ) {
			try {
				_wscDblMng = new WsClientDblMng( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscDblMng;
	}

	/**
	 * Same lazy pattern as the other getters. An exception is thrown while construction keeps failing.
	 */
	private WsClientReporting _wscReporting() {
		// Serves only the SQL report calls and the report list, delete and retrieve calls at the
		// end of this class.
		if( _wscReporting == null ) {
			try {
				_wscReporting = new WsClientReporting( state, this.enableMTOM );
			}
			catch( MalformedURLException e ) {
				throw new IllegalStateException( "Invalid endpoint URL", e );
			}
		}
		return _wscReporting;
	}

	/**
	 * Passes the request straight to the login client. Unlike most operations here, it has no
	 * overload built from plain arguments.
	 */
	public AuthenticationResponse createAuthenticationRequest(AuthenticationCreationRequest request) throws EhrException_Exception{
		return _wscLogin().createAuthenticationRequest(request);
	}

	/**
	 * Puts the name and password into a new user DTO by appending them to its uid and userPassword
	 * lists, since those fields are lists. It sends the DTO through the request overload and
	 * returns only the response's user; other response fields are dropped.
	 */
	public SpiritUserClientDto usrLogin( String usrName, String pwd )
	throws EhrException_Exception
	{
		SpiritUserRequest rq = new SpiritUserRequest();
		SpiritUserClientDto usr = new SpiritUserClientDto();
		usr.getUid().add( usrName );
		usr.getUserPassword().add( pwd );
		rq.setUser( usr );
		return usrLogin( rq ).getUser();
	}

	public SpiritUserResponse usrLogin( SpiritUserRequest rq )
	throws EhrException_Exception
	{
		return _wscLogin().usrLogin( rq );
	}

	/**
	 * Builds a simple login request from four strings. The request overload then calls
	 * loginUsrOrgRole, a different client call from the two-argument form, which ends in usrLogin.
	 */
	public SpiritUserResponse usrLogin( String usr, String pwd, String org, String role )
	throws EhrException_Exception
	{
		SpiritSimpleLoginRequest rq = new SpiritSimpleLoginRequest();
		rq.setUser( usr );
		rq.setRol( role );
		rq.setOrg( org );
		rq.setPwd( pwd );
		return usrLogin( rq );
	}

	public SpiritUserResponse usrLogin( SpiritSimpleLoginRequest rq )
	throws EhrException_Exception
	{
		return _wscLogin().loginUsrOrgRole( rq );
	}

	/**
	 * Changes the caller's user object: its login organisation and login role are overwritten
	 * before sending. They stay overwritten after the call, whether it succeeds or throws.
	 */
	public SpiritUserClientDto loginOrganisationRole( SpiritUserClientDto usr, SpiritOrganisationClientDto loginOrg, String loginRole ) throws EhrException_Exception {
		SpiritUserRequest rq = new SpiritUserRequest();
		usr.setLoginOrganisation( loginOrg );
		usr.setLoginRole( loginRole );
		rq.setUser( usr );
		return loginOrganisationRole( rq ).getUser();
	}

	public SpiritUserResponse loginOrganisationRole( SpiritUserRequest rq ) throws EhrException_Exception {
		return _wscLogin().loginOrganisationRole( rq );
	}

	/**
	 * Sends an empty request and unwraps the user from the response; no argument here names which
	 * user is meant.
	 */
	public SpiritUserClientDto getLoggedInUser()
	throws EhrException_Exception
	{
		EhrWsEmptyReq rq = new EhrWsEmptyReq();
		return getLoggedInUser( rq ).getUser();
	}

	public SpiritUserResponse getLoggedInUser( EhrWsEmptyReq rq )
	throws EhrException_Exception
	{
		return _wscLogin().getLoggedInUser( rq );
	}

	/**
	 * Both logout forms return nothing, so a failed logout shows up only as
	 * EhrException_Exception.
	 */
	public void usrLogout()
	throws EhrException_Exception
	{
		EhrWsEmptyReq rq = new EhrWsEmptyReq();
		usrLogout( rq );
		return;
	}

	public void usrLogout( EhrWsEmptyReq rq )
	throws EhrException_Exception
	{
		_wscLogin().usrLogout( rq );
		return;
	}

	/**
	 * The request carries the assertion as bytes, not as DOM, so the element is first serialized
	 * into an in-memory buffer. Indenting is off, so the serializer adds no layout whitespace of
	 * its own to the bytes sent.
	 */
	public SpiritUserClientDto initUser( Element xuaAssertion )
	throws EhrException_Exception
	{
		NiAssertionRequest rq = new NiAssertionRequest();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputFormat format = new OutputFormat();
		format.setIndenting( false );
		try {
			new XMLSerializer( baos, format ).serialize( xuaAssertion );
		}
		catch( IOException e ) {
			// Writing goes to an in-memory stream. Any IOException is rewrapped as
			// EhrException_Exception, the only checked exception this method declares, with the
			// original as its cause.
			e.printStackTrace();
			throw new EhrException_Exception(e.getMessage(), new EhrException(), e);
		}
		rq.setAssertion( baos.toByteArray() );
		return initUser( rq ).getUser();
	}

	public SpiritUserResponse initUser( NiAssertionRequest rq )
	throws EhrException_Exception
	{
		return _wscLogin().initUserWithXUAAssertion( rq );
	}

    /**
     * Additional attributes are optional. With null, the request is sent without
     * additional-attribute bytes. Otherwise all elements are placed under one root element first,
     * because a DOM document can have only one root, and the result is serialized without
     * indenting.
     */
    public SpiritUserClientDto initUser( String username, String role, String organization, Element[] additionalAttributes )
	throws EhrException_Exception
    {
        NiUserRequest rq = new NiUserRequest();
        rq.setUsername( username );
        rq.setRole( role );
        rq.setOrganisation( organization );
        if( additionalAttributes != null ) {
        	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        	OutputFormat format = new OutputFormat();
        	format.setIndenting( false );
		    try {
		    	new XMLSerializer( baos, format ).serialize( elementArrayToDocument(additionalAttributes) );
		    }
		    catch( Exception e ) {
		    	e.printStackTrace();
		    	throw new EhrException_Exception(e.getMessage(), new EhrException(), e);
		    }
        rq.setAdditionalAttributes( baos.toByteArray() );
        }
        return initUser( rq ).getUser();
    }

    /**
     * Builds a fresh empty document, creates one SpiritElementArray root and deep-imports each
     * element into it in array order. importNode copies, so the caller's elements and their
     * documents stay untouched. Appending them directly would throw a DOMException, since they
     * belong to another document. An empty array yields a document holding just the empty root.
     */
    private Document elementArrayToDocument( Element[] ea )
    throws DOMException, ParserConfigurationException
    {
    	Document doc = DocumentBuilderFactoryImpl.newInstance().newDocumentBuilder().newDocument();
    	Element e = doc.createElement( "SpiritElementArray" );

    	for( int i=0; i<ea.length; i++ ) {
    		e.appendChild( doc.importNode(ea[i], true ) );
    	}

    	// The root is attached only after it has been filled; until this line the new document has
    	// no document element.
    	doc.appendChild( e );

    	return doc;
    }

    public SpiritUserResponse initUser( NiUserRequest rq )
	throws EhrException_Exception
	{
		return _wscLogin().initUserWithNameRoleOrg( rq );
	}

    /**
     * Serializes the TRC assertion exactly as initUser(Element) does. The bytes go to the login
     * client's setTRCAssertion, and only the user from the response is returned.
     */
    public SpiritUserClientDto setTRCAssertion( Element trcAssertion )
	throws EhrException_Exception
    {
        NiAssertionRequest rq = new NiAssertionRequest();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        OutputFormat format = new OutputFormat();
        format.setIndenting( false );
        try {
        	new XMLSerializer( baos, format ).serialize( trcAssertion );
        }
        catch( IOException e ) {
	  	  e.printStackTrace();
	  	  throw new EhrException_Exception(e.getMessage(), new EhrException(), e);
        }
        rq.setAssertion( baos.toByteArray() );
        return setTRCAssertion( rq ).getUser();
    }

    public SpiritUserResponse setTRCAssertion( NiAssertionRequest rq )
	throws EhrException_Exception
	{
		return _wscLogin().setTRCAssertion( rq );
	}

	/**
	 * Round trip: the identity assertion is serialized to bytes and sent together with the
	 * patient. The returned treatment-assertion bytes are parsed into a new DOM document, whose
	 * root element is returned. The catch covers everything, including parse errors and a service
	 * error from the inner createTRCAssertion call. Each is rewrapped in a new
	 * EhrException_Exception with the original as cause.
	 */
	public Element createTRCAssertion(Element identityAssertion, EhrPatientClientDto patient)
	throws EhrException_Exception
	{
		try {
			OutputFormat format = new OutputFormat();
			format.setIndenting( false );
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			XMLSerializer serializer = new XMLSerializer( baos, format );
			serializer.serialize( identityAssertion );
			NiTreatmentAssertionCreationRequest request = new NiTreatmentAssertionCreationRequest();
			request.setIdentityAssertionDocument( baos.toByteArray() );
			request.setPatient( patient );
			// The returned element belongs to a newly parsed document, never to the document of
			// identityAssertion.
			byte[] b = createTRCAssertion( request ).getTreatmentAssertionDocument();
			// Apart from the feature set below, the factory keeps its defaults; namespace
			// awareness is off by default in DocumentBuilderFactory.
			DocumentBuilderFactory factory = DocumentBuilderFactoryImpl.newInstance();
			// reject DOCTYPE declarations to prevent external entity resolution
			factory.setFeature( "http://apache.org/xml/features/disallow-doctype-decl", true );
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document= builder.parse( new ByteArrayInputStream( b )) ;
			return document.getDocumentElement();
		}
		catch(Exception e ) {
			e.printStackTrace();
			throw new EhrException_Exception(e.getMessage(), new EhrException(), e);
		}
	}

	public NiTreatmentAssertionCreationResponse createTRCAssertion(NiTreatmentAssertionCreationRequest trcAssertion)
	throws EhrException_Exception
	{
		return _wscLogin().createTRCAssertion( trcAssertion );
	}

	/**
	 * Packs the three strings into one request and returns nothing, so a failure shows up only as
	 * an exception. The setter order has no effect on what is sent.
	 */
	public void setThemeAndLanguage( String language, String country, String theme )
	throws EhrException_Exception
	{
		SpiritThemeLanguageRequest request = new SpiritThemeLanguageRequest();
		request.setTheme( theme );
		request.setLanguage( language );
		request.setCountry( country );
		setThemeAndLanguage( request );
	}

	public void setThemeAndLanguage( SpiritThemeLanguageRequest rq )
			throws EhrException_Exception
	{
		_wscLogin().setThemeAndLanguage(rq);
		return;
	}

	/**
	 * The patient DTO serves as the query template. The response list is returned as it comes, so
	 * an empty list means no match rather than an error.
	 */
	public List<EhrPatientClientDto> queryPatients( EhrPatientClientDto queryArgs )
	throws EhrException_Exception
	{
		EhrPatientRq rq = new EhrPatientRq();
		rq.setRequestData( queryArgs );
		EhrPatientRsp rsp = queryPatients( rq );
		return rsp.getResponseData();
	}

	/**
	 * This overload changes the caller's request: with alwaysXCPD on, the request still has xcpd
	 * set to true after the call returns. Since the convenience overload also ends here, every
	 * patient query from this instance follows the same rule.
	 */
	public EhrPatientRsp queryPatients( EhrPatientRq rq )
	throws EhrException_Exception
	{
		// set default if alwaysXCPD
		if( alwaysXCPD ) {
			rq.setXcpd( true );
		}
		return _wscPdq().queryPatients( rq );
	}

	/**
	 * Appends the caller's IDs to a new request. Collection.addAll throws NullPointerException for
	 * a null list, so pids must be non-null; an empty list sends a request with no IDs.
	 */
	public List<EhrPIDClientDto> queryPatientIds( List<EhrPIDClientDto> pids )
	throws EhrException_Exception
	{
		EhrPatIdReq rq = new EhrPatIdReq();
		rq.getRequestData().addAll( pids );
		EhrPatIdRsp rsp = queryPatientIds( rq );
		return rsp.getResponseData();
	}

	/**
	 * Cross-reference lookup through _wscPixCons, a different client from the one used by
	 * queryPatients.
	 */
	public EhrPatIdRsp queryPatientIds( EhrPatIdReq rq )
	throws EhrException_Exception
	{
		return _wscPixCons().queryPatientIds( rq );
	}

	/**
	 * Request/response only, through the consumer client shared with the document queries.
	 */
	public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq rq) throws EhrException_Exception
	{
		return _wscXdsCons().trigger3DRenderer( rq );
	}

	/**
	 * Pattern shared by the document queries that follow: the patient IDs are appended to the
	 * request, the query-specific argument object is set, and only the PatientContentClientDto
	 * from the response is returned. Setter order does not matter; each setter only fills the
	 * request.
	 */
	public PatientContentClientDto queryDocHistory(
			List<EhrPIDClientDto> pids, XdsQArgsDocHistory qArgs )
			throws EhrException_Exception
			{
		EhrXdsQDocHistoryRq rq = new EhrXdsQDocHistoryRq();
		rq.setXdsQArgsDocHistory( qArgs );
		rq.getRequestData().addAll( pids );
		EhrXdsQRsp rsp = queryDocHistory( rq );
		return rsp.getResponseData();
			}

	public EhrXdsQRsp queryDocHistory( EhrXdsQDocHistoryRq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().queryDocHistory( rq );
	}

	/**
	 * Same shape as queryDocHistory, with XdsQArgsDocument as the argument type and the consumer's
	 * queryDocuments as the call.
	 */
	public PatientContentClientDto queryDocuments( List<EhrPIDClientDto> pids, XdsQArgsDocument qArgs )
	throws EhrException_Exception
	{
		EhrXdsQDocumentRq rq = new EhrXdsQDocumentRq();
		rq.setXdsQArgsDocument( qArgs );
		rq.getRequestData().addAll( pids );
		EhrXdsQRsp rsp = queryDocuments( rq );
		return rsp.getResponseData();
	}

	public EhrXdsQRsp queryDocuments(EhrXdsQDocumentRq rq) throws EhrException_Exception
	{
		return _wscXdsCons().queryDocuments( rq );
	}

	/**
	 * Same shape as queryDocuments, but with its own request and argument types, so it ends in the
	 * consumer's queryDocumentsReturnAll call.
	 */
	public PatientContentClientDto queryDocumentsReturnAll( List<EhrPIDClientDto> pids, XdsQArgsDocumentReturnAll qArgs )
	throws EhrException_Exception
	{
		EhrXdsQDocumentReturnAllRq rq = new EhrXdsQDocumentReturnAllRq();
		rq.setXdsQArgsDocument( qArgs );
		rq.getRequestData().addAll( pids );
		EhrXdsQRsp rsp = queryDocumentsReturnAll( rq );
		return rsp.getResponseData();
	}

	public EhrXdsQRsp queryDocumentsReturnAll( EhrXdsQDocumentReturnAllRq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().queryDocumentsReturnAll( rq );
	}

	/**
	 * Fills the request as the other queries do but unwraps the response inline. The result is
	 * still the response data of the request overload.
	 */
	public PatientContentClientDto queryDocumentsByUid( List<EhrPIDClientDto> pids, XdsQArgsDocumentByUid qArgs )
	throws EhrException_Exception
	{
		EhrXdsQDocumentByUidReq rq = new EhrXdsQDocumentByUidReq();
		rq.getRequestData().addAll( pids );
		rq.setXdsQArgsDocumentByUid( qArgs );
		return queryDocumentsByUid( rq ).getResponseData();
	}

	public EhrXdsQRsp queryDocumentsByUid( EhrXdsQDocumentByUidReq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().queryDocumentsByUid( rq );
	}

	/**
	 * Folder query with the same list-plus-arguments shape; the folders come back inside the
	 * PatientContentClientDto.
	 */
	public PatientContentClientDto queryFolders( List<EhrPIDClientDto> pids, XdsQArgsFolder qArgs )
	throws EhrException_Exception
	{
		EhrXdsQFolderRq rq = new EhrXdsQFolderRq();
		rq.setXdsQArgsFolder( qArgs );
		rq.getRequestData().addAll( pids );
		EhrXdsQRsp rsp = queryFolders( rq );
		return rsp.getResponseData();
	}

	public EhrXdsQRsp queryFolders( EhrXdsQFolderRq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().queryFolders( rq );
	}

	/**
	 * Get-all query: the same shape again, routed to the consumer's queryPatientContent.
	 */
	public PatientContentClientDto queryPatientContent( List<EhrPIDClientDto> pids, XdsQArgsGetAll qArgs )
	throws EhrException_Exception
	{
		EhrXdsQGetAllRq rq = new EhrXdsQGetAllRq();
		rq.setXdsQArgsGetAll( qArgs );
		rq.getRequestData().addAll( pids );
		EhrXdsQRsp rsp = queryPatientContent( rq );
		return rsp.getResponseData();
	}

	public EhrXdsQRsp queryPatientContent( EhrXdsQGetAllRq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().queryPatientContent( rq );
	}

	/**
	 * Wraps the document DTO in a retrieve request and returns only the raw bytes from the
	 * response. The DTO's fields reach the service unchanged.
	 */
	public byte[] retrieveDocument( DocumentClientDto doc )
	throws FileNotFoundException, EhrException_Exception, IOException
	{
		EhrXdsRetrReq rq = new EhrXdsRetrReq();
		rq.setRequestData( doc );
		EhrXdsRetrRsp rsp = retrieveDocument( rq );
		return rsp.getDocument();
	}

	public EhrXdsRetrRsp retrieveDocument( EhrXdsRetrReq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().retrieveDocument( rq );
	}

	/**
	 * Uses the same EhrXdsRetrReq as retrieveDocument, but the XDS-I call returns an XdsIClientDto
	 * rather than document bytes.
	 */
	public XdsIClientDto retrieveXdsIData( DocumentClientDto doc )
	throws FileNotFoundException, EhrException_Exception, IOException
	{
		EhrXdsRetrReq rq = new EhrXdsRetrReq();
		rq.setRequestData( doc );
		EhrXdsIRetrRsp rsp = retrieveXdsIData( rq );
		return rsp.getResponseData();
	}

	public EhrXdsIRetrRsp retrieveXdsIData( EhrXdsRetrReq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().retrieveXdsIData( rq );
	}

	/**
	 * Takes one frame DTO and returns the image bytes from getWadoImage. The request type here is
	 * EhrXdsIRetrReq, not the EhrXdsRetrReq used by the two retrieve methods above.
	 */
	public byte[] retrieveWadoImg( XdsIFrameClientDto frame )
	throws EhrException_Exception
	{
		EhrXdsIRetrReq rq = new EhrXdsIRetrReq();
		rq.setRequestData( frame );
		EhrXdsIRetrRsp rsp = retrieveWadoImg( rq );
		return rsp.getWadoImage();
	}

	public EhrXdsIRetrRsp retrieveWadoImg( EhrXdsIRetrReq rq )
	throws EhrException_Exception
	{
		return _wscXdsCons().retrieveWadoImg( rq );
	}

	/**
	 * The write convenience methods each return only the patient DTO carried in the
	 * XdsSrcSubmitRsp. The submission and the patient travel in one request.
	 */
	public EhrPatientClientDto submitDocument( SourceSubmissionClientDto subm, EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		// use Submit (Source & Consumer)
		XdsSrcSubmitReq rq = new XdsSrcSubmitReq();
		rq.setPatient( patient );
		rq.setSrcSubmission( subm );
		XdsSrcSubmitRsp rsp = submitDocument( rq );
		return rsp.getResponseData();
	}

	public XdsSrcSubmitRsp submitDocument( XdsSrcSubmitReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().submit( rq );
	}

	/**
	 * Builds exactly the same XdsSrcSubmitReq as submitDocument. The only difference is the client
	 * call, move instead of submit.
	 */
	public EhrPatientClientDto moveDocument( SourceSubmissionClientDto subm, EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		XdsSrcSubmitReq rq = new XdsSrcSubmitReq();
		rq.setPatient( patient );
		rq.setSrcSubmission( subm );
		XdsSrcSubmitRsp rsp = moveDocument( rq );
		return rsp.getResponseData();
	}

	public XdsSrcSubmitRsp moveDocument( XdsSrcSubmitReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().move( rq );
	}

	/**
	 * Append, replace, transform and transformAndReplace all build the same XdsSrcApRpReq, with
	 * oldDoc as the earlier document. Only the client method differs, so any change to how the
	 * request is filled has to be repeated in all four.
	 */
	public EhrPatientClientDto appendDocument( DocumentClientDto oldDoc, SourceSubmissionClientDto subm, EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		XdsSrcApRpReq rq = new XdsSrcApRpReq();
		rq.setPatient( patient );
		rq.setSrcSubmission( subm );
		rq.setOldDocument( oldDoc );
		XdsSrcSubmitRsp rsp = appendDocument( rq ); // Append (Source & Consumer)
		return rsp.getResponseData();
	}

	public XdsSrcSubmitRsp appendDocument( XdsSrcApRpReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().append( rq ); // Append (Source & Consumer)
	}

	/**
	 * Identical request filling to appendDocument; the request overload calls replace.
	 */
	public EhrPatientClientDto replaceDocument( DocumentClientDto oldDoc, SourceSubmissionClientDto subm, EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		XdsSrcApRpReq rq = new XdsSrcApRpReq();
		rq.setPatient( patient );
		rq.setSrcSubmission( subm );
		rq.setOldDocument( oldDoc );
		XdsSrcSubmitRsp rsp = replaceDocument( rq ); // Replace (Source & Consumer)
		return rsp.getResponseData();
	}

	public XdsSrcSubmitRsp replaceDocument( XdsSrcApRpReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().replace( rq ); // Replace (Source & Consumer)
	}

	/**
	 * Identical request filling to appendDocument; the request overload calls transform.
	 */
	public EhrPatientClientDto transformDocument( DocumentClientDto oldDoc, SourceSubmissionClientDto subm, EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		XdsSrcApRpReq rq = new XdsSrcApRpReq();
		rq.setPatient( patient );
		rq.setSrcSubmission( subm );
		rq.setOldDocument( oldDoc );
		XdsSrcSubmitRsp rsp = transformDocument( rq ); // Transform (Source & Consumer)
		return rsp.getResponseData();
	}

	public XdsSrcSubmitRsp transformDocument( XdsSrcApRpReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().transform( rq ); // Transform (Source & Consumer)
	}

	/**
	 * Identical request filling to appendDocument; the request overload calls transformAndReplace.
	 */
	public EhrPatientClientDto transformAndReplaceDocument( DocumentClientDto oldDoc, SourceSubmissionClientDto subm, EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		XdsSrcApRpReq rq = new XdsSrcApRpReq();
		rq.setPatient( patient );
		rq.setSrcSubmission( subm );
		rq.setOldDocument( oldDoc );
		XdsSrcSubmitRsp rsp = transformAndReplaceDocument( rq ); // Transform and Replace (Source & Consumer)
		return rsp.getResponseData();
	}

	public XdsSrcSubmitRsp transformAndReplaceDocument( XdsSrcApRpReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().transformAndReplace( rq ); // Transform and Replace (Source & Consumer)
	}

	/**
	 * Unlike the overloads above, this calls the client directly instead of its own request
	 * overload. A change made to deleteDocument(XdsSrcDeleteReq) therefore does not reach this
	 * path. The same holds for approve, deprecate, update, link and unlink below.
	 */
	public EhrPatientClientDto deleteDocument(
			DocumentClientDto document, FolderClientDto folder, EhrPatientClientDto patient )
			throws EhrException_Exception
			{
		XdsSrcDeleteReq rq = new XdsSrcDeleteReq();
		rq.setDocument( document );
		rq.setFolder( folder );
		rq.setPatient( patient );
		return _wscXdsSrc().delete( rq ).getResponseData();
			}

	public XdsSrcSubmitRsp deleteDocument( XdsSrcDeleteReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().delete( rq );
	}

	/**
	 * Copies document, folder, patient and submission set into the request exactly as passed,
	 * nulls included, and returns the patient from the response.
	 */
	public EhrPatientClientDto approveDocument(
			DocumentClientDto document, FolderClientDto folder, EhrPatientClientDto patient, SubmissionSetClientDto submission)
			throws EhrException_Exception
			{
		XdsSrcApproveReq rq = new XdsSrcApproveReq();
		rq.setDocument( document );
		rq.setFolder( folder );
		rq.setPatient( patient );
		rq.setSubmission( submission );
		return _wscXdsSrc().approve( rq ).getResponseData();
			}

	public XdsSrcSubmitRsp approveDocument( XdsSrcApproveReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().approve( rq );
	}

	/**
	 * Same four fields as approveDocument, sent through the client's deprecate call.
	 */
	public EhrPatientClientDto deprecateDocument(
			DocumentClientDto document, FolderClientDto folder, EhrPatientClientDto patient, SubmissionSetClientDto submission )
			throws EhrException_Exception
			{
		XdsSrcDeprecateReq rq = new XdsSrcDeprecateReq();
		rq.setDocument( document );
		rq.setFolder( folder );
		rq.setPatient( patient );
		rq.setSubmission( submission );
		return _wscXdsSrc().deprecate( rq ).getResponseData();
			}

	public XdsSrcSubmitRsp deprecateDocument( XdsSrcDeprecateReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().deprecate( rq );
	}

	/**
	 * Same four fields as approveDocument, sent through the client's update call.
	 */
	public EhrPatientClientDto updateDocument(
			DocumentClientDto document, FolderClientDto folder, EhrPatientClientDto patient, SubmissionSetClientDto submission )
			throws EhrException_Exception
			{
		XdsSrcUpdateReq rq = new XdsSrcUpdateReq();
		rq.setDocument( document );
		rq.setFolder( folder );
		rq.setPatient( patient );
		rq.setSubmission( submission );
		return _wscXdsSrc().update( rq ).getResponseData();
			}

	public XdsSrcSubmitRsp updateDocument( XdsSrcUpdateReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().update( rq );
	}

	/**
	 * Both documents, the patient, the relation string and the submission set are copied as given.
	 * relation is not checked or translated here.
	 */
	public EhrPatientClientDto linkDocument(
			DocumentClientDto documentSource, DocumentClientDto documentTarget, EhrPatientClientDto patient, String relation, SubmissionSetClientDto submission )
			throws EhrException_Exception
			{
		XdsSrcLinkReq rq = new XdsSrcLinkReq();
		rq.setDocumentSource( documentSource );
		rq.setDocumentTarget( documentTarget );
		rq.setPatient( patient );
		rq.setRelation( relation );
		rq.setSubmission( submission );
		return _wscXdsSrc().link( rq ).getResponseData();
			}

	public XdsSrcSubmitRsp linkDocument( XdsSrcLinkReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().link( rq );
	}

	/**
	 * Needs only the document and the patient. Like the other direct-call forms, it skips
	 * unlinkDocument(XdsSrcUnlinkReq).
	 */
	public EhrPatientClientDto unlinkDocument( DocumentClientDto document, EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		XdsSrcUnlinkReq rq = new XdsSrcUnlinkReq();
		rq.setDocument( document );
		rq.setPatient( patient );
		return _wscXdsSrc().unlink( rq ).getResponseData();
	}

	public XdsSrcSubmitRsp unlinkDocument( XdsSrcUnlinkReq rq )
	throws EhrException_Exception
	{
		return _wscXdsSrc().unlink( rq );
	}

	/**
	 * get(0) cannot fail here. The request overload has already passed the response through
	 * _validateSinglePatientResponse, which guarantees exactly one non-null entry.
	 */
	public EhrPatientClientDto insertPatient( EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		EhrPatientRq rq = new EhrPatientRq();
		rq.setRequestData( patient );
		EhrPatientRsp rsp = insertPatient( rq );
		return rsp.getResponseData().get( 0 );
	}

	/**
	 * Every insert, through either overload, is checked. A response with zero or several patients
	 * becomes WSClientSinglePatientException instead of being returned.
	 */
	public EhrPatientRsp insertPatient( EhrPatientRq rq )
	throws EhrException_Exception
	{
		return _validateSinglePatientResponse( _wscAdtSrc().insertPatient( rq ) );
	}

	/**
	 * Same guarantee as insertPatient: the validated response holds exactly one patient, which is
	 * returned.
	 */
	public EhrPatientClientDto updatePatient( EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		EhrPatientRq rq = new EhrPatientRq();
		rq.setRequestData( patient );
		EhrPatientRsp rsp = updatePatient( rq );
		return rsp.getResponseData().get( 0 );
	}

	public EhrPatientRsp updatePatient( EhrPatientRq rq )
	throws EhrException_Exception
	{
		return _validateSinglePatientResponse( _wscAdtSrc().updatePatient( rq ) );
	}

	/**
	 * The survivor and the donor go in separate fields. The single validated patient from the
	 * response is returned.
	 */
	public EhrPatientClientDto mergePatients( EhrPatientClientDto survivorPatient, EhrPatientClientDto donorPatient )
	throws EhrException_Exception
	{
		EhrMergePatientReq rq = new EhrMergePatientReq();
		rq.setSurvivorPat( survivorPatient );
		rq.setDonorPat( donorPatient );
		EhrPatientRsp rsp = mergePatients( rq );
		return rsp.getResponseData().get( 0 );
	}

	public EhrPatientRsp mergePatients( EhrMergePatientReq rq )
	throws EhrException_Exception
	{
		return _validateSinglePatientResponse( _wscAdtSrc().mergePatient( rq ) );
	}

	/**
	 * The request overload returns the client's response without the single-patient check that
	 * insert, update and merge use. This get(0) therefore sees the raw list; an empty list makes
	 * it throw IndexOutOfBoundsException.
	 */
	public EhrPatientClientDto deletePatient( EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		EhrPatientRq rq = new EhrPatientRq();
		rq.setRequestData( patient );
		EhrPatientRsp rsp = deletePatient( rq );
		return rsp.getResponseData().get( 0 );
	}

	public EhrPatientRsp deletePatient( EhrPatientRq rq )
	throws EhrException_Exception
	{
		return _wscAdtSrc().deletePatient( rq );
	}

	/**
	 * Null and size checks run before get(0), so get(0) is never reached on a null or empty list.
	 * Trace: [p] passes and is returned unchanged. [] or [null] fails with "No Patient found". [p,
	 * q] fails with "More then one Patient found". So does [p, null], since only the first entry
	 * is tested for null. [null, p] fails at the first check.
	 */
	private EhrPatientRsp _validateSinglePatientResponse( EhrPatientRsp rsp )
	throws EhrException_Exception
	{
		if( rsp == null || rsp.getResponseData() == null || rsp.getResponseData().size() == 0 || rsp.getResponseData().get(0) == null )
		{
			throw new WSClientSinglePatientException( "No Patient found" );
		}
		if( rsp.getResponseData().size() > 1 ) {
			throw new WSClientSinglePatientException(
					"More then one Patient found" );
		}
		return rsp;
	}

	/**
	 * Appends each requested domain string to the request and returns the PID list from the
	 * response as it comes. A null list throws NullPointerException from addAll.
	 */
	public List<EhrPIDClientDto> createPID( List<String> requestedDomains )
	throws EhrException_Exception
	{
		EhrAdtPidReq rq = new EhrAdtPidReq();
		rq.getPidReqDoms().addAll( requestedDomains );
		EhrPatIdRsp rsp = createPID( rq );
		return rsp.getResponseData();
	}

	public EhrPatIdRsp createPID( EhrAdtPidReq rq )
	throws EhrException_Exception
	{
		return _wscAdtSrc().createPID( rq );
	}

	/**
	 * Sends an empty request. It differs from createLocalXdsPID only in the client call,
	 * createLocalPID versus createLocalXDSPID.
	 */
	public List<EhrPIDClientDto> createLocalPID()
	throws EhrException_Exception
	{
		EhrWsEmptyReq rq = new EhrWsEmptyReq();
		EhrPatIdRsp rsp = createLocalPID( rq );
		return rsp.getResponseData();
	}

	public EhrPatIdRsp createLocalPID( EhrWsEmptyReq rq )
	throws EhrException_Exception
	{
		return _wscAdtSrc().createLocalPID( rq );
	}

	public List<EhrPIDClientDto> createLocalXdsPID()
	throws EhrException_Exception
	{
		EhrWsEmptyReq rq = new EhrWsEmptyReq();
		EhrPatIdRsp rsp = createLocalXdsPID( rq );
		return rsp.getResponseData();
	}

	public EhrPatIdRsp createLocalXdsPID( EhrWsEmptyReq rq )
	throws EhrException_Exception
	{
		return _wscAdtSrc().createLocalXDSPID( rq );
	}

	/**
	 * Single form with no request overload; it always sends an empty request and returns the whole
	 * response.
	 */
	public EhrAdtInfoRsp getAdtInfo()
    throws EhrException_Exception
	{
	    EhrWsEmptyReq rq = new EhrWsEmptyReq();
        EhrAdtInfoRsp rsp = _wscAdtSrc().getAdtInfo( rq );
        return rsp;
	}

	/**
	 * Empty request, full code mapper. getFilteredCodeMaps returns the same CodeMapper type for a
	 * list of filter names.
	 */
	public CodeServiceRsp.CodeMapper getCodeMapper()
	throws EhrException_Exception
	{
		EhrWsEmptyReq rq = new EhrWsEmptyReq();
		CodeServiceRsp rsp = getCodeMapper( rq );
		return rsp.getCodeMapper();
	}

	public CodeServiceRsp getCodeMapper( EhrWsEmptyReq rq )
	throws EhrException_Exception
	{
		return _wscConfig().getCodeMapper( rq );
	}

	/**
	 * Selects one map by its type string and returns only the EhrCodeMap from the response.
	 */
	public EhrCodeMap getCodeMap( String codeMapType )
	throws EhrException_Exception
	{
		CodeServiceReq rq = new CodeServiceReq();
		rq.setCodeMapType( codeMapType );
		CodeServiceRsp rsp = getCodeMap( rq );
		return rsp.getCodeMap();
	}

	public CodeServiceRsp getCodeMap( CodeServiceReq rq )
	throws EhrException_Exception
	{
		return _wscConfig().getCodeMap( rq );
	}

	/**
	 * Copies the array into an ArrayList and then into the request's filter list in array order;
	 * for example, {"a","b"} sends the filter list [a, b]. An empty array sends an empty list. A
	 * null array throws NullPointerException at codeMapFilter.length.
	 */
	public CodeServiceRsp.CodeMapper getFilteredCodeMaps( String[] codeMapFilter )
	throws EhrException_Exception
	{
		CodeServiceReq rq = new CodeServiceReq();
		ArrayList<String> filterList = new ArrayList<String>();
		for( int i=0; i<codeMapFilter.length; i++ ) {
			filterList.add( codeMapFilter[i] );
		}
		rq.getCodeMapFilter().addAll( filterList );
		return getFilteredCodeMaps( rq ).getCodeMapper();
	}

	public CodeServiceRsp getFilteredCodeMaps( CodeServiceReq rq )
	throws EhrException_Exception
	{
		return _wscConfig().getFilteredCodeMaps( rq );
	}

	/**
	 * Set, add, remove and list share SessionPropRq and go straight to the config client. They
	 * differ only in which client method is called.
	 */
	public SessionPropRsp setSessionProperties( SessionPropRq rq )
	throws EhrException_Exception
	{
		return _wscConfig().setSessionProperties( rq );
	}

	public SessionPropRsp addSessionProperties( SessionPropRq rq )
	throws EhrException_Exception
	{
		return _wscConfig().addSessionProperties( rq );
	}

	public SessionPropRsp removeSessionProperties( SessionPropRq rq )
	throws EhrException_Exception
	{
		return _wscConfig().removeSessionProperties( rq );
	}

	public SessionPropRsp listSessionProperties( SessionPropRq rq )
	throws EhrException_Exception
	{
		return _wscConfig().listSessionProperties( rq );
	}

	/**
	 * The workflow operations have only request/response forms. Each passes its request to the XDW
	 * client unchanged.
	 */
	public XdwRetrieveRsp retrieveWorkflowDocument( XdwRetrieveRq rq )
	throws EhrException_Exception
	{
		return _wscXdw().retrieveWorkflowDocument( rq );
	}

	public XdwSubmitRsp submitWorkflowDocument( XdwSubmitRq rq )
	throws EhrException_Exception
	{
		return _wscXdw().submitWorkflowDocument( rq );
	}

	public XdwQRsp queryWorkflowDefinition( XdwQRq rq )
	throws EhrException_Exception
	{
		return _wscXdw().queryWorkflowDefinition( rq );
	}

	public XdwCfgRsp loadXdwConfiguration( XdwCfgRq rq )
	throws EhrException_Exception
	{
		return _wscXdw().loadXdwConfiguration( rq );
	}

	/**
	 * Sends a default EhrPapCfgRq and returns nothing. The response is available only through the
	 * request overload, so here only an exception signals failure.
	 */
	public void loadPapConfiguration()
	throws EhrException_Exception
	{
		EhrPapCfgRq rq = new EhrPapCfgRq();
		loadPapConfiguration( rq );
	}

	public EhrPapCfgRsp loadPapConfiguration( EhrPapCfgRq rq )
	throws EhrException_Exception
	{
		return _wscPap().loadPapConfiguration( rq );
	}

	/**
	 * Uses the same empty configuration request type as loadPapConfiguration and likewise returns
	 * nothing.
	 */
	public void submitPolicyPresets()
	throws EhrException_Exception
	{
		EhrPapCfgRq rq = new EhrPapCfgRq();
		submitPolicyPresets( rq );
	}

	public EhrPapCfgRsp submitPolicyPresets( EhrPapCfgRq rq )
	throws EhrException_Exception
	{
		return _wscPap().submitPolicyPresets( rq );
	}

	/**
	 * Wraps the patient in a consent query and returns the full response rather than one field.
	 */
	public EhrPapQRsp queryConsent( EhrPatientClientDto patient )
	throws EhrException_Exception
	{
		EhrPapQRq rq = new EhrPapQRq();
		rq.setPatient( patient );
		return queryConsent( rq );
	}

	public EhrPapQRsp queryConsent( EhrPapQRq rq )
	throws EhrException_Exception
	{
		return _wscPap().queryConsent( rq );
	}

	/**
	 * The policy groups are appended in list order, and description becomes the policy set
	 * description. printConsent builds the same shape without a description.
	 */
	public EhrPapSubmitRsp submitConsent( EhrPatientClientDto patient, String locale, String description, List<PolicyGroup> policyGroupList )
	throws EhrException_Exception
	{
		EhrPapSubmitRq rq = new EhrPapSubmitRq();
		rq.setPatient( patient );
		rq.setLocale( locale );
		rq.setPolicySetDescription( description );
		rq.getGroupList().addAll( policyGroupList );
		return submitConsent( rq );
	}

	public EhrPapSubmitRsp submitConsent( EhrPapSubmitRq rq )
	throws EhrException_Exception
	{
		return _wscPap().submitConsent( rq );
	}

	/**
	 * Same request shape as submitConsent minus the description; the whole print response is
	 * returned.
	 */
	public EhrPapPrintRsp printConsent(
			EhrPatientClientDto patient, String locale, List<PolicyGroup> policyGroupList )
					throws EhrException_Exception
					{
		EhrPapPrintRq rq = new EhrPapPrintRq();
		rq.setPatient( patient );
		rq.setLocale( locale );
		rq.getGroupList().addAll( policyGroupList );
		return printConsent( rq );
					}

	public EhrPapPrintRsp printConsent( EhrPapPrintRq rq )
	throws EhrException_Exception
	{
		return _wscPap().printConsent( rq );
	}

	/**
	 * Sends one template and returns only the PolicySet instance from the response.
	 */
	public PolicySet createTemplateInstance( PolicyTemplate template )
	throws EhrException_Exception
	{
		EhrPapTemplateRq rq = new EhrPapTemplateRq();
		rq.setPolicyTemplate( template );
		return createTemplateInstance( rq ).getTemplateInstance();
	}

	public EhrPapTemplateRsp createTemplateInstance( EhrPapTemplateRq rq )
	throws EhrException_Exception
	{
		return _wscPap().createTemplateInstance( rq );
	}

	/**
	 * Either ID list may be null; a null list is skipped and that request list stays empty. With
	 * both null, a request with no IDs is sent. Policies come back as raw byte arrays.
	 */
	public List<byte[]> retrievePolicies(
			List<String> policyIds, List<String> policySetIds )
					throws EhrException_Exception
					{
		EhrPolicyRetrieveRq rq = new EhrPolicyRetrieveRq();
		if( policySetIds != null ) {
			rq.getPolicySetIds().addAll( policySetIds );
		}
		if( policyIds != null ) {
			rq.getPolicyIds().addAll( policyIds );
		}
		return retrievePolicies( rq ).getPolicyList();
					}

	public EhrPolicyRetrieveRsp retrievePolicies( EhrPolicyRetrieveRq rq )
	throws EhrException_Exception
	{
		return _wscPap().retrievePolicies( rq );
	}

	/**
	 * There is no null guard here, unlike retrievePolicies: a null list throws
	 * NullPointerException from addAll. The response is not returned.
	 */
	public void submitPolicies( List<byte[]> policyList )
	throws EhrException_Exception
	{
		EhrPolicySubmitRq rq = new EhrPolicySubmitRq();
		rq.getPolicyList().addAll( policyList );
		submitPolicies( rq );
	}

	public EhrPolicySubmitRsp submitPolicies( EhrPolicySubmitRq rq )
	throws EhrException_Exception
	{
		return _wscPap().submitPolicies( rq );
	}

	/**
	 * Same shape as submitPolicies, with its own request type and the client's update call.
	 */
	public void updatePolicies( List<byte[]> policyList )
	throws EhrException_Exception
	{
		EhrPolicyUpdateRq rq = new EhrPolicyUpdateRq();
		rq.getPolicyList().addAll( policyList );
		updatePolicies( rq );
	}

	public EhrPolicyUpdateRsp updatePolicies( EhrPolicyUpdateRq rq )
	throws EhrException_Exception
	{
		return _wscPap().updatePolicies( rq );
	}

	/**
	 * Same shape as submitPolicies, routed to the combined submit-or-update call.
	 */
	public void submitOrUpdatePolicies( List<byte[]> policyList )
	throws EhrException_Exception
	{
		EhrPolicySubmitOrUpdateRq rq = new EhrPolicySubmitOrUpdateRq();
		rq.getPolicyList().addAll( policyList );
		submitOrUpdatePolicies( rq );
	}

	public EhrPolicySubmitOrUpdateRsp submitOrUpdatePolicies( EhrPolicySubmitOrUpdateRq rq )
	throws EhrException_Exception
	{
		return _wscPap().submitOrUpdatePolicies( rq );
	}

	/**
	 * Goes straight to the client instead of through createBPPC(CdaBppcCreationRq). It returns the
	 * full response, not an unwrapped field. The policy list is appended, so it must be non-null.
	 */
	public CdaBppcCreationRsp createBPPC(
			List<BppcPolicy> bppcPolicyList,
			String confidentialityCode,
			byte[] file,
			String level2Config,
			String locale,
			String mediaType,
			EhrPatientClientDto patient )
					throws EhrException_Exception
					{
		CdaBppcCreationRq rq = new CdaBppcCreationRq();
		rq.getBPPCPolicyList().addAll( bppcPolicyList );
		rq.setConfidentialityCode( confidentialityCode );
		rq.setFile( file );
		rq.setLevel2Config( level2Config );
		rq.setLocale( locale );
		rq.setMediaType( mediaType );
		rq.setPatient( patient );
		return _wscCda().createBPPC( rq );
					}

	public CdaBppcCreationRsp createBPPC( CdaBppcCreationRq rq )
	throws EhrException_Exception
	{
		return _wscCda().createBPPC( rq );
	}

	/**
	 * Every argument is copied into the request. templateIdList is appended, so it must be
	 * non-null; the rest may be null as far as this code is concerned.
	 */
	public CdaLevel1CreationRsp createCdaLevel1(
			String confidentialityCode,
			byte[] file,
			String locale,
			String mimeType,
			EhrPatientClientDto patient,
			List<Identifier> templateIdList,
			String title,
			String typeCode )
					throws EhrException_Exception
					{
		CdaLevel1CreationRq rq = new CdaLevel1CreationRq();
		rq.setConfidentialityCode( confidentialityCode );
		rq.setFile( file );
		rq.setLocale( locale );
		rq.setMimeType( mimeType );
		rq.setPatient( patient );
		rq.getTemplateIdList().addAll( templateIdList );
		rq.setTitle( title );
		rq.setTypeCode( typeCode );
		return _wscCda().createCdaLevel1( rq );
					}

	public CdaLevel1CreationRsp createCdaLevel1( CdaLevel1CreationRq rq )
	throws EhrException_Exception
	{
		return _wscCda().createCdaLevel1( rq );
	}

	/**
	 * Copies all nine arguments into a lab request and calls the client directly, bypassing
	 * createLab(CdaLabCreationRq).
	 */
	public CdaLabCreationRsp createLab(
			String confidentialityCode,
			byte[] file,
			String level2Config,
			String locale,
			String mediaType,
			EncompassingEncounter encounter,
			LaboratorySpeciality speciality,
			RelatedDocument relatedDocument,
			EhrPatientClientDto patient )
					throws EhrException_Exception
					{
		CdaLabCreationRq rq = new CdaLabCreationRq();
		rq.setConfidentialityCode( confidentialityCode );
		rq.setFile( file );
		rq.setLevel2Config( level2Config );
		rq.setLocale( locale );
		rq.setMediaType( mediaType );
		rq.setEncounter( encounter );
		rq.setSpeciality( speciality );
		rq.setRelatedDocument( relatedDocument );
		rq.setPatient( patient );
		return _wscCda().createLab( rq );
					}

	public CdaLabCreationRsp createLab( CdaLabCreationRq rq )
	throws EhrException_Exception
	{
		return _wscCda().createLab( rq );
	}

	/**
	 * createCCD and createC32 take the same CcdCreationRq. Only the client method they call
	 * differs.
	 */
	public CcdCreationRsp createCCD( CcdCreationRq rq )
	throws EhrException_Exception
	{
		return _wscCda().createCCD( rq );
	}

	public CcdCreationRsp createC32( CcdCreationRq rq )
	throws EhrException_Exception
	{
		return _wscCda().createC32( rq );
	}

	/**
	 * The documents are appended in the given order. Language code and merge configuration are
	 * copied as given.
	 */
	public CdaMergeRsp mergeCDAs(
			List<byte[]> documentList, String languageCode, String mergeConfig )
					throws EhrException_Exception
					{
		CdaMergeRq rq = new CdaMergeRq();
		rq.getDocumentList().addAll( documentList );
		rq.setLanguageCode( languageCode );
		rq.setMergeConfig( mergeConfig );
		return _wscCda().mergeCDAs( rq );
					}

	public CdaMergeRsp mergeCDAs( CdaMergeRq rq )
	throws EhrException_Exception
	{
		return _wscCda().mergeCDAs( rq );
	}

	/**
	 * Returns only the SourceSubmissionClientDto, the same type that submitDocument and the other
	 * write methods take as subm.
	 */
	public SourceSubmissionClientDto getCdaMetadataBinding( List<byte[]> documentList )
	throws EhrException_Exception
	{
		CdaMetadataBindingRq rq = new CdaMetadataBindingRq();
		rq.getDocumentList().addAll( documentList );
		return _wscCda().getCdaMetadataBinding( rq ).getSrcSubmission();
	}

	public CdaMetadataBindingRsp getCdaMetadataBinding( CdaMetadataBindingRq rq )
	throws EhrException_Exception
	{
		return _wscCda().getCdaMetadataBinding( rq );
	}

	/**
	 * Has no srcSubmission parameter and takes contentTypeCode, which appendCdaMetadata lacks. It
	 * returns only the submission DTO.
	 */
	public SourceSubmissionClientDto createCdaMetadata(
			byte[] cda,
			String contentTypeCode,
			String classCode,
			String formatCode,
			String healthcareFacilityTypeCode,
			String practiceSettingCode,
			DocumentClientDto parentDocument,
			String parentDocumentRelationship )
					throws EhrException_Exception
					{
		CdaMetadataCreationRq rq = new CdaMetadataCreationRq();
		rq.setCda( cda );
		rq.setContentTypeCode( contentTypeCode );
		rq.setClassCode( classCode );
		rq.setFormatCode( formatCode );
		rq.setHealthcareFacilityTypeCode( healthcareFacilityTypeCode );
		rq.setPracticeSettingCode( practiceSettingCode );
		rq.setParentDocument( parentDocument );
		rq.setParentDocumentRelationship( parentDocumentRelationship );
		return _wscCda().createCdaMetadata( rq ).getSrcSubmission();
					}

	public CdaMetadataCreationRsp createCdaMetadata( CdaMetadataCreationRq rq )
	throws EhrException_Exception
	{
		return _wscCda().createCdaMetadata( rq );
	}

	/**
	 * Takes an existing srcSubmission and no contentTypeCode. The other fields match
	 * createCdaMetadata, and only the submission DTO is returned.
	 */
	public SourceSubmissionClientDto appendCdaMetadata(
			SourceSubmissionClientDto srcSubmission,
			byte[] cda,
			String classCode,
			String formatCode,
			String healthcareFacilityTypeCode,
			String practiceSettingCode,
			DocumentClientDto parentDocument,
			String parentDocumentRelationship )
					throws EhrException_Exception
					{
		CdaMetadataAppendRq rq = new CdaMetadataAppendRq();
		rq.setSrcSubmission( srcSubmission );
		rq.setCda( cda );
		rq.setClassCode( classCode );
		rq.setFormatCode( formatCode );
		rq.setHealthcareFacilityTypeCode( healthcareFacilityTypeCode );
		rq.setPracticeSettingCode( practiceSettingCode );
		rq.setParentDocument( parentDocument );
		rq.setParentDocumentRelationship( parentDocumentRelationship );
		return _wscCda().appendCdaMetadata( rq ).getSrcSubmission();
					}

	public CdaMetadataAppendRsp appendCdaMetadata( CdaMetadataAppendRq rq )
	throws EhrException_Exception
	{
		return _wscCda().appendCdaMetadata( rq );
	}

	/**
	 * All nine arguments are copied; the three booleans choose which renderings are requested.
	 * This is the only CDA operation sent through _wscCdaTransform.
	 */
	public CdaTransformRsp transformCda(
			byte[] cda,
			String classCode,
			String locale,
			String baseStyleUrl,
			String pdfBaseStyleUrl,
			String styleTheme,
			boolean renderCdaLevel1,
			boolean renderHtml,
			boolean renderPdf )
					throws EhrException_Exception
					{
		CdaTransformRq rq = new CdaTransformRq();
		rq.setCda( cda );
		rq.setClassCode( classCode );
		rq.setLocale( locale );
		rq.setBaseStyleUrl( baseStyleUrl );
		rq.setPdfBaseStyleUrl( pdfBaseStyleUrl );
		rq.setRenderCdaLevel1( renderCdaLevel1 );
		rq.setRenderHtml( renderHtml );
		rq.setRenderPdf( renderPdf );
		rq.setStyleTheme( styleTheme );
		return _wscCdaTransform().transformCda( rq );
					}

	public CdaTransformRsp transformCda( CdaTransformRq rq )
	throws EhrException_Exception
	{
		return _wscCdaTransform().transformCda( rq );
	}

	/**
	 * The user-management convenience forms call the client directly, not their own request
	 * overloads. Each fills user and userModification and unwraps one response field.
	 */
	public SpiritUserClientDto saveUser( SpiritUserClientDto user, SpiritUserClientDto userModification )
	throws EhrException_Exception
	{
		SpiritUserRequest rq = new SpiritUserRequest();
		rq.setUser( user );
		rq.setUserModification( userModification );
		return _wscUsrMng().saveUser( rq ).getUser();
	}

	public SpiritUserResponse saveUser( SpiritUserRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().saveUser( rq );
	}

	/**
	 * Same user and userModification request as saveUser, routed to changePassword; only the user
	 * from the response is returned.
	 */
	public SpiritUserClientDto changePassword( SpiritUserClientDto user, SpiritUserClientDto userModification )
	throws EhrException_Exception
	{
		SpiritUserRequest rq = new SpiritUserRequest();
		rq.setUser( user );
		rq.setUserModification( userModification );
		return _wscUsrMng().changePassword( rq ).getUser();
	}

	public SpiritUserResponse changePassword( SpiritUserRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().changePassword( rq );
	}

	/**
	 * Same request shape as saveUser but returns nothing, so only an exception shows failure.
	 */
	public void removeUser( SpiritUserClientDto user, SpiritUserClientDto userModification )
	throws EhrException_Exception
	{
		SpiritUserRequest rq = new SpiritUserRequest();
		rq.setUser( user );
		rq.setUserModification( userModification );
		_wscUsrMng().removeUser( rq );
	}

	public void removeUser( SpiritUserRequest rq )
	throws EhrException_Exception
	{
		_wscUsrMng().removeUser( rq );
	}

	/**
	 * Returns the users list from the multi-response; the other user lookups return a single user.
	 */
	public List<SpiritUserClientDto> getUserList( SpiritUserClientDto user, SpiritUserClientDto userModification )
	throws EhrException_Exception
	{
		SpiritUserRequest rq = new SpiritUserRequest();
		rq.setUser( user );
		rq.setUserModification( userModification );
		return _wscUsrMng().getUserList( rq ).getUsers();
	}

	public SpiritUserMultiResponse getUserList( SpiritUserRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().getUserList( rq );
	}

	/**
	 * Looks up by UID with the same request shape and returns one user.
	 */
	public SpiritUserClientDto getUserForUid( SpiritUserClientDto user, SpiritUserClientDto userModification )
	throws EhrException_Exception
	{
		SpiritUserRequest rq = new SpiritUserRequest();
		rq.setUser( user );
		rq.setUserModification( userModification );
		return _wscUsrMng().getUserForUid( rq ).getUser();
	}

	public SpiritUserResponse getUserForUid( SpiritUserRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().getUserForUid( rq );
	}

	/**
	 * Same as getUserForUid except for the client call, getUserForDN.
	 */
	public SpiritUserClientDto getUserForDN( SpiritUserClientDto user, SpiritUserClientDto userModification )
	throws EhrException_Exception
	{
		SpiritUserRequest rq = new SpiritUserRequest();
		rq.setUser( user );
		rq.setUserModification( userModification );
		return _wscUsrMng().getUserForDN( rq ).getUser();
	}

	public SpiritUserResponse getUserForDN( SpiritUserRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().getUserForDN( rq );
	}

	/**
	 * The organisation-management forms mirror the user ones: organisation and parent organisation
	 * in one request, the client called directly, one field unwrapped.
	 */
	public SpiritOrganisationClientDto saveOrganisation( SpiritOrganisationClientDto organisation, SpiritOrganisationClientDto parentOrganisation )
	throws EhrException_Exception
	{
		SpiritOrganisationRequest rq = new SpiritOrganisationRequest();
		rq.setOrganisation( organisation );
		rq.setParentOrganisation( parentOrganisation );
		return _wscUsrMng().saveOrganisation( rq ).getOrganisation();
	}

	public SpiritOrganisationResponse saveOrganisation( SpiritOrganisationRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().saveOrganisation( rq );
	}

	/**
	 * Returns nothing; removal failure shows up only as an exception.
	 */
	public void removeOrganisation( SpiritOrganisationClientDto organisation, SpiritOrganisationClientDto parentOrganisation )
	throws EhrException_Exception
	{
		SpiritOrganisationRequest rq = new SpiritOrganisationRequest();
		rq.setOrganisation( organisation );
		rq.setParentOrganisation( parentOrganisation );
		_wscUsrMng().removeOrganisation( rq );
	}

	public void removeOrganisation( SpiritOrganisationRequest rq )
	throws EhrException_Exception
	{
		_wscUsrMng().removeOrganisation( rq );
	}

	/**
	 * Returns the organisations list from the multi-response.
	 */
	public List<SpiritOrganisationClientDto> getOrganisationList(
			SpiritOrganisationClientDto organisation, SpiritOrganisationClientDto parentOrganisation )
					throws EhrException_Exception
					{
		SpiritOrganisationRequest rq = new SpiritOrganisationRequest();
		rq.setOrganisation( organisation );
		rq.setParentOrganisation( parentOrganisation );
		return _wscUsrMng().getOrganisationList( rq ).getOrganisations();
					}

	public SpiritOrganisationMultiResponse getOrganisationList( SpiritOrganisationRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().getOrganisationList( rq );
	}

	/**
	 * Same request and unwrapping as getOrganisationList, routed to getOrganisationChildList.
	 */
	public List<SpiritOrganisationClientDto> getOrganisationChildList(
			SpiritOrganisationClientDto organisation, SpiritOrganisationClientDto parentOrganisation )
					throws EhrException_Exception
					{
		SpiritOrganisationRequest rq = new SpiritOrganisationRequest();
		rq.setOrganisation( organisation );
		rq.setParentOrganisation( parentOrganisation );
		return _wscUsrMng().getOrganisationChildList( rq ).getOrganisations();
					}

	public SpiritOrganisationMultiResponse getOrganisationChildList( SpiritOrganisationRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().getOrganisationChildList( rq );
	}

	/**
	 * Single-organisation lookup by name, returning the organisation field.
	 */
	public SpiritOrganisationClientDto getOrganisationForName(
			SpiritOrganisationClientDto organisation, SpiritOrganisationClientDto parentOrganisation )
					throws EhrException_Exception
					{
		SpiritOrganisationRequest rq = new SpiritOrganisationRequest();
		rq.setOrganisation( organisation );
		rq.setParentOrganisation( parentOrganisation );
		return _wscUsrMng().getOrganisationForName( rq ).getOrganisation();
					}

	public SpiritOrganisationResponse getOrganisationForName( SpiritOrganisationRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().getOrganisationForName( rq );
	}

	/**
	 * Same as getOrganisationForName except for the client call, getOrganisationForDN.
	 */
	public SpiritOrganisationClientDto getOrganisationForDN(
			SpiritOrganisationClientDto organisation, SpiritOrganisationClientDto parentOrganisation )
					throws EhrException_Exception
					{
		SpiritOrganisationRequest rq = new SpiritOrganisationRequest();
		rq.setOrganisation( organisation );
		rq.setParentOrganisation( parentOrganisation );
		return _wscUsrMng().getOrganisationForDN( rq ).getOrganisation();
					}

	public SpiritOrganisationResponse getOrganisationForDN( SpiritOrganisationRequest rq )
	throws EhrException_Exception
	{
		return _wscUsrMng().getOrganisationForDN( rq );
	}

	/**
	 * Returns nothing. The NwcAetRsp is available only from the request overload, which this form
	 * calls with an empty request.
	 */
	public void getArchiveNetworkAetInfo()
	throws EhrException_Exception
	{
		getArchiveNetworkAetInfo( new EhrWsEmptyReq() );
	}

	public NwcAetRsp getArchiveNetworkAetInfo( EhrWsEmptyReq rq )
	throws EhrException_Exception
	{
		return _wscArchive().getArchiveNetworkAetInfo( rq );
	}

	/**
	 * Combines the two sub-requests into one StoreInfoRq. Like the other void archive forms, it
	 * returns nothing.
	 */
	public void getArchiveStoreInfo( DbDataInfoRq dbDataInfoRq, FsDataInfoRq fsDataInfoRq )
	throws EhrException_Exception
	{
		StoreInfoRq rq = new StoreInfoRq();
		rq.setDbDataInfoRq( dbDataInfoRq );
		rq.setFsDataInfoRq( fsDataInfoRq );
		getArchiveStoreInfo( rq );
	}

	public StoreInfoRsp getArchiveStoreInfo( StoreInfoRq rq )
	throws EhrException_Exception
	{
		return _wscArchive().getArchiveStoreInfo( rq );
	}

	/**
	 * Copies each parameter one-to-one into a DbDataInfoRq and returns nothing. The DbDataInfoRsp
	 * is available only from the request overload.
	 */
	public void getArchiveDbStoreInfo( XMLGregorianCalendar endDate, String equipmentStationName, String seriesBodyPartExamined,
			String seriesModality, String seriesPerformedProcedureStepDescription, DcmPhysician seriesPhysician,
			String seriesProtocolName, XMLGregorianCalendar startDate, String storeCalledAet, String studyDescription,
			String studyMandant, DcmPhysician studyPhysician, String studyUID
			)
					throws EhrException_Exception
					{
		DbDataInfoRq rq = new DbDataInfoRq();
		rq.setEndDate( endDate );
		rq.setEquipmentStationName( equipmentStationName );
		rq.setSeriesBodyPartExamined( seriesBodyPartExamined );
		rq.setSeriesModality( seriesModality );
		rq.setSeriesPerformedProcedureStepDescription( seriesPerformedProcedureStepDescription );
		rq.setSeriesPhysician( seriesPhysician );
		rq.setSeriesProtocolName( seriesProtocolName );
		rq.setStartDate( startDate );
		rq.setStoreCalledAet( storeCalledAet );
		rq.setStudyDescription( studyDescription );
		rq.setStudyMandant( studyMandant );
		rq.setStudyPhysician( studyPhysician );
		rq.setStudyUID( studyUID );
		getArchiveDbStoreInfo( rq );
					}

	public DbDataInfoRsp getArchiveDbStoreInfo( DbDataInfoRq rq )
	throws EhrException_Exception
	{
		return _wscArchive().getArchiveDbStoreInfo( rq );
	}

	/**
	 * Copies the called and calling AET objects and the unit string, then returns nothing.
	 */
	public void getArchiveFsStoreInfo( DcmNetworkAetInfo calledAet, DcmNetworkAetInfo callingAet, String usedUnit )
	throws EhrException_Exception
	{
		FsDataInfoRq rq = new FsDataInfoRq();
		rq.setCalledAet( calledAet );
		rq.setCallingAet( callingAet );
		rq.setUsedUnit( usedUnit );
		getArchiveFsStoreInfo( rq );
	}

	public FsDataInfoRsp getArchiveFsStoreInfo( FsDataInfoRq rq )
	throws EhrException_Exception
	{
		return _wscArchive().getArchiveFsStoreInfo( rq );
	}

	/**
	 * Wraps a DbDataInfoRq together with the unit string in an FsFileListDataInfoRq and returns
	 * nothing.
	 */
	public void getArchiveFsStoreInfoWithFileList( DbDataInfoRq dbDataInfoRq, String usedUnit )
	throws EhrException_Exception
	{
		FsFileListDataInfoRq rq = new FsFileListDataInfoRq();
		rq.setDbDataInfoRq( dbDataInfoRq );
		rq.setUsedUnit( usedUnit );
		getArchiveFsStoreInfoWithFileList( rq );
	}

	public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList( FsFileListDataInfoRq rq )
	throws EhrException_Exception
	{
		return _wscArchive().getArchiveFsStoreInfoWithFileList( rq );
	}

	/**
	 * Copies the two AET strings into a move request and returns the full response.
	 */
	public MoveScuRsp dcmMove( String calledAet, String callingAet )
	throws EhrException_Exception
	{
		MoveScuRq rq = new MoveScuRq();
		rq.setCalledAet( calledAet );
		rq.setCallingAet( callingAet );
		return dcmMove( rq );
	}

	public MoveScuRsp dcmMove( MoveScuRq rq )
	throws EhrException_Exception
	{
		return _wscArchive().dcmMove( rq );
	}

	/**
	 * The UIDs are appended to the request in order, so the list must be non-null. The destination
	 * and level strings are copied as given.
	 */
	public MoveScuRsp dcmMoveSimple( String moveDst, String qrLevel, List<String> uids )
	throws EhrException_Exception
	{
		MoveScuSimpleRq rq = new MoveScuSimpleRq();
		rq.setMoveDst( moveDst );
		rq.setQrLevel( qrLevel );
		rq.getUids().addAll( uids );
		return dcmMoveSimple( rq );
	}

	public MoveScuRsp dcmMoveSimple( MoveScuSimpleRq rq )
	throws EhrException_Exception
	{
		return _wscArchive().dcmMoveSimple( rq );
	}

	/**
	 * Passes the request to the authorization client unchanged.
	 */
	public SpiritAuthorizationResponse hasAccessTo( SpiritAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasAccessTo( request );
	}

	public SpiritAuthorizationMultiResponse hasMultiAccessTo( SpiritAuthorizationMultiRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasMultiAccessTo( request );
	}

	/**
	 * Wraps the user with createAuthorizationRequest and returns the full authorization response.
	 */
	public SpiritEhrAuthorizationResponse getEhrAuthorization( SpiritUserClientDto user ) throws EhrException_Exception
	{
		return getEhrAuthorization( createAuthorizationRequest( user ) );
	}

	public SpiritEhrAuthorizationResponse getEhrAuthorization( SpiritEhrAuthorizationRequest rq ) throws EhrException_Exception
	{
		return _wscAuthorization().getEhrAuthorization( rq );
	}

	/**
	 * Each request-form has* method calls the identically named authorization-client method and
	 * returns its response unchanged.
	 */
	public SpiritAuthorizationResponse hasDocumentFeedInsert( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentFeedInsert( request );
	}

	public SpiritAuthorizationResponse hasDocumentFeedAddendum( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentFeedAddendum( request );
	}

	public SpiritAuthorizationResponse hasDocumentFeedReplacement( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentFeedReplacement( request );
	}

	public SpiritAuthorizationResponse hasDocumentFeedStorno( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentFeedStorno( request );
	}

	public SpiritAuthorizationResponse hasDocumentTreeVisibility( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentTreeVisibility( request );
	}

	public SpiritAuthorizationResponse hasDocumentRetrieveAccess( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentRetrieveAccess( request );
	}

	public SpiritAuthorizationResponse hasConfigurationGui( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasConfigurationGui( request );
	}

	public SpiritAuthorizationResponse hasDocumentQuery( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentQuery( request );
	}

	public SpiritAuthorizationResponse hasDocumentFeedDeprecate( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentFeedDeprecate( request );
	}

	public SpiritAuthorizationResponse hasDocumentFeedApprove( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentFeedApprove( request );
	}

	public SpiritAuthorizationResponse hasDocumentExport( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentExport( request );
	}

	public SpiritAuthorizationResponse hasDocumentImport( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentImport( request );
	}

	public SpiritAuthorizationResponse hasDocumentPrint( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDocumentPrint( request );
	}

	public SpiritAuthorizationResponse hasPatientQuery( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasPatientQuery( request );
	}

	public SpiritAuthorizationResponse hasPatientIdentityFeedInsert( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasPatientIdentityFeedInsert( request );
	}

	public SpiritAuthorizationResponse hasPatientIdentityFeedMerge( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasPatientIdentityFeedMerge( request );
	}

	public SpiritAuthorizationResponse hasPatientIdentityFeedUpdate( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasPatientIdentityFeedUpdate( request );
	}

	public SpiritAuthorizationResponse hasDoublettenManagement( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDoublettenManagement( request );
	}

	public SpiritAuthorizationResponse hasDoublettenManagementDeclareDifferent( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDoublettenManagementDeclareDifferent( request );
	}

	public SpiritAuthorizationResponse hasDoublettenManagementUndeclareDifferent( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasDoublettenManagementUndeclareDifferent( request );
	}

	public SpiritAuthorizationResponse hasPatientAuditReport( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasPatientAuditReport( request );
	}

	public SpiritAuthorizationResponse hasPatientConsentQuery( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasPatientConsentQuery( request );
	}

	public SpiritAuthorizationResponse hasPatientConsentEdit( SpiritEhrAuthorizationRequest request ) throws EhrException_Exception {
		return _wscAuthorization().hasPatientConsentEdit( request );
	}


	// user interface
	public boolean hasDocumentFeedInsert( SpiritUserClientDto user ) throws EhrException_Exception {
		// Each boolean has* form wraps the user with createAuthorizationRequest, calls its request
		// form and returns isAllowed. The boolean forms therefore make exactly one remote call
		// each.
		SpiritAuthorizationResponse response = hasDocumentFeedInsert( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentFeedAddendum( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentFeedAddendum( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentFeedReplacement( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentFeedReplacement( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentFeedStorno( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentFeedStorno( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentTreeVisibility( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentTreeVisibility( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentRetrieveAccess( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentRetrieveAccess( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasConfigurationGui( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasConfigurationGui( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentQuery( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentQuery( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentFeedDeprecate( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentFeedDeprecate( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentFeedApprove( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentFeedApprove( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentExport( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentExport( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentImport( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentImport( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDocumentPrint( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDocumentPrint( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasPatientQuery( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasPatientQuery( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasPatientIdentityFeedInsert( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasPatientIdentityFeedInsert( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasPatientIdentityFeedMerge( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasPatientIdentityFeedMerge( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasPatientIdentityFeedUpdate( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasPatientIdentityFeedUpdate( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDoublettenManagement( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDoublettenManagement( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDoublettenManagementDeclareDifferent( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDoublettenManagementDeclareDifferent( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasDoublettenManagementUndeclareDifferent( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasDoublettenManagementUndeclareDifferent( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasPatientAuditReport( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasPatientAuditReport( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasPatientConsentQuery( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasPatientConsentQuery( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	public boolean hasPatientConsentEdit( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritAuthorizationResponse response = hasPatientConsentEdit( createAuthorizationRequest( user ) );
		return response.isAllowed();
	}

	/**
	 * Makes no remote call. It sets only the user, so every authorization request built here
	 * carries nothing else.
	 */
	public SpiritEhrAuthorizationRequest createAuthorizationRequest( SpiritUserClientDto user ) throws EhrException_Exception {
		SpiritEhrAuthorizationRequest request = new SpiritEhrAuthorizationRequest();
		request.setUser( user );
		return request;
	}

	/**
	 * Every argument is copied into the request. The same storeID string is what readSessionData
	 * and removeSessionData send to address the entry.
	 */
	public SdsStoreRsp storeSessionData( byte[] storeData, SdsFsBehavior storeFsBehav, SdsMemBehavior storeMemBehav, GroupDistributionBehavior groupBehavior, String storeID, boolean overwriteIfExists ) throws EhrException_Exception {
		SdsStoreWsRq rq = new SdsStoreWsRq ();
		rq.setGroupBehavior( groupBehavior );
		rq.setOverwriteIfExists( overwriteIfExists );
		rq.setStoreData( storeData );
		rq.setStoreFsBehav( storeFsBehav );
		rq.setStoreID( storeID );
		rq.setStoreMemBehav( storeMemBehav );
		return _wscDataStore().storeSessionData( rq );
	}

	public SdsStoreRsp storeSessionData( SdsStoreWsRq rq ) throws EhrException_Exception {
		return _wscDataStore().storeSessionData( rq );
	}

	/**
	 * Builds the same SdsStoreWsRq as storeSessionData. Only the client call differs,
	 * storeAppData.
	 */
	public SdsStoreRsp storeAppData( byte[] storeData, SdsFsBehavior storeFsBehav, SdsMemBehavior storeMemBehav, GroupDistributionBehavior groupBehavior, String storeID, boolean overwriteIfExists ) throws EhrException_Exception {
		SdsStoreWsRq rq = new SdsStoreWsRq();
		rq.setGroupBehavior( groupBehavior );
		rq.setOverwriteIfExists( overwriteIfExists );
		rq.setStoreData( storeData );
		rq.setStoreFsBehav( storeFsBehav );
		rq.setStoreID( storeID );
		rq.setStoreMemBehav( storeMemBehav );
		return _wscDataStore().storeAppData( rq );
	}

	public SdsStoreRsp storeAppData( SdsStoreWsRq rq ) throws EhrException_Exception {
		return _wscDataStore().storeAppData( rq );
	}

	/**
	 * Returns only the stored bytes from the response.
	 */
	public byte[] readSessionData( String storeID ) throws EhrException_Exception {
		SdsReadWsRq rq = new SdsReadWsRq();
		rq.setStoreID( storeID );
		return _wscDataStore().readSessionData( rq ).getStoreObj();
	}

	public SdsReadWsRsp readSessionData( SdsReadWsRq rq ) throws EhrException_Exception {
		return _wscDataStore().readSessionData( rq );
	}

	/**
	 * Same as readSessionData but calls readAppData on the client.
	 */
	public byte[] readAppData( String storeID ) throws EhrException_Exception {
		SdsReadWsRq rq = new SdsReadWsRq();
		rq.setStoreID( storeID );
		return _wscDataStore().readAppData( rq ).getStoreObj();
	}

	public SdsReadWsRsp readAppData( SdsReadWsRq rq ) throws EhrException_Exception {
		return _wscDataStore().readAppData( rq );
	}

	/**
	 * Returns only the removed flag from the response.
	 */
	public boolean removeSessionData( String storeID ) throws EhrException_Exception {
		SdsRemoveWsRq rq = new SdsRemoveWsRq();
		rq.setStoreID( storeID );
		return _wscDataStore().removeSessionData( rq ).isRemoved();
	}

	public SdsRemoveRsp removeSessionData( SdsRemoveWsRq rq ) throws EhrException_Exception {
		return _wscDataStore().removeSessionData( rq );
	}
	/**
	 * Same as removeSessionData but calls removeAppData on the client.
	 */
	public boolean removeAppData( String storeID ) throws EhrException_Exception {
		SdsRemoveWsRq rq = new SdsRemoveWsRq();
		rq.setStoreID( storeID );
		return _wscDataStore().removeAppData( rq ).isRemoved();
	}
	public SdsRemoveRsp removeAppData( SdsRemoveWsRq rq ) throws EhrException_Exception {
		return _wscDataStore().removeAppData( rq );
	}

	/**
	 * Request form; the report bytes stay in the response and nothing is written locally.
	 */
	public ReportRsp queryTrailsOfPatient( AtPatRq rq )
			throws EhrException_Exception {
		return _wscAtna().queryTrailsOfPatient( rq );
	}
	/**
	 * Writes the report bytes to a file named after the last path part of the server's file name,
	 * in the current working directory. FileOutputStream overwrites any file already there.
	 * Example: a file name "out/trail.pdf" gives "trail.pdf" in the working directory, and that
	 * File is returned.
	 */
	public File queryTrailsOfPatient( EhrPatientClientDto pat )
		throws EhrException_Exception {
		AtPatRq rq = new AtPatRq();
		rq.setPatient( pat );
		ReportRsp rsp = queryTrailsOfPatient( rq );
		File f = _localReportFile( rsp.getFileName() );
		try {
			_writeBytesToFile( f, rsp.getReport() );
			return f;
		}
		catch( Exception e ) {
			// Any failure while writing, including NullPointerException if the response holds no
			// bytes, is wrapped in EhrException_Exception with the original as cause.
			throw new EhrException_Exception( "failed to write file", new EhrException(), e );
		}
	}
	/**
	 * new File(fileName).getName() keeps only the text after the last separator, so "a/b/x.csv"
	 * becomes "x.csv". The result is a relative path resolved against the working directory. A
	 * null file name throws NullPointerException from the File constructor.
	 */
	private File _localReportFile( String fileName ) {
		return new File( new File( fileName ).getName() );
	}
	/**
	 * The stream is closed in finally, so the file handle is released even when the write fails.
	 * out stays null if opening fails, hence the check. If close throws after a failed write, the
	 * close exception replaces the write exception.
	 */
	private void _writeBytesToFile( File f, byte[] bytes ) throws FileNotFoundException, IOException {
		OutputStream out = null;
		try {
			out = new FileOutputStream( f );
			out.write( bytes );
		}
		finally {
			if( out != null ) {
				out.close();
			}
		}
	}

	/**
	 * Each duplicate query below puts only a patient filter into a DblMngQueryRq. The queries
	 * differ only in the client method, and each returns the patient list from the response.
	 */
	public List<EhrPatientClientDto> queryLinkedOfPatient( EhrPatientClientDto patientFilter ) throws EhrException_Exception {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter( patientFilter );
		return queryLinkedOfPatient( rq ).getResponseData();
	}
	public DblMngQueryRsp queryLinkedOfPatient( DblMngQueryRq rq ) throws EhrException_Exception {
		return _wscDblMng().queryLinkedOfPatient( rq );
	}
	/**
	 * Filter-based potential-duplicate query; same request shape as queryLinkedOfPatient.
	 */
	public List<EhrPatientClientDto> queryPotentialDuplicatePatients( EhrPatientClientDto patientFilter ) throws EhrException_Exception {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter( patientFilter );
		return queryPotentialDuplicatePatients( rq ).getResponseData();
	}
	public DblMngQueryRsp queryPotentialDuplicatePatients( DblMngQueryRq rq ) throws EhrException_Exception {
		return _wscDblMng().queryPotentialDuplicatePatients( rq );
	}
	/**
	 * Same request shape, routed to queryPotentialDuplicateOfPatient.
	 */
	public List<EhrPatientClientDto> queryPotentialDuplicateOfPatient( EhrPatientClientDto patientFilter ) throws EhrException_Exception {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter( patientFilter );
		return queryPotentialDuplicateOfPatient( rq ).getResponseData();
	}
	public DblMngQueryRsp queryPotentialDuplicateOfPatient( DblMngQueryRq rq ) throws EhrException_Exception {
		return _wscDblMng().queryPotentialDuplicateOfPatient( rq );
	}
	/**
	 * Same request shape, routed to the RVR variant of the potential-duplicate query.
	 */
	public List<EhrPatientClientDto> queryRVRPotentialDuplicatePatients( EhrPatientClientDto patientFilter ) throws EhrException_Exception {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter( patientFilter );
		return queryRVRPotentialDuplicatePatients( rq ).getResponseData();
	}
	public DblMngQueryRsp queryRVRPotentialDuplicatePatients( DblMngQueryRq rq ) throws EhrException_Exception {
		return _wscDblMng().queryRVRPotentialDuplicatePatients( rq );
	}
	/**
	 * Same request shape, routed to queryRVRPotentialDuplicateOfPatient.
	 */
	public List<EhrPatientClientDto> queryRVRPotentialDuplicateOfPatient( EhrPatientClientDto patientFilter ) throws EhrException_Exception {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter( patientFilter );
		return queryRVRPotentialDuplicateOfPatient( rq ).getResponseData();
	}
	public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient( DblMngQueryRq rq ) throws EhrException_Exception {
		return _wscDblMng().queryRVRPotentialDuplicateOfPatient( rq );
	}
	/**
	 * Same request shape, routed to queryDeclaredDifferentPatients.
	 */
	public List<EhrPatientClientDto> queryDeclaredDifferentPatients( EhrPatientClientDto patientFilter ) throws EhrException_Exception {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter( patientFilter );
		return queryDeclaredDifferentPatients( rq ).getResponseData();
	}
	public DblMngQueryRsp queryDeclaredDifferentPatients( DblMngQueryRq rq ) throws EhrException_Exception {
		return _wscDblMng().queryDeclaredDifferentPatients( rq );
	}
	/**
	 * Same request shape, routed to queryDeclaredDifferentOfPatient.
	 */
	public List<EhrPatientClientDto> queryDeclaredDifferentOfPatient( EhrPatientClientDto patientFilter ) throws EhrException_Exception {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter( patientFilter );
		return queryDeclaredDifferentOfPatient( rq ).getResponseData();
	}
	public DblMngQueryRsp queryDeclaredDifferentOfPatient( DblMngQueryRq rq ) throws EhrException_Exception {
		return _wscDblMng().queryDeclaredDifferentOfPatient( rq );
	}
	/**
	 * One-patient administration request; returns the patient from the response.
	 */
	public EhrPatientClientDto unlinkPatient( EhrPatientClientDto selectedPatient ) throws EhrException_Exception {
		DblMng1PatAdministrationRq rq = new DblMng1PatAdministrationRq();
		rq.setSelectedPatient( selectedPatient );
		return unlinkPatient( rq ).getResponseData();
	}
	public DblMngAdministrationRsp unlinkPatient( DblMng1PatAdministrationRq rq ) throws EhrException_Exception {
		return _wscDblMng().unlinkPatient( rq );
	}
	/**
	 * Two-patient request: selected and other patient are both set, and the response patient is
	 * returned.
	 */
	public EhrPatientClientDto movePatient( EhrPatientClientDto selectedPatient, EhrPatientClientDto otherPatient ) throws EhrException_Exception {
		DblMng2PatAdministrationRq rq = new DblMng2PatAdministrationRq();
		rq.setSelectedPatient( selectedPatient );
		rq.setOtherPatient( otherPatient );
		return movePatient( rq ).getResponseData();
	}
	public DblMngAdministrationRsp movePatient( DblMng2PatAdministrationRq rq ) throws EhrException_Exception {
		return _wscDblMng().movePatient( rq );
	}
	/**
	 * Only the selected patient is set; otherPatient is left unset in the request.
	 */
	public EhrPatientClientDto undeclareDuplicate( EhrPatientClientDto selectedPatient ) throws EhrException_Exception {
		DblMng2PatAdministrationRq rq = new DblMng2PatAdministrationRq();
		rq.setSelectedPatient( selectedPatient );
		return undeclareDuplicate( rq ).getResponseData();
	}
	public DblMngAdministrationRsp undeclareDuplicate( DblMng1PatAdministrationRq rq ) throws EhrException_Exception {
		return _wscDblMng().undeclareDuplicate( rq );
	}
	/**
	 * Both patients are set, as for movePatient, and the call goes to the client's
	 * undeclareDifferent.
	 */
	public EhrPatientClientDto undeclareDifferent( EhrPatientClientDto selectedPatient, EhrPatientClientDto otherPatient ) throws EhrException_Exception {
		DblMng2PatAdministrationRq rq = new DblMng2PatAdministrationRq();
		rq.setSelectedPatient( selectedPatient );
		rq.setOtherPatient( otherPatient );
		return undeclareDifferent( rq ).getResponseData();
	}
	public DblMngAdministrationRsp undeclareDifferent( DblMng2PatAdministrationRq rq ) throws EhrException_Exception {
		return _wscDblMng().undeclareDifferent( rq );
	}
	/**
	 * Fills filter, mode, format and template, then converts the two date strings. The from date
	 * is converted before the to date, so with both invalid only the from error is reported, with
	 * the bad string in the message. The report is then written to a local file in the same way as
	 * queryTrailsOfPatient.
	 */
	public File createPairReport( EhrPatientClientDto patFilter, DblMngQueryMode mode, String dblDateFrom, String dblDateTo, String exportTemplate, ReportFormat exportFormat ) throws EhrException_Exception {
		DblMngRq rq = new DblMngRq();
		rq.setPatFilter( patFilter );
		rq.setQueryMode( mode );
		rq.setReportFormat( exportFormat );
		rq.setReportTemplate( exportTemplate );
		try {
			// Any exception from the conversion, checked or unchecked, is caught and rewrapped.
			rq.setDublTimeFrom( TimeTool.toXmlGregorianCalendar( dblDateFrom ) );
		}
		catch( Exception e ) {
			throw new EhrException_Exception( "Unable to parse dblDateFrom: "+dblDateFrom, new EhrException(), e );
		}
		try {
			rq.setDublTimeTo( TimeTool.toXmlGregorianCalendar( dblDateTo ) );
		}
		catch( Exception e ) {
			throw new EhrException_Exception( "Unable to parse dblDateTo: "+dblDateTo, new EhrException(), e );
		}
		// Goes through createPairReport(DblMngRq), not the asynchronous variant, so the report
		// bytes are already in the response when the file is written.
		ReportRsp rsp = createPairReport( rq );
		File f = _localReportFile( rsp.getFileName() );
		try {
			_writeBytesToFile( f, rsp.getReport() );
			return f;
		}
		catch( Exception e ) {
			throw new EhrException_Exception( "failed to write file", new EhrException(), e );
		}
	}
	/**
	 * Request form only; the response is returned as is and nothing is written locally.
	 */
	public ReportRsp createPairReportAsynchronous( DblMngRq rq ) throws EhrException_Exception {
		return _wscDblMng().createPairReportAsynchronous( rq );
	}
	/**
	 * Lists the duplicate-management reports; the full list response is returned.
	 */
	public ReportListRsp listDblReport( ReportListRq rq ) throws EhrException_Exception {
		return _wscDblMng().listDblReport( rq );
	}
	public ReportListRsp deleteDblReport( ReportDeleteRq rq ) throws EhrException_Exception {
		return _wscDblMng().deleteDblReport( rq );
	}
	public ReportRsp createPairReport( DblMngRq rq ) throws EhrException_Exception {
		return _wscDblMng().createPairReport( rq );
	}
	/**
	 * Same steps as createPairReport, including the date conversion order and the local file
	 * write. Only the final client call, createDetailReport, differs.
	 */
	public File createDetailReport( EhrPatientClientDto patFilter, DblMngQueryMode mode, String dblDateFrom, String dblDateTo, String exportTemplate, ReportFormat exportFormat ) throws EhrException_Exception {
		DblMngRq rq = new DblMngRq();
		rq.setPatFilter( patFilter );
		rq.setQueryMode( mode );
		rq.setReportFormat( exportFormat );
		rq.setReportTemplate( exportTemplate );
		try {
			rq.setDublTimeFrom( TimeTool.toXmlGregorianCalendar( dblDateFrom ) );
		}
		catch( Exception e ) {
			throw new EhrException_Exception( "Unable to parse dblDateFrom: "+dblDateFrom, new EhrException(), e );
		}
		try {
			rq.setDublTimeTo( TimeTool.toXmlGregorianCalendar( dblDateTo ) );
		}
		catch( Exception e ) {
			throw new EhrException_Exception( "Unable to parse dblDateTo: "+dblDateTo, new EhrException(), e );
		}
		ReportRsp rsp = createDetailReport( rq );
		File f = _localReportFile( rsp.getFileName() );
		try {
			_writeBytesToFile( f, rsp.getReport() );
			return f;
		}
		catch( Exception e ) {
			throw new EhrException_Exception( "failed to write file", new EhrException(), e );
		}
	}
	public ReportRsp createDetailReport( DblMngRq rq ) throws EhrException_Exception {
		return _wscDblMng().createDetailReport( rq );
	}
	/**
	 * Request form only; the response is returned as is and no file is written.
	 */
	public ReportRsp createDetailReportAsynchronous( DblMngRq rq ) throws EhrException_Exception {
		return _wscDblMng().createDetailReportAsynchronous( rq );
	}
	/**
	 * Returns the stored duplicate-management report response unchanged.
	 */
	public ReportRsp retrieveDblReport( ReportRetrieveRq rq ) throws EhrException_Exception {
		return _wscDblMng().retrieveDblReport( rq );
	}

	/**
	 * The reporting-client methods have only request forms and return responses as is. Unlike the
	 * duplicate-management report helpers, none of them writes a file.
	 */
	public ReportRsp createSqlReport( ReportSqlCreateRq rq ) throws EhrException_Exception {
		return _wscReporting().createSqlReport( rq );
	}
	public ReportRsp createSqlReportAsynchronous( ReportSqlCreateRq rq ) throws EhrException_Exception {
		return _wscReporting().createSqlReportAsynchronous( rq );
	}
	public ReportListRsp listReport( ReportListRq rq ) throws EhrException_Exception {
		return _wscReporting().listReport( rq );
	}
	public ReportListRsp deleteReport( ReportDeleteRq rq ) throws EhrException_Exception {
		return _wscReporting().deleteReport( rq );
	}
	public ReportRsp retrieveReport( ReportRetrieveRq rq ) throws EhrException_Exception {
		return _wscReporting().retrieveReport( rq );
	}

}
