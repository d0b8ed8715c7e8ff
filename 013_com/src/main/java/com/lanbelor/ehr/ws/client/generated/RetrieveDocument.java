package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveDocument", propOrder = {
    "arg0"
})
public class RetrieveDocument {

    // Under field access the XML element is named after this field, so arg0 must keep its name to
    // match the service request.
    protected EhrXdsRetrReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrXdsRetrReq }
     *     
     */
    public EhrXdsRetrReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrXdsRetrReq }
     *     
     */
    public void setArg0(EhrXdsRetrReq value) {
        this.arg0 = value;
    }

}
