package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;

/**
 * Request for an XDS source submission. It carries the patient, through the base request, along
 * with the submission and its signing, encryption and community options.
 */
public class XdsSrcSubmitReq extends XdsSrcBaseRq {
	/**
	 * Changing this value breaks deserialization of instances that were serialized with the
	 * current value.
	 */
	private static final long	serialVersionUID			= -7111383123826231818L;
	private SourceSubmissionClientDto		_srcSubmission				= null;
	/**
	 * Flags start false and IDs start null until their setters are called. The no-arg constructor
	 * also leaves the submission null.
	 */
	private boolean				isSigned					= false;
	/**
	 * Set independently of isSigned, and nothing in this class ties the ID to the flag.
	 */
	private String				signatureID					= null;
	private boolean				isEncrypted					= false;
	/**
	 * Set independently of isEncrypted, and nothing in this class ties the ID to the flag.
	 */
	private String				encryptionID				= null;
	private boolean				isCreateDocumentUniqueID	= false;
	private boolean				isEFASubmission				= false;
	private String				homeCommunityID				= null;

	/*********************************************************************************************
	 * XdsSrcSubmitReq - No-op constructor
	 */
	public XdsSrcSubmitReq() {
	}

	/*********************************************************************************************
	 * XdsSrcSubmitReq
	 *
	 * @param patient - Patient for this XDS doc
	 * @param srcSubmission - SourceSubmission to register a doc for
	 * @param poT - Purpose of transaction for this submission
	 */
	public XdsSrcSubmitReq(EhrPatientClientDto patient, SourceSubmissionClientDto srcSubmission, PurposeOfTransaction poT) {
		super(patient);

		// Only this constructor sets the purpose of transaction. The two-argument form leaves
		// whatever the base request holds.
		setPurposeOfTransaction(poT);
		// The caller's object is kept by reference, so later changes to it show up in this
		// request.
		_srcSubmission = srcSubmission;
	}

	/*********************************************************************************************
	 * XdsSrcSubmitReq
	 *
	 * @param patient - Patient for this XDS doc
	 * @param srcSubmission - SourceSubmission to register a doc for
	 */
	public XdsSrcSubmitReq(EhrPatientClientDto patient, SourceSubmissionClientDto srcSubmission) {
		super(patient);

		// No purpose of transaction is set here, unlike the three-argument constructor.
		_srcSubmission = srcSubmission;
	}

	/*********************************************************************************************
	 * toString
	 */
	@Override
	public String toString() {
		String s = super.toString();
		StringBuffer sb = new StringBuffer();
		sb.append(s);

		sb.append("SrcSubmission: " + _srcSubmission + "\n");
		sb.append("isSigned: " + isSigned() + "\n");
		sb.append("signatureID: " + getSignatureID() + "\n");
		sb.append("isEncrypted: " + isEncrypted() + "\n");
		sb.append("encryptionID: " + getEncryptionID() + "\n");
		sb.append("isCreateDocumentUniqueID: " + isCreateDocumentUniqueID() + "\n");
		sb.append("homeCommunityID: " + getHomeCommunityID() + "\n");

		return sb.toString();
	}

	/*********************************************************************************************
	 * srcSubmission setter
	 *
	 * @param srcSubmission - SourceSubmission to register a doc for
	 */
	public void setSrcSubmission(SourceSubmissionClientDto srcSubmission) {
		_srcSubmission = srcSubmission;
	}

	/*********************************************************************************************
	 * srcSubmission getter
	 *
	 * @return SourceSubmission - SourceSubmission to register a doc for
	 */
	public SourceSubmissionClientDto getSrcSubmission() {
		return _srcSubmission;
	}

	/*********************************************************************************************
	 * isSigned
	 *
	 * @return boolean - True if the submission is to be signed
	 */
	public boolean isSigned() {
		return isSigned;
	}

	/*********************************************************************************************
	 * setSigned
	 *
	 * @param isSigned - boolean; True if the submission is to be signed
	 */
	public void setSigned(boolean isSigned) {
		this.isSigned = isSigned;
	}

	/*********************************************************************************************
	 * getSignatureID
	 *
	 * @return String - ID for the signature to be used
	 */
	public String getSignatureID() {
		return signatureID;
	}

	/*********************************************************************************************
	 * setSignatureID
	 *
	 * @param signatureID - String ID for the signature to be used
	 */
	public void setSignatureID(String signatureID) {
		this.signatureID = signatureID;
	}

	/*********************************************************************************************
	 * isEncrypted
	 *
	 * @return boolean - True if the submission is to be encrypted
	 */
	public boolean isEncrypted() {
		return isEncrypted;
	}

	/*********************************************************************************************
	 * setEncrypted
	 *
	 * @param isEncrypted - boolean; True if the submission is to be encrypted
	 */
	public void setEncrypted(boolean isEncrypted) {
		this.isEncrypted = isEncrypted;
	}

	/*********************************************************************************************
	 * getEncryptionID
	 *
	 * @return String - ID for the encryption to be used
	 */
	public String getEncryptionID() {
		return encryptionID;
	}

	/*********************************************************************************************
	 * setEncryptionID
	 *
	 * @param encryptionID - String ID for the encryption to be used
	 */
	public void setEncryptionID(String encryptionID) {
		this.encryptionID = encryptionID;
	}

	/*********************************************************************************************
	 * isCreateDocumentUniqueID
	 *
	 * @return boolean - True if documentUniqueID should be created
	 */
	public boolean isCreateDocumentUniqueID() {
		return isCreateDocumentUniqueID;
	}

	/*********************************************************************************************
	 * setCreateDocumentUniqueID
	 *
	 * @param isCreateDocumentUniqueID - boolean; True to create & set documentUniqueID
	 */
	public void setCreateDocumentUniqueID(boolean isCreateDocumentUniqueID) {
		this.isCreateDocumentUniqueID = isCreateDocumentUniqueID;
	}

	/*********************************************************************************************
	 * isEFASubmssion
	 *
	 * @return boolean - True if this is an EFA submission
	 */
	public boolean isEFASubmssion() {
		return isEFASubmission;
	}

	/*********************************************************************************************
	 * setIsEFASubmission
	 *
	 * @param isEFASubmission - boolean; True if this is an EFA submission
	 */
	public void setIsEFASubmission(boolean isEFASubmission) {
		this.isEFASubmission = isEFASubmission;
	}

	/*********************************************************************************************
	 * getHomeCommunityID
	 *
	 * @return String - HomeCommunityID value
	 */
	public String getHomeCommunityID() {
		return homeCommunityID;
	}

	/*********************************************************************************************
	 * setHomeCommunityID
	 *
	 * @param homeCommunityID - String value to be used as HomeCommunityID
	 */
	public void setHomeCommunityID(String homeCommunityID) {
		this.homeCommunityID = homeCommunityID;
	}
}
