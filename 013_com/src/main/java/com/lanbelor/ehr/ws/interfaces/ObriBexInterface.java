/*
 * Declares, without implementing, the operations a client uses for sign-in and user context,
 * patient lookup and identity feed, document query, retrieval and lifecycle changes, consent
 * policies, CDA building and transformation, user and organisation administration, archive
 * queries, per-user permission checks, stored data and duplicate-patient handling. The types link
 * the calls: queryPatientIds, createPID and its local variants yield List<EhrPIDClientDto>, the
 * list that the six methods returning PatientContentClientDto take first. DocumentClientDto values
 * then feed retrieval and the document lifecycle calls. createCdaMetadata and appendCdaMetadata
 * return the SourceSubmissionClientDto that submitDocument and the move, append, replace and
 * transform calls accept. Every method declares EhrException_Exception, and only retrieveDocument,
 * retrieveXdsIData and retrieveWadoImg also declare FileNotFoundException and IOException.
 */
package com.lanbelor.ehr.ws.interfaces;

import com.lanbelor.ehr.ws.client.generated.BppcPolicy;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRsp;
import com.lanbelor.ehr.ws.client.generated.CdaTransformRsp;
import com.lanbelor.ehr.ws.client.generated.CodeServiceRsp;
import com.lanbelor.ehr.ws.client.generated.DbDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryMode;
import com.lanbelor.ehr.ws.client.generated.DcmNetworkAetInfo;
import com.lanbelor.ehr.ws.client.generated.DcmPhysician;
import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrAdtInfoRsp;
import com.lanbelor.ehr.ws.client.generated.EhrCodeMap;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPapPrintRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DReq;
import com.lanbelor.ehr.ws.client.generated.EhrTrigger3DRsp;
import com.lanbelor.ehr.ws.client.generated.EncompassingEncounter;
import com.lanbelor.ehr.ws.client.generated.FolderClientDto;
import com.lanbelor.ehr.ws.client.generated.FsDataInfoRq;
import com.lanbelor.ehr.ws.client.generated.GroupDistributionBehavior;
import com.lanbelor.ehr.ws.client.generated.Identifier;
import com.lanbelor.ehr.ws.client.generated.LaboratorySpeciality;
import com.lanbelor.ehr.ws.client.generated.MoveScuRsp;
import com.lanbelor.ehr.ws.client.generated.PatientContentClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyGroup;
import com.lanbelor.ehr.ws.client.generated.PolicySet;
import com.lanbelor.ehr.ws.client.generated.PolicyTemplate;
import com.lanbelor.ehr.ws.client.generated.RelatedDocument;
import com.lanbelor.ehr.ws.client.generated.ReportFormat;
import com.lanbelor.ehr.ws.client.generated.SdsFsBehavior;
import com.lanbelor.ehr.ws.client.generated.SdsMemBehavior;
import com.lanbelor.ehr.ws.client.generated.SdsStoreRsp;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;
import com.lanbelor.ehr.ws.client.generated.SubmissionSetClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsIClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsIFrameClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocHistory;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocument;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocumentReturnAll;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsFolder;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsGetAll;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * No method here has a default body, so adding a method breaks each existing implementation until
 * it supplies one too.
 */
public interface ObriBexInterface {

    /**
     * Both usrLogin overloads are all-String, so the compiler picks between them by argument count
     * alone: two Strings give a SpiritUserClientDto, four give a SpiritUserResponse.
     */
    public SpiritUserClientDto usrLogin(String username, String password)
            throws EhrException_Exception;

    /**
     * Dropping orgName and startRole at a call site switches to the other overload and its other
     * return type, which then fails to compile wherever a SpiritUserResponse is assigned.
     */
    public SpiritUserResponse usrLogin(String username, String password,
            String orgName, String startRole) throws EhrException_Exception;

    /**
     * The login role is given as a String, separate from the organisation object.
     */
    public SpiritUserClientDto loginOrganisationRole(SpiritUserClientDto user,
            SpiritOrganisationClientDto organisation, String loginRole)
            throws EhrException_Exception;

    /**
     * Takes no arguments, so the user it returns comes from the implementation or the service, not
     * from anything the caller passes.
     */
    public SpiritUserClientDto getLoggedInUser() throws EhrException_Exception;

    /**
     * Void and argument-free, so a caller learns of a failed logout only through
     * EhrException_Exception.
     */
    public void usrLogout() throws EhrException_Exception;

    /**
     * initUser is overloaded by shape: this form takes one DOM Element, the next takes three
     * Strings plus an Element array.
     */
    public SpiritUserClientDto initUser(Element xuaAssertion)
            throws EhrException_Exception;

    /**
     * username, role and organization are all Strings in a row, so swapping any two still
     * compiles; an empty additionalAttributes array and null are different arguments.
     */
    public SpiritUserClientDto initUser(String username, String role,
            String organization, Element[] additionalAttributes)
                    throws EhrException_Exception;

    /**
     * Returns a new Element built from an identity Element and a patient, and an Element is the
     * type setTRCAssertion accepts, so the two calls can run in sequence.
     */
    public Element createTRCAssertion(Element identityAssertion,
            EhrPatientClientDto patient) throws EhrException_Exception;

    /**
     * Returns the same user DTO type as the sign-in methods, which is the type every has* check
     * below takes.
     */
    public SpiritUserClientDto setTRCAssertion(Element trcAssertion)
            throws EhrException_Exception;

    /**
     * Three positional Strings with language first, country second and theme last; any swap
     * compiles.
     */
    public void setThemeAndLanguage(String language, String country,
            String theme) throws EhrException_Exception;

    /**
     * Takes one patient DTO and returns a list of patient DTOs; the signature sets no bound on the
     * list size.
     */
    public List<EhrPatientClientDto> queryPatients(EhrPatientClientDto patient)
            throws EhrException_Exception;

    /**
     * Maps one list of identifier DTOs to another of the same type, and that result fits the
     * patientIdList parameter of the six content queries below.
     */
    public List<EhrPIDClientDto> queryPatientIds(List<EhrPIDClientDto> list)
            throws EhrException_Exception;

    /**
     * Request and response are each a single dedicated DTO, unlike most calls here, which spread
     * inputs over separate parameters.
     */
    public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq ehrTrigger3DReq)
            throws EhrException_Exception;

    /**
     * Each of the six content queries takes the patient identifier list first and a query-argument
     * DTO of its own XdsQArgs type second, so passing one query's arguments to another fails to
     * compile.
     */
    public PatientContentClientDto queryDocHistory(
            List<EhrPIDClientDto> patientIdList,
            XdsQArgsDocHistory xdsQArgsDocHistory)
                    throws EhrException_Exception;

    /**
     * Differs from queryDocumentsReturnAll and queryDocumentsByUid only by the type of its second
     * argument and by name.
     */
    public PatientContentClientDto queryDocuments(
            List<EhrPIDClientDto> patientIdList,
            XdsQArgsDocument xdsQArgsDocument) throws EhrException_Exception;

    public PatientContentClientDto queryDocumentsReturnAll(
            List<EhrPIDClientDto> patientIdList,
            XdsQArgsDocumentReturnAll xdsQArgsDocumentReturnAll)
                    throws EhrException_Exception;

    public PatientContentClientDto queryDocumentsByUid(
            List<EhrPIDClientDto> patientIdList,
            XdsQArgsDocumentByUid xdsQArgsDocumentByUid)
                    throws EhrException_Exception;

    /**
     * Folders come back in the same PatientContentClientDto type as documents, so a caller reads
     * both kinds of result through one DTO.
     */
    public PatientContentClientDto queryFolders(
            List<EhrPIDClientDto> patientIdList, XdsQArgsFolder xdsQArgsFolder)
                    throws EhrException_Exception;

    /**
     * Takes an XdsQArgsGetAll, the sixth distinct argument type in this group, and returns the
     * shared PatientContentClientDto.
     */
    public PatientContentClientDto queryPatientContent(
            List<EhrPIDClientDto> patientIdList,
            XdsQArgsGetAll xdsQArgsGetAll) throws EhrException_Exception;

    /**
     * Returns the whole document content as a byte array in memory, and callers must handle
     * FileNotFoundException, IOException and EhrException_Exception.
     */
    public byte[] retrieveDocument(DocumentClientDto document)
            throws FileNotFoundException, EhrException_Exception, IOException;

    /**
     * Returns a structured XdsIClientDto rather than bytes; retrieveWadoImg takes an
     * XdsIFrameClientDto instead, so image bytes need a frame DTO, not this one.
     */
    public XdsIClientDto retrieveXdsIData(DocumentClientDto document)
            throws FileNotFoundException, EhrException_Exception, IOException;

    public byte[] retrieveWadoImg(XdsIFrameClientDto imageframe)
            throws FileNotFoundException, EhrException_Exception, IOException;

    /**
     * Like every document lifecycle call here, it returns the patient DTO rather than the
     * submission or document it acted on.
     */
    public EhrPatientClientDto submitDocument(
            SourceSubmissionClientDto submission,
            EhrPatientClientDto patientProp) throws EhrException_Exception;

    /**
     * Same two parameter types as submitDocument in the same order, so only the method name tells
     * a submit from a move.
     */
    public EhrPatientClientDto moveDocument(
            SourceSubmissionClientDto submissionSource,
            EhrPatientClientDto patidSource) throws EhrException_Exception;

    /**
     * appendDocument, replaceDocument, transformDocument and transformAndReplaceDocument share one
     * shape: the existing document first, then the submission, then the patient.
     */
    public EhrPatientClientDto appendDocument(DocumentClientDto document,
            SourceSubmissionClientDto submissionSource,
            EhrPatientClientDto patidSource) throws EhrException_Exception;

    public EhrPatientClientDto replaceDocument(DocumentClientDto document,
            SourceSubmissionClientDto submissionSource,
            EhrPatientClientDto patidSource) throws EhrException_Exception;

    public EhrPatientClientDto transformDocument(DocumentClientDto document,
            SourceSubmissionClientDto submissionSource,
            EhrPatientClientDto patientIdProp) throws EhrException_Exception;

    public EhrPatientClientDto transformAndReplaceDocument(
            DocumentClientDto document,
            SourceSubmissionClientDto submissionSource,
            EhrPatientClientDto patientIdProp) throws EhrException_Exception;

    /**
     * deleteDocument takes a folder next to the document; approve, deprecate and update take the
     * same three plus a SubmissionSetClientDto in fourth place.
     */
    public EhrPatientClientDto deleteDocument(DocumentClientDto document,
            FolderClientDto folder, EhrPatientClientDto patientIdProp)
                    throws EhrException_Exception;

    /**
     * Same four parameter types as deprecateDocument and updateDocument in the same order, so the
     * method name alone decides which change is made.
     */
    public EhrPatientClientDto approveDocument(DocumentClientDto document,
            FolderClientDto folder, EhrPatientClientDto patientIdProp,
            SubmissionSetClientDto submissionSetClientDto)
                    throws EhrException_Exception;

    public EhrPatientClientDto deprecateDocument(DocumentClientDto document,
            FolderClientDto folder, EhrPatientClientDto patientIdProp,
            SubmissionSetClientDto submissionSetClientDto)
                    throws EhrException_Exception;

    public EhrPatientClientDto updateDocument(DocumentClientDto document,
            FolderClientDto folder, EhrPatientClientDto patientIdProp,
            SubmissionSetClientDto submissionSetClientDto)
                    throws EhrException_Exception;

    /**
     * The only lifecycle call with two documents, source first and target second, both of one
     * type; linkType is a free String whose values the signature does not restrict.
     */
    public EhrPatientClientDto linkDocument(DocumentClientDto document,
            DocumentClientDto targetDocument,
            EhrPatientClientDto patientIdProp, String linkType,
            SubmissionSetClientDto submissionSetClientDto)
                    throws EhrException_Exception;

    /**
     * Takes only the document and the patient, without the target document, link type or
     * submission set that linkDocument needs.
     */
    public EhrPatientClientDto unlinkDocument(DocumentClientDto document,
            EhrPatientClientDto patientIdProp) throws EhrException_Exception;

    /**
     * Insert, update and delete each take and return one patient DTO of the same type.
     */
    public EhrPatientClientDto insertPatient(EhrPatientClientDto patientProp)
            throws EhrException_Exception;

    public EhrPatientClientDto updatePatient(EhrPatientClientDto patientProp)
            throws EhrException_Exception;

    /**
     * Survivor comes first and donor second; both are EhrPatientClientDto, so a reversed call
     * compiles and passes the two patients in the opposite roles.
     */
    public EhrPatientClientDto mergePatients(EhrPatientClientDto survivorPatient,
            EhrPatientClientDto donorPatient) throws EhrException_Exception;

    public EhrPatientClientDto deletePatient(EhrPatientClientDto patientProp)
            throws EhrException_Exception;

    /**
     * createPID takes the authority Strings as a list, while the two local variants below take no
     * arguments and so cannot be told which authority to use.
     */
    public List<EhrPIDClientDto> createPID(List<String> authorityList)
            throws EhrException_Exception;

    public List<EhrPIDClientDto> createLocalPID()
            throws EhrException_Exception;

    public List<EhrPIDClientDto> createLocalXdsPID()
            throws EhrException_Exception;

    /**
     * Takes nothing and returns one response DTO.
     */
    public EhrAdtInfoRsp getAdtInfo()
            throws EhrException_Exception;

    /**
     * Returns the nested CodeServiceRsp.CodeMapper, the same type getFilteredCodeMaps returns,
     * while getCodeMap returns a single EhrCodeMap for one identifier.
     */
    public CodeServiceRsp.CodeMapper getCodeMapper() throws EhrException_Exception;

    public EhrCodeMap getCodeMap(String identifier)
            throws EhrException_Exception;

    /**
     * An empty identifiers array is a legal argument; the signature does not say whether it yields
     * all maps or none.
     */
    public CodeServiceRsp.CodeMapper getFilteredCodeMaps(String[] identifiers)
            throws EhrException_Exception;

    /**
     * This method and submitPolicyPresets are void and take no arguments, so any effect stays
     * inside the implementation or service and failure shows only as EhrException_Exception.
     */
    public void loadPapConfiguration() throws EhrException_Exception;

    public void submitPolicyPresets() throws EhrException_Exception;

    /**
     * Returns one consent response DTO for one patient.
     */
    public EhrPapQRsp queryConsent(EhrPatientClientDto patientProp)
            throws EhrException_Exception;

    /**
     * description is a plain String, so its format is not checked by the compiler.
     */
    public EhrPapSubmitRsp submitConsent(EhrPatientClientDto patientProp,
            String locale, String description,
            List<PolicyGroup> policyGroups) throws EhrException_Exception;

    /**
     * Takes the same patient, locale and policy-group list as submitConsent but no description,
     * and returns a print response rather than a submit response.
     */
    public EhrPapPrintRsp printConsent(EhrPatientClientDto patientProp,
            String locale, List<PolicyGroup> policyGroups)
                    throws EhrException_Exception;

    /**
     * PolicyTemplate and PolicySet are distinct types, so a template cannot be passed where a set
     * is required.
     */
    public PolicySet createTemplateInstance(PolicyTemplate policyTemplate)
            throws EhrException_Exception;

    /**
     * Both ID lists are List<String>, policy IDs first and policy-set IDs second, so swapping them
     * compiles; the result is List<byte[]>, the type the three policy writers below accept.
     */
    public List<byte[]> retrievePolicies(List<String> ehrPapPolicyIds,
            List<String> ehrPapPolicySetIds) throws EhrException_Exception;

    /**
     * submitPolicies, updatePolicies and submitOrUpdatePolicies share one parameter type and
     * return nothing, so only the name selects the operation.
     */
    public void submitPolicies(List<byte[]> encoded)
            throws EhrException_Exception;

    public void updatePolicies(List<byte[]> encoded)
            throws EhrException_Exception;

    public void submitOrUpdatePolicies(List<byte[]> encoded)
            throws EhrException_Exception;

    /**
     * File content is passed as a raw byte array next to several Strings in fixed
     * order. A swapped String argument compiles without error.
     */
    public CdaBppcCreationRsp createBPPC(List<BppcPolicy> policies,
            String confidentialityCode, byte[] file, String level2Config,
            String locale, String mediaType,
            EhrPatientClientDto patient) throws EhrException_Exception;

    /**
     * Keeps createBPPC's order of confidentialityCode, file, level2Config, locale and mediaType,
     * drops the policy list, and adds encounter, speciality and related-document DTOs before the
     * patient.
     */
    public CdaLabCreationRsp createLab(String confidentialityCode, byte[] file,
            String level2Config, String locale,
            String mediaType,
            EncompassingEncounter encompassingEncounter,
            LaboratorySpeciality laboratorySpeciality,
            RelatedDocument relatedDocument, EhrPatientClientDto patient)
                    throws EhrException_Exception;

    /**
     * file is a byte array, templateIdList is a List and title is a single String. These are
     * separate parameters and must not be mixed up.
     */
    public CdaLevel1CreationRsp createCdaLevel1(String confidentialty, byte[] file,
            String locale, String mimeType,
            EhrPatientClientDto patient, List<Identifier> templateIdList,
            String title, String typeCode)
                    throws EhrException_Exception;

    /**
     * Takes several documents as raw byte arrays and returns one merge response; languageCode and
     * mergeConfig are adjacent Strings.
     */
    public CdaMergeRsp mergeCDAs(List<byte[]> docList,
            String languageCode, String mergeConfig) throws EhrException_Exception;

    /**
     * Builds one submission DTO from a whole list of documents, whereas createCdaMetadata builds
     * one from a single byte array.
     */
    public SourceSubmissionClientDto getCdaMetadataBinding(
            List<byte[]> docList) throws EhrException_Exception;

    /**
     * contentTypeCode, classCode, formatCode, healthcareFacilityTypeCode and practiceSettingCode
     * are five Strings in a row, so a misordered call compiles; parentDocument and
     * parentDocumentRelationship follow as a pair.
     */
    public SourceSubmissionClientDto createCdaMetadata(byte[] cdaDoc,
            String contentTypeCode, String classCode, String formatCode,
            String healthcareFacilityTypeCode, String practiceSettingCode,
            DocumentClientDto parentDocument, String parentDocumentRelationship)
                    throws EhrException_Exception;

    /**
     * The String parameters come in the same order as in createCdaMetadata (without its
     * contentTypeCode), after a leading SourceSubmissionClientDto. Keep the two lists aligned so calls can be moved between them
     * safely.
     */
    public SourceSubmissionClientDto appendCdaMetadata(
            SourceSubmissionClientDto submissionSourceProp, byte[] cdaDoc,
            String classCode, String formatCode,
            String healthcareFacilityTypeCode, String practiceSettingCode,
            DocumentClientDto parentDocument, String parentDocumentRelationship)
                    throws EhrException_Exception;

    /**
     * The last three parameters are all boolean and sit side by side, so swapping them at a call
     * site still compiles. Keep the order renderCdaLevel1, renderHtml, renderPdf in every
     * implementation and caller.
     */
    public CdaTransformRsp transformCda(byte[] cdaDoc, String classCode,
            String locale, String baseStyleUrl, String pdfBaseStyleUrl,
            String styleTheme, boolean renderCdaLevel1,
            boolean renderHtml, boolean renderPdf)
                    throws EhrException_Exception;

    /**
     * User administration calls take two SpiritUserClientDto values of one type, so a reversed
     * order compiles; saveUser and changePassword return a user, removeUser returns nothing.
     */
    public SpiritUserClientDto saveUser(SpiritUserClientDto spiritUserProp,
            SpiritUserClientDto userModification)
                    throws EhrException_Exception;

    public SpiritUserClientDto changePassword(SpiritUserClientDto user,
            SpiritUserClientDto userModification) throws EhrException_Exception;

    public void removeUser(SpiritUserClientDto spiritUserProp,
            SpiritUserClientDto userModification)
                    throws EhrException_Exception;

    /**
     * Returns a list, while getUserForUid and getUserForDN return one user from the same
     * two-argument input.
     */
    public List<SpiritUserClientDto> getUserList(
            SpiritUserClientDto spiritUserProp,
            SpiritUserClientDto userModification) throws EhrException_Exception;

    public SpiritUserClientDto getUserForUid(
            SpiritUserClientDto spiritUserProp,
            SpiritUserClientDto userModification)
                    throws EhrException_Exception;

    public SpiritUserClientDto getUserForDN(
            SpiritUserClientDto spiritUserProp,
            SpiritUserClientDto userModification)
                    throws EhrException_Exception;

    /**
     * Organisation administration mirrors the user calls: each takes the organisation first and
     * its parent second, both of one type.
     */
    public SpiritOrganisationClientDto saveOrganisation(
            SpiritOrganisationClientDto organisation,
            SpiritOrganisationClientDto parentOrganisation)
                    throws EhrException_Exception;

    public void removeOrganisation(SpiritOrganisationClientDto organisation,
            SpiritOrganisationClientDto parentOrganisation)
                    throws EhrException_Exception;

    public List<SpiritOrganisationClientDto> getOrganisationList(
            SpiritOrganisationClientDto organisation,
            SpiritOrganisationClientDto parentOrganisation)
                    throws EhrException_Exception;

    /**
     * Same parameters and list result as getOrganisationList; only the name separates the two.
     */
    public List<SpiritOrganisationClientDto> getOrganisationChildList(
            SpiritOrganisationClientDto organisation,
            SpiritOrganisationClientDto parentOrganisation)
                    throws EhrException_Exception;

    public SpiritOrganisationClientDto getOrganisationForName(
            SpiritOrganisationClientDto organisation,
            SpiritOrganisationClientDto parentOrganisation)
                    throws EhrException_Exception;

    public SpiritOrganisationClientDto getOrganisationForDN(
            SpiritOrganisationClientDto organisation,
            SpiritOrganisationClientDto parentOrganisation)
                    throws EhrException_Exception;

    // Archive functions

    public void getArchiveNetworkAetInfo()
            throws EhrException_Exception;

    /**
     * Takes one database request DTO and one file-system request DTO together in a single call.
     */
    public void getArchiveStoreInfo(DbDataInfoRq dbRequest, FsDataInfoRq fsRequest)
            throws EhrException_Exception;

    /**
     * The thirteen parameters run in alphabetical order of name, not by meaning, so endDate comes
     * first and startDate eighth; the two dates share a type and the nine Strings share another,
     * so a misplaced argument compiles.
     */
    public void getArchiveDbStoreInfo(
            XMLGregorianCalendar endDate,
            String equipmentStationName,
            String seriesBodyPartExamined,
            String seriesModality,
            String seriesPerformedProcedureStepDescription,
            DcmPhysician seriesPhysician,
            String seriesProtocolName,
            XMLGregorianCalendar startDate,
            String storeCalledAet,
            String studyDescription,
            String studyMandant,
            DcmPhysician studyPhysician,
            String studyUID
            ) throws EhrException_Exception;

    /**
     * calledAet and callingAet are both DcmNetworkAetInfo, called first, and usedUnit is a String.
     */
    public void getArchiveFsStoreInfo(
            DcmNetworkAetInfo calledAet,
            DcmNetworkAetInfo callingAet,
            String usedUnit)
                    throws EhrException_Exception;

    /**
     * Pairs the DbDataInfoRq type from getArchiveStoreInfo with the usedUnit String from
     * getArchiveFsStoreInfo.
     */
    public void getArchiveFsStoreInfoWithFileList(
            DbDataInfoRq dbRequest,
            String usedUnit)
                    throws EhrException_Exception;

    /**
     * callingAet is a single String here, whereas dcmMoveSimple takes its uids as a List of
     * Strings. Values cannot be passed between the two without converting.
     */
    public MoveScuRsp dcmMove(String calledAet, String callingAet)
            throws EhrException_Exception;

    /**
     * destAet and qrLevel are adjacent Strings, so swapping them compiles; uids is the only list
     * argument in either move call.
     */
    public MoveScuRsp dcmMoveSimple(String destAet, String qrLevel, List<String> uids)
            throws EhrException_Exception;

    /**
     * Returns one response object for a user, while each of the 23 has* methods below takes the
     * same user type and returns a single boolean.
     */
    public SpiritEhrAuthorizationResponse getEhrAuthorization(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    /**
     * A failure reaches the caller as EhrException_Exception, which is separate from a false
     * result, so callers must handle the two cases apart.
     */
    public boolean hasDocumentFeedInsert(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentFeedAddendum(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentFeedReplacement(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentFeedStorno(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    /**
     * Same signature as every other has* check, so calling the wrong one compiles and only the
     * name shows the mistake.
     */
    public boolean hasDocumentTreeVisibility(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentRetrieveAccess(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasConfigurationGui(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentQuery(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentFeedDeprecate(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentFeedApprove(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentExport(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentImport(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDocumentPrint(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    /**
     * Patient-side checks follow document-side checks with no change in parameter or return type.
     */
    public boolean hasPatientQuery(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasPatientIdentityFeedInsert(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasPatientIdentityFeedMerge(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasPatientIdentityFeedUpdate(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    /**
     * Three checks in a group of identical shape; the two below differ from this one only by name.
     */
    public boolean hasDoublettenManagement(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDoublettenManagementDeclareDifferent(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasDoublettenManagementUndeclareDifferent(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    /**
     * Like the consent checks below, it takes only the user and no patient, so its answer cannot
     * depend on which patient is involved.
     */
    public boolean hasPatientAuditReport(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasPatientConsentQuery(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    public boolean hasPatientConsentEdit(
            SpiritUserClientDto userSpiritUserProp)
                    throws EhrException_Exception;

    /**
     * Returns a java.io.File rather than bytes, as createPairReport and createDetailReport also
     * do.
     */
    public File queryTrailsOfPatient(EhrPatientClientDto patientIdProp)
            throws EhrException_Exception;

    /**
     * Shares its exact parameter list with storeAppData. data is a byte array and overwriteIfExists
     * is a plain boolean, so the call site decides overwrite behaviour explicitly.
     */
    public SdsStoreRsp storeSessionData(byte[] data, SdsFsBehavior sdsFsBehavior,
            SdsMemBehavior sdsMemBehavior, GroupDistributionBehavior groupDistributionBehavior, String storeID, boolean overwriteIfExists)
                    throws EhrException_Exception;

    /**
     * Identical parameters to storeSessionData, so the method name alone selects which operation
     * runs.
     */
    public SdsStoreRsp storeAppData(byte[] data, SdsFsBehavior sdsFsBehavior,
            SdsMemBehavior sdsMemBehavior, GroupDistributionBehavior groupDistributionBehavior, String storeID, boolean overwriteIfExists)
                    throws EhrException_Exception;

    /**
     * Returns the stored bytes for a store ID given as a String. The matching remove methods return a
     * boolean result instead of void.
     */
    public byte[] readSessionData(String storeID)
            throws EhrException_Exception;

    /**
     * Pairs with readSessionData: same String key and byte array result.
     */
    public byte[] readAppData(String storeID)
            throws EhrException_Exception;

    public boolean removeSessionData(String storeID)
            throws EhrException_Exception;

    /**
     * Returns a boolean, as removeSessionData does, while the store methods return an SdsStoreRsp.
     */
    public boolean removeAppData(String storeID)
            throws EhrException_Exception;

// Linking and duplicate management functions.

    public List<EhrPatientClientDto> queryLinkedOfPatient(EhrPatientClientDto patientIdProp)
            throws EhrException_Exception;

    /**
     * queryLinkedOfPatient and the six queries here take one patient and return a list of
     * patients, so any of them can stand in for another without a compile error.
     */
    public List<EhrPatientClientDto> queryPotentialDuplicatePatients(
                        EhrPatientClientDto pat)
                            throws EhrException_Exception;

    public List<EhrPatientClientDto> queryPotentialDuplicateOfPatient(
                        EhrPatientClientDto pat)
                            throws EhrException_Exception;

    public List<EhrPatientClientDto> queryRVRPotentialDuplicatePatients(
                        EhrPatientClientDto pat)
                            throws EhrException_Exception;

    public List<EhrPatientClientDto> queryRVRPotentialDuplicateOfPatient(
                        EhrPatientClientDto pat)
                            throws EhrException_Exception;

    public List<EhrPatientClientDto> queryDeclaredDifferentPatients(
                        EhrPatientClientDto pat)
                            throws EhrException_Exception;

    public List<EhrPatientClientDto> queryDeclaredDifferentOfPatient(
                        EhrPatientClientDto pat)
                            throws EhrException_Exception;

    /**
     * unlinkPatient and undeclareDuplicate each take one patient and return one patient.
     */
    public EhrPatientClientDto unlinkPatient(EhrPatientClientDto pat)
                            throws EhrException_Exception;

    /**
     * movePatient and undeclareDifferent take a selected patient first and another second, both of
     * one type, so a reversed call compiles.
     */
    public EhrPatientClientDto movePatient(EhrPatientClientDto selectedPatient,
                        EhrPatientClientDto otherPatient)
                            throws EhrException_Exception;

    public EhrPatientClientDto undeclareDuplicate(EhrPatientClientDto pat)
                            throws EhrException_Exception;

    public EhrPatientClientDto undeclareDifferent(EhrPatientClientDto selectedPatient,
                        EhrPatientClientDto otherPatient)
                            throws EhrException_Exception;

    /**
     * dblDateFrom and dblDateTo are passed as Strings and the result comes back as a java.io.File.
     * createDetailReport shares this parameter list exactly.
     */
    public File createPairReport(EhrPatientClientDto pat,
            DblMngQueryMode mode,
            String dblDateFrom,
            String dblDateTo,
            String exportTemplate,
            ReportFormat exportFormat)
                    throws EhrException_Exception;

    /**
     * exportTemplate is a String while exportFormat is the typed ReportFormat, and mode is a
     * DblMngQueryMode, so only the two dates and the template can be confused.
     */
    public File createDetailReport(EhrPatientClientDto pat,
            DblMngQueryMode mode,
            String dblDateFrom,
            String dblDateTo,
            String exportTemplate,
            ReportFormat exportFormat)
                    throws EhrException_Exception;

}
