package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updatePolicies complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePolicies", propOrder = {
    "arg0"
})
public class UpdatePolicies {

    // This is the single argument of updatePolicies, an EhrPolicyUpdateRq bound as element arg0.
    // If it is null, the element is omitted from the request.
    protected EhrPolicyUpdateRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicyUpdateRq }
     *     
     */
    public EhrPolicyUpdateRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicyUpdateRq }
     *     
     */
    public void setArg0(EhrPolicyUpdateRq value) {
        this.arg0 = value;
    }

}
