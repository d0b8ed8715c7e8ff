package com.lanbelor.ehr.base.plugin.cda.metadata;

import java.util.ArrayList;
import java.util.UUID;

import org.apache.log4j.Logger;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;
import com.melvitro.cldtouser.IOrganization;
import com.melvitro.cldtouser.IPerson;
import com.melvitro.cldtouser.SpiritOrganisationClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;

/**
 * The XDS metadata of a document that the EHR creates (a submission with its submission set and
 * documents): the XDS codes looked up in the code system xdsCodes, the author in HL7 XCN/XON form,
 * entry UUIDs and the MIME type. Subclasses fill the submission.
 */
public class XdsMetadata {

	protected static final Logger sysLog = Logger.getLogger("XdsMetadata");

	protected SourceSubmissionClientDto objSrcSubmission;
	protected SubmissionSetClientDto objSubmissionSet;
	protected ArrayList<DocumentClientDto> objDocumentList;

	public SourceSubmissionClientDto getSrcSubmission() {
		return objSrcSubmission;
	}

	public static IHEClassificationClientDto getClassCode(String strCode, String strLanguage) throws Exception {
		return getXdsCode(SchemeSetDefinition.ClassCodes, strCode, strLanguage);
	}

	public static IHEClassificationClientDto getTypeCode(String strCode, String strLanguage) throws Exception {
		return getXdsCode(SchemeSetDefinition.TypeCodes, strCode, strLanguage);
	}

	public static IHEClassificationClientDto getFormatCode(String strCode, String strLanguage) throws Exception {
		return getXdsCode(SchemeSetDefinition.FormatCodes, strCode, strLanguage);
	}

	public static IHEClassificationClientDto getPracticeSettingCode(String strCode, String strLanguage) throws Exception {
		return getXdsCode(SchemeSetDefinition.PracticeSettingCodes, strCode, strLanguage);
	}

	public static IHEClassificationClientDto getHealthcareFacilityTypeCode(String strCode, String strLanguage) throws Exception {
		return getXdsCode(SchemeSetDefinition.HealthcareFacilityTypeCodes, strCode, strLanguage);
	}

	public static IHEClassificationClientDto getContentTypeCode(String strCode, String strLanguage) throws Exception {
		return getXdsCode(SchemeSetDefinition.ContentTypeCodes, strCode, strLanguage);
	}

	/**
	 * The code of the xdsCodes scheme set with its display (in that language) and coding scheme;
	 * null for no code, an exception for a code the scheme set lacks.
	 */
	protected static IHEClassificationClientDto getXdsCode(SchemeSetDefinition objSchemeSet, String strCode, String strLanguage) throws Exception {
		if (strCode == null || strCode.length() == 0)
			return null;
		Code objCodeItem = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XdsCodes, objSchemeSet, strLanguage, strCode);
		if (objCodeItem == null)
			throw new Exception("No entry found for " + objSchemeSet.name() + " '" + strCode + "' in Xds Codes.");
		IHEClassificationClientDto objCode = new IHEClassificationClientDto();
		objCode.setNodeRepresentation(strCode);
		objCode.setValue(objCodeItem.getDisplay());
		objCode.setSchema(new String[] { objCodeItem.getCodingScheme() });
		return objCode;
	}

	/** a new entry UUID (urn:uuid:...) */
	public String createUUID() {
		return "urn:uuid:" + UUID.randomUUID();
	}

	/** the MIME type of the documents (XML) */
	public String getMimeType() {
		return "text/xml";
	}

	/** the person as HL7 XCN: id^family^given^^^prefix^^^&amp;organisation OID&amp;ISO */
	public static String getPersonXCNFormat(IPerson objPerson) {
		IOrganization objOrg = objPerson.getLoginOrganisation();
		String strOid = objOrg != null ? objOrg.getOid() : null;
		return first(objPerson.getUid()) + "^" + first(objPerson.getSurname()) + "^" + first(objPerson.getGivenName()) + "^^^"
				+ first(objPerson.getTitle()) + "^^^" + (strOid == null ? "" : "&" + strOid + "&ISO");
	}

	/** the author person of the user (XCN) */
	protected String getAuthorPerson(SpiritUserClientDto objUser) {
		return getPersonXCNFormat(objUser);
	}

	/** the author institution of the organisation (XON), an empty list without one */
	protected ArrayList<String> getAuthorInstitution(SpiritOrganisationClientDto objOrganisation) {
		ArrayList<String> objInstitutionList = new ArrayList<String>();
		if (objOrganisation != null)
			objInstitutionList.add(objOrganisation.getXONFormat());
		return objInstitutionList;
	}

	private static String first(String[] strValues) {
		return strValues != null && strValues.length > 0 && strValues[0] != null ? strValues[0] : "";
	}
}
