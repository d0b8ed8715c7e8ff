package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for appendResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="appendResponse"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="return" type="xdsSrcSubmitRsp" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appendResponse", propOrder = {
    "_return"
})
public class AppendResponse {

    // The field is "_return" because "return" is reserved in Java. This annotation restores the
    // schema element name, and propOrder must keep naming the field.
    @XmlElement(name = "return")
    protected XdsSrcSubmitRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcSubmitRsp }
     *     
     */
    public XdsSrcSubmitRsp getReturn() {
        // Null whenever the reply omits the return element. The schema allows that with
        // minOccurs=0.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcSubmitRsp }
     *     
     */
    public void setReturn(XdsSrcSubmitRsp value) {
        this._return = value;
    }

}
