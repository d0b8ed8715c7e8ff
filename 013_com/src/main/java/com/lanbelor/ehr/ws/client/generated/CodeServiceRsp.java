package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for codeServiceRsp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="codeServiceRsp">
 *   &lt;complexContent>
 *     &lt;extension base="ehrResponseBase">
 *       &lt;sequence>
 *         &lt;element name="codeMap" type="ehrCodeMap" minOccurs="0"/>
 *         &lt;element name="codeMapper">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="entry" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="value" type="ehrCodeMap" minOccurs="0"/>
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
@XmlType(name = "codeServiceRsp", propOrder = {
    "codeMap",
    "codeMapper"
})
public class CodeServiceRsp
    extends EhrResponseBase
{

    // Optional in the schema (minOccurs 0), so null is a legal state and the element is left out
    // when marshalling.
    protected EhrCodeMap codeMap;
    // The schema gives codeMapper no minOccurs of 0, so a message without it does not match the
    // schema. The annotation records that rule, but nothing in this class stops the field from
    // being null.
    @XmlElement(required = true)
    protected CodeMapper codeMapper;

    /**
     * Gets the value of the codeMap property.
     * 
     * @return
     *     possible object is
     *     {@link EhrCodeMap }
     *     
     */
    public EhrCodeMap getCodeMap() {
        return codeMap;
    }

    /**
     * Sets the value of the codeMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrCodeMap }
     *     
     */
    public void setCodeMap(EhrCodeMap value) {
        // Passing null removes codeMap from the next marshalled message.
        this.codeMap = value;
    }

    /**
     * Gets the value of the codeMapper property.
     * 
     * @return
     *     possible object is
     *     {@link CodeMapper }
     *     
     */
    public CodeMapper getCodeMapper() {
        // Can return null, for example on a freshly constructed response, so check it before
        // calling getEntry().
        return codeMapper;
    }

    /**
     * Sets the value of the codeMapper property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeMapper }
     *     
     */
    public void setCodeMapper(CodeMapper value) {
        // Replacing the mapper drops its entry list, and a list taken earlier from getEntry()
        // stays bound to the old mapper.
        this.codeMapper = value;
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
     *                   &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="value" type="ehrCodeMap" minOccurs="0"/>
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
    public static class CodeMapper {

        // The mapper travels as a list of entry elements, each holding one key and one value.
        // Nothing here rejects repeated keys, so lookups must scan the list and choose which match
        // counts.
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
            // Created on first access, so an absent or empty entry sequence reads as an empty
            // list, never null.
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
         *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="value" type="ehrCodeMap" minOccurs="0"/>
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

            // Key and value are each optional, so an entry may carry a null key, a null value or
            // both.
            protected String key;
            protected EhrCodeMap value;

            /**
             * Gets the value of the key property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link EhrCodeMap }
             *     
             */
            public EhrCodeMap getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link EhrCodeMap }
             *     
             */
            public void setValue(EhrCodeMap value) {
                this.value = value;
            }

        }

    }

}
