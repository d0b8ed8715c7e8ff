package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveConsent complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="saveConsent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="ehrPapSubmitReq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveConsent", propOrder = {
        "arg0"
})
public class SaveConsent {

    // Wrapper for the saveConsent operation. It carries one EhrPapSubmitReq as arg0, matching the
    // schema element name.
    protected EhrPapSubmitReq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link EhrPapSubmitReq }
     */
    public EhrPapSubmitReq getArg0() {
        // May be null. An unset arg0 is omitted from the request, since minOccurs is 0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link EhrPapSubmitReq }
     */
    public void setArg0(EhrPapSubmitReq value) {
        this.arg0 = value;
    }
}
