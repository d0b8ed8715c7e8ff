package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationChildListResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationChildListResponse", propOrder = {
    "_return"
})
public class GetOrganisationChildListResponse {

  // The XML element is named "return", a Java keyword, so the field carries an underscore;
  // propOrder lists the field name, not the element name.
  @XmlElement(name = "return")
  protected SpiritOrganisationMultiResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritOrganisationMultiResponse }
   *
   */
  public SpiritOrganisationMultiResponse getReturn() {
    // Null when the reply held no return element.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritOrganisationMultiResponse }
   *
   */
  public void setReturn(SpiritOrganisationMultiResponse value) {
    _return = value;
  }

}
