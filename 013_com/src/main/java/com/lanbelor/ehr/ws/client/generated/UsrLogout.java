package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usrLogout complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usrLogout", propOrder = {
    "arg0"
})
public class UsrLogout {

    // Under field access the element name arg0 comes from this field name, so renaming it breaks
    // the match with propOrder and the XML.
    protected EhrWsEmptyReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrWsEmptyReq }
     *     
     */
    public EhrWsEmptyReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrWsEmptyReq }
     *     
     */
    public void setArg0(EhrWsEmptyReq value) {
        this.arg0 = value;
    }

}
