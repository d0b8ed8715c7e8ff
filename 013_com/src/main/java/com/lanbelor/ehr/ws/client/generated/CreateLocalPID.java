package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createLocalPID complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createLocalPID">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="ehrWsEmptyReq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createLocalPID", propOrder = {
    "arg0"
})
public class CreateLocalPID {

    // The field name is the element name under field access, so it must stay arg0 to match the
    // schema and propOrder. It is optional, and null omits the element.
    protected EhrWsEmptyReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrWsEmptyReq }
     *     
     */
    public EhrWsEmptyReq getArg0() {
        // Null when the message had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrWsEmptyReq }
     *     
     */
    public void setArg0(EhrWsEmptyReq value) {
        this.arg0 = value;
    }

}
