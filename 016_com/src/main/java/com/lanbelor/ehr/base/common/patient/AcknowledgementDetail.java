/*
 * Holds the five text parts of one acknowledgement detail, each null until set; code, display name
 * and location can only be written, while type code and text can also be read back.
 */
package com.lanbelor.ehr.base.common.patient;

import java.io.Serializable;

/**
 * Serializable holder for one acknowledgement detail of a query error.
 */
public class AcknowledgementDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code = null;
	private String codeDisplayName = null;
	private String typeCode = null;
	private String location = null;
	private String text = null;

	/**
	 * Writes all five fields on one line ending in a newline, so a list of details prints one per
	 * line, with null shown for unset fields.
	 */
	public String toString() {
		return "code= " + code + ", codeDisplayName= " + codeDisplayName + ", typeCode= " + typeCode
				+ ", location= " + location + ", text= " + text + "\n";
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCodeDisplayName(String codeDisplayName) {
		this.codeDisplayName = codeDisplayName;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public String getText() {
		return text;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setText(String text) {
		this.text = text;
	}
}
