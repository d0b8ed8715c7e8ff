package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for storno complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="storno">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="xdsSrcStornoReq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storno", propOrder = {
        "arg0"
})
public class Storno {

    // Wrapper for the storno operation. arg0 is its single XdsSrcStornoReq parameter, and the
    // element name must stay arg0.
    protected XdsSrcStornoReq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link XdsSrcStornoReq }
     */
    public XdsSrcStornoReq getArg0() {
        // May be null. When unset, no arg0 element is written.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link XdsSrcStornoReq }
     */
    public void setArg0(XdsSrcStornoReq value) {
        this.arg0 = value;
    }
}
