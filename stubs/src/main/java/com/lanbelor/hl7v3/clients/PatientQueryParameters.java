/*
 * Stand-in for the maker's HL7 v3 clients (com.lanbelor.hl7v3, not served by any registry):
 * the query parameters of a patient demographics query (PDQ v3 / XCPD) that both clients
 * take; sending the query is not part of this build.
 */
package com.lanbelor.hl7v3.clients;

import com.lanbelor.hl7v3.ws.common.II;

import java.util.ArrayList;
import java.util.List;

public abstract class PatientQueryParameters {

	protected final List<II> ids = new ArrayList<II>();
	protected String addressCity;
	protected String addressCountry;
	protected String addressPostalCode;
	protected String addressState;
	protected String addressStreet;
	protected String administrativeGender;
	protected String birthPlace;
	protected String birthTime;
	protected String nameFamily;
	protected String nameGiven;
	protected String namePrefix;
	protected String nameSuffix;
	protected String vipCode;
	protected List<II> otherIDsScopingOrganization;

	public void addId(II id) { ids.add(id); }
	public void setAddressCity(String addressCity) { this.addressCity = addressCity; }
	public void setAddressCountry(String addressCountry) { this.addressCountry = addressCountry; }
	public void setAddressPostalCode(String addressPostalCode) { this.addressPostalCode = addressPostalCode; }
	public void setAddressState(String addressState) { this.addressState = addressState; }
	public void setAddressStreet(String addressStreet) { this.addressStreet = addressStreet; }
	public void setAdministrativeGender(String administrativeGender) { this.administrativeGender = administrativeGender; }
	public void setBirthPlace(String birthPlace) { this.birthPlace = birthPlace; }
	/** HL7 TS */
	public void setBirthTime(String birthTime) { this.birthTime = birthTime; }
	public void setNameFamily(String nameFamily) { this.nameFamily = nameFamily; }
	public void setNameGiven(String nameGiven) { this.nameGiven = nameGiven; }
	public void setNamePrefix(String namePrefix) { this.namePrefix = namePrefix; }
	public void setNameSuffix(String nameSuffix) { this.nameSuffix = nameSuffix; }
	public void setVIPCode(String vipCode) { this.vipCode = vipCode; }
	/** the domains whose IDs the answer shall carry */
	public void setOtherIDsScopingOrganization(List<II> domains) { this.otherIDsScopingOrganization = domains; }
}
