package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reportRetrieveRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportRetrieveRq", propOrder = {
    "noDelete"
})
public class ReportRetrieveRq
    extends ReportRq
{

    // A primitive boolean defaults to false and is always marshalled, so a request cannot leave
    // this element out.
    protected boolean noDelete;

    /**
     * Gets the value of the noDelete property.
     * 
     */
    public boolean isNoDelete() {
        return noDelete;
    }

    /**
     * Sets the value of the noDelete property.
     * 
     */
    public void setNoDelete(boolean value) {
        this.noDelete = value;
    }

}
