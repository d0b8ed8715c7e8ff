/*
 * A request that carries two DcmNetworkAetInfo objects, one called and one calling, plus a
 * usedUnit string.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fsDataInfoRq", propOrder = {
    "calledAet",
    "callingAet",
    "usedUnit"
})
public class FsDataInfoRq
    extends EhrRequestBase
{

    // Both fields share one type, and nothing checks that they differ. Swapping them changes only
    // which element each one is written into.
    protected DcmNetworkAetInfo calledAet;
    protected DcmNetworkAetInfo callingAet;
    // A free string; no set of unit values is checked here.
    protected String usedUnit;

    public DcmNetworkAetInfo getCalledAet() {
        return calledAet;
    }

    public void setCalledAet(DcmNetworkAetInfo value) {
        this.calledAet = value;
    }

    public DcmNetworkAetInfo getCallingAet() {
        return callingAet;
    }

    public void setCallingAet(DcmNetworkAetInfo value) {
        this.callingAet = value;
    }

    public String getUsedUnit() {
        return usedUnit;
    }

    public void setUsedUnit(String value) {
        this.usedUnit = value;
    }

}
