package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryForPatientIdsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="queryForPatientIdsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ehrPatIdRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryForPatientIdsResponse", propOrder = {
        "_return"
})
public class QueryForPatientIdsResponse {

    // The field is named _return because return is a Java keyword. The annotation maps it back to
    // the schema's "return" element.
    @XmlElement(name = "return")
    protected EhrPatIdRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link EhrPatIdRsp }
     */
    public EhrPatIdRsp getReturn() {
        // Null when the response has no return element, which minOccurs 0 allows.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link EhrPatIdRsp }
     */
    public void setReturn(EhrPatIdRsp value) {
        this._return = value;
    }
}
