/*
 * Holds an aet string, a description and a list of service strings, marshalled in that order.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcmNetworkAetInfo", propOrder = {
    "aet",
    "description",
    "services"
})
public class DcmNetworkAetInfo
{

    protected String aet;
    protected String description;
    protected List<String> services;

    public String getAet() {
        return aet;
    }

    public void setAet(String value) {
        this.aet = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Creates the list on the first call and returns the live list, not a copy. There is no
    // setter, so callers add or remove services through the returned list.
    public List<String> getServices() {
        if (services == null) {
            services = new ArrayList<String>();
        }
        return this.services;
    }

}
