package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentFeedReplacementResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentFeedReplacementResponse", propOrder = {
    "_return"
})
public class HasDocumentFeedReplacementResponse {

  // Bound to element "return"; JAXB writes this field directly on unmarshalling, bypassing
  // setReturn.
  @XmlElement(name = "return")
  protected SpiritAuthorizationResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritAuthorizationResponse }
   *
   */
  public SpiritAuthorizationResponse getReturn() {
    // Null when no return element was received.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritAuthorizationResponse }
   *
   */
  public void setReturn(SpiritAuthorizationResponse value) {
    _return = value;
  }

}
