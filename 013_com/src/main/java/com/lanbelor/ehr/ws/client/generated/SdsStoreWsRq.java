package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sdsStoreWsRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdsStoreWsRq", propOrder = {
    "groupBehavior",
    "overwriteIfExists",
    "storeData",
    "storeFsBehav",
    "storeID",
    "storeMemBehav"
})
public class SdsStoreWsRq
    extends EhrRequestBase
{

    // Bound by field; XML element order follows propOrder, not this declaration order, and the
    // inherited request elements come first.
    protected GroupDistributionBehavior groupBehavior;
    // A primitive is always marshalled, so leaving it unset sends false; it can never be omitted.
    protected boolean overwriteIfExists;
    // Kept by reference without copying; changing the array after setting it changes what gets
    // sent.
    protected byte[] storeData;
    // Independent of storeMemBehav; either, both or neither may be set, and no combination is
    // enforced by this class.
    protected SdsFsBehavior storeFsBehav;
    protected String storeID;
    // Declared as SdsMemBehavior, so it may also hold an SdsFsBehavior, which is then marshalled
    // with xsi:type.
    protected SdsMemBehavior storeMemBehav;

    /**
     * Gets the value of the groupBehavior property.
     * 
     * @return
     *     possible object is
     *     {@link GroupDistributionBehavior }
     *     
     */
    public GroupDistributionBehavior getGroupBehavior() {
        return groupBehavior;
    }

    /**
     * Sets the value of the groupBehavior property.
     * 
     * @param value
     *     allowed object is
     *     {@link GroupDistributionBehavior }
     *     
     */
    public void setGroupBehavior(GroupDistributionBehavior value) {
        this.groupBehavior = value;
    }

    /**
     * Gets the value of the overwriteIfExists property.
     * 
     */
    public boolean isOverwriteIfExists() {
        return overwriteIfExists;
    }

    /**
     * Sets the value of the overwriteIfExists property.
     * 
     */
    public void setOverwriteIfExists(boolean value) {
        this.overwriteIfExists = value;
    }

    /**
     * Gets the value of the storeData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getStoreData() {
        return storeData;
    }

    /**
     * Sets the value of the storeData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setStoreData(byte[] value) {
        this.storeData = ((byte[]) value);
    }

    /**
     * Gets the value of the storeFsBehav property.
     * 
     * @return
     *     possible object is
     *     {@link SdsFsBehavior }
     *     
     */
    public SdsFsBehavior getStoreFsBehav() {
        return storeFsBehav;
    }

    /**
     * Sets the value of the storeFsBehav property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsFsBehavior }
     *     
     */
    public void setStoreFsBehav(SdsFsBehavior value) {
        this.storeFsBehav = value;
    }

    /**
     * Gets the value of the storeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStoreID() {
        return storeID;
    }

    /**
     * Sets the value of the storeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStoreID(String value) {
        this.storeID = value;
    }

    /**
     * Gets the value of the storeMemBehav property.
     * 
     * @return
     *     possible object is
     *     {@link SdsMemBehavior }
     *     
     */
    public SdsMemBehavior getStoreMemBehav() {
        return storeMemBehav;
    }

    /**
     * Sets the value of the storeMemBehav property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsMemBehavior }
     *     
     */
    public void setStoreMemBehav(SdsMemBehavior value) {
        this.storeMemBehav = value;
    }

}
