package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcSubmitRsp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcSubmitRsp", propOrder = {
	"responseData"
})
public class XdsSrcSubmitRsp extends EhrResponseBase {

	// When this element is absent from the response, getResponseData returns null, so callers must
	// check before use.
	protected EhrPatientClientDto responseData;

	/**
	 * Gets the value of the responseData property.
	 * 
	 * @return possible object is {@link EhrPatientClientDto }
	 * 
	 */
	public EhrPatientClientDto getResponseData() {
		return responseData;
	}

	/**
	 * Sets the value of the responseData property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrPatientClientDto }
	 * 
	 */
	public void setResponseData(EhrPatientClientDto value) {
		this.responseData = value;
	}

}
