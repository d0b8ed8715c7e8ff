package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcBaseRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcBaseRq", propOrder = {
	"patient",
	"useHL7V3Style"
})
@XmlSeeAlso({ XdsSrcUnlinkReq.class, XdsSrcLinkReq.class, XdsSrcSubmitReq.class, XdsSrcUpdateReq.class, XdsSrcDeleteReq.class })
public class XdsSrcBaseRq extends EhrRequestBase {

	protected EhrPatientClientDto patient;
	// The element name has a lower-case v, while the field name and propOrder use an upper-case V.
	// propOrder refers to the field, and the explicit name must keep matching the schema element.
	// As a primitive, this value is always sent, false by default.
	@XmlElement(name = "useHL7v3Style")
	protected boolean useHL7V3Style;

	/**
	 * Gets the value of the patient property.
	 * 
	 * @return possible object is {@link EhrPatientClientDto }
	 * 
	 */
	public EhrPatientClientDto getPatient() {
		return patient;
	}

	/**
	 * Sets the value of the patient property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrPatientClientDto }
	 * 
	 */
	public void setPatient(EhrPatientClientDto value) {
		this.patient = value;
	}

	/**
	 * Gets the value of the useHL7V3Style property.
	 * 
	 */
	public boolean isUseHL7V3Style() {
		return useHL7V3Style;
	}

	/**
	 * Sets the value of the useHL7V3Style property.
	 * 
	 */
	public void setUseHL7V3Style(boolean value) {
		this.useHL7V3Style = value;
	}

}
