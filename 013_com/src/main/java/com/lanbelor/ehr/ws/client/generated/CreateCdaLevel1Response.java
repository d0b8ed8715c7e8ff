package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createCdaLevel1Response complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createCdaLevel1Response">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="cdaLevel1CreationRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createCdaLevel1Response", propOrder = {
    "_return"
})
public class CreateCdaLevel1Response {

    // return is a Java keyword, so the field is _return and this annotation gives the element its
    // schema name. propOrder lists the field name, and both must change together.
    @XmlElement(name = "return")
    protected CdaLevel1CreationRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CdaLevel1CreationRsp }
     *     
     */
    public CdaLevel1CreationRsp getReturn() {
        // Null when the reply carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaLevel1CreationRsp }
     *     
     */
    public void setReturn(CdaLevel1CreationRsp value) {
        this._return = value;
    }

}
