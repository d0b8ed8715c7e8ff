/*
 * JAXB-bound response that carries one allowed flag besides the fields of EhrResponseBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritAuthorizationResponse", propOrder = {
    "allowed"
})
public class SpiritAuthorizationResponse
    extends EhrResponseBase
{

    // A primitive boolean, so it reads false when it was never set or when the element is absent
    // from the XML.
    protected boolean allowed;

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean value) {
        this.allowed = value;
    }

}
