package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryConsent complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="queryConsent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="ehrPapQRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryConsent", propOrder = {
    "arg0"
})
public class QueryConsent {

    // The element name arg0 is taken from this field's name. Renaming the field alone would change
    // the element and it would no longer match the schema. A null value leaves the element out.
    protected EhrPapQRq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     *         {@link EhrPapQRq }
     */
    public EhrPapQRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link EhrPapQRq }
     */
    public void setArg0(EhrPapQRq value) {
        this.arg0 = value;
    }

}
