package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitWorkflowDocumentResponse", propOrder = {
    "_return"
})
public class SubmitWorkflowDocumentResponse {

    // Mapped to the element "return". The underscore is needed only because return is a reserved
    // word in Java.
    @XmlElement(name = "return")
    protected XdwSubmitRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link XdwSubmitRsp }
     *     
     */
    public XdwSubmitRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdwSubmitRsp }
     *     
     */
    public void setReturn(XdwSubmitRsp value) {
        this._return = value;
    }

}
