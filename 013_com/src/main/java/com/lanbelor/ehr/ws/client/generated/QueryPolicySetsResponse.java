package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryPolicySetsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="queryPolicySetsResponse">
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
@XmlType(name = "queryPolicySetsResponse", propOrder = {
        "_return"
})
public class QueryPolicySetsResponse {

    // _return is mapped to the "return" element, because return cannot be a Java field name.
    @XmlElement(name = "return")
    protected EhrPapQRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link EhrPapQRsp }
     */
    public EhrPapQRsp getReturn() {
        // May be null, since minOccurs 0 lets the response omit return.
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
