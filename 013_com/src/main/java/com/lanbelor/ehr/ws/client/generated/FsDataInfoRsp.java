package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fsDataInfoRsp complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fsDataInfoRsp", propOrder = {
    "listStoreContainerInfo",
    "usedUnit"
})
public class FsDataInfoRsp
    extends EhrResponseBase
{

    // With field access JAXB binds this field directly, so its name is the element name and must
    // stay in step with propOrder. Because it is nillable, a null entry in the list is written as
    // an xsi:nil element rather than dropped.
    @XmlElement(nillable = true)
    protected List<DcmStoreContainerInfo> listStoreContainerInfo;
    protected String usedUnit;

    /**
     * Gets the value of the listStoreContainerInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listStoreContainerInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListStoreContainerInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcmStoreContainerInfo }
     * 
     * 
     */
    public List<DcmStoreContainerInfo> getListStoreContainerInfo() {
        // The field is null on a new object and can stay null after a reply with no entries.
        // Creating the list here means callers never get null, and changes to the returned list
        // change this object.
        if (listStoreContainerInfo == null) {
            listStoreContainerInfo = new ArrayList<DcmStoreContainerInfo>();
        }
        return this.listStoreContainerInfo;
    }

    /**
     * Gets the value of the usedUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsedUnit() {
        return usedUnit;
    }

    /**
     * Sets the value of the usedUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsedUnit(String value) {
        this.usedUnit = value;
    }

}
