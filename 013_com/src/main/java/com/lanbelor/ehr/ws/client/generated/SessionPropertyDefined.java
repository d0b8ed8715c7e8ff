package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for sessionPropertyDefined complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="sessionPropertyDefined"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="sessionProperty"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="definedKey" type="sessionPropKey" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sessionPropertyDefined", propOrder = {
    "definedKey"
})
public class SessionPropertyDefined
    extends SessionProperty
{

    // Optional, since minOccurs is 0, so null leaves the definedKey element out. In XML it follows
    // the elements inherited from SessionProperty, because an extension's sequence comes after its
    // base's.
    protected SessionPropKey definedKey;

    /**
     * Gets the value of the definedKey property.
     * 
     * @return
     *     possible object is
     *     {@link SessionPropKey }
     *     
     */
    public SessionPropKey getDefinedKey() {
        return definedKey;
    }

    /**
     * Sets the value of the definedKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionPropKey }
     *     
     */
    public void setDefinedKey(SessionPropKey value) {
        this.definedKey = value;
    }

}
