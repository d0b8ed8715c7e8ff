package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveConsentResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="saveConsentResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ehrPapSubmitRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveConsentResponse", propOrder = {
        "_return"
})
public class SaveConsentResponse {

    // _return is mapped back to the "return" element, because return is a reserved Java word.
    @XmlElement(name = "return")
    protected EhrPapSubmitRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link EhrPapSubmitRsp }
     */
    public EhrPapSubmitRsp getReturn() {
        // Null when the response carries no return element, which minOccurs 0 allows.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link EhrPapSubmitRsp }
     */
    public void setReturn(EhrPapSubmitRsp value) {
        this._return = value;
    }
}
