/*
 * Stand-in for the maker's DTO-to-XML converter (com.melvitro.cldto, not served by any registry): a
 * specializer adds what the plain value slots of a DTO do not hold to the DTO's element.
 */
package com.melvitro.cldto.base.xml;

import com.melvitro.cldto.base.SpiritDto;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class Dto2XmlBaseSpecializer {

	public abstract void specialize(Document doc, Element dtoElement, SpiritDto dto) throws Exception;
}
