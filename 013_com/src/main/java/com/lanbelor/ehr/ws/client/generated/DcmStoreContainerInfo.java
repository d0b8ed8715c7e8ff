package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dcmStoreContainerInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dcmStoreContainerInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="containerDsc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="containerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="containerPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="containerType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="diskFree" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="diskSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="diskUsed" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcmStoreContainerInfo", propOrder = {
    "containerDsc",
    "containerName",
    "containerPath",
    "containerType",
    "diskFree",
    "diskSize",
    "diskUsed"
})
public class DcmStoreContainerInfo {

    // With field access, JAXB binds these fields directly, so each field name is also the XML
    // element name. Each name must stay in step with the propOrder list; renaming one without the
    // other makes JAXBContext creation fail. The four strings are optional and stay null when
    // their elements are absent.
    protected String containerDsc;
    protected String containerName;
    protected String containerPath;
    protected String containerType;
    // The disk values are primitive floats, so an absent element reads as 0.0 and cannot be told
    // apart from a reported zero. These three elements are always written out. A float keeps about
    // seven significant digits, so 16,777,217 is stored as 16,777,216.
    protected float diskFree;
    protected float diskSize;
    protected float diskUsed;

    /**
     * Gets the value of the containerDsc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerDsc() {
        return containerDsc;
    }

    /**
     * Sets the value of the containerDsc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerDsc(String value) {
        this.containerDsc = value;
    }

    /**
     * Gets the value of the containerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerName() {
        return containerName;
    }

    /**
     * Sets the value of the containerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerName(String value) {
        this.containerName = value;
    }

    /**
     * Gets the value of the containerPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerPath() {
        return containerPath;
    }

    /**
     * Sets the value of the containerPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerPath(String value) {
        this.containerPath = value;
    }

    /**
     * Gets the value of the containerType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerType() {
        return containerType;
    }

    /**
     * Sets the value of the containerType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerType(String value) {
        this.containerType = value;
    }

    /**
     * Gets the value of the diskFree property.
     * 
     */
    public float getDiskFree() {
        return diskFree;
    }

    /**
     * Sets the value of the diskFree property.
     * 
     */
    public void setDiskFree(float value) {
        // Nothing ties diskFree, diskUsed and diskSize together. Any combination is accepted,
        // including negative values or a free plus used total that differs from the size.
        this.diskFree = value;
    }

    /**
     * Gets the value of the diskSize property.
     * 
     */
    public float getDiskSize() {
        return diskSize;
    }

    /**
     * Sets the value of the diskSize property.
     * 
     */
    public void setDiskSize(float value) {
        this.diskSize = value;
    }

    /**
     * Gets the value of the diskUsed property.
     * 
     */
    public float getDiskUsed() {
        return diskUsed;
    }

    /**
     * Sets the value of the diskUsed property.
     * 
     */
    public void setDiskUsed(float value) {
        this.diskUsed = value;
    }

}
