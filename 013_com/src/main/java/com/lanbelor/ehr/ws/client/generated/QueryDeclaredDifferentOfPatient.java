package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryDeclaredDifferentOfPatient complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="queryDeclaredDifferentOfPatient">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="dblMngQueryRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDeclaredDifferentOfPatient", propOrder = {
    "arg0"
})
public class QueryDeclaredDifferentOfPatient {

    // Field access takes the element name arg0 from this field, so the field name is part of the
    // XML contract shown above. The request type is the same DblMngQueryRq used by
    // QueryDeclaredDifferentPatients. A null value is left out.
    protected DblMngQueryRq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     *         {@link DblMngQueryRq }
     */
    public DblMngQueryRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link DblMngQueryRq }
     */
    public void setArg0(DblMngQueryRq value) {
        this.arg0 = value;
    }

}
