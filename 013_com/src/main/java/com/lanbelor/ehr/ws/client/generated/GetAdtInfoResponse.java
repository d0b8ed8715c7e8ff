package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAdtInfoResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAdtInfoResponse", propOrder = {
    "_return"
})
public class GetAdtInfoResponse {

    // The element is named return, which is a Java keyword. The field therefore takes an
    // underscore, and the name attribute maps it back. Dropping that attribute would change the
    // element name.
    @XmlElement(name = "return")
    protected EhrAdtInfoRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrAdtInfoRsp }
     *     
     */
    public EhrAdtInfoRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrAdtInfoRsp }
     *     
     */
    public void setReturn(EhrAdtInfoRsp value) {
        this._return = value;
    }

}
