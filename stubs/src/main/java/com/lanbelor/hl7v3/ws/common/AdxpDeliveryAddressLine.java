/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the address part <deliveryAddressLine>.
 */
package com.lanbelor.hl7v3.ws.common;

public class AdxpDeliveryAddressLine extends ADXP {

	private static final long serialVersionUID = 1L;
}
