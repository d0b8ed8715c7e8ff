/*
 * Converts patient demographics between HL7 v3 patient objects and EhrPatientClientDto transfer
 * objects, in both directions. Inbound, mapV3Pat reads a Patient through PatientExtractor into a
 * DTO, either as lists of typed name and address parts or, in the flat style, as fixed first and
 * second fields. Identifiers go through mapPixe, mapPix and mapIdentityDom. Outbound, the
 * mapEhrPat overloads fill a PdqV3Consumer or XCPDInitiatingGateway query from a DTO, and
 * convertEhrPatientClientDto feeds a PatientCreator to build one of four message patient types.
 * The static mapperConfiguration, loaded once when the class initializes, supplies the
 * academic-degree settings that every name conversion reads.
 */
package com.lanbelor.ehr.base.mapper.patient;

import com.lanbelor.ehr.base.mapper.interfaces.EhrCodeMapperToolI;
import com.lanbelor.ehr.base.mapper.patient.interfaces.EhrPatValidatorI;
import com.lanbelor.hl7.datetime.CommonTS;
import com.lanbelor.hl7.datetime.DataTypeException;
import com.lanbelor.hl7.datetime.HL7DateTimeUtils;
import com.lanbelor.hl7v3.clients.PdqV3Consumer;
import com.lanbelor.hl7v3.clients.XCPDInitiatingGateway;
import com.lanbelor.hl7v3.clients.response.AcknowledgementDetail;
import com.lanbelor.hl7v3.datatype.creators.NameCreator;
import com.lanbelor.hl7v3.extractor.PatientExtractor;
import com.lanbelor.hl7v3.mapping.AbstractMapper;
import com.lanbelor.hl7v3.mapping.configuration.ConfigurationParser;
import com.lanbelor.hl7v3.mapping.configuration.MapperConfiguration;
import com.lanbelor.hl7v3.mapping.v3v2.segments.NameEntity;
import com.lanbelor.hl7v3.messages.ObjectFactories;
import com.lanbelor.hl7v3.messages.creators.interfaces.PatientCreator;
import com.lanbelor.hl7v3.messages.patient.creators.DuplicatesResolvedPatientCreator;
import com.lanbelor.hl7v3.messages.patient.creators.RecordAddedPatientCreator;
import com.lanbelor.hl7v3.messages.patient.creators.RecordNullifiedPatientCreator;
import com.lanbelor.hl7v3.messages.patient.creators.RecordRevisedPatientCreator;
import com.lanbelor.hl7v3.ws.common.AD;
import com.lanbelor.hl7v3.ws.common.AdxpAdditionalLocator;
import com.lanbelor.hl7v3.ws.common.AdxpBuildingNumberSuffix;
import com.lanbelor.hl7v3.ws.common.AdxpCareOf;
import com.lanbelor.hl7v3.ws.common.AdxpCensusTract;
import com.lanbelor.hl7v3.ws.common.AdxpCity;
import com.lanbelor.hl7v3.ws.common.AdxpCountry;
import com.lanbelor.hl7v3.ws.common.AdxpCounty;
import com.lanbelor.hl7v3.ws.common.AdxpDelimiter;
import com.lanbelor.hl7v3.ws.common.AdxpDeliveryAddressLine;
import com.lanbelor.hl7v3.ws.common.AdxpDeliveryInstallationArea;
import com.lanbelor.hl7v3.ws.common.AdxpDeliveryInstallationQualifier;
import com.lanbelor.hl7v3.ws.common.AdxpDeliveryInstallationType;
import com.lanbelor.hl7v3.ws.common.AdxpDeliveryMode;
import com.lanbelor.hl7v3.ws.common.AdxpDeliveryModeIdentifier;
import com.lanbelor.hl7v3.ws.common.AdxpDirection;
import com.lanbelor.hl7v3.ws.common.AdxpHouseNumber;
import com.lanbelor.hl7v3.ws.common.AdxpHouseNumberNumeric;
import com.lanbelor.hl7v3.ws.common.AdxpPostBox;
import com.lanbelor.hl7v3.ws.common.AdxpPostalCode;
import com.lanbelor.hl7v3.ws.common.AdxpPrecinct;
import com.lanbelor.hl7v3.ws.common.AdxpState;
import com.lanbelor.hl7v3.ws.common.AdxpStreetAddressLine;
import com.lanbelor.hl7v3.ws.common.AdxpStreetName;
import com.lanbelor.hl7v3.ws.common.AdxpStreetNameBase;
import com.lanbelor.hl7v3.ws.common.AdxpStreetNameType;
import com.lanbelor.hl7v3.ws.common.AdxpUnitID;
import com.lanbelor.hl7v3.ws.common.AdxpUnitType;
import com.lanbelor.hl7v3.ws.common.CE;
import com.lanbelor.hl7v3.ws.common.EN;
import com.lanbelor.hl7v3.ws.common.ENXP;
import com.lanbelor.hl7v3.ws.common.EnDelimiter;
import com.lanbelor.hl7v3.ws.common.EnFamily;
import com.lanbelor.hl7v3.ws.common.EnGiven;
import com.lanbelor.hl7v3.ws.common.EnPrefix;
import com.lanbelor.hl7v3.ws.common.EnSuffix;
import com.lanbelor.hl7v3.ws.common.II;
import com.lanbelor.hl7v3.ws.common.IVLTS;
import com.lanbelor.hl7v3.ws.common.IVXBTS;
import com.lanbelor.hl7v3.ws.common.PN;
import com.lanbelor.hl7v3.ws.common.PRPAMT201301UV02Patient;
import com.lanbelor.hl7v3.ws.common.PRPAMT201302UV02Patient;
import com.lanbelor.hl7v3.ws.common.PRPAMT201303UV02Patient;
import com.lanbelor.hl7v3.ws.common.PRPAMT201305UV02Patient;
import com.lanbelor.hl7v3.ws.common.PRPAMT201310UV02Patient;
import com.lanbelor.hl7v3.ws.common.PRPAMT201310UV02QueryMatchObservation;
import com.lanbelor.hl7v3.ws.interfaces.Address;
import com.lanbelor.hl7v3.ws.interfaces.EntityName;
import com.lanbelor.hl7v3.ws.interfaces.EntityNamePart;
import com.lanbelor.hl7v3.ws.interfaces.OtherIDs;
import com.lanbelor.hl7v3.ws.interfaces.Patient;
import com.lanbelor.hl7v3.ws.interfaces.Person;
import com.lanbelor.hl7v3.ws.interfaces.Telecom;
import com.lanbelor.hl7v3.ws.interfaces.XCPDPatient;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.AddressPartClientDto;
import com.melvitro.cldtoehr.pat.AddressPartClientDto.AddressPartType;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.pat.EntityNameClientDto;
import com.melvitro.cldtoehr.pat.EntityNameClientDto.EntityNameUse;
import com.melvitro.cldtoehr.pat.EntityNamePartClientDto;
import com.melvitro.cldtoehr.pat.EntityNamePartClientDto.EntityNamePartQualifier;
import com.melvitro.cldtoehr.pat.EntityNamePartClientDto.EntityNamePartType;
import com.melvitro.cldtoehr.pat.PostalAddressClientDto;
import com.melvitro.cldtoehr.pat.PostalAddressClientDto.PostalAddressUse;
import com.melvitro.cldtoehr.pat.ProtectionIndicator;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * Every member is static, so callers use the class as a set of functions and never need an
 * instance.
 */
public abstract class EhrPatientMapperV3 {

	/**
	 * The directory comes from the system property spiritCfgDir and falls back to the relative
	 * directory spiritCfg, which resolves against the working directory. With
	 * -DspiritCfgDir=/opt/cfg the path is /opt/cfg/hl7/mapping/mapperConf.xml.
	 */
	private static final String CONFIGURATION_FILE_PATH = System.getProperty("spiritCfgDir", "spiritCfg") + "/hl7/mapping/mapperConf.xml";

	/**
	 * Only the static initializer assigns this field. The overloads without a configuration
	 * parameter read it. The seven-argument mapV3Pat takes a parameter of the same name, which
	 * shadows this field inside that method.
	 */
	private static MapperConfiguration mapperConfiguration = null;

	static {
		// If the file exists it is parsed; otherwise the library default is used. Any exception is
		// rethrown as a RuntimeException from a static initializer, so the JVM fails class
		// initialization: the first use gets ExceptionInInitializerError and later uses get
		// NoClassDefFoundError.
		try {
			// Only existence is checked, so a file that is present but cannot be parsed makes
			// initialization fail instead of falling back to the defaults.
			if (new File(CONFIGURATION_FILE_PATH).exists()) {
				mapperConfiguration = ConfigurationParser.parseConfigurationFile(CONFIGURATION_FILE_PATH);
			} else {
				mapperConfiguration = AbstractMapper.getDefaultMapperConfiguration();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}







	/**
	 * Maps one cross-community result. The home community ID is set on the validator before
	 * mapV3Pat runs, so any call the validator receives during the mapping, such as flagEhrPidType
	 * from mapPix, happens after the validator holds this patient's community. The match score is
	 * never mapped on this path.
	 */
	public static EhrPatientClientDto mapV3XCPDPat ( XCPDPatient xcpdPat , EhrPatValidatorI patValidator , EhrCodeMapperToolI cm ,
			Transaction t , boolean useHL7v3Style ) throws Exception {
		patValidator.setHomeCommunityID(xcpdPat.getHomeCommunityID());
		// The Transaction is passed on only through its log message, which is what mapV3Pat and
		// the identifier mappers write to.
		EhrPatientClientDto clDto = mapV3Pat(xcpdPat.getPatient(), patValidator, cm, t.getLog(), useHL7v3Style, false);
		// The home community ID is stored on the DTO as well as on the validator, so it stays with
		// the patient after the validator is reused for the next one.
		clDto.setHomeCommunityId ( xcpdPat.getHomeCommunityID() );
		return clDto;
	}

	/**
	 * Uses the shared configuration loaded by the static initializer.
	 */
	public static EhrPatientClientDto mapV3Pat(Patient patient, EhrPatValidatorI patValidator, EhrCodeMapperToolI cm , ArchiveLogMessage t, boolean useHL7v3Style, boolean mapMatchScore) throws Exception {
		return mapV3Pat(patient, patValidator, cm, t, useHL7v3Style, mapMatchScore, mapperConfiguration);
	}

	/**
	 * Builds a new DTO in fixed sections: names, addresses, parents' names, telecom, coded
	 * demographics, protection indicator, validator flags, photo, identifiers and, if requested,
	 * the match score. A null patient gives null. Exceptions from the date conversion, the
	 * protection indicator lookup or the identifier mapping propagate to the caller.
	 */
	public static EhrPatientClientDto mapV3Pat(Patient patient, EhrPatValidatorI patValidator, EhrCodeMapperToolI cm , ArchiveLogMessage t, boolean useHL7v3Style, boolean mapMatchScore, MapperConfiguration mapperConfiguration ) throws Exception {
		if (patient == null) {
			return null;
		}
		EhrPatientClientDto clDto = new EhrPatientClientDto();
		// In the v3 style every name becomes its own EntityNameClientDto made of typed parts. In
		// the flat style only the first two names are read, into the fixed first and second name
		// fields.
		if (useHL7v3Style) {
			// A null name at any index is skipped, so the DTO can hold fewer names than the count.
			for (int i = 0; i < PatientExtractor.countPatientNames(patient); i++) {
				EntityName name = PatientExtractor.extractPatientName(patient, i);
				if (name != null) {
					EntityNameClientDto clEntityName = new EntityNameClientDto();
					if (name.getValidTime() != null) {
						// The low and high bounds are copied as they are, without any format
						// conversion.
						clEntityName.setValidTimeLow(name.getValidTime().getLow());
						clEntityName.setValidTimeHigh(name.getValidTime().getHigh());
					}

					// Parts are appended grouped by type in the order family, given, prefix,
					// suffix, delimiter, so their interleaving in the source name is not kept. A
					// name whose source order is given then family comes out as family then given.
					namePart2Dto(clEntityName, name.getFamily(), EntityNamePartType.FAM);
					namePart2Dto(clEntityName, name.getGiven(), EntityNamePartType.GIV);
					namePart2Dto(clEntityName, name.getPrefix(), EntityNamePartType.PFX);
					namePart2Dto(clEntityName, name.getSuffix(), EntityNamePartType.SFX);
					namePart2Dto(clEntityName, name.getDelimiter(), EntityNamePartType.DEL);

					// Use codes the enum does not know are dropped by _mapEntityNameUse; a missing
					// use list leaves the DTO's use unset.
					if (name.getUse() != null) {
						ArrayList<EntityNameUse> uses = _mapEntityNameUse(name.getUse());
						clEntityName.setUse(uses);
					}
					clDto.addEntityName(clEntityName);
				}
			}
		}else {
			// The raw EN is converted through NameEntity, which takes the configured
			// academic-degree handling, so the degree can come out of a suffix or prefix part and
			// be stored separately.
			EN firstName = PatientExtractor.extractRawPatientName(patient, 0);
			if (firstName != null) {
				NameEntity nameEntity = NameEntity.convert (firstName, mapperConfiguration.isAcademicDegreeAsSuffixQualifierMappingEnabled() ,
						mapperConfiguration.getAcDegreePrefixValues());
				if (nameEntity != null) {
					clDto.setFamilyName(nameEntity.getFamily());
					clDto.setGivenName(nameEntity.getGiven());
					clDto.setMiddleName(nameEntity.getMiddleName());
					clDto.setNamePrefix(nameEntity.getPrefix());
					clDto.setNameSuffix(nameEntity.getSuffix());
					clDto.setDegree(nameEntity.getAcademicDegree());
					// Several uses are joined with single spaces. Uses [L, P] give "L P", and
					// mapEhrPat and convertEhrPatientClientDto split on " " to turn this back into
					// a list.
					if (nameEntity.getUse() != null && nameEntity.getUse().size() > 0) {
						clDto.setNameTypeCode(nameEntity.getUse().get(0));
						for (int i = 1; i < nameEntity.getUse().size(); i++) {
							clDto.setNameTypeCode(clDto.getNameTypeCode() + " " + nameEntity.getUse().get(i));
						}
					}
				}
			}

			// The second name fills the second set of fields in the same way. Names after index 1
			// are not mapped in this style.
			EN secondName = PatientExtractor.extractRawPatientName(patient, 1);
			if (secondName != null) {
				NameEntity nameEntity = NameEntity.convert(secondName, mapperConfiguration.isAcademicDegreeAsSuffixQualifierMappingEnabled() , mapperConfiguration.getAcDegreePrefixValues());
				if (nameEntity != null) {
					clDto.setSecondFamilyName(nameEntity.getFamily());
					clDto.setSecondGivenName(nameEntity.getGiven());
					clDto.setSecondMiddleName(nameEntity.getMiddleName());
					clDto.setSecondNamePrefix(nameEntity.getPrefix());
					clDto.setSecondNameSuffix(nameEntity.getSuffix());
					clDto.setSecondDegree(nameEntity.getAcademicDegree());
					if (nameEntity.getUse() != null && nameEntity.getUse().size() > 0) {
						clDto.setSecondNameTypeCode(nameEntity.getUse().get(0));
						for (int i = 1; i < nameEntity.getUse().size(); i++) {
							clDto.setSecondNameTypeCode(clDto.getSecondNameTypeCode() + " " + nameEntity.getUse().get(i));
						}
					}
				}
			}
		}


		// Addresses follow the same split as names: lists of typed parts in the v3 style, two
		// fixed addresses otherwise.
		if (useHL7v3Style) {
			for (int i = 0; i < PatientExtractor.countAddresses(patient); i++) {
				Address address = PatientExtractor.extractPatientAddress(patient, i);
				if (address != null) {
					PostalAddressClientDto clPostalAddress = new PostalAddressClientDto();
					if (address.getValidTime() != null) {
						clPostalAddress.setValidTimeLow(address.getValidTime().getLow());
						clPostalAddress.setValidTimeHigh(address.getValidTime().getHigh());
					}

					// Each address getter yields one String, so there is at most one part per
					// type, and the parts are stored in the order of these calls rather than the
					// source order. Null parts are skipped by adPart2Dto.
					adPart2Dto(clPostalAddress,address.getAdditionalLocator(),AddressPartType.ADL);
					adPart2Dto(clPostalAddress,address.getBuildingNumberSuffix(),AddressPartType.BNS);
					adPart2Dto(clPostalAddress,address.getCareOf(),AddressPartType.CAR);
					adPart2Dto(clPostalAddress,address.getCensusTract(),AddressPartType.CEN);
					adPart2Dto(clPostalAddress,address.getCity(),AddressPartType.CTY);
					adPart2Dto(clPostalAddress,address.getCountry(),AddressPartType.CNT);
					adPart2Dto(clPostalAddress,address.getCounty(),AddressPartType.CPA);
					adPart2Dto(clPostalAddress,address.getDelimiter(),AddressPartType.DEL);
					adPart2Dto(clPostalAddress,address.getDeliveryAddressLine(),AddressPartType.DAL);
					adPart2Dto(clPostalAddress,address.getDeliveryInstallationArea(),AddressPartType.DINSTA);
					adPart2Dto(clPostalAddress,address.getDeliveryInstallationQualifier(),AddressPartType.DINSTQ);
					adPart2Dto(clPostalAddress,address.getDeliveryInstallationType(),AddressPartType.DINST);
					adPart2Dto(clPostalAddress,address.getDeliveryMode(),AddressPartType.DMOD);
					adPart2Dto(clPostalAddress,address.getDeliveryModeIdentifier(),AddressPartType.DMODID);
					adPart2Dto(clPostalAddress,address.getDirection(),AddressPartType.DIR);
					adPart2Dto(clPostalAddress,address.getHouseNumber(),AddressPartType.BNR);
					adPart2Dto(clPostalAddress,address.getHouseNumberNumeric(),AddressPartType.BNN);
					adPart2Dto(clPostalAddress,address.getPostalCode(),AddressPartType.ZIP);
					adPart2Dto(clPostalAddress,address.getPostBox(),AddressPartType.POB);
					adPart2Dto(clPostalAddress,address.getPrecinct(),AddressPartType.PRE);
					adPart2Dto(clPostalAddress,address.getState(),AddressPartType.STA);
					adPart2Dto(clPostalAddress,address.getStreetAddressLine(),AddressPartType.SAL);
					adPart2Dto(clPostalAddress,address.getStreetName(),AddressPartType.STR);
					adPart2Dto(clPostalAddress,address.getStreetNameBase(),AddressPartType.STB);
					adPart2Dto(clPostalAddress,address.getStreetNameType(),AddressPartType.STTYP);
					adPart2Dto(clPostalAddress,address.getUnitID(),AddressPartType.UNID);
					adPart2Dto(clPostalAddress,address.getUnitType(),AddressPartType.UNIT);

					// Unknown address use codes are dropped by _mapPostalAddressUse.
					if (address.getUse() != null) {
						ArrayList<PostalAddressUse> uses = _mapPostalAddressUse(address.getUse());
						clPostalAddress.setUse(uses);
					}
					clDto.addPostalAddres(clPostalAddress);
				}
			}
		} else {
			// Only city, country, state, street address line and postal code are copied in the
			// flat style. Parts such as county or house number are not carried.
			Address firstAddress = PatientExtractor.extractPatientAddress(patient, 0);
			if (firstAddress != null) {
				clDto.setCity(firstAddress.getCity());
				clDto.setCountry(firstAddress.getCountry());
				clDto.setState(firstAddress.getState());
				clDto.setStreetAddress(firstAddress.getStreetAddressLine());
				clDto.setZip(firstAddress.getPostalCode());
			}

			Address secondAddress = PatientExtractor.extractPatientAddress(patient, 1);
			if (secondAddress != null) {
				clDto.setSecondCity(secondAddress.getCity());
				clDto.setSecondCountry(secondAddress.getCountry());
				clDto.setSecondState(secondAddress.getState());
				clDto.setSecondStreetAddress(secondAddress.getStreetAddressLine());
				clDto.setSecondZip(secondAddress.getPostalCode());
			}
		}



		// The mother's and father's names are always read in flat form, whatever the style flag.
		// Degree and use are not copied for them.
		EN motherName = PatientExtractor.extractRawMotherName(patient , 0);
		if (motherName != null) {
			NameEntity nameEntity = NameEntity.convert(motherName, mapperConfiguration.isAcademicDegreeAsSuffixQualifierMappingEnabled() , mapperConfiguration.getAcDegreePrefixValues());
			if (nameEntity != null) {
				clDto.setMotherFamilyName(nameEntity.getFamily());
				clDto.setMotherGivenName(nameEntity.getGiven());
				clDto.setMotherMiddleName(nameEntity.getMiddleName());
				clDto.setMotherNamePrefix(nameEntity.getPrefix());
				clDto.setMotherNameSuffix(nameEntity.getSuffix());
			}
		}

		EN fatherName = PatientExtractor.extractRawFatherName(patient , 0);
		if (fatherName != null) {
			NameEntity nameEntity = NameEntity.convert(fatherName, mapperConfiguration.isAcademicDegreeAsSuffixQualifierMappingEnabled() , mapperConfiguration.getAcDegreePrefixValues());
			if (nameEntity != null) {
				clDto.setFatherFamilyName(nameEntity.getFamily());
				clDto.setFatherGivenName(nameEntity.getGiven());
				clDto.setFatherMiddleName(nameEntity.getMiddleName());
				clDto.setFatherNamePrefix(nameEntity.getPrefix());
				clDto.setFatherNameSuffix(nameEntity.getSuffix());
			}
		}

		// Only business and home phone and email are copied; other telecom entries have no DTO
		// field here.
		Telecom telecom = PatientExtractor.extractTelecom(patient);
		if (telecom != null) {
			clDto.setBusinessPhone(telecom.getBusinessPhone());
			clDto.setEmailBusiness(telecom.getBusinessEmail());
			clDto.setEmailHome(telecom.getHomeEmail());
			clDto.setHomePhone(telecom.getHomePhone());
		}

		clDto.setSex(PatientExtractor.extractAdministrativeGenderCode(patient));

		// The extractor is called twice: once for the check and once for the value. A null leaves
		// the DTO's own default in place. Birth order and deceased time follow the same pattern.
		if (PatientExtractor.extractHL7BirthTime(patient) != null) {
			clDto.setBirthdate(PatientExtractor.extractHL7BirthTime(patient));
		}

		clDto.setBirthPlace(PatientExtractor.extractBirthCity(patient));
		clDto.setMultipleBirth(PatientExtractor.extractMultipleBirthInd(patient));

		if (PatientExtractor.extractMultipleBirthOrderNumber(patient) != null) {
			clDto.setBirthOrder(PatientExtractor.extractMultipleBirthOrderNumber(patient));
		}

		if (PatientExtractor.extractHL7DeceasedTime(patient) != null) {
			clDto.setDeathdate(PatientExtractor.extractHL7DeceasedTime(patient));
		}
		clDto.setDeathIndicator(PatientExtractor.extractDeceasedInd(patient));

		// Only the first entry (index 0) of ethnic group, race, citizenship and language is
		// mapped; further entries are lost.
		clDto.setEthnicGroup(PatientExtractor.extractEthnicGroupCode(patient, 0));
		clDto.setMaritalStatus(PatientExtractor.extractMaritalStatusCode(patient));
		clDto.setRace(PatientExtractor.extractRaceCode(patient, 0));
		clDto.setReligion(PatientExtractor.extractReligiousAffiliationCode(patient));
		clDto.setCitizenship(PatientExtractor.extractCitizenship(patient, 0));
		// Nationality is read as the membership with code "NAT", the same code
		// convertEhrPatientClientDto writes back.
		clDto.setNationality(PatientExtractor.extractMembership(patient, "NAT"));
		clDto.setLanguage(PatientExtractor.extractLanguageCommunication(patient, 0));

		if (PatientExtractor.extractHL7LastUpdateTime(patient)!=null){
			// The HL7-formatted timestamp is converted through HL7DateTimeUtils before it is
			// stored; it stays unset when the patient carries none.
			clDto.setLastUpdtateTime(HL7DateTimeUtils.fromHl7Format(PatientExtractor.extractHL7LastUpdateTime(patient)));
		}

		// The v3 VIP code is turned into the name of the matching ProtectionIndicator constant. A
		// null code stays null.
		clDto.setProtectionIndicator(_mapVIPCode2ProtectionIndicator(PatientExtractor.extractVIPCode(patient)));

		// The validator is optional here. Without one, the subset-ID behaviour and remote-submit
		// flags keep the DTO's defaults.
		if (patValidator != null) {
			int subSetPatIdBehavior = patValidator.getSubSetPatIdBehavior();
			boolean allowRemoteSubmit = patValidator.isAllowRemoteSubmit();

			clDto.setSubsetPatIdBehavior(subSetPatIdBehavior);
			clDto.setAllowRemoteSubmit(allowRemoteSubmit);

		}

		clDto.setBase64Photo(PatientExtractor.extractPhoto(patient));

		// The pid list is created only when the patient has IDs of its own or the person has
		// other-IDs entries. Otherwise getPid keeps whatever the DTO starts with.
		if ((patient.getId()!= null && patient.getId().size()>0) || ( ((Person)patient.getPatientPerson().getValue()).getAsOtherIDs()!=null &&
				((Person)patient.getPatientPerson().getValue()).getAsOtherIDs().size()>0)){
			clDto.setPid(new ArrayList<EhrPIDClientDto>());

			// The patient's own IDs are added first, then each other-IDs entry's IDs in list
			// order. For example, two patient IDs and one other-IDs entry holding three IDs give a
			// pid list of five.
			if (patient.getId()!= null && patient.getId().size()>0){
				clDto.getPid().addAll(mapPixe(patient.getId(), patValidator, cm, t));
			}


			if (((Person)patient.getPatientPerson().getValue()).getAsOtherIDs()!=null && ((Person)patient.getPatientPerson().getValue()).getAsOtherIDs().size()>0){
				for (int i=0;i< ((Person)patient.getPatientPerson().getValue()).getAsOtherIDs().size();i++){

					// Each other-IDs element is cast to OtherIDs; its whole ID list goes through
					// mapPixe with the same validator and code mapper.
					clDto.getPid().addAll(mapPixe(((OtherIDs)((Person)patient.getPatientPerson().getValue()).getAsOtherIDs().get(i)).getId(), patValidator,cm,t));
				}
			}
		}


		// The patient is cast to PRPAMT201310UV02Patient. Callers may set mapMatchScore only for
		// that type, because a ClassCastException here is thrown outside extractMatchScore's try
		// block.
		if (mapMatchScore) {
			clDto.setMatchScore(extractMatchScore ( (PRPAMT201310UV02Patient)patient ));
		}

		return clDto;
	}

	/**
	 * Adds one part DTO per list entry, each tagged with the given type and its mapped qualifiers.
	 * A null or empty list adds nothing.
	 */
	private static void namePart2Dto(EntityNameClientDto en , List<EntityNamePart> nameParts , EntityNamePartType namePartType) {

		if (nameParts != null && nameParts.size()>0){
			for (int j=0;j<nameParts.size();j++){
				EntityNamePartClientDto enp = new EntityNamePartClientDto();
				enp.setData(nameParts.get(j).getValue());
				enp.setPartType(namePartType);

				// A null qualifier list gives a null qualifier on the part rather than an empty
				// one.
				ArrayList<EntityNamePartQualifier> qualifiers = mapEntityNamePartQualifier(nameParts.get(j).getQualifier());
				enp.setQualifier(qualifiers);

				en.addEntityNamePart(enp);
			}
		}
	}

	/**
	 * Compares each string, case-sensitively, with the string form of each qualifier constant and
	 * keeps those that match. ["AC", "XX", "TITLE"] gives [AC, TITLE]. Unknown strings are dropped
	 * silently, a null list gives null and an empty list gives an empty list.
	 */
	private static ArrayList<EntityNamePartQualifier> mapEntityNamePartQualifier(List<String> strgList) {
		if (strgList == null) {
			return null;
		}
		ArrayList<EntityNamePartQualifier> enumList = new ArrayList<EntityNamePartQualifier>();
		for (String strgQual : strgList) {

			if (strgQual.equals("" + EntityNamePartQualifier.LS)) {
				enumList.add(EntityNamePartQualifier.LS);
			} else if (strgQual.equals("" + EntityNamePartQualifier.AC)) {
				enumList.add(EntityNamePartQualifier.AC);
			} else if (strgQual.equals("" + EntityNamePartQualifier.NB)) {
				enumList.add(EntityNamePartQualifier.NB);
			} else if (strgQual.equals("" + EntityNamePartQualifier.PR)) {
				enumList.add(EntityNamePartQualifier.PR);
			} else if (strgQual.equals("" + EntityNamePartQualifier.VV)) {
				enumList.add(EntityNamePartQualifier.VV);
			} else if (strgQual.equals("" + EntityNamePartQualifier.AD)) {
				enumList.add(EntityNamePartQualifier.AD);
			} else if (strgQual.equals("" + EntityNamePartQualifier.BR)) {
				enumList.add(EntityNamePartQualifier.BR);
			} else if (strgQual.equals("" + EntityNamePartQualifier.SP)) {
				enumList.add(EntityNamePartQualifier.SP);
			} else if (strgQual.equals("" + EntityNamePartQualifier.CL)) {
				enumList.add(EntityNamePartQualifier.CL);
			} else if (strgQual.equals("" + EntityNamePartQualifier.CL)) {
				enumList.add(EntityNamePartQualifier.CL);
			} else if (strgQual.equals("" + EntityNamePartQualifier.TITLE)) {
				enumList.add(EntityNamePartQualifier.TITLE);
			}

		}
		return enumList;
	}

	/**
	 * Turns each entry into text by string concatenation, which gives the entry's toString. It is
	 * the inverse of the string-to-enum mappers and is used when DTO enums go back into HL7 string
	 * lists.
	 */
	private static ArrayList<String> _mapEnum2StrgList(List<?> enumList) {
		if (enumList == null) {
			return null;
		}
		ArrayList<String> sList = new ArrayList<String>();
		for (Object enumEntry : enumList) {
			sList.add("" + enumEntry);
		}
		return sList;
	}

	/**
	 * Same pattern for name uses: ["L", "XYZ"] gives [L], a null list gives null, and unknown
	 * codes are dropped.
	 */
	private static ArrayList<EntityNameUse> _mapEntityNameUse(List<String> strgList) {
		if (strgList == null) {
			return null;
		}
		ArrayList<EntityNameUse> enumList = new ArrayList<EntityNameUse>();
		for (String strgUse : strgList) {
			if (strgUse.equals("" + EntityNameUse.C)) {
				enumList.add(EntityNameUse.C);
			} else if (strgUse.equals("" + EntityNameUse.I)) {
				enumList.add(EntityNameUse.I);
			} else if (strgUse.equals("" + EntityNameUse.L)) {
				enumList.add(EntityNameUse.L);
			} else if (strgUse.equals("" + EntityNameUse.P)) {
				enumList.add(EntityNameUse.P);
			} else if (strgUse.equals("" + EntityNameUse.A)) {
				enumList.add(EntityNameUse.A);
			} else if (strgUse.equals("" + EntityNameUse.R)) {
				enumList.add(EntityNameUse.R);
			} else if (strgUse.equals("" + EntityNameUse.SRCH)) {
				enumList.add(EntityNameUse.SRCH);
			} else if (strgUse.equals("" + EntityNameUse.PHON)) {
				enumList.add(EntityNameUse.PHON);
			} else if (strgUse.equals("" + EntityNameUse.SNDX)) {
				enumList.add(EntityNameUse.SNDX);
			} else if (strgUse.equals("" + EntityNameUse.ABC)) {
				enumList.add(EntityNameUse.ABC);
			} else if (strgUse.equals("" + EntityNameUse.SYL)) {
				enumList.add(EntityNameUse.SYL);
			}

		}
		return enumList;
	}

	/**
	 * Same pattern for address uses: ["H", "PST", "Q"] gives [H, PST].
	 */
	private static ArrayList<PostalAddressUse> _mapPostalAddressUse(List<String> strgList) {
		if (strgList == null) {
			return null;
		}
		ArrayList<PostalAddressUse> enumList = new ArrayList<PostalAddressUse>();
		for (String strgUse : strgList) {
			if (strgUse.equals("" + PostalAddressUse.H)) {
				enumList.add(PostalAddressUse.H);
			} else if (strgUse.equals("" + PostalAddressUse.HP)) {
				enumList.add(PostalAddressUse.HP);
			} else if (strgUse.equals("" + PostalAddressUse.HV)) {
				enumList.add(PostalAddressUse.HV);
			} else if (strgUse.equals("" + PostalAddressUse.WP)) {
				enumList.add(PostalAddressUse.WP);
			} else if (strgUse.equals("" + PostalAddressUse.DIR)) {
				enumList.add(PostalAddressUse.DIR);
			} else if (strgUse.equals("" + PostalAddressUse.PUB)) {
				enumList.add(PostalAddressUse.PUB);
			} else if (strgUse.equals("" + PostalAddressUse.BAD)) {
				enumList.add(PostalAddressUse.BAD);
			} else if (strgUse.equals("" + PostalAddressUse.TMP)) {
				enumList.add(PostalAddressUse.TMP);
			} else if (strgUse.equals("" + PostalAddressUse.ABC)) {
				enumList.add(PostalAddressUse.ABC);
			} else if (strgUse.equals("" + PostalAddressUse.IDE)) {
				enumList.add(PostalAddressUse.IDE);
			} else if (strgUse.equals("" + PostalAddressUse.SYL)) {
				enumList.add(PostalAddressUse.SYL);
			} else if (strgUse.equals("" + PostalAddressUse.PHYS)) {
				enumList.add(PostalAddressUse.PHYS);
			} else if (strgUse.equals("" + PostalAddressUse.PST)) {
				enumList.add(PostalAddressUse.PST);
			}
		}
		return enumList;

	}

	/**
	 * A null part adds nothing. An empty string is not null, so it is still added as a part with
	 * empty data.
	 */
	private static void adPart2Dto(PostalAddressClientDto dto , String addressPart , AddressPartType addressPartType) {
		if (addressPart != null){
			AddressPartClientDto clAddressPart=  new AddressPartClientDto();
			clAddressPart.setData(addressPart);
			clAddressPart.setPartType(addressPartType);
			dto.addAddressPart(clAddressPart);
		}
	}

	/**
	 * Results keep the order and size of the input list. One validator is shared, and each call to
	 * mapV3XCPDPat resets its home community ID before that patient is mapped. The elapsed
	 * milliseconds are logged only when FINEST is enabled, so the message is not built otherwise.
	 */
	public static EhrPatientClientDto[] mapV3XCPDPats( List<XCPDPatient> patients, EhrPatValidatorI patValidator , EhrCodeMapperToolI cm , Transaction t , boolean useHL7v3Style) throws Exception {
		if (patients == null) {
			return null;
		}

		long start = System.currentTimeMillis();
		EhrPatientClientDto[] clDtos = new EhrPatientClientDto[patients.size()];
		for (int i = 0; i < patients.size(); i++) {
			clDtos[i] = mapV3XCPDPat(patients.get(i), patValidator, cm, t, useHL7v3Style);
		}

		if (t.shouldLog(java.util.logging.Level.FINEST)) {
			t.addFinest(EhrPatientMapperV3.class.getSimpleName() + ".mapV3XCPDPats: " + patients.size() + " Pat. done in " + (System.currentTimeMillis() - start));
		}
		return clDtos;
	}

	/**
	 * A null element in the list maps to a null entry in the array, because mapV3Pat returns null
	 * for a null patient.
	 */
	public static EhrPatientClientDto[] mapV3Pats( List<Patient> patients, EhrPatValidatorI patValidator , EhrCodeMapperToolI cm , ArchiveLogMessage t , boolean useHL7v3Style, boolean mapMatchScore) throws Exception {
		if (patients == null) {
			return null;
		}

		long start = System.currentTimeMillis();
		EhrPatientClientDto[] clDtos = new EhrPatientClientDto[patients.size()];
		for (int i = 0; i < patients.size(); i++) {
			clDtos[i] = mapV3Pat(patients.get(i), patValidator, cm, t, useHL7v3Style, mapMatchScore);
		}

		if (t.shouldLog(java.util.logging.Level.FINEST)) {
			t.addFinest(EhrPatientMapperV3.class.getSimpleName() + ".mapV3Pats: " + patients.size() + " Pat. done in " + (System.currentTimeMillis() - start));
		}
		return clDtos;
	}

	/**
	 * The HL7 v3 II extension becomes the patient ID, and its root and assigning authority name
	 * become the domain. The validator flags the DTO after ID and domain are set, so it can
	 * inspect both. Then, if a code mapper is given and the root is non-null, the ID type is
	 * looked up by the domain's universal ID.
	 */
	public static EhrPIDClientDto mapPix(II v3Id, EhrPatValidatorI patValidator , EhrCodeMapperToolI cm , ArchiveLogMessage t) throws Exception {
		if (v3Id == null) {
			return null;
		}
		EhrPIDClientDto clDto = new EhrPIDClientDto();
		clDto.setPatientID(v3Id.getExtension());
		clDto.setDomain(mapIdentityDom(v3Id));

		if (patValidator != null) {
			patValidator.flagEhrPidType(clDto, t);
		}

		// mapIdentityDom never returns null for a non-null II, so in practice only a null root or
		// a null code mapper skips the ID type lookup.
		if (cm!=null && clDto.getDomain() != null && clDto.getDomain().getAuthUniversalID()!=null){
			clDto.setPatientIDType(cm.getPatientIdTypeOfDomain ( clDto.getDomain().getAuthUniversalID()));
		}
		return clDto;
	}

	/**
	 * One DTO per II in iteration order. A null element yields a null list entry, and a null list
	 * gives null, not an empty list.
	 */
	public static ArrayList<EhrPIDClientDto> mapPixe( List<? extends II> v3Ids, EhrPatValidatorI patValidator , EhrCodeMapperToolI cm , ArchiveLogMessage t) throws Exception {
		if (v3Ids == null) {
			return null;
		}
		ArrayList<EhrPIDClientDto> clDtos = new ArrayList<EhrPIDClientDto>();
		Iterator<? extends II> it = v3Ids.iterator();
		while (it.hasNext()) {
			clDtos.add(mapPix(it.next(), patValidator, cm, t));
		}
		return clDtos;
	}

	/**
	 * The universal ID type is always "ISO", whatever form the root has.
	 */
	public static EhrDomainClientDto mapIdentityDom(II v3Id) {
		if (v3Id == null) {
			return null;
		}
		EhrDomainClientDto clDto = new EhrDomainClientDto();
		clDto.setAuthNamespaceID(v3Id.getAssigningAuthorityName());
		clDto.setAuthUniversalID(v3Id.getRoot());
		clDto.setAuthUniversalIDType("ISO");
		return clDto;
	}

	/**
	 * Delegates with no duplicate-query date range.
	 */
	public static void mapEhrPat( EhrPatientClientDto clDto, EhrDomainClientDto[] retDoms, PdqV3Consumer consumer , ArchiveLogMessage t ) throws ParseException, DataTypeException {
		mapEhrPat(clDto, retDoms, consumer, t, null, null);
	}

	/**
	 * Fills a PDQ query from the DTO's flat fields only: first address, first name, the second
	 * name as an alternative name, mother's name, home phone and the rest shown below. The
	 * entity-name and postal-address lists are not read. Each pid becomes an II; a pid without a
	 * domain gets only its extension.
	 */
	public static void mapEhrPat( EhrPatientClientDto clDto, EhrDomainClientDto[] retDoms, PdqV3Consumer consumer , ArchiveLogMessage t , String potentialCreationStartDate , String potentialCreationEndDate ) throws ParseException, DataTypeException {
		if (clDto == null) {
			return;
		}
		long start = System.currentTimeMillis();

		if (clDto.getPid() != null && clDto.getPid().size() > 0) {
			for (EhrPIDClientDto pidDto : clDto.getPid()) {
				II identifier = new II();
				identifier.setExtension(pidDto.getPatientID());

				if (pidDto.getDomain() != null) {
					identifier.setRoot(pidDto.getDomain().getAuthUniversalID());
					identifier.setAssigningAuthorityName(pidDto.getDomain().getAuthNamespaceID());
				}
				consumer.addId(identifier);
			}
		}
		consumer.setAddressCity(clDto.getCity());
		consumer.setAddressCountry(clDto.getCountry());
		consumer.setAddressPostalCode(clDto.getZip());
		consumer.setAddressState(clDto.getState());
		consumer.setAddressStreet(clDto.getStreetAddress());
		consumer.setAdministrativeGender(clDto.getSex());
		consumer.setBirthPlace(clDto.getBirthPlace());
		// Null and empty birthdates are both skipped. Otherwise the value is parsed through
		// CommonTS and passed without its time-zone offset.
		if (clDto.getBirthdate()!=null && clDto.getBirthdate().length()!=0){
			consumer.setBirthTime(new CommonTS(clDto.getBirthdate()).getDateTimeValueNoOffset());}
		consumer.setMothersNameFamily(clDto.getMotherFamilyName());
		consumer.setMothersNameGiven(clDto.getMotherGivenName());
		consumer.setMothersNamePrefix(clDto.getMotherNamePrefix());
		consumer.setMothersNameSuffix(clDto.getMotherNameSuffix());
		consumer.setNameFamily(clDto.getFamilyName());
		consumer.setNameGiven(clDto.getGivenName());
		consumer.setNamePrefix(clDto.getNamePrefix());
		consumer.setNameSuffix(clDto.getNameSuffix());
		if ( clDto.getNameTypeCode() != null ) {
			// Reverses the space join done in mapV3Pat: "L P" becomes [L, P].
			consumer.setNameUse ( Arrays.asList ( clDto.getNameTypeCode().split(" ") ) );
		}

		// An alternative name is always passed, even when every second-name field is null; the
		// second type code is split the same way as the first.
		consumer.addAlternativeName(clDto.getSecondFamilyName(), clDto.getSecondGivenName(), clDto.getSecondNameSuffix(), clDto.getSecondNamePrefix(), clDto.getSecondNameTypeCode() != null ? Arrays.asList(clDto.getSecondNameTypeCode().split(" ")) : null);
		consumer.setTelecom(clDto.getHomePhone());
		// The DTO holds a ProtectionIndicator constant name, which is converted to its v3 code
		// before it is sent.
		consumer.setVIPCode(_mapProtectionIndicator2VIPCode(clDto.getProtectionIndicator()));

		// Both dates always pass through CommonTS and are set on the consumer, with no null or
		// empty check like the one used for the birth time.
		consumer.setDuplicateQueryStartDate(new CommonTS(potentialCreationStartDate).getValue());
		consumer.setDuplicateQueryEndDate(new CommonTS(potentialCreationEndDate).getValue());
		// Only each domain's universal ID becomes the II root; the namespace is not sent. A null
		// or empty array leaves the scoping organizations unset.
		if (retDoms != null && retDoms.length > 0) {
			List<II> domainsReturned = new ArrayList<II>();
			for (int i = 0; i < retDoms.length; i++) {
				II domainretId = new II();
				domainretId.setRoot(retDoms[i].getAuthUniversalID());
				domainsReturned.add(domainretId);
			}
			consumer.setOtherIDsScopingOrganization(domainsReturned);
		}

		if (t.shouldLog(java.util.logging.Level.FINEST)) {
			t.addFinest("EhrPatientv3Mapper.mapEhrPat: done in " + (System.currentTimeMillis() - start));
		}
	}

	/**
	 * Fills a cross-community query from the DTO's flat fields. Unlike the PDQ overload it sends
	 * no mother's name, name use, alternative name, telecom or duplicate-query dates, and it
	 * strips a trailing '*' from each name field.
	 */
	public static void mapEhrPat( EhrPatientClientDto clDto, EhrDomainClientDto[] retDoms, XCPDInitiatingGateway consumer , Transaction t ) throws ParseException, DataTypeException {
		if (clDto == null) {
			return;
		}
		long start = System.currentTimeMillis();

		if (clDto.getPid() != null && clDto.getPid().size() > 0) {
			for (EhrPIDClientDto pidDto : clDto.getPid()) {
				II identifier = new II();
				identifier.setExtension(pidDto.getPatientID());

				if (pidDto.getDomain() != null) {
					identifier.setRoot(pidDto.getDomain().getAuthUniversalID());
					identifier.setAssigningAuthorityName(pidDto.getDomain().getAuthNamespaceID());
				}
				consumer.addId(identifier);
			}
		}
		consumer.setAddressCity(clDto.getCity());
		consumer.setAddressCountry(clDto.getCountry());
		consumer.setAddressPostalCode(clDto.getZip());
		consumer.setAddressState(clDto.getState());
		consumer.setAddressStreet(clDto.getStreetAddress());
		consumer.setAdministrativeGender(clDto.getSex());
		consumer.setBirthPlace(clDto.getBirthPlace());
		if (clDto.getBirthdate()!=null && clDto.getBirthdate().length()!=0){
			consumer.setBirthTime(new CommonTS(clDto.getBirthdate()).getDateTimeValueNoOffset());}
		// "Mey*" becomes "Mey", so the cross-community query gets the name without the wildcard.
		consumer.setNameFamily(removeStar(clDto.getFamilyName()));
		consumer.setNameGiven(removeStar(clDto.getGivenName()));
		consumer.setNamePrefix(removeStar(clDto.getNamePrefix()));
		consumer.setNameSuffix(removeStar(clDto.getNameSuffix()));

		consumer.setVIPCode(_mapProtectionIndicator2VIPCode(clDto.getProtectionIndicator()));
		if (retDoms != null && retDoms.length > 0) {
			List<II> domainsReturned = new ArrayList<II>();
			for (int i = 0; i < retDoms.length; i++) {
				II domainretId = new II();
				domainretId.setRoot(retDoms[i].getAuthUniversalID());
				domainsReturned.add(domainretId);
			}
			consumer.setOtherIDsScopingOrganization(domainsReturned);
		}

		if (t.shouldLog(java.util.logging.Level.FINEST)) {
			t.addFinest("EhrPatientv3Mapper.mapEhrPat: done in " + (System.currentTimeMillis() - start));
		}
	}

	// strips a single trailing '*' wildcard
	private static String removeStar(String s){
		// Only the last character is checked: "Mey**" becomes "Mey*", "M*ey" is unchanged and "*"
		// becomes the empty string.
		if (s == null) return null;
		if (s.endsWith("*")){
			return s.substring(0, s.length()-1);
		}
		return s;
	}

	/**
	 * Inverse of mapPix for ID and domain only. ID type and validator flags have no place in an II
	 * and are not carried.
	 */
	public static II mapEhrPID( EhrPIDClientDto clDto ) {
		if (clDto == null) {
			return null;
		}
		II v3Id = new II();
		v3Id.setExtension(clDto.getPatientID());
		if (clDto.getDomain() != null) {
			v3Id.setAssigningAuthorityName(clDto.getDomain().getAuthNamespaceID());
			v3Id.setRoot(clDto.getDomain().getAuthUniversalID());
		}
		return v3Id;
	}

	/**
	 * Leaves the extension unset, so the II names only the domain.
	 */
	public static II mapEhrDom( EhrDomainClientDto clDto ) {
		if (clDto == null) {
			return null;
		}
		II v3Id = new II();
		v3Id.setAssigningAuthorityName(clDto.getAuthNamespaceID());
		v3Id.setRoot(clDto.getAuthUniversalID());
		return v3Id;
	}

	/**
	 * The result list keeps the array order. A null array element gives a null entry, because
	 * mapEhrDom returns null for null.
	 */
	public static List<II> mapEhrDoms( EhrDomainClientDto[] clDtos, ArchiveLogMessage t) {

		long start = System.currentTimeMillis();
		List<II> v3Ids = new ArrayList<II>();
		for (int i = 0; i < clDtos.length; i++) {
			v3Ids.add(mapEhrDom(clDtos[i]));
		}

		if (t.shouldLog(java.util.logging.Level.FINEST)) {
			t.addFinest(EhrPatientMapperV3.class.getSimpleName() + ".mapEhrDoms: done in " + (System.currentTimeMillis() - start));
		}
		return v3Ids;
	}

	/**
	 * Each of the four public converters picks the PatientCreator for one message patient type and
	 * uses the shared configuration. The creator decides the result type, and its validate call
	 * decides whether the result is returned or replaced by null.
	 */
	public static PRPAMT201301UV02Patient convertEhrPatientClientDto2PRPAMT201301UV02Patient(EhrPatientClientDto clientDto, boolean useHL7v3Style) throws Exception{
		return convertEhrPatientClientDto(clientDto, new RecordAddedPatientCreator(), useHL7v3Style, mapperConfiguration);
	}

	public static PRPAMT201302UV02Patient convertEhrPatientClientDto2PRPAMT201302UV02Patient(EhrPatientClientDto clientDto, boolean useHL7v3Style) throws Exception{
		return convertEhrPatientClientDto(clientDto, new RecordRevisedPatientCreator(), useHL7v3Style, mapperConfiguration);
	}

	public static PRPAMT201305UV02Patient convertEhrPatientClientDto2PRPAMT201305UV02Patient(EhrPatientClientDto clientDto, boolean useHL7v3Style) throws Exception{
		return convertEhrPatientClientDto(clientDto, new RecordNullifiedPatientCreator(), useHL7v3Style, mapperConfiguration);
	}

	public static PRPAMT201303UV02Patient convertEhrPatientClientDto2PRPAMT201303UV02Patient(EhrPatientClientDto clientDto, boolean useHL7v3Style) throws Exception{
		return convertEhrPatientClientDto(clientDto, new DuplicatesResolvedPatientCreator(), useHL7v3Style, mapperConfiguration);
	}

	//TODO: Check if all mappings are fine.
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static <T extends Patient> T convertEhrPatientClientDto
			(EhrPatientClientDto ehrPatientClientDto, PatientCreator<T> patientCreator, boolean useHL7v3Style, MapperConfiguration mapperConfiguration) throws Exception
	{


		// A null DTO skips every step, but the creator is still validated and, if it passes, its
		// patient is returned with nothing added.
		if ( ehrPatientClientDto != null ) {
			if (ehrPatientClientDto.getPid()!=null){
				for ( EhrPIDClientDto ehrPIDClientDto : ehrPatientClientDto.getPid() )
				{
					// A pid without a domain is added with null root and null namespace.
					patientCreator.addPatientId( ehrPIDClientDto.getPatientID() , ehrPIDClientDto.getDomain()==null?null:ehrPIDClientDto.getDomain().getAuthUniversalID() , ehrPIDClientDto.getDomain()==null?null:ehrPIDClientDto.getDomain().getAuthNamespaceID() );
				}
			}

			// The two styles are exclusive. v3 style throws if any flat first or second name or
			// address field is set, and flat style throws if the entity-name or postal-address
			// list is non-null. Degree and name type code are not checked by the v3 guard.
			if (useHL7v3Style) {

				if ((ehrPatientClientDto.getFamilyName() != null) ||
						(ehrPatientClientDto.getGivenName() != null) ||
						(ehrPatientClientDto.getMiddleName() != null) ||
						(ehrPatientClientDto.getNamePrefix() != null) ||
						(ehrPatientClientDto.getNameSuffix() != null) ||
						(ehrPatientClientDto.getSecondFamilyName() != null) ||
						(ehrPatientClientDto.getSecondGivenName() != null) ||
						(ehrPatientClientDto.getSecondMiddleName() != null) ||
						(ehrPatientClientDto.getSecondNamePrefix() != null) ||
						(ehrPatientClientDto.getSecondNameSuffix() != null)) {
					throw new Exception("useHL7v3Style= true, but old NameFields are populated");
				}

				if ((ehrPatientClientDto.getStreetAddress() != null) ||
						(ehrPatientClientDto.getCity() != null) ||
						(ehrPatientClientDto.getState() != null) ||
						(ehrPatientClientDto.getZip() != null) ||
						(ehrPatientClientDto.getCountry() != null) ||
						(ehrPatientClientDto.getSecondStreetAddress() != null) ||
						(ehrPatientClientDto.getSecondCity() != null) ||
						(ehrPatientClientDto.getSecondState() != null) ||
						(ehrPatientClientDto.getSecondZip() != null) ||
						(ehrPatientClientDto.getSecondCountry() != null)) {
					throw new Exception("useHL7v3Style= true, but old AddressFields are populated");

				}

				// Each DTO name becomes a PN built through the shared object factory and is added
				// to the creator in list order.
				if (ehrPatientClientDto.getEntityName() != null) {

					for (EntityNameClientDto clEntityName : ehrPatientClientDto.getEntityName()) {
						PN name = ObjectFactories.pixmanagerObjectFactory.createPN();

						// A valid-time element is added only when at least one bound is set. The
						// high bound goes into the interval before the low bound, and the interval
						// comes before the name parts in the content list.
						if (clEntityName.getValidTimeHigh() != null || clEntityName.getValidTimeLow()!= null) {
							IVLTS validTime = ObjectFactories.pixmanagerObjectFactory.createIVLTS();

							if (clEntityName.getValidTimeHigh() != null) {
								IVXBTS high = new IVXBTS();
								high.setValue(clEntityName.getValidTimeHigh());
								validTime.getRest().add(ObjectFactories.pixmanagerObjectFactory.createIVLTSHigh(high));
							}
							if (clEntityName.getValidTimeLow() != null) {
								IVXBTS low = new IVXBTS();
								low.setValue(clEntityName.getValidTimeLow());
								validTime.getRest().add(ObjectFactories.pixmanagerObjectFactory.createIVLTSLow(low));
							}
							name.getContent().add(ObjectFactories.pixmanagerObjectFactory.createENValidTime(validTime));
						}

						if (clEntityName.getEntityNamePart() != null) {
							for (EntityNamePartClientDto clNamePart : clEntityName.getEntityNamePart()) {
								Object o = null;
								JAXBElement el = null;

								// Each case builds the typed part object o and wraps it in the
								// JAXB element el. o is kept separately because qualifiers are
								// added to the part object itself.
								switch (clNamePart.getPartType()) {
									case FAM: EnFamily familyname = new EnFamily();
										familyname.setValue(clNamePart.getData());
										o = familyname;
										el = ObjectFactories.pixmanagerObjectFactory.createENFamily(familyname); break;
									case GIV: EnGiven givenname = new EnGiven();
										givenname.setValue(clNamePart.getData());
										o = givenname;
										el = ObjectFactories.pixmanagerObjectFactory.createENGiven(givenname); break;
									case PFX: EnPrefix prefname = new EnPrefix();
										prefname.setValue(clNamePart.getData());
										o = prefname;
										el = ObjectFactories.pixmanagerObjectFactory.createENPrefix(prefname); break;
									case SFX: EnSuffix sufname = new EnSuffix();
										sufname.setValue(clNamePart.getData());
										o = sufname;
										el = ObjectFactories.pixmanagerObjectFactory.createENSuffix(sufname); break;
									case DEL: EnDelimiter delname = new EnDelimiter();
										delname.setValue(clNamePart.getData());
										o = delname;
										el = ObjectFactories.pixmanagerObjectFactory.createENDelimiter(delname); break;

								}

								// The qualifiers added to o appear in the output because el wraps
								// that same object.
								if (clNamePart.getQualifier() != null) {
									((ENXP) o).getQualifier().addAll(EhrPatientMapperV3._mapEnum2StrgList(clNamePart.getQualifier()));
								}
								// Parts are appended in the DTO's list order, so the order set by
								// mapV3Pat (family, given, prefix, suffix, delimiter) is what is
								// written back.
								name.getContent().add(el);
							}
						}
						if (clEntityName.getUse() != null) {
							// Enum uses are written back as their string forms, inverse to
							// _mapEntityNameUse.
							name.getUse().addAll(EhrPatientMapperV3._mapEnum2StrgList(clEntityName.getUse()));
						}
						patientCreator.addPersonName(name);
					}
				}

				if (ehrPatientClientDto.getPostalAddress() != null) {

					// Addresses are built like names: optional valid time first, then parts in DTO
					// order, then uses.
					for (PostalAddressClientDto clPostalAddress : ehrPatientClientDto.getPostalAddress()) {
						AD address = new AD();

						if (clPostalAddress.getValidTimeHigh() != null || clPostalAddress.getValidTimeLow() != null) {
							IVLTS validTime = ObjectFactories.pixmanagerObjectFactory.createIVLTS();

							if (clPostalAddress.getValidTimeHigh() != null) {
								IVXBTS high = new IVXBTS();
								high.setValue(clPostalAddress.getValidTimeHigh());
								validTime.getRest().add(ObjectFactories.pixmanagerObjectFactory.createIVLTSHigh(high));
							}
							if (clPostalAddress.getValidTimeLow() != null) {
								IVXBTS low = new IVXBTS();
								low.setValue(clPostalAddress.getValidTimeLow());
								validTime.getRest().add(ObjectFactories.pixmanagerObjectFactory.createIVLTSLow(low));
							}
							address.getContent().add(ObjectFactories.pixmanagerObjectFactory.createENValidTime(validTime));
						}


						if (clPostalAddress.getAddressPart()!= null) {
							for (AddressPartClientDto clAddressPart : clPostalAddress.getAddressPart()) {
								JAXBElement el = null;

								// Each address part type has its own part class and factory
								// method, so the type chosen in mapV3Pat decides which element is
								// written.
								switch(clAddressPart.getPartType()){
									case ADL : AdxpAdditionalLocator adl = new AdxpAdditionalLocator();
										adl.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADAdditionalLocator(adl);
										break;
									case BNS : 	AdxpBuildingNumberSuffix bns = new AdxpBuildingNumberSuffix();
										bns.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADBuildingNumberSuffix(bns);
										break;
									case CAR : 	AdxpCareOf car = new AdxpCareOf();
										car.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADCareOf(car);
										break;
									case CEN : 	AdxpCensusTract cen = new AdxpCensusTract();
										cen.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADCensusTract(cen);
										break;
									case CTY : AdxpCity cty = new AdxpCity();
										cty.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADCity(cty);
										break;
									case CNT : AdxpCountry cnt = new AdxpCountry();
										cnt.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADCountry(cnt);
										break;
									case CPA : AdxpCounty cpa = new AdxpCounty();
										cpa.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADCounty(cpa);
										break;
									case DEL : AdxpDelimiter del = new AdxpDelimiter();
										del.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDelimiter(del);
										break;
									case DAL : AdxpDeliveryAddressLine dal = new AdxpDeliveryAddressLine();
										dal.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDeliveryAddressLine(dal);
										break;
									case DINSTA : AdxpDeliveryInstallationArea dinsta = new AdxpDeliveryInstallationArea();
										dinsta.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDeliveryInstallationArea(dinsta);
										break;
									case DINSTQ : AdxpDeliveryInstallationQualifier dinstq = new AdxpDeliveryInstallationQualifier();
										dinstq.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDeliveryInstallationQualifier(dinstq);
										break;
									case DINST : AdxpDeliveryInstallationType dinst = new AdxpDeliveryInstallationType();
										dinst.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDeliveryInstallationType(dinst);
										break;
									case DMOD : AdxpDeliveryMode dmod = new AdxpDeliveryMode();
										dmod.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDeliveryMode(dmod);
										break;
									case DMODID : AdxpDeliveryModeIdentifier dmodid = new AdxpDeliveryModeIdentifier();
										dmodid.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDeliveryModeIdentifier(dmodid);
										break;
									case DIR : AdxpDirection dir = new AdxpDirection();
										dir.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADDirection(dir);
										break;
									case BNR : AdxpHouseNumber bnr = new AdxpHouseNumber();
										bnr.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADHouseNumber(bnr);
										break;
									case BNN : AdxpHouseNumberNumeric bnn = new AdxpHouseNumberNumeric();
										bnn.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADHouseNumberNumeric(bnn);
										break;
									case ZIP : AdxpPostalCode zip = new AdxpPostalCode();
										zip.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADPostalCode(zip);
										break;
									case POB : AdxpPostBox pob = new AdxpPostBox();
										pob.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADPostBox(pob);
										break;
									case PRE : AdxpPrecinct pre = new AdxpPrecinct();
										pre.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADPrecinct(pre);
										break;
									case STA : AdxpState sta = new AdxpState();
										sta.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADState(sta);
										break;
									case SAL : AdxpStreetAddressLine sal = new AdxpStreetAddressLine();
										sal.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADStreetAddressLine(sal);
										break;
									case STR : AdxpStreetName str = new AdxpStreetName();
										str.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADStreetName(str);
										break;
									case STB : AdxpStreetNameBase stb = new AdxpStreetNameBase();
										stb.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADStreetNameBase(stb);
										break;
									case STTYP : AdxpStreetNameType sttyp = new AdxpStreetNameType();
										sttyp.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADStreetNameType(sttyp);
										break;
									case UNID : AdxpUnitID unid = new AdxpUnitID();
										unid.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADUnitID(unid);
										break;
									case UNIT : AdxpUnitType unit = new AdxpUnitType();
										unit.setValue(clAddressPart.getData());
										el = ObjectFactories.pixmanagerObjectFactory.createADUnitType(unit);
										break;


								}
								// Parts are appended to the address content in the DTO's order.
								address.getContent().add(el);
							}
						}
						if (clPostalAddress.getUse() != null) {
							// Enum uses are written back as strings, inverse to
							// _mapPostalAddressUse.
							address.getUse().addAll(EhrPatientMapperV3._mapEnum2StrgList(clPostalAddress.getUse()));
						}

						patientCreator.addPersonAddress(address);

					}
				}


			} else {

				// Flat style rejects the structured lists before building anything, so no partial
				// name or address is added first.
				if (ehrPatientClientDto.getEntityName() != null) {
					throw new Exception("useHL7v3Style= false, but EntityNameis populated");
				}

				if (ehrPatientClientDto.getPostalAddress() != null) {
					throw new Exception("useHL7v3Style= false, but PostalAddress populated");
				}


				// Only family, given, prefix and suffix decide whether a name is created. A DTO
				// with only a middle name or degree adds no name, but both are passed along when a
				// name is created.
				if ((ehrPatientClientDto.getFamilyName() != null) ||
						(ehrPatientClientDto.getGivenName() != null) ||
						(ehrPatientClientDto.getNamePrefix() != null) ||
						(ehrPatientClientDto.getNameSuffix() != null)) {

					PN name = NameCreator.createName(ehrPatientClientDto.getFamilyName(),
							ehrPatientClientDto.getGivenName(),
							ehrPatientClientDto.getMiddleName(),
							ehrPatientClientDto.getNameSuffix(),
							ehrPatientClientDto.getNamePrefix(),
							ehrPatientClientDto.getDegree(), null, null, mapperConfiguration.isAcademicDegreeAsSuffixQualifierMappingEnabled() , mapperConfiguration.getAcDegreePrefixValues(), PN.class);
					// Splits the space-joined type codes back into separate use values: "L P"
					// becomes [L, P].
					if (ehrPatientClientDto.getNameTypeCode() != null) {
						name.getUse().addAll(Arrays.asList(ehrPatientClientDto.getNameTypeCode().split(" ")));
					}
					patientCreator.addPersonName(name);
				}

				// The second name is built the same way and added after the first, so the first
				// added name is the primary one.
				if ((ehrPatientClientDto.getSecondFamilyName() != null) ||
						(ehrPatientClientDto.getSecondGivenName() != null) ||
						(ehrPatientClientDto.getSecondNamePrefix() != null) ||
						(ehrPatientClientDto.getSecondNameSuffix() != null)) {

					PN name = NameCreator.createName(ehrPatientClientDto.getSecondFamilyName() ,
							ehrPatientClientDto.getSecondGivenName(),
							ehrPatientClientDto.getSecondMiddleName(),
							ehrPatientClientDto.getSecondNameSuffix(),
							ehrPatientClientDto.getSecondNamePrefix(),
							ehrPatientClientDto.getSecondDegree(), null, null, mapperConfiguration.isAcademicDegreeAsSuffixQualifierMappingEnabled() , mapperConfiguration.getAcDegreePrefixValues(), PN.class);
					if (ehrPatientClientDto.getSecondNameTypeCode() != null) {
						name.getUse().addAll(Arrays.asList(ehrPatientClientDto.getSecondNameTypeCode().split(" ")));
					}
					patientCreator.addPersonName(name);
				}

				// A flat address is added when any of its five fields is set; the second address
				// follows the same test.
				if (ehrPatientClientDto.getStreetAddress() != null ||
						ehrPatientClientDto.getCity() != null ||
						ehrPatientClientDto.getState() != null ||
						ehrPatientClientDto.getZip() != null ||
						ehrPatientClientDto.getCountry() != null) {
					patientCreator.addPersonAddress(ehrPatientClientDto.getStreetAddress(), ehrPatientClientDto.getCity(), ehrPatientClientDto.getState(), ehrPatientClientDto.getZip(), ehrPatientClientDto.getCountry());
				}

				if (ehrPatientClientDto.getSecondStreetAddress() != null ||
						ehrPatientClientDto.getSecondCity() != null ||
						ehrPatientClientDto.getSecondState() != null ||
						ehrPatientClientDto.getSecondZip() != null ||
						ehrPatientClientDto.getSecondCountry() != null) {
					patientCreator.addPersonAddress(ehrPatientClientDto.getSecondStreetAddress(), ehrPatientClientDto.getSecondCity(), ehrPatientClientDto.getSecondState(), ehrPatientClientDto.getSecondZip(), ehrPatientClientDto.getSecondCountry());
				}
			}

			// Middle name is passed to the creator but does not on its own cause the mother's name
			// to be added. The father's name below follows the same rule.
			if ((ehrPatientClientDto.getMotherFamilyName() != null) ||
					(ehrPatientClientDto.getMotherGivenName() != null) ||
					(ehrPatientClientDto.getMotherNamePrefix() != null) ||
					(ehrPatientClientDto.getMotherNameSuffix() != null)) {


				patientCreator.addPersonMotherName(ehrPatientClientDto.getMotherFamilyName(),
						ehrPatientClientDto.getMotherGivenName(),
						ehrPatientClientDto.getMotherMiddleName(),
						ehrPatientClientDto.getMotherNameSuffix(),
						ehrPatientClientDto.getMotherNamePrefix() ,
						null);

			}

			if ((ehrPatientClientDto.getFatherFamilyName() != null) ||

					(ehrPatientClientDto.getFatherGivenName() != null) ||
					(ehrPatientClientDto.getFatherNamePrefix() != null) ||
					(ehrPatientClientDto.getFatherNameSuffix() != null)) {


				patientCreator.addPersonFatherName(ehrPatientClientDto.getFatherFamilyName(),
						ehrPatientClientDto.getFatherGivenName(),
						ehrPatientClientDto.getFatherMiddleName(),
						ehrPatientClientDto.getFatherNameSuffix(),
						ehrPatientClientDto.getFatherNamePrefix() , null);

			}

			// Telecom values get a "tel:" or "mailto:" prefix: home phone 5551234 becomes
			// "tel:5551234". Business phone and email both go in as business telecoms, and the
			// home ones as home telecoms.
			if (ehrPatientClientDto.getBusinessPhone() != null) {
				patientCreator.addPersonBusinessTelecom("tel:" + ehrPatientClientDto.getBusinessPhone());
			}
			if (ehrPatientClientDto.getEmailBusiness() != null) {
				patientCreator.addPersonBusinessTelecom("mailto:" + ehrPatientClientDto.getEmailBusiness());
			}
			if (ehrPatientClientDto.getHomePhone() != null) {
				patientCreator.addPersonHomeTelecom("tel:" + ehrPatientClientDto.getHomePhone());
			}
			if (ehrPatientClientDto.getEmailHome() != null) {
				patientCreator.addPersonHomeTelecom("mailto:" + ehrPatientClientDto.getEmailHome());
			}


			if (ehrPatientClientDto.getSex() != null) {
				patientCreator.setPersonAdministrativeGender(ehrPatientClientDto.getSex());
			}

			// Unlike mapEhrPat, there is no empty-string check here; any non-null birthdate is
			// parsed through CommonTS and set without its offset.
			if (ehrPatientClientDto.getBirthdate() != null) {
				patientCreator.setPersonBirthTime(new CommonTS(ehrPatientClientDto.getBirthdate()).getDateTimeValueNoOffset());
			}

			if (ehrPatientClientDto.getBirthPlace() != null) {
				patientCreator.addPersonBirthPlaceCity(ehrPatientClientDto.getBirthPlace());
			}

			// The multiple-birth and deceased indicators are always set from the DTO's boolean
			// accessors, with no null check.
			patientCreator.setPersonMultipleBirthInd(ehrPatientClientDto.isMultipleBirthBooleanValue());

			if (ehrPatientClientDto.getBirthOrder() != null) {
				patientCreator.setPersonMultipleBirthOrder(ehrPatientClientDto.getBirthOrder());
			}

			patientCreator.setPersonDeceasedInd(ehrPatientClientDto.isDeathIndicatorBooleanValue());

			if (ehrPatientClientDto.getDeathdate() != null) {
				patientCreator.setPersonDeceasedTime(new CommonTS(ehrPatientClientDto.getDeathdate()).getDateTimeValueNoOffset());
			}

			if (ehrPatientClientDto.getEthnicGroup() != null) {
				patientCreator.addPersonEthnicGroup(ehrPatientClientDto.getEthnicGroup());
			}

			if (ehrPatientClientDto.getMaritalStatus() != null) {
				patientCreator.setPersonMaritalStatus(ehrPatientClientDto.getMaritalStatus());
			}

			if (ehrPatientClientDto.getRace() != null) {
				patientCreator.addPersonRace(ehrPatientClientDto.getRace());
			}

			if (ehrPatientClientDto.getReligion() != null) {
				patientCreator.setPersonReligion(ehrPatientClientDto.getReligion());
			}

			if (ehrPatientClientDto.getCitizenship() != null) {
				patientCreator.addPersonCitizenship(ehrPatientClientDto.getCitizenship());
			}

			if (ehrPatientClientDto.getNationality() != null) {
				// Nationality is written as a membership with code "NAT", matching how mapV3Pat
				// reads it.
				patientCreator.addPersonMembership(ehrPatientClientDto.getNationality(), "NAT");
			}

			if (ehrPatientClientDto.getLanguage() != null) {
				patientCreator.addPersonLanguage(ehrPatientClientDto.getLanguage());
			}


			if (ehrPatientClientDto.getProtectionIndicator() != null) {
				// Only the code of the CE is filled, with the v3 code of the DTO's protection
				// indicator.
				CE protectionIndicator = new CE();
				protectionIndicator.setCode(_mapProtectionIndicator2VIPCode(ehrPatientClientDto.getProtectionIndicator()));

				patientCreator.setPatientVIPCode(protectionIndicator);
			}


			if (ehrPatientClientDto.getBase64Photo() != null) {
				patientCreator.setPersonPhoto(ehrPatientClientDto.getBase64Photo());
			}
		}

		// A patient that fails the creator's validation gives null, not an exception, so callers
		// must check for null.
		if ( patientCreator.validate () ) {
			return patientCreator.getPatient ();
		}
		else {
			return null;
		}
	}





	/**
	 * The DTO stores the name of a ProtectionIndicator constant. It is looked up with valueOf and
	 * converted to that constant's v3 code. Null gives null.
	 */
	@SuppressWarnings("serial")
	private static String _mapProtectionIndicator2VIPCode(String v2) {
		if (v2 == null) {
			return null;
		}

		return ProtectionIndicator.valueOf(v2).getV3Code();
	}

	/**
	 * Inverse of the method above: the v3 code is looked up with valueOfV3Code and the constant's
	 * name is returned, so a value read and written back keeps its code.
	 */
	@SuppressWarnings("serial")
	private static String _mapVIPCode2ProtectionIndicator(String v3) throws Exception {
		if (v3 == null) {
			return null;
		}
		return ProtectionIndicator.valueOfV3Code(v3).name();
	}

	/**
	 * A null or empty list gives null, not an empty list. Otherwise one entry is produced per
	 * detail, in the same order.
	 */
	public static List <com.lanbelor.ehr.base.common.patient.AcknowledgementDetail> mapAcknowledgementDetail
	( List <AcknowledgementDetail> ackDetails ) {

		if (ackDetails == null || ackDetails.size()==0) return null;

		ArrayList <com.lanbelor.ehr.base.common.patient.AcknowledgementDetail> ads =
				new ArrayList <com.lanbelor.ehr.base.common.patient.AcknowledgementDetail> ();

		for (AcknowledgementDetail ackDetail : ackDetails){
			ads.add (mapAcknowledgementDetail(ackDetail));
		}

		return ads;
	}

	/**
	 * Code and display name are copied only when a detail code is present. The type code is turned
	 * into text by string concatenation, and location and text are copied as they are.
	 */
	public static com.lanbelor.ehr.base.common.patient.AcknowledgementDetail mapAcknowledgementDetail
	( AcknowledgementDetail ackDetail ) {

		if (ackDetail == null) return null;

		com.lanbelor.ehr.base.common.patient.AcknowledgementDetail ad =
				new com.lanbelor.ehr.base.common.patient.AcknowledgementDetail ();

		if ( ackDetail.getDetailCode () != null )
		{
			ad.setCode ( ackDetail.getDetailCode().getCode () );
			ad.setCodeDisplayName ( ackDetail.getDetailCode().getDisplayName () );
		}

		ad.setTypeCode ( ""+ackDetail.getDetailTypeCode () );
		ad.setLocation ( ackDetail.getDetailLocation () );
		ad.setText ( ackDetail.getDetailText () );

		return ad;
	}

	/**
	 * Reads the query match observation of the first subjectOf1 entry. Only when its code is
	 * "IHE_PDQ" is its value parsed as a Double, so "87.5" gives 87.5. Any exception, such as an
	 * empty subject list, a null element or a value like "high", is swallowed and gives null.
	 */
	private static Double extractMatchScore ( PRPAMT201310UV02Patient patient )
	{
		Double matchScore = null;

		try {
			final PRPAMT201310UV02QueryMatchObservation queryMatchObservation = patient.getSubjectOf1().get( 0 ).getQueryMatchObservation();
			if ( "IHE_PDQ".equals( queryMatchObservation.getCode().getCode() ) ) {
				matchScore = Double.valueOf( queryMatchObservation.getValue().getValue() );
			}
		}
		catch ( Exception e )
		{
			// ignore
		}

		return matchScore;
	}

}
