package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policyRequestClientDto complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="policyRequestClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="action" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="environment" type="policyEnvironmentClientDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="resource" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyRequestClientDto", propOrder = {
    "action",
    "environment",
    "resource"
})
public class PolicyRequestClientDto
        extends ClientDtoBase {

    // action and resource are optional strings, each omitted from the XML when null. ClientDtoBase
    // content is written before them.
    protected String action;
    // Each entry becomes one environment element, in list order. A null entry is written as
    // xsi:nil.
    @XmlElement(nillable = true)
    protected List<PolicyEnvironmentClientDto> environment;
    protected String resource;

    /**
     * Gets the value of the action property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Gets the value of the environment property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the environment property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnvironment().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicyEnvironmentClientDto }
     */
    public List<PolicyEnvironmentClientDto> getEnvironment() {
        // The list is created on first access, so callers can add without a null check. An empty
        // list sends no environment elements.
        if (environment == null) {
            environment = new ArrayList<PolicyEnvironmentClientDto>();
        }
        return this.environment;
    }

    /**
     * Gets the value of the resource property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResource(String value) {
        this.resource = value;
    }

}
