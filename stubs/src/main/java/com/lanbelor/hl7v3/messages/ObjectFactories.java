/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * the object factories of the HL7 v3 message model.
 */
package com.lanbelor.hl7v3.messages;

import com.lanbelor.hl7v3.ws.common.ObjectFactory;

public class ObjectFactories {

	/** factory of the PIX manager / patient message elements */
	public static final ObjectFactory pixmanagerObjectFactory = new ObjectFactory();
}
