package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserListResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserListResponse", propOrder = {
    "_return"
})
public class GetUserListResponse {

  // Maps element "return"; JAXB creates no empty multi-response when the element is missing, so
  // this stays null.
  @XmlElement(name = "return")
  protected SpiritUserMultiResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritUserMultiResponse }
   *
   */
  public SpiritUserMultiResponse getReturn() {
    // Check for null before use.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritUserMultiResponse }
   *
   */
  public void setReturn(SpiritUserMultiResponse value) {
    _return = value;
  }

}
