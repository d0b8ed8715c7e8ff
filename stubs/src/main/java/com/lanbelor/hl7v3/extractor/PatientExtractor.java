/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * reads the fields of a patient message's patient and person; an absent value or index
 * gives null.
 */
package com.lanbelor.hl7v3.extractor;

import com.lanbelor.hl7v3.ws.common.AD;
import com.lanbelor.hl7v3.ws.common.CE;
import com.lanbelor.hl7v3.ws.common.EN;
import com.lanbelor.hl7v3.ws.common.ENXP;
import com.lanbelor.hl7v3.ws.common.EnDelimiter;
import com.lanbelor.hl7v3.ws.common.EnFamily;
import com.lanbelor.hl7v3.ws.common.EnGiven;
import com.lanbelor.hl7v3.ws.common.EnPrefix;
import com.lanbelor.hl7v3.ws.common.EnSuffix;
import com.lanbelor.hl7v3.ws.common.ADXP;
import com.lanbelor.hl7v3.ws.common.IVLTS;
import com.lanbelor.hl7v3.ws.common.PatientPerson;
import com.lanbelor.hl7v3.ws.common.TEL;
import com.lanbelor.hl7v3.ws.interfaces.Address;
import com.lanbelor.hl7v3.ws.interfaces.EntityName;
import com.lanbelor.hl7v3.ws.interfaces.EntityNamePart;
import com.lanbelor.hl7v3.ws.interfaces.Patient;
import com.lanbelor.hl7v3.ws.interfaces.Person;
import com.lanbelor.hl7v3.ws.interfaces.Telecom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class PatientExtractor {

	/** the patient's person; an empty one when the patient has none */
	private static Person person(Patient patient) {
		return patient.getPatientPerson() == null ? new PatientPerson() : patient.getPatientPerson().getValue();
	}

	private static <T> T get(List<T> list, int index) {
		return list == null || index < 0 || index >= list.size() ? null : list.get(index);
	}

	private static String code(CE ce) {
		return ce == null ? null : ce.getCode();
	}

	public static int countPatientNames(Patient patient) {
		return person(patient).getName().size();
	}

	public static EN extractRawPatientName(Patient patient, int index) {
		return get(person(patient).getName(), index);
	}

	public static EntityName extractPatientName(Patient patient, int index) {
		EN name = extractRawPatientName(patient, index);
		return name == null ? null : new NameView(name);
	}

	public static EN extractRawMotherName(Patient patient, int index) {
		return get(person(patient).getMotherName(), index);
	}

	public static EN extractRawFatherName(Patient patient, int index) {
		return get(person(patient).getFatherName(), index);
	}

	public static int countAddresses(Patient patient) {
		return person(patient).getAddr().size();
	}

	public static Address extractPatientAddress(Patient patient, int index) {
		AD ad = get(person(patient).getAddr(), index);
		return ad == null ? null : new AddressView(ad);
	}

	/** phones are tel: URLs, e-mails mailto: URLs; use WP is business, H or HP home */
	public static Telecom extractTelecom(Patient patient) {
		Person p = person(patient);
		if (p.getTelecom().isEmpty()) return null;
		TelecomView t = new TelecomView();
		for (TEL tel : p.getTelecom()) {
			String v = tel.getValue();
			if (v == null) continue;
			boolean business = tel.getUse().contains("WP");
			boolean home = tel.getUse().contains("H") || tel.getUse().contains("HP");
			if (v.startsWith("mailto:")) {
				if (business && t.businessEmail == null) t.businessEmail = v.substring(7);
				if (home && t.homeEmail == null) t.homeEmail = v.substring(7);
			} else {
				String number = v.startsWith("tel:") ? v.substring(4) : v;
				if (business && t.businessPhone == null) t.businessPhone = number;
				if (home && t.homePhone == null) t.homePhone = number;
			}
		}
		return t;
	}

	public static String extractAdministrativeGenderCode(Patient patient) {
		return code(person(patient).getAdministrativeGenderCode());
	}

	public static String extractHL7BirthTime(Patient patient) {
		return person(patient).getBirthTime();
	}

	public static String extractBirthCity(Patient patient) {
		return person(patient).getBirthPlaceCity();
	}

	public static Boolean extractMultipleBirthInd(Patient patient) {
		return person(patient).getMultipleBirthInd();
	}

	public static Integer extractMultipleBirthOrderNumber(Patient patient) {
		return person(patient).getMultipleBirthOrderNumber();
	}

	public static String extractHL7DeceasedTime(Patient patient) {
		return person(patient).getDeceasedTime();
	}

	public static Boolean extractDeceasedInd(Patient patient) {
		return person(patient).getDeceasedInd();
	}

	public static String extractEthnicGroupCode(Patient patient, int index) {
		return code(get(person(patient).getEthnicGroupCode(), index));
	}

	public static String extractMaritalStatusCode(Patient patient) {
		return code(person(patient).getMaritalStatusCode());
	}

	public static String extractRaceCode(Patient patient, int index) {
		return code(get(person(patient).getRaceCode(), index));
	}

	public static String extractReligiousAffiliationCode(Patient patient) {
		return code(person(patient).getReligiousAffiliationCode());
	}

	public static String extractCitizenship(Patient patient, int index) {
		return code(get(person(patient).getAsCitizen(), index));
	}

	/** the group of the membership with the given code (e.g. NAT: the nationality) */
	public static String extractMembership(Patient patient, String membershipCode) {
		return person(patient).getAsMember().get(membershipCode);
	}

	public static String extractLanguageCommunication(Patient patient, int index) {
		return code(get(person(patient).getLanguageCommunication(), index));
	}

	public static String extractHL7LastUpdateTime(Patient patient) {
		return patient.getLastUpdateTime();
	}

	public static String extractVIPCode(Patient patient) {
		return code(patient.getVeryImportantPersonCode());
	}

	public static String extractPhoto(Patient patient) {
		return person(patient).getPhoto();
	}

	/** the value of the first validTime element in mixed content, or null */
	private static IVLTS validTime(List<Serializable> content) {
		for (Serializable o : content) {
			if (o instanceof JAXBElement && ((JAXBElement<?>) o).getValue() instanceof IVLTS) {
				return (IVLTS) ((JAXBElement<?>) o).getValue();
			}
		}
		return null;
	}

	private static class NameView implements EntityName {

		private final EN name;

		NameView(EN name) {
			this.name = name;
		}

		private List<EntityNamePart> parts(Class<? extends ENXP> type) {
			List<EntityNamePart> parts = new ArrayList<EntityNamePart>();
			for (Serializable o : name.getContent()) {
				if (o instanceof JAXBElement && type.isInstance(((JAXBElement<?>) o).getValue())) {
					parts.add((EntityNamePart) ((JAXBElement<?>) o).getValue());
				}
			}
			return parts;
		}

		public IVLTS getValidTime() { return validTime(name.getContent()); }
		public List<String> getUse() { return name.getUse(); }
		public List<EntityNamePart> getFamily() { return parts(EnFamily.class); }
		public List<EntityNamePart> getGiven() { return parts(EnGiven.class); }
		public List<EntityNamePart> getPrefix() { return parts(EnPrefix.class); }
		public List<EntityNamePart> getSuffix() { return parts(EnSuffix.class); }
		public List<EntityNamePart> getDelimiter() { return parts(EnDelimiter.class); }
	}

	private static class AddressView implements Address {

		private final AD ad;

		AddressView(AD ad) {
			this.ad = ad;
		}

		/** the text of the first part element with this name */
		private String part(String elementName) {
			for (Serializable o : ad.getContent()) {
				if (o instanceof JAXBElement && ((JAXBElement<?>) o).getName().getLocalPart().equals(elementName)
						&& ((JAXBElement<?>) o).getValue() instanceof ADXP) {
					return ((ADXP) ((JAXBElement<?>) o).getValue()).getValue();
				}
			}
			return null;
		}

		public IVLTS getValidTime() { return validTime(ad.getContent()); }
		public List<String> getUse() { return ad.getUse(); }
		public String getAdditionalLocator() { return part("additionalLocator"); }
		public String getBuildingNumberSuffix() { return part("buildingNumberSuffix"); }
		public String getCareOf() { return part("careOf"); }
		public String getCensusTract() { return part("censusTract"); }
		public String getCity() { return part("city"); }
		public String getCountry() { return part("country"); }
		public String getCounty() { return part("county"); }
		public String getDelimiter() { return part("delimiter"); }
		public String getDeliveryAddressLine() { return part("deliveryAddressLine"); }
		public String getDeliveryInstallationArea() { return part("deliveryInstallationArea"); }
		public String getDeliveryInstallationQualifier() { return part("deliveryInstallationQualifier"); }
		public String getDeliveryInstallationType() { return part("deliveryInstallationType"); }
		public String getDeliveryMode() { return part("deliveryMode"); }
		public String getDeliveryModeIdentifier() { return part("deliveryModeIdentifier"); }
		public String getDirection() { return part("direction"); }
		public String getHouseNumber() { return part("houseNumber"); }
		public String getHouseNumberNumeric() { return part("houseNumberNumeric"); }
		public String getPostBox() { return part("postBox"); }
		public String getPostalCode() { return part("postalCode"); }
		public String getPrecinct() { return part("precinct"); }
		public String getState() { return part("state"); }
		public String getStreetAddressLine() { return part("streetAddressLine"); }
		public String getStreetName() { return part("streetName"); }
		public String getStreetNameBase() { return part("streetNameBase"); }
		public String getStreetNameType() { return part("streetNameType"); }
		public String getUnitID() { return part("unitID"); }
		public String getUnitType() { return part("unitType"); }
	}

	private static class TelecomView implements Telecom {

		private String homePhone;
		private String homeEmail;
		private String businessPhone;
		private String businessEmail;

		public String getHomePhone() { return homePhone; }
		public String getHomeEmail() { return homeEmail; }
		public String getBusinessPhone() { return businessPhone; }
		public String getBusinessEmail() { return businessEmail; }
	}
}
