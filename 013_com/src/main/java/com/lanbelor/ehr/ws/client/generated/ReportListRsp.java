package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reportListRsp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportListRsp", propOrder = {
    "listReportMetadata"
})
public class ReportListRsp
    extends EhrResponseBase
{

    // Nillable means a null entry is marshalled as an xsi:nil element, so a reader may find null
    // items in this list.
    @XmlElement(nillable = true)
    protected List<ReportMetadata> listReportMetadata;

    /**
     * Gets the value of the listReportMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listReportMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListReportMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReportMetadata }
     * 
     * 
     */
    public List<ReportMetadata> getListReportMetadata() {
        // The list is created on first access, so this never returns null; no entries received and
        // an empty list cannot be told apart.
        if (listReportMetadata == null) {
            listReportMetadata = new ArrayList<ReportMetadata>();
        }
        return this.listReportMetadata;
    }

}
