package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentFeedAddendumResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentFeedAddendumResponse", propOrder = {
    "_return"
})
public class HasDocumentFeedAddendumResponse {

  // Element "return" maps here; an absent element leaves it null because JAXB fills only elements
  // that are present.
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
    // Callers receive null when nothing was returned.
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
