/*
 * Describes a device by its manufacturer model name and software name, two optional strings bound
 * to XML elements in that order.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "device", propOrder = {
    "manufacturerModelName",
    "softwareName"
})
public class Device
{

    // Both fields start null, and the getters return null until a setter or unmarshalling fills
    // them.
    protected String manufacturerModelName;
    protected String softwareName;

    public String getManufacturerModelName() {
        return manufacturerModelName;
    }

    public void setManufacturerModelName(String value) {
        this.manufacturerModelName = value;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public void setSoftwareName(String value) {
        this.softwareName = value;
    }

}
