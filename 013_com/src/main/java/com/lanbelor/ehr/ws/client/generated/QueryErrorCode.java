/*
 * JAXB-bound pair of an error code and its display name, marshalled as the queryErrorCode type
 * with code first and displayName second. Either may be null, in which case JAXB omits its
 * element.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryErrorCode", propOrder = {
    "code",
    "displayName"
})
public class QueryErrorCode
{

    protected String code;
    protected String displayName;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

}
