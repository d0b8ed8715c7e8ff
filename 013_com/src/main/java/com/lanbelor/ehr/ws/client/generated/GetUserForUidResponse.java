package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserForUidResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserForUidResponse", propOrder = {
    "_return"
})
public class GetUserForUidResponse {

  // Bound to element "return" through the annotation, since the Java keyword cannot name the field
  // itself.
  @XmlElement(name = "return")
  protected SpiritUserResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritUserResponse }
   *
   */
  public SpiritUserResponse getReturn() {
    // Returns null if the response had no return element.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritUserResponse }
   *
   */
  public void setReturn(SpiritUserResponse value) {
    _return = value;
  }

}
