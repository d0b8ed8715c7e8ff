package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryDeclaredDifferentPatients complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="queryDeclaredDifferentPatients">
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
@XmlType(name = "queryDeclaredDifferentPatients", propOrder = {
    "arg0"
})
public class QueryDeclaredDifferentPatients {

    // Under field access the element name arg0 comes from this field's name. Renaming it changes
    // the XML and breaks the match with the schema above. A null value omits the element.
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
