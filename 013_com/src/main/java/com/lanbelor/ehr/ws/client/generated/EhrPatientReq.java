package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrPatientReq complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ehrPatientReq">
 *   &lt;complexContent>
 *     &lt;extension base="ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="requestData" type="ehrPatientClientDto" minOccurs="0"/>
 *         &lt;element name="xcpd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPatientReq", propOrder = {
        "requestData",
        "xcpd"
})
public class EhrPatientReq
        extends EhrRequestBase {

    // Optional in the schema (minOccurs 0). It stays null unless set, and then no requestData
    // element is written.
    protected EhrPatientClientDto requestData;
    // Primitive boolean with no minOccurs 0. It is always written, as false if never set.
    protected boolean xcpd;

    /**
     * Gets the value of the requestData property.
     *
     * @return possible object is {@link EhrPatientClientDto }
     */
    public EhrPatientClientDto getRequestData() {
        return requestData;
    }

    /**
     * Sets the value of the requestData property.
     *
     * @param value allowed object is {@link EhrPatientClientDto }
     */
    public void setRequestData(EhrPatientClientDto value) {
        this.requestData = value;
    }

    /**
     * Gets the value of the xcpd property.
     */
    public boolean isXcpd() {
        return xcpd;
    }

    /**
     * Sets the value of the xcpd property.
     */
    public void setXcpd(boolean value) {
        this.xcpd = value;
    }
}
