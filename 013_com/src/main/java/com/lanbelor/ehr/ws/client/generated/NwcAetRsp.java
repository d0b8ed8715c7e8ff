package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for nwcAetRsp complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nwcAetRsp", propOrder = {
    "allNetworkAets",
    "archiveNetworkAets"
})
public class NwcAetRsp
    extends EhrResponseBase
{

    // Both lists accept null entries, written as xsi:nil elements, so positions are kept.
    @XmlElement(nillable = true)
    protected List<DcmNetworkAetInfo> allNetworkAets;
    @XmlElement(nillable = true)
    protected List<DcmNetworkAetInfo> archiveNetworkAets;

    /**
     * Gets the value of the allNetworkAets property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allNetworkAets property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAllNetworkAets().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DcmNetworkAetInfo }
     *
     *
     */
    public List<DcmNetworkAetInfo> getAllNetworkAets() {
        // The list is created on first access, so the getter never returns null. There is no
        // setter; fill the returned list in place.
        if (allNetworkAets == null) {
            allNetworkAets = new ArrayList<DcmNetworkAetInfo>();
        }
        return this.allNetworkAets;
    }

    /**
     * Gets the value of the archiveNetworkAets property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the archiveNetworkAets property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getArchiveNetworkAets().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DcmNetworkAetInfo }
     *
     *
     */
    public List<DcmNetworkAetInfo> getArchiveNetworkAets() {
        // The same lazy creation applies, independently of the other list. Filling one leaves the
        // other empty, and each marshals on its own.
        if (archiveNetworkAets == null) {
            archiveNetworkAets = new ArrayList<DcmNetworkAetInfo>();
        }
        return this.archiveNetworkAets;
    }

}
