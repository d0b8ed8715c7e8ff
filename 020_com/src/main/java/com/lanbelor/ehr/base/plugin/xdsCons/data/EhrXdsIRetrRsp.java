/*
 * Holds the result of an imaging retrieve as a response bean: the retrieved data object, plus the
 * signature method, encryption method, encrypted flag and store ID that go with it. Callers fill
 * it through the setters and read it through the getters. Nothing is computed or checked.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.xdsi.XdsIClientDto;

/**
 * The answer of an imaging retrieve: the studies, series, instances and frames of the retrieved key object selection.
 */
public class EhrXdsIRetrRsp extends EhrResponseBase {

	/**
	 * Kept at 1 so Java serialization still accepts streams written before a field was added or
	 * removed. A field added later reads back as null or false from older streams.
	 */
	private static final long serialVersionUID = 1L;

	private XdsIClientDto responseData;
	private String signatureMethod;
	private String encryptionMethod;
	private boolean encrypted;
	private String storeID;

	public XdsIClientDto getResponseData() { return responseData; }
	public void setResponseData(XdsIClientDto responseData) { this.responseData = responseData; }
	public String getSignatureMethod() { return signatureMethod; }
	public void setSignatureMethod(String signatureMethod) { this.signatureMethod = signatureMethod; }
	public String getEncryptionMethod() { return encryptionMethod; }
	public void setEncryptionMethod(String encryptionMethod) { this.encryptionMethod = encryptionMethod; }
	public boolean isEncrypted() { return encrypted; }
	public void setEncrypted(boolean encrypted) { this.encrypted = encrypted; }
	public String getStoreID() { return storeID; }
	public void setStoreID(String storeID) { this.storeID = storeID; }

	/**
	 * Starts from the base response text for the concrete class and adds each field as "name :
	 * value" on its own line. A null field prints as null.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("responseData : " + responseData + "\n");
		sb.append("signatureMethod : " + signatureMethod + "\n");
		sb.append("encryptionMethod : " + encryptionMethod + "\n");
		sb.append("encrypted : " + encrypted + "\n");
		sb.append("storeID : " + storeID + "\n");
		return sb.toString();
	}
}
