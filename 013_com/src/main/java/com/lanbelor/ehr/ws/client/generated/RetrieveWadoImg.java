package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveWadoImg complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveWadoImg", propOrder = {
    "arg0"
})
public class RetrieveWadoImg {

    // The element is named after the field, so renaming arg0 alters the XML and must be mirrored
    // in propOrder.
    protected EhrXdsIRetrReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrXdsIRetrReq }
     *     
     */
    public EhrXdsIRetrReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrXdsIRetrReq }
     *     
     */
    public void setArg0(EhrXdsIRetrReq value) {
        this.arg0 = value;
    }

}
