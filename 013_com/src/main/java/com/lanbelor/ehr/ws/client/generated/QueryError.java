package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryError complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryError", propOrder = { "ackTypeCode",
		"acknowledgementDetail", "classCode", "moodCode", "queryErrorCode",
		"queryResponseCode" })
public class QueryError {

	// propOrder fixes the marshalled element order and must list every mapped field, so adding or
	// renaming a field means updating it too. String fields stay null when their element is
	// absent.
	protected String ackTypeCode;
	// nillable lets a null entry in this list be written as an empty element marked xsi:nil rather
	// than dropped, keeping the positions of the other entries.
	@XmlElement(nillable = true)
	protected List<AcknowledgementDetail> acknowledgementDetail;
	protected String classCode;
	protected String moodCode;
	protected QueryErrorCode queryErrorCode;
	protected String queryResponseCode;

	/**
	 * Gets the value of the ackTypeCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAckTypeCode() {
		return ackTypeCode;
	}

	/**
	 * Sets the value of the ackTypeCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAckTypeCode(String value) {
		ackTypeCode = value;
	}

	/**
	 * Gets the value of the acknowledgementDetail property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the acknowledgementDetail property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAcknowledgementDetail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AcknowledgementDetail }
	 * 
	 * 
	 */
	public List<AcknowledgementDetail> getAcknowledgementDetail() {
		// Created on first access so this getter never returns null; a list left null and one left
		// empty both marshal to no acknowledgementDetail elements.
		if (acknowledgementDetail == null) {
			acknowledgementDetail = new ArrayList<AcknowledgementDetail>();
		}
		return this.acknowledgementDetail;
	}

	/**
	 * Gets the value of the classCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClassCode() {
		return classCode;
	}

	/**
	 * Sets the value of the classCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClassCode(String value) {
		classCode = value;
	}

	/**
	 * Gets the value of the moodCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMoodCode() {
		return moodCode;
	}

	/**
	 * Sets the value of the moodCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMoodCode(String value) {
		moodCode = value;
	}

	/**
	 * Gets the value of the queryErrorCode property.
	 * 
	 * @return possible object is {@link QueryErrorCode }
	 * 
	 */
	public QueryErrorCode getQueryErrorCode() {
		return queryErrorCode;
	}

	/**
	 * Sets the value of the queryErrorCode property.
	 * 
	 * @param value
	 *            allowed object is {@link QueryErrorCode }
	 * 
	 */
	public void setQueryErrorCode(QueryErrorCode value) {
		queryErrorCode = value;
	}

	/**
	 * Gets the value of the queryResponseCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQueryResponseCode() {
		return queryResponseCode;
	}

	/**
	 * Sets the value of the queryResponseCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setQueryResponseCode(String value) {
		queryResponseCode = value;
	}

}
