/*
 * Stand-in for the maker's HL7 v3 clients (com.lanbelor.hl7v3, not served by any registry):
 * one acknowledgement detail of a response (type, code, text, location).
 */
package com.lanbelor.hl7v3.clients.response;

import com.lanbelor.hl7v3.ws.common.CE;

public class AcknowledgementDetail {

	/** HL7 AcknowledgementDetailType */
	public enum DetailType { E, I, W }

	private DetailType detailTypeCode;
	private CE detailCode;
	private String detailText;
	private String detailLocation;

	public DetailType getDetailTypeCode() { return detailTypeCode; }
	public void setDetailTypeCode(DetailType detailTypeCode) { this.detailTypeCode = detailTypeCode; }
	public CE getDetailCode() { return detailCode; }
	public void setDetailCode(CE detailCode) { this.detailCode = detailCode; }
	public String getDetailText() { return detailText; }
	public void setDetailText(String detailText) { this.detailText = detailText; }
	public String getDetailLocation() { return detailLocation; }
	public void setDetailLocation(String detailLocation) { this.detailLocation = detailLocation; }
}
