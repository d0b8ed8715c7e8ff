package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for setThemeAndLanguage complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="setThemeAndLanguage"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="arg0" type="spiritThemeLanguageRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setThemeAndLanguage", propOrder = {
    "arg0"
})
public class SetThemeAndLanguage {

    // Binds to element arg0 by field name. When null, nothing is written, because the schema marks
    // the element optional and not nillable. The matching response type for this call carries no
    // content at all.
    protected SpiritThemeLanguageRequest arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritThemeLanguageRequest }
     *     
     */
    public SpiritThemeLanguageRequest getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritThemeLanguageRequest }
     *     
     */
    public void setArg0(SpiritThemeLanguageRequest value) {
        this.arg0 = value;
    }

}
