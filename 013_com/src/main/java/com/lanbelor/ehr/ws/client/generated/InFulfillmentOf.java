/*
 * Wraps one Identifier as its single id element.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inFulfillmentOf", propOrder = {
    "id"
})
public class InFulfillmentOf
{

    // Null until set; no default Identifier is created.
    protected Identifier id;

    public Identifier getId() {
        return id;
    }

    public void setId(Identifier value) {
        this.id = value;
    }

}
