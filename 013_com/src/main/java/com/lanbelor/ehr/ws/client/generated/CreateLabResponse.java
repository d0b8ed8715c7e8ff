package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createLabResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createLabResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="cdaLabCreationRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createLabResponse", propOrder = {
    "_return"
})
public class CreateLabResponse {

    // The wire element is return, a Java keyword, hence the underscore here and this annotation
    // mapping it back. propOrder names the field, so both must change together.
    @XmlElement(name = "return")
    protected CdaLabCreationRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CdaLabCreationRsp }
     *     
     */
    public CdaLabCreationRsp getReturn() {
        // Null when the reply carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaLabCreationRsp }
     *     
     */
    public void setReturn(CdaLabCreationRsp value) {
        this._return = value;
    }

}
