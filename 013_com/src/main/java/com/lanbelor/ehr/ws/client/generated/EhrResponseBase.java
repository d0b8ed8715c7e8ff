package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrResponseBase complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrResponseBase", propOrder = {
    "responseDetail"
})
public abstract class EhrResponseBase
    extends TransferObjBase
{

    // Unlike the list properties, this field is not created on first access. It stays null when
    // the response carried no detail, so check it before calling its list getters.
    protected EhrResponseDetail responseDetail;

    /**
     * Gets the value of the responseDetail property.
     * 
     * @return
     *     possible object is
     *     {@link EhrResponseDetail }
     *     
     */
    public EhrResponseDetail getResponseDetail() {
        return responseDetail;
    }

    /**
     * Sets the value of the responseDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrResponseDetail }
     *     
     */
    public void setResponseDetail(EhrResponseDetail value) {
        this.responseDetail = value;
    }

}
