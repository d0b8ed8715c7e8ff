package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrievePoliciesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrievePoliciesResponse", propOrder = {
    "_return"
})
public class RetrievePoliciesResponse {

    // A Java field cannot be called "return", so the annotation keeps that element name on the
    // wire; renaming _return also requires the same change in propOrder.
    @XmlElement(name = "return")
    protected EhrPolicyRetrieveRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicyRetrieveRsp }
     *     
     */
    public EhrPolicyRetrieveRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicyRetrieveRsp }
     *     
     */
    public void setReturn(EhrPolicyRetrieveRsp value) {
        this._return = value;
    }

}
