package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeSessionPropertiesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeSessionPropertiesResponse", propOrder = {
    "_return"
})
public class RemoveSessionPropertiesResponse {

    // Java does not allow a field called "return", so the field is "_return" and this annotation
    // puts back the element name expected in the XML.
    @XmlElement(name = "return")
    protected SessionPropRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SessionPropRsp }
     *     
     */
    public SessionPropRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionPropRsp }
     *     
     */
    public void setReturn(SessionPropRsp value) {
        this._return = value;
    }

}
