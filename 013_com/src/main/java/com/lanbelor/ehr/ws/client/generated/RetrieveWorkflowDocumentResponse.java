package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveWorkflowDocumentResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveWorkflowDocumentResponse", propOrder = {
    "_return"
})
public class RetrieveWorkflowDocumentResponse {

    // "return" is reserved in Java, so the annotation ties the element "return" to _return; a
    // missing element leaves the getter returning null.
    @XmlElement(name = "return")
    protected XdwRetrieveRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link XdwRetrieveRsp }
     *     
     */
    public XdwRetrieveRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdwRetrieveRsp }
     *     
     */
    public void setReturn(XdwRetrieveRsp value) {
        this._return = value;
    }

}
