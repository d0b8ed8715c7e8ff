package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createBPPCResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createBPPCResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="cdaBppcCreationRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createBPPCResponse", propOrder = {
    "_return"
})
public class CreateBPPCResponse {

    // return is a Java keyword, so the field is _return and this annotation restores the element
    // name. propOrder must keep the field name, not the element name.
    @XmlElement(name = "return")
    protected CdaBppcCreationRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CdaBppcCreationRsp }
     *     
     */
    public CdaBppcCreationRsp getReturn() {
        // Null when the reply omitted its return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaBppcCreationRsp }
     *     
     */
    public void setReturn(CdaBppcCreationRsp value) {
        this._return = value;
    }

}
