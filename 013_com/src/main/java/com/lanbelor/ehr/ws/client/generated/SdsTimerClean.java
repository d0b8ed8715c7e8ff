package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sdsTimerClean complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdsTimerClean", propOrder = {
    "timeInSeconds"
})
public class SdsTimerClean {

    // The value is in seconds; an absent element reads as 0, and negative values are not rejected
    // here.
    protected int timeInSeconds;

    /**
     * Gets the value of the timeInSeconds property.
     * 
     */
    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    /**
     * Sets the value of the timeInSeconds property.
     * 
     */
    public void setTimeInSeconds(int value) {
        this.timeInSeconds = value;
    }

}
