package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für createTemplateInstanceResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTemplateInstanceResponse", propOrder = {
    "_return"
})
public class CreateTemplateInstanceResponse {

    // Maps the reserved word return to the field _return; the getter yields null whenever the
    // reply omits the element, so check it before use.
    @XmlElement(name = "return")
    protected EhrPapTemplateRsp _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EhrPapTemplateRsp }
     *     
     */
    public EhrPapTemplateRsp getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPapTemplateRsp }
     *     
     */
    public void setReturn(EhrPapTemplateRsp value) {
        this._return = value;
    }

}
