package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitPolicyPresets", propOrder = {
    "arg0"
})
public class SubmitPolicyPresets {

    // Marshalled as an element called arg0, the field name. A null value omits the element from
    // the request entirely.
    protected EhrPapCfgRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPapCfgRq }
     *     
     */
    public EhrPapCfgRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPapCfgRq }
     *     
     */
    public void setArg0(EhrPapCfgRq value) {
        this.arg0 = value;
    }

}
