package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xdsQArgs complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsQArgs", propOrder = {
    "metadataLevel",
    "useAltXdsCons"
})
@XmlSeeAlso({
    // Listing the subclasses lets JAXB bind them together with this base; a new subclass belongs
    // here, or JAXB may not know it when only XdsQArgs is referenced.
    XdsQArgsFolder.class,
    XdsQArgsDocHistory.class,
    XdsQArgsDocumentByUid.class,
    XdsQArgsGetAll.class,
    XdsQArgsDocument.class
})
public abstract class XdsQArgs {

    protected String metadataLevel;
    // Primitive boolean, so it defaults to false and is always written.
    protected boolean useAltXdsCons;

    /**
     * Gets the value of the metadataLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetadataLevel() {
        return metadataLevel;
    }

    /**
     * Sets the value of the metadataLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetadataLevel(String value) {
        this.metadataLevel = value;
    }

    /**
     * Gets the value of the useAltXdsCons property.
     * 
     */
    public boolean isUseAltXdsCons() {
        return useAltXdsCons;
    }

    /**
     * Sets the value of the useAltXdsCons property.
     * 
     */
    public void setUseAltXdsCons(boolean value) {
        this.useAltXdsCons = value;
    }

}
