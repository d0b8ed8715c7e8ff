package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveDocumentResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveDocumentResponse", propOrder = {
    "_return"
})
public class RetrieveDocumentResponse {

    // "return" is a Java keyword, so the field is named _return and this annotation maps it back
    // to the XML element "return"; null when that element is absent.
    @XmlElement(name = "return")
    protected EhrXdsRetrRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrXdsRetrRsp }
     *     
     */
    public EhrXdsRetrRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrXdsRetrRsp }
     *     
     */
    public void setReturn(EhrXdsRetrRsp value) {
        this._return = value;
    }

}
