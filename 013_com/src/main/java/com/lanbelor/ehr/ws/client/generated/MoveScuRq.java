/*
 * Extends MoveScuSimpleRq with a called aet string and a calling aet string.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moveScuRq", propOrder = {
    "calledAet",
    "callingAet"
})
public class MoveScuRq
    extends MoveScuSimpleRq
{

    // These are plain strings, whereas FsDataInfoRq uses DcmNetworkAetInfo objects for its called
    // and calling fields. As subclass elements, they are written after whatever MoveScuSimpleRq
    // marshals.
    protected String calledAet;
    protected String callingAet;

    public String getCalledAet() {
        return calledAet;
    }

    public void setCalledAet(String value) {
        this.calledAet = value;
    }

    public String getCallingAet() {
        return callingAet;
    }

    public void setCallingAet(String value) {
        this.callingAet = value;
    }

}
