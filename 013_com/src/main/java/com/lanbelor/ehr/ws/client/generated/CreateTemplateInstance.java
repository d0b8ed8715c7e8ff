package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für createTemplateInstance complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTemplateInstance", propOrder = {
    "arg0"
})
public class CreateTemplateInstance {

    // The only child element, arg0. JAXB reads and writes the field itself, so the setter below
    // plays no part in marshalling.
    protected EhrPapTemplateRq arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EhrPapTemplateRq }
     *     
     */
    public EhrPapTemplateRq getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPapTemplateRq }
     *     
     */
    public void setArg0(EhrPapTemplateRq value) {
        this.arg0 = value;
    }

}
