package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryPolicySetsForPatientResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="queryPolicySetsForPatientResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ehrPapQRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryPolicySetsForPatientResponse", propOrder = {
        "_return"
})
public class QueryPolicySetsForPatientResponse {

    // The name _return avoids the Java keyword. XmlElement restores the "return" element name on
    // the wire.
    @XmlElement(name = "return")
    protected EhrPapQRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link EhrPapQRsp }
     */
    public EhrPapQRsp getReturn() {
        // Null when the service sent no return element. Callers must check before use.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link EhrPapQRsp }
     */
    public void setReturn(EhrPapQRsp value) {
        this._return = value;
    }
}
