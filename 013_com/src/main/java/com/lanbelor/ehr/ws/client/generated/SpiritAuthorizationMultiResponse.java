/*
 * JAXB-bound response that holds a list of Boolean answers on top of the fields of
 * EhrResponseBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritAuthorizationMultiResponse", propOrder = {
    "allowed"
})
public class SpiritAuthorizationMultiResponse
    extends EhrResponseBase
{

    protected List<Boolean> allowed;

    // Creates the list on first access and returns it live. An absent allowed element therefore
    // yields an empty list rather than null, and answers are added through this list because there
    // is no setter.
    public List<Boolean> getAllowed() {
        if (allowed == null) {
            allowed = new ArrayList<Boolean>();
        }
        return this.allowed;
    }

}
