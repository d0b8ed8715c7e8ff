/*
 * Stand-in for the maker's person name part client DTO (com.melvitro.cldtoehr, not served by any
 * registry): one part of an HL7 v3 entity name with its type and qualifiers.
 */
package com.melvitro.cldtoehr.pat;

import java.io.Serializable;
import java.util.ArrayList;

public class EntityNamePartClientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** HL7 v3 EntityNamePartType codes: family, given, prefix, suffix, delimiter */
	public enum EntityNamePartType {
		FAM("family"), GIV("given"), PFX("prefix"), SFX("suffix"), DEL("delimiter");
		private final String display;
		EntityNamePartType(String display) { this.display = display; }
		/** the name of the part's element in an HL7 v3 name */
		public String getDisplay() { return display; }
	}

	/** HL7 v3 EntityNamePartQualifier codes */
	public enum EntityNamePartQualifier { LS, AC, NB, PR, VV, AD, BR, SP, CL, TITLE }

	private String data;
	private EntityNamePartType partType;
	private ArrayList<EntityNamePartQualifier> qualifier;

	public String getData() { return data; }
	public void setData(String data) { this.data = data; }
	public EntityNamePartType getPartType() { return partType; }
	public void setPartType(EntityNamePartType partType) { this.partType = partType; }
	public ArrayList<EntityNamePartQualifier> getQualifier() { return qualifier; }
	public void setQualifier(ArrayList<EntityNamePartQualifier> qualifier) { this.qualifier = qualifier; }

	public String toString() {
		return partType + "=" + data + (qualifier == null || qualifier.isEmpty() ? "" : qualifier.toString());
	}
}
