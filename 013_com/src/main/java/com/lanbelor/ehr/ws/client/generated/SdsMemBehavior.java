package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sdsMemBehavior complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdsMemBehavior", propOrder = {
    "storeTimerClean"
})
@XmlSeeAlso({
    // Registers the subclass so an SdsFsBehavior held in an SdsMemBehavior field is written and
    // read back with its xsi:type.
    SdsFsBehavior.class
})
public class SdsMemBehavior
    extends SdsBehavior
{

    // Written after the inherited cleanUpHandling elements; a null value omits the element.
    protected SdsTimerClean storeTimerClean;

    /**
     * Gets the value of the storeTimerClean property.
     * 
     * @return
     *     possible object is
     *     {@link SdsTimerClean }
     *     
     */
    public SdsTimerClean getStoreTimerClean() {
        return storeTimerClean;
    }

    /**
     * Sets the value of the storeTimerClean property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsTimerClean }
     *     
     */
    public void setStoreTimerClean(SdsTimerClean value) {
        this.storeTimerClean = value;
    }

}
