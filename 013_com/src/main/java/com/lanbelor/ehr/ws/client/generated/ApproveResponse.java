package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for approveResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="approveResponse"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="return" type="xdsSrcSubmitRsp" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approveResponse", propOrder = {
    "_return"
})
public class ApproveResponse {

    // Maps the field "_return" to the element "return", because the keyword cannot be a field
    // name. propOrder names the field, so keep the two consistent.
    @XmlElement(name = "return")
    protected XdsSrcSubmitRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcSubmitRsp }
     *     
     */
    public XdsSrcSubmitRsp getReturn() {
        // Returns null when the response had no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcSubmitRsp }
     *     
     */
    public void setReturn(XdsSrcSubmitRsp value) {
        this._return = value;
    }

}
