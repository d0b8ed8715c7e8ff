/*
 * Stand-in for the maker's PIX database DTO of a potential duplicate (com.melvitro.dto, not served
 * by any registry): the patient, its potential duplicate, the match score and the time found, as
 * value slots (as a query filter a slot holds a condition such as ">=1000,&<=2000").
 */
package com.melvitro.dto.pix;

import java.io.Serializable;

public class PotentialDuplicateDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** slot names; slot 8 is the time the duplicate was found (epoch ms) */
	public static final String[] FIELDS = { "pk", "patientPK", "potentialPK", "matchScore", "algorithm", "status", "user", "host", "time" };

	private final Object[] values = new Object[FIELDS.length];

	public void setDtoValueFast(int index, Object value) { values[index] = value; }
	public Object getDtoValue(int index) { return values[index]; }

	public String getPatientPK() { return (String) values[1]; }
	public void setPatientPK(String pk) { values[1] = pk; }
	public String getPotentialPK() { return (String) values[2]; }
	public void setPotentialPK(String pk) { values[2] = pk; }
	public double getMatchScore() { return values[3] == null ? 0 : ((Number) values[3]).doubleValue(); }
	public void setMatchScore(double score) { values[3] = score; }

	public String toStringDto(boolean withChilds, boolean withNulls) {
		StringBuilder sb = new StringBuilder("PotentialDuplicateDto");
		for (int i = 0; i < FIELDS.length; i++)
			if (withNulls || values[i] != null) sb.append(' ').append(FIELDS[i]).append('=').append(values[i]);
		return sb.toString();
	}

	public String toString() { return toStringDto(false, false); }
}
