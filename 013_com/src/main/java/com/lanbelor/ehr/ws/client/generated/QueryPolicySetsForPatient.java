package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryPolicySetsForPatient complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="queryPolicySetsForPatient">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="ehrPapQReq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryPolicySetsForPatient", propOrder = {
        "arg0"
})
public class QueryPolicySetsForPatient {

    // Wrapper for queryPolicySetsForPatient. It has the same EhrPapQReq parameter as
    // QueryPolicySets, but a different operation element name.
    protected EhrPapQReq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link EhrPapQReq }
     */
    public EhrPapQReq getArg0() {
        // May be null. A missing arg0 is allowed by minOccurs 0 and is not written.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link EhrPapQReq }
     */
    public void setArg0(EhrPapQReq value) {
        this.arg0 = value;
    }
}
