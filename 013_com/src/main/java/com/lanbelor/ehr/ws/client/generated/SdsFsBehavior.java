package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sdsFsBehavior complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdsFsBehavior", propOrder = {
    "objSerializer"
})
public class SdsFsBehavior
    extends SdsMemBehavior
{

    // A primitive int, so an absent element reads as 0 and cannot be told apart from an explicit
    // 0.
    protected int objSerializer;

    /**
     * Gets the value of the objSerializer property.
     * 
     */
    public int getObjSerializer() {
        return objSerializer;
    }

    /**
     * Sets the value of the objSerializer property.
     * 
     */
    public void setObjSerializer(int value) {
        this.objSerializer = value;
    }

}
