package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryDocHistory complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="queryDocHistory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="ehrXdsQDocHistoryRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDocHistory", propOrder = {
    "arg0"
})
public class QueryDocHistory {

    // With field access the element is named after this field, so arg0 must keep its name to match
    // the schema. A null request leaves the element out of the XML.
    protected EhrXdsQDocHistoryRq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     *         {@link EhrXdsQDocHistoryRq }
     */
    public EhrXdsQDocHistoryRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link EhrXdsQDocHistoryRq }
     */
    public void setArg0(EhrXdsQDocHistoryRq value) {
        this.arg0 = value;
    }

}
