/*
 * Pairs an action string with a display string, bound to XML with action first.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrExceptionCode", propOrder = {
    "action",
    "display"
})
public class EhrExceptionCode
{

    // Both are free text with no fixed set of values, so an unexpected action string passes
    // through unchanged.
    protected String action;
    protected String display;

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String value) {
        this.display = value;
    }

}
