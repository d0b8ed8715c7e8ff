package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for valueInterval complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valueInterval", propOrder = {
    "high",
    "low"
})
public class ValueInterval {

    // Both bounds are optional and either may be null; the setters store whatever they get and
    // never compare high with low.
    protected Value high;
    // high and low share the Value type, so each bound carries its own dataType and unit.
    protected Value low;

    /**
     * Gets the value of the high property.
     * 
     * @return
     *     possible object is
     *     {@link Value }
     *     
     */
    public Value getHigh() {
        return high;
    }

    /**
     * Sets the value of the high property.
     * 
     * @param value
     *     allowed object is
     *     {@link Value }
     *     
     */
    public void setHigh(Value value) {
        this.high = value;
    }

    /**
     * Gets the value of the low property.
     * 
     * @return
     *     possible object is
     *     {@link Value }
     *     
     */
    public Value getLow() {
        return low;
    }

    /**
     * Sets the value of the low property.
     * 
     * @param value
     *     allowed object is
     *     {@link Value }
     *     
     */
    public void setLow(Value value) {
        this.low = value;
    }

}
