package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mergeCDAsResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mergeCDAsResponse", propOrder = {
    "_return"
})
public class MergeCDAsResponse {

    // "return" is a Java keyword, so the field carries an underscore and the element name is set
    // explicitly. Without the annotation the element would bind as "_return" and the result would
    // stay null.
    @XmlElement(name = "return")
    protected CdaMergeRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link CdaMergeRsp }
     *
     */
    public CdaMergeRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link CdaMergeRsp }
     *
     */
    public void setReturn(CdaMergeRsp value) {
        this._return = value;
    }

}
