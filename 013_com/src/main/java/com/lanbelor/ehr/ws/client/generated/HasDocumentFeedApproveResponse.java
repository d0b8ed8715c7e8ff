package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentFeedApproveResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentFeedApproveResponse", propOrder = {
    "_return"
})
public class HasDocumentFeedApproveResponse {

  // Bound to element "return" through the annotation because "return" cannot be a Java identifier;
  // JAXB assigns the field directly.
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
    // May return null.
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
