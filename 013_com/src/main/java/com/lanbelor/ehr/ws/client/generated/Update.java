package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for update complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "update", propOrder = {
    "arg0"
})
public class Update {

    // This is the single argument of update, an XdsSrcUpdateReq bound as element arg0. Renaming
    // the field changes the element name.
    protected XdsSrcUpdateReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcUpdateReq }
     *     
     */
    public XdsSrcUpdateReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcUpdateReq }
     *     
     */
    public void setArg0(XdsSrcUpdateReq value) {
        this.arg0 = value;
    }

}
