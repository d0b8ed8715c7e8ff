package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         	 * This class represents the output message of the adtInfo method
 * 
 *         
 * 
 * <p>Java class for ehrAdtInfoRsp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrAdtInfoRsp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrResponseBase">
 *       &lt;sequence>
 *         &lt;element name="hl7Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="locWorkDom" type="{http://remoting.ws.ehr.lanbelor.com/}ehrCodeItem" minOccurs="0"/>
 *         &lt;element name="mapReqDemographics">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="entry" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *                             &lt;element name="value" type="{http://remoting.ws.ehr.lanbelor.com/}dtoFieldDef" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrAdtInfoRsp", propOrder = {
    "hl7Version",
    "locWorkDom",
    "mapReqDemographics"
})
public class EhrAdtInfoRsp
    extends EhrResponseBase
{

    // The elements of EhrResponseBase are written before these three, which follow in propOrder
    // order. hl7Version and locWorkDom are optional and stay null when absent.
    protected String hl7Version;
    protected EhrCodeItem locWorkDom;
    // required=true makes the element mandatory in the schema, but the setter still accepts null.
    // Unmarshalling a message that lacks the element leaves this field null, so readers should
    // check getMapReqDemographics() for null before asking for entries.
    @XmlElement(required = true)
    protected MapReqDemographics mapReqDemographics;

    /**
     * Gets the value of the hl7Version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHl7Version() {
        return hl7Version;
    }

    /**
     * Sets the value of the hl7Version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHl7Version(String value) {
        this.hl7Version = value;
    }

    /**
     * Gets the value of the locWorkDom property.
     * 
     * @return
     *     possible object is
     *     {@link EhrCodeItem }
     *     
     */
    public EhrCodeItem getLocWorkDom() {
        return locWorkDom;
    }

    /**
     * Sets the value of the locWorkDom property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrCodeItem }
     *     
     */
    public void setLocWorkDom(EhrCodeItem value) {
        this.locWorkDom = value;
    }

    /**
     * Gets the value of the mapReqDemographics property.
     * 
     * @return
     *     possible object is
     *     {@link MapReqDemographics }
     *     
     */
    public MapReqDemographics getMapReqDemographics() {
        return mapReqDemographics;
    }

    /**
     * Sets the value of the mapReqDemographics property.
     * 
     * @param value
     *     allowed object is
     *     {@link MapReqDemographics }
     *     
     */
    public void setMapReqDemographics(MapReqDemographics value) {
        this.mapReqDemographics = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="entry" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
     *                   &lt;element name="value" type="{http://remoting.ws.ehr.lanbelor.com/}dtoFieldDef" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class MapReqDemographics {

        // This class carries a map as a list of key/value entries. It has no type name of its own
        // (an anonymous type) and occurs only inside mapReqDemographics. Entries keep the order in
        // which they were received. Nothing here rejects two entries with the same key, so when
        // the list is copied into a java.util.Map, a later duplicate replaces an earlier one.
        protected List<Entry> entry;

        /**
         * Gets the value of the entry property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entry property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Entry }
         * 
         * 
         */
        public List<Entry> getEntry() {
            // The list is null until first asked for when no entry was received. The empty list
            // created here is the stored one, so entries added through it are sent.
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
         *         &lt;element name="value" type="{http://remoting.ws.ehr.lanbelor.com/}dtoFieldDef" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry {

            // key is an Integer rather than an int because the schema makes it optional: a missing
            // key reads as null, not 0. value may also be null, for an entry sent without a value
            // element.
            protected Integer key;
            protected DtoFieldDef value;

            /**
             * Gets the value of the key property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setKey(Integer value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link DtoFieldDef }
             *     
             */
            public DtoFieldDef getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link DtoFieldDef }
             *     
             */
            public void setValue(DtoFieldDef value) {
                this.value = value;
            }

        }

    }

}
