package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryConsentResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="queryConsentResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ehrPapQRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryConsentResponse", propOrder = {
    "_return"
})
public class QueryConsentResponse {

    // The field cannot be called return, a reserved word, so it is _return with the XML name set
    // here. propOrder refers to the Java field name "_return", not the element name. A null value
    // omits the element.
    @XmlElement(name = "return")
    protected EhrPapQRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     *         {@link EhrPapQRsp }
     */
    public EhrPapQRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     *              {@link EhrPapQRsp }
     */
    public void setReturn(EhrPapQRsp value) {
        this._return = value;
    }

}
