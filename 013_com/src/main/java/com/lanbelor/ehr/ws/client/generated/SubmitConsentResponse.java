package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitConsentResponse", propOrder = {
    "_return"
})
public class SubmitConsentResponse {

    // return is a reserved word in Java, so the field is _return and the annotation restores the
    // element name "return".
    @XmlElement(name = "return")
    protected EhrPapSubmitRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPapSubmitRsp }
     *     
     */
    public EhrPapSubmitRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPapSubmitRsp }
     *     
     */
    public void setReturn(EhrPapSubmitRsp value) {
        this._return = value;
    }

}
