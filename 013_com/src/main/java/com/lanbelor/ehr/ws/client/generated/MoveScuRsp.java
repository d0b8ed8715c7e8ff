package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for moveScuRsp complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moveScuRsp", propOrder = {
    "failedSOPInstanceUIDList",
    "status"
})
public class MoveScuRsp
    extends EhrResponseBase
{

    // Being nillable, null entries are written as xsi:nil elements instead of being dropped.
    @XmlElement(nillable = true)
    protected List<String> failedSOPInstanceUIDList;
    // As a primitive int, status defaults to 0 and is always written. An absent status element
    // reads back as 0 and cannot be told apart from a real 0.
    protected int status;

    /**
     * Gets the value of the failedSOPInstanceUIDList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the failedSOPInstanceUIDList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFailedSOPInstanceUIDList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getFailedSOPInstanceUIDList() {
        // The list is created on first access, so the getter never returns null. With no setter,
        // entries are added to the returned list.
        if (failedSOPInstanceUIDList == null) {
            failedSOPInstanceUIDList = new ArrayList<String>();
        }
        return this.failedSOPInstanceUIDList;
    }

    /**
     * Gets the value of the status property.
     *
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     */
    public void setStatus(int value) {
        this.status = value;
    }

}
