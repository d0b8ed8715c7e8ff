package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryDeclaredDifferentOfPatientResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="queryDeclaredDifferentOfPatientResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="dblMngQueryRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDeclaredDifferentOfPatientResponse", propOrder = {
    "_return"
})
public class QueryDeclaredDifferentOfPatientResponse {

    // Because return is a Java keyword, the field is _return and the annotation maps it back to
    // the element name return. propOrder must keep the field name "_return", or the context fails
    // to build. A null value omits the element.
    @XmlElement(name = "return")
    protected DblMngQueryRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     *         {@link DblMngQueryRsp }
     */
    public DblMngQueryRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     *              {@link DblMngQueryRsp }
     */
    public void setReturn(DblMngQueryRsp value) {
        this._return = value;
    }

}
