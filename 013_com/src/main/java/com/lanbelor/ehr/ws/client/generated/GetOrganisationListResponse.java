package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationListResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationListResponse", propOrder = {
    "_return"
})
public class GetOrganisationListResponse {

  // Holds the element named "return"; an absent element leaves it null rather than an empty
  // multi-response.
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
    // Callers must handle null here.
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
