package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createC32Response complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createC32Response">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ccdCreationRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createC32Response", propOrder = {
    "_return"
})
public class CreateC32Response {

    // return is a reserved word in Java, hence _return here and the annotation naming the element.
    // propOrder lists the field name, so both must change together.
    @XmlElement(name = "return")
    protected CcdCreationRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CcdCreationRsp }
     *     
     */
    public CcdCreationRsp getReturn() {
        // Null when the reply omitted its return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CcdCreationRsp }
     *     
     */
    public void setReturn(CcdCreationRsp value) {
        this._return = value;
    }

}
