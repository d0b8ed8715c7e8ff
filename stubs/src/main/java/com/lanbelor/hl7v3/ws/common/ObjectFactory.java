/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * creates the elements of names, addresses and valid times, named as in the HL7 v3 schema.
 */
package com.lanbelor.hl7v3.ws.common;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class ObjectFactory {

	public static final String NS = "urn:hl7-org:v3";

	private static <T> JAXBElement<T> element(String name, Class<T> type, T value) {
		return new JAXBElement<T>(new QName(NS, name), type, value);
	}

	public PN createPN() {
		return new PN();
	}

	public IVLTS createIVLTS() {
		return new IVLTS();
	}

	public JAXBElement<IVXBTS> createIVLTSLow(IVXBTS value) {
		return element("low", IVXBTS.class, value);
	}

	public JAXBElement<IVXBTS> createIVLTSHigh(IVXBTS value) {
		return element("high", IVXBTS.class, value);
	}

	public JAXBElement<IVLTS> createENValidTime(IVLTS value) {
		return element("validTime", IVLTS.class, value);
	}

	public JAXBElement<EnFamily> createENFamily(EnFamily value) {
		return element("family", EnFamily.class, value);
	}

	public JAXBElement<EnGiven> createENGiven(EnGiven value) {
		return element("given", EnGiven.class, value);
	}

	public JAXBElement<EnPrefix> createENPrefix(EnPrefix value) {
		return element("prefix", EnPrefix.class, value);
	}

	public JAXBElement<EnSuffix> createENSuffix(EnSuffix value) {
		return element("suffix", EnSuffix.class, value);
	}

	public JAXBElement<EnDelimiter> createENDelimiter(EnDelimiter value) {
		return element("delimiter", EnDelimiter.class, value);
	}

	public JAXBElement<AdxpAdditionalLocator> createADAdditionalLocator(AdxpAdditionalLocator value) {
		return element("additionalLocator", AdxpAdditionalLocator.class, value);
	}

	public JAXBElement<AdxpBuildingNumberSuffix> createADBuildingNumberSuffix(AdxpBuildingNumberSuffix value) {
		return element("buildingNumberSuffix", AdxpBuildingNumberSuffix.class, value);
	}

	public JAXBElement<AdxpCareOf> createADCareOf(AdxpCareOf value) {
		return element("careOf", AdxpCareOf.class, value);
	}

	public JAXBElement<AdxpCensusTract> createADCensusTract(AdxpCensusTract value) {
		return element("censusTract", AdxpCensusTract.class, value);
	}

	public JAXBElement<AdxpCity> createADCity(AdxpCity value) {
		return element("city", AdxpCity.class, value);
	}

	public JAXBElement<AdxpCountry> createADCountry(AdxpCountry value) {
		return element("country", AdxpCountry.class, value);
	}

	public JAXBElement<AdxpCounty> createADCounty(AdxpCounty value) {
		return element("county", AdxpCounty.class, value);
	}

	public JAXBElement<AdxpDelimiter> createADDelimiter(AdxpDelimiter value) {
		return element("delimiter", AdxpDelimiter.class, value);
	}

	public JAXBElement<AdxpDeliveryAddressLine> createADDeliveryAddressLine(AdxpDeliveryAddressLine value) {
		return element("deliveryAddressLine", AdxpDeliveryAddressLine.class, value);
	}

	public JAXBElement<AdxpDeliveryInstallationArea> createADDeliveryInstallationArea(AdxpDeliveryInstallationArea value) {
		return element("deliveryInstallationArea", AdxpDeliveryInstallationArea.class, value);
	}

	public JAXBElement<AdxpDeliveryInstallationQualifier> createADDeliveryInstallationQualifier(AdxpDeliveryInstallationQualifier value) {
		return element("deliveryInstallationQualifier", AdxpDeliveryInstallationQualifier.class, value);
	}

	public JAXBElement<AdxpDeliveryInstallationType> createADDeliveryInstallationType(AdxpDeliveryInstallationType value) {
		return element("deliveryInstallationType", AdxpDeliveryInstallationType.class, value);
	}

	public JAXBElement<AdxpDeliveryMode> createADDeliveryMode(AdxpDeliveryMode value) {
		return element("deliveryMode", AdxpDeliveryMode.class, value);
	}

	public JAXBElement<AdxpDeliveryModeIdentifier> createADDeliveryModeIdentifier(AdxpDeliveryModeIdentifier value) {
		return element("deliveryModeIdentifier", AdxpDeliveryModeIdentifier.class, value);
	}

	public JAXBElement<AdxpDirection> createADDirection(AdxpDirection value) {
		return element("direction", AdxpDirection.class, value);
	}

	public JAXBElement<AdxpHouseNumber> createADHouseNumber(AdxpHouseNumber value) {
		return element("houseNumber", AdxpHouseNumber.class, value);
	}

	public JAXBElement<AdxpHouseNumberNumeric> createADHouseNumberNumeric(AdxpHouseNumberNumeric value) {
		return element("houseNumberNumeric", AdxpHouseNumberNumeric.class, value);
	}

	public JAXBElement<AdxpPostBox> createADPostBox(AdxpPostBox value) {
		return element("postBox", AdxpPostBox.class, value);
	}

	public JAXBElement<AdxpPostalCode> createADPostalCode(AdxpPostalCode value) {
		return element("postalCode", AdxpPostalCode.class, value);
	}

	public JAXBElement<AdxpPrecinct> createADPrecinct(AdxpPrecinct value) {
		return element("precinct", AdxpPrecinct.class, value);
	}

	public JAXBElement<AdxpState> createADState(AdxpState value) {
		return element("state", AdxpState.class, value);
	}

	public JAXBElement<AdxpStreetAddressLine> createADStreetAddressLine(AdxpStreetAddressLine value) {
		return element("streetAddressLine", AdxpStreetAddressLine.class, value);
	}

	public JAXBElement<AdxpStreetName> createADStreetName(AdxpStreetName value) {
		return element("streetName", AdxpStreetName.class, value);
	}

	public JAXBElement<AdxpStreetNameBase> createADStreetNameBase(AdxpStreetNameBase value) {
		return element("streetNameBase", AdxpStreetNameBase.class, value);
	}

	public JAXBElement<AdxpStreetNameType> createADStreetNameType(AdxpStreetNameType value) {
		return element("streetNameType", AdxpStreetNameType.class, value);
	}

	public JAXBElement<AdxpUnitID> createADUnitID(AdxpUnitID value) {
		return element("unitID", AdxpUnitID.class, value);
	}

	public JAXBElement<AdxpUnitType> createADUnitType(AdxpUnitType value) {
		return element("unitType", AdxpUnitType.class, value);
	}
}
