package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentFeedInsertResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentFeedInsertResponse", propOrder = {
    "_return"
})
public class HasDocumentFeedInsertResponse {

  // The annotation maps XML "return" onto _return, since the keyword cannot be a field name.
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
    // Null if the reply lacked a return element; no default object is created.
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
