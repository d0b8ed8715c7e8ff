/*
 * Stand-in for the maker's structured person name client DTO (com.melvitro.cldtoehr, not served
 * by any registry): the parts, uses and valid time of one HL7 v3 entity name.
 */
package com.melvitro.cldtoehr.pat;

import java.io.Serializable;
import java.util.ArrayList;

public class EntityNameClientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** HL7 v3 EntityNameUse codes */
	public enum EntityNameUse { C, I, L, P, A, R, SRCH, PHON, SNDX, ABC, SYL }

	private String validTimeLow;
	private String validTimeHigh;
	private ArrayList<EntityNamePartClientDto> entityNamePart;
	private ArrayList<EntityNameUse> use;

	public String getValidTimeLow() { return validTimeLow; }
	public void setValidTimeLow(String validTimeLow) { this.validTimeLow = validTimeLow; }
	public String getValidTimeHigh() { return validTimeHigh; }
	public void setValidTimeHigh(String validTimeHigh) { this.validTimeHigh = validTimeHigh; }
	public ArrayList<EntityNameUse> getUse() { return use; }
	public void setUse(ArrayList<EntityNameUse> use) { this.use = use; }

	/** null until the first addEntityNamePart */
	public ArrayList<EntityNamePartClientDto> getEntityNamePart() { return entityNamePart; }

	public void addEntityNamePart(EntityNamePartClientDto part) {
		if (entityNamePart == null) entityNamePart = new ArrayList<EntityNamePartClientDto>();
		entityNamePart.add(part);
	}

	public String toString() {
		return "EntityName[use=" + use + " parts=" + entityNamePart + " valid=" + validTimeLow + ".." + validTimeHigh + "]";
	}
}
