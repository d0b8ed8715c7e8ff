/*
 * Stand-in for the maker's HL7 v3 model (com.lanbelor.hl7v3, not served by any registry): a read
 * view of one address, each part as the text of its first element.
 */
package com.lanbelor.hl7v3.ws.interfaces;

import com.lanbelor.hl7v3.ws.common.IVLTS;

import java.util.List;

public interface Address {

	IVLTS getValidTime();

	List<String> getUse();

	String getAdditionalLocator();

	String getBuildingNumberSuffix();

	String getCareOf();

	String getCensusTract();

	String getCity();

	String getCountry();

	String getCounty();

	String getDelimiter();

	String getDeliveryAddressLine();

	String getDeliveryInstallationArea();

	String getDeliveryInstallationQualifier();

	String getDeliveryInstallationType();

	String getDeliveryMode();

	String getDeliveryModeIdentifier();

	String getDirection();

	String getHouseNumber();

	String getHouseNumberNumeric();

	String getPostBox();

	String getPostalCode();

	String getPrecinct();

	String getState();

	String getStreetAddressLine();

	String getStreetName();

	String getStreetNameBase();

	String getStreetNameType();

	String getUnitID();

	String getUnitType();
}
