/*
 * Stand-in for the maker's DTO-to-XML converter of the EHR DTOs (com.melvitro.cldtoehr, not served by
 * any registry): adds a patient's PIDs, the local PI one labelled with the local working domain's
 * display.
 */
package com.melvitro.cldtoehr.xml;

import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldto.base.xml.Dto2XmlBaseSpecializer;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Dto2XmlEhrPIDSpecializer extends Dto2XmlBaseSpecializer {

	private final String locWorkDomDisplay;

	public Dto2XmlEhrPIDSpecializer(String locWorkDomDisplay) {
		this.locWorkDomDisplay = locWorkDomDisplay;
	}

	public void specialize(Document doc, Element dtoElement, SpiritDto dto) {
		if (!(dto instanceof EhrPatientClientDto) || ((EhrPatientClientDto) dto).getPid() == null) {
			return;
		}
		for (EhrPIDClientDto pid : ((EhrPatientClientDto) dto).getPid()) {
			Element e = doc.createElement("pid");
			e.setAttribute("patientID", pid.getPatientID() == null ? "" : pid.getPatientID());
			if (pid.getDomain() != null && pid.getDomain().getAuthUniversalID() != null) {
				e.setAttribute("domain", pid.getDomain().getAuthUniversalID());
			}
			if (pid.isFlagLocalPISet()) {
				e.setAttribute("display", locWorkDomDisplay);
			}
			dtoElement.appendChild(e);
		}
	}
}
