package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitPolicyPresetsResponse", propOrder = {
    "_return"
})
public class SubmitPolicyPresetsResponse {

    // The annotation maps this field to the element "return", which cannot be a Java field name.
    @XmlElement(name = "return")
    protected EhrPapCfgRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPapCfgRsp }
     *     
     */
    public EhrPapCfgRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPapCfgRsp }
     *     
     */
    public void setReturn(EhrPapCfgRsp value) {
        this._return = value;
    }

}
