package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for printConsent complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="printConsent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="ehrPapPrintRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "printConsent", propOrder = {
    "arg0"
})
public class PrintConsent {

    // Under field access the element name arg0 comes from this field's name. Renaming the field
    // would move the element in the XML away from the schema above. A null value omits the
    // element.
    protected EhrPapPrintRq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     *         {@link EhrPapPrintRq }
     */
    public EhrPapPrintRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link EhrPapPrintRq }
     */
    public void setArg0(EhrPapPrintRq value) {
        this.arg0 = value;
    }

}
