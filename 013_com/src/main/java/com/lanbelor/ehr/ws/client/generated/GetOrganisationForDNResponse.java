package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationForDNResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationForDNResponse", propOrder = {
    "_return"
})
public class GetOrganisationForDNResponse {

  // Mapped to element "return"; with field access JAXB fills this field directly on unmarshalling
  // and does not call setReturn.
  @XmlElement(name = "return")
  protected SpiritOrganisationResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritOrganisationResponse }
   *
   */
  public SpiritOrganisationResponse getReturn() {
    // Null if the response carried no return element.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritOrganisationResponse }
   *
   */
  public void setReturn(SpiritOrganisationResponse value) {
    _return = value;
  }

}
