package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for moveScuSimpleRq complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moveScuSimpleRq", propOrder = {
    "moveDst",
    "qrLevel",
    "uids"
})
@XmlSeeAlso({
    // Naming the subclass here puts it into the JAXB context. A MoveScuRq passed where this type
    // is expected is then written with an xsi:type attribute and keeps its extra fields.
    MoveScuRq.class
})
public class MoveScuSimpleRq
    extends EhrRequestBase
{

    // moveDst and qrLevel are free strings, and no value is checked before sending.
    protected String moveDst;
    protected String qrLevel;
    @XmlElement(nillable = true)
    protected List<String> uids;

    /**
     * Gets the value of the moveDst property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMoveDst() {
        return moveDst;
    }

    /**
     * Sets the value of the moveDst property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMoveDst(String value) {
        this.moveDst = value;
    }

    /**
     * Gets the value of the qrLevel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getQrLevel() {
        return qrLevel;
    }

    /**
     * Sets the value of the qrLevel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setQrLevel(String value) {
        this.qrLevel = value;
    }

    /**
     * Gets the value of the uids property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uids property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUids().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getUids() {
        // The list is created on first access, so the getter never returns null. Add uids to the
        // returned list; there is no setter. An empty list marshals to no uids elements.
        if (uids == null) {
            uids = new ArrayList<String>();
        }
        return this.uids;
    }

}
