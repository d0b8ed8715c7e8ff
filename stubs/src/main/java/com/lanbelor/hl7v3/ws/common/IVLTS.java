/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the time stamp interval IVLTS: its low and high bounds as elements.
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class IVLTS implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<JAXBElement<? extends Serializable>> rest = new ArrayList<JAXBElement<? extends Serializable>>();

	public List<JAXBElement<? extends Serializable>> getRest() { return rest; }

	/** the value of the low bound, null without one */
	public String getLow() { return bound("low"); }

	/** the value of the high bound, null without one */
	public String getHigh() { return bound("high"); }

	private String bound(String name) {
		for (JAXBElement<? extends Serializable> el : rest) {
			if (el.getName().getLocalPart().equals(name) && el.getValue() instanceof IVXBTS) {
				return ((IVXBTS) el.getValue()).getValue();
			}
		}
		return null;
	}
}
