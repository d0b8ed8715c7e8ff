package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for printConsentResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="printConsentResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ehrPapPrintRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "printConsentResponse", propOrder = {
    "_return"
})
public class PrintConsentResponse {

    // return is a Java keyword, so the field is named _return and this annotation restores the
    // element name. propOrder names the field, which is why it lists "_return". A null value omits
    // the element.
    @XmlElement(name = "return")
    protected EhrPapPrintRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     *         {@link EhrPapPrintRsp }
     */
    public EhrPapPrintRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     *              {@link EhrPapPrintRsp }
     */
    public void setReturn(EhrPapPrintRsp value) {
        this._return = value;
    }

}
