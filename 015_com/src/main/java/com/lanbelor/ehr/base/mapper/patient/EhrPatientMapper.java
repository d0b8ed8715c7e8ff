package com.lanbelor.ehr.base.mapper.patient;

import ca.uhn.hl7v2.model.Message;

import com.lanbelor.ehr.base.mapper.patient.interfaces.EhrPatValidatorI;
import com.lanbelor.hl7.datetime.DataTypeException;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.pat.ProtectionIndicator;
import com.melvitro.dto.base.DtoOutputListner;
import com.melvitro.dto.pix.IdentityDomainDto;
import com.melvitro.dto.pix.PixDto;
import com.melvitro.dto.pix.PixPatientDto;
import com.melvitro.dto.pv1.PV1Dto;
import com.melvitro.hl7.mapping.DateConverter;
import com.melvitro.hl7.util.AdtMsgBuilder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

/**
 * Mapping Patient objects between Client and DataBase layers
 */
public abstract class EhrPatientMapper {
	/**
	 * Each value equals the number of its ADT trigger event, so A40 is 40 and A28 is 28.
	 * createHL7Message switches on these values.
	 */
	public static final int MSG_TYPE_A01_REGISTERIN = 1;
	public static final int MSG_TYPE_A02_TRANSFER = 2;
	public static final int MSG_TYPE_A03_DISCHARGE = 3;
	public static final int MSG_TYPE_A04_REGISTEROUT = 4;
	public static final int MSG_TYPE_A05_PREADMIT = 5;
	public static final int MSG_TYPE_A06_TOIN = 6;
	public static final int MSG_TYPE_A07_TOOUT = 7;
	public static final int MSG_TYPE_A08_UPDATE = 8;
	public static final int MSG_TYPE_A12_CANCELTRANSFER = 12;
	public static final int MSG_TYPE_A13_CANCELDISCHARGE = 13;
	public static final int MSG_TYPE_A23_DELETEPATIENTRECORD = 23;

	public static final int MSG_TYPE_A29_DELETEPATIENTINFO = 29;
	public static final int MSG_TYPE_A28_ADDPATIENTINFO = 28;
	public static final int MSG_TYPE_A31_UPDATEPATIENTINFO = 31;

	public static final int MSG_TYPE_A40_MERGE = 40;
	public static final int MSG_TYPE_A43_XPID_LINK_CHANGE = 43;

	/**
	 * Maps {@link PixPatientDto} instance to a
	 * {@link com.melvitro.cldtoehr.pat.EhrPatientClientDto} one, using the mapping
	 * tool to translate mcc transaction codes to ehr codes when needed
	 * 
	 * @param dbDto
	 *            {@link PixPatientDto} object, can be null
	 * @param patValidator
	 *            mapddint tool to translate mcc transaction codes to ehr codes
	 *            when needed
	 * @param t
	 *            Log object
	 * @return {@link com.melvitro.cldtoehr.pat.EhrPatientClientDto} object. null if
	 *         null dbDto
	 * @throws Exception
	 *             Error code and description is there are any
	 */
	public static EhrPatientClientDto mapPixPat(PixPatientDto dbDto, EhrPatValidatorI patValidator, ArchiveLogMessage t) throws Exception {
		// A null input gives null, not an empty DTO.
		if (dbDto == null)
			return null;

		EhrPatientClientDto clDto = new EhrPatientClientDto();

		// extObj2 holds the original HL7 date strings under "DOB" and "DOD", as mapEhrPat stores
		// them. An unchecked cast fails with ClassCastException if extObj2 holds some other type.
		HashMap<String, String> mapDates = (HashMap<String, String>) dbDto.getExtObj2();

		// When the map exists, the stored strings are used as they are, so a date sent as
		// "19800101" comes back as "19800101", not reformatted. If the map exists but lacks the
		// key, the client date becomes null even though the Date field is set.
		if (mapDates != null) {
			if (dbDto.getBirthdate() != null)
				clDto.setBirthdate(mapDates.get("DOB"));

			if (dbDto.getDeathdate() != null)
				clDto.setDeathdate(mapDates.get("DOD"));
		} else {
			// Without the map, dates are rebuilt from the Date fields by DateConverter, so the
			// output format may differ from what was first received.
			if (dbDto.getBirthdate() != null)
				clDto.setBirthdate(DateConverter.date2hl7Date(dbDto.getBirthdate()));

			if (dbDto.getDeathdate() != null)
				clDto.setDeathdate(DateConverter.date2hl7Date(dbDto.getDeathdate()));
		}

		clDto.setAccountNumber(dbDto.getAccountNumber());
		clDto.setAlias(dbDto.getAlias());
		clDto.setBirthOrder(dbDto.getBirthOrder());
		clDto.setBirthPlace(dbDto.getBirthPlace());
		clDto.setBusinessPhone(dbDto.getBusinessPhone());
		clDto.setCitizenship(dbDto.getCitizenship());
		clDto.setCity(dbDto.getCity());
		clDto.setCountry(dbDto.getCountry());
		clDto.setDeathIndicator(dbDto.isDeathIndicator());
		clDto.setDegree(dbDto.getDegree());
		clDto.setDominant(dbDto.isDominant());
		clDto.setDrivingLicense(dbDto.getDrivingLicense());
		clDto.setEmailBusiness(dbDto.getEmailBusiness());
		clDto.setEmailHome(dbDto.getEmailHome());
		clDto.setEthnicGroup(dbDto.getEthnicGroup());
		clDto.setFamilyName(dbDto.getFamilyName());
		clDto.setGivenName(dbDto.getGivenName());
		clDto.setHomePhone(dbDto.getHomePhone());
		clDto.setLanguage(dbDto.getLanguage());
		clDto.setLastUpdtateTime(dbDto.getLastUpdtateTime());
		clDto.setMaritalStatus(dbDto.getMaritalStatus());
		clDto.setMiddleName(dbDto.getMiddleName());
		clDto.setMilitaryStatus(dbDto.getMilitaryStatus());
		clDto.setMotherFamilyName(dbDto.getMotherFamilyName());
		clDto.setMotherGivenName(dbDto.getMotherGivenName());
		clDto.setMotherID(dbDto.getMotherID());
		clDto.setMotherMiddleName(dbDto.getMotherMiddleName());
		clDto.setMotherNamePrefix(dbDto.getMotherNamePrefix());
		clDto.setMotherNameSuffix(dbDto.getMotherNameSuffix());
		clDto.setMultipleBirth(dbDto.isMultipleBirth());
		clDto.setNamePrefix(dbDto.getNamePrefix());
		clDto.setNameSuffix(dbDto.getNameSuffix());
		clDto.setNameTypeCode(dbDto.getNameTypeCode());
		clDto.setNationality(dbDto.getNationality());
		// Only "Y" and "N" are translated. Any other value, including lowercase, maps to null.
		clDto.setProtectionIndicator(_mapProtectionIndicatorDbDtoToClDto(dbDto.getProtectionIndicator()));
		clDto.setRace(dbDto.getRace());
		clDto.setReligion(dbDto.getReligion());
		clDto.setSecondCity(dbDto.getSecondCity());
		clDto.setSecondCountry(dbDto.getSecondCountry());
		clDto.setSecondDegree(dbDto.getSecondDegree());
		clDto.setSecondFamilyName(dbDto.getSecondFamilyName());
		clDto.setSecondGivenName(dbDto.getSecondGivenName());
		clDto.setSecondMiddleName(dbDto.getSecondMiddleName());
		clDto.setSecondNamePrefix(dbDto.getSecondNamePrefix());
		clDto.setSecondNameSuffix(dbDto.getSecondNameSuffix());
		clDto.setSecondNameTypeCode(dbDto.getSecondNameTypeCode());
		clDto.setSecondState(dbDto.getSecondState());
		clDto.setSecondStreetAddress(dbDto.getSecondStreetAddress());
		clDto.setSecondZip(dbDto.getSecondZip());
		clDto.setSex(dbDto.getSex());
		clDto.setSsnNumber(dbDto.getSsnNumber());
		clDto.setState(dbDto.getState());
		clDto.setStreetAddress(dbDto.getStreetAddress());
		clDto.setZip(dbDto.getZip());

		// A null pix list gives a null pid list. Each entry also goes through
		// patValidator.flagEhrPidType when a validator is given.
		clDto.setPid(mapPixe(dbDto.getPix(), patValidator, t));

		// Populate the pk
		clDto.setPk(dbDto.getPk());

		// Add patIdBehavior and allowRemoteSubmit attributes
		if (patValidator != null) {
			// Without a validator, these two attributes are never set here.
			int subSetPatIdBehavior = patValidator.getSubSetPatIdBehavior();
			boolean allowRemoteSubmit = patValidator.isAllowRemoteSubmit();
			clDto.setSubsetPatIdBehavior(subSetPatIdBehavior);
			clDto.setAllowRemoteSubmit(allowRemoteSubmit);
		}
		return clDto;
	}

	/**
	 * Maps array of {@link PixPatientDto} instances to
	 * {@link com.melvitro.cldtoehr.pat.EhrPatientClientDto} ones, using the mapping
	 * tool to translate mcc transaction codes to ehr codes when needed
	 * 
	 * @param dbDtos
	 *            array of {@link PixPatientDto} objects, can be null
	 * @param patValidator
	 *            mapddint tool to translate mcc transaction codes to ehr codes
	 *            when needed
	 * @param t
	 *            Log object
	 * @return array of {@link com.melvitro.cldtoehr.pat.EhrPatientClientDto}
	 *         objects. null if null array passed
	 * @throws Exception
	 *             Error code and description is there are any
	 */
	public static EhrPatientClientDto[] mapPixPats(PixPatientDto[] dbDtos, EhrPatValidatorI patValidator, ArchiveLogMessage t)
			throws Exception {
		// The output array has the same length and order as the input. Null elements stay null at
		// the same index.
		if (dbDtos == null)
			return null;
		long start = System.currentTimeMillis();
		EhrPatientClientDto[] clDtos = new EhrPatientClientDto[dbDtos.length];
		for (int i = 0; i < dbDtos.length; i++)
			clDtos[i] = mapPixPat(dbDtos[i], patValidator, t);

		// t is dereferenced even for an empty array, so it must not be null.
		if (t.shouldLog(Level.FINEST))
			t.addFinest("EhrPatientMapper.mapPixPats: " + dbDtos.length + " Pat. done in " + (System.currentTimeMillis() - start));

		return clDtos;
	}

	/**
	 * Maps arraylist of {@link PixPatientDto} instances to
	 * {@link com.melvitro.cldtoehr.pat.EhrPatientClientDto} ones, using the mapping
	 * tool to translate mcc transaction codes to ehr codes when needed
	 * 
	 * @param dbDtos
	 *            arraylist of {@link PixPatientDto} objects, can be null
	 * @param patValidator
	 *            mapddint tool to translate mcc transaction codes to ehr codes
	 *            when needed
	 * @param t
	 *            Log object
	 * @return arraylist of {@link com.melvitro.cldtoehr.pat.EhrPatientClientDto}
	 *         objects. null if null list passed
	 * @throws Exception
	 *             Error code and description is there are any
	 */
	public static ArrayList<EhrPatientClientDto> mapPixPats(ArrayList<PixPatientDto> dbDtos, EhrPatValidatorI patValidator,
			ArchiveLogMessage t) throws Exception {
		// The result list keeps the input order, and null elements become null entries. t must not
		// be null.
		if (dbDtos == null)
			return null;
		long start = System.currentTimeMillis();
		ArrayList<EhrPatientClientDto> clDtos = new ArrayList<EhrPatientClientDto>();
		for (int i = 0; i < dbDtos.size(); i++)
			clDtos.add(mapPixPat(dbDtos.get(i), patValidator, t));

		if (t.shouldLog(Level.FINEST))
			t.addFinest("EhrPatientMapper.mapPixPats: " + dbDtos.size() + " Pat. done in " + (System.currentTimeMillis() - start));
		return clDtos;
	}

	/**
	 * Maps {@link PixDto} instance to a
	 * {@link com.melvitro.cldtoehr.pat.EhrPIDClientDto} one, using the mapping tool
	 * to translate mcc transaction codes to ehr codes when needed
	 * 
	 * @param dbDto
	 *            {@link PixDto} object, can be null
	 * @param patValidator
	 *            mapddint tool to translate mcc transaction codes to ehr codes
	 *            when needed
	 * @param t
	 *            Log object
	 * @return {@link com.melvitro.cldtoehr.pat.EhrPIDClientDto} object. null if null
	 *         dbDto passed
	 * @throws Exception
	 *             Error code and description is there are any
	 */
	public static EhrPIDClientDto mapPix(PixDto dbDto, EhrPatValidatorI patValidator, ArchiveLogMessage t) throws Exception {
		// The validator is called only after the id, type and domain are copied, so flagEhrPidType
		// sees the fully mapped entry.
		if (dbDto == null)
			return null;
		EhrPIDClientDto clDto = new EhrPIDClientDto();
		clDto.setPatientID(dbDto.getPatientID());
		clDto.setPatientIDType(dbDto.getPatientIDType());

		// mapIdentityDom also returns null for null. With this check, the domain setter is simply
		// not called when there is no domain.
		if (dbDto.getIdentityDom() != null)
			clDto.setDomain(mapIdentityDom(dbDto.getIdentityDom()));

		if (patValidator != null)
			patValidator.flagEhrPidType(clDto, t);

		return clDto;
	}

	/**
	 * Maps {@link PixDto} arraylist instance to a
	 * {@link com.melvitro.cldtoehr.pat.EhrPIDClientDto} arraylist one, using t he
	 * mapping tool to translate mcc transaction codes to ehr codes when needed
	 * 
	 * @param dbDtos
	 *            arraylist of {@link PixDto} objects, can be null
	 * @param patValidator
	 *            mapddint tool to translate mcc transaction codes to ehr codes
	 *            when needed
	 * @param t
	 *            Log object
	 * @return arraylist of {@link com.melvitro.cldtoehr.pat.EhrPIDClientDto}
	 *         objects. null if null list passed
	 * @throws Exception
	 *             Error code and description is there are any
	 */
	public static ArrayList<EhrPIDClientDto> mapPixe(ArrayList<PixDto> dbDtos, EhrPatValidatorI patValidator, ArchiveLogMessage t)
			throws Exception {
		// Null elements map to null entries, because mapPix returns null for them.
		if (dbDtos == null)
			return null;

		ArrayList<EhrPIDClientDto> clDtos = new ArrayList<EhrPIDClientDto>();

		Iterator<PixDto> it = dbDtos.iterator();
		while (it.hasNext()) {
			clDtos.add(mapPix(it.next(), patValidator, t));
		}
		return clDtos;
	}

	/**
	 * Maps {@link IdentityDomainDto} instance to a
	 * {@link com.melvitro.cldtoehr.pat.EhrDomainClientDto} one
	 * 
	 * @param dbDto
	 *            {@link IdentityDomainDto} object, can be null
	 * @return {@link com.melvitro.cldtoehr.pat.EhrDomainClientDto} object. null if
	 *         null dbDto passed
	 */
	public static EhrDomainClientDto mapIdentityDom(IdentityDomainDto dbDto) {
		// Only the three authority fields are copied.
		if (dbDto == null)
			return null;
		EhrDomainClientDto clDto = new EhrDomainClientDto();
		clDto.setAuthNamespaceID(dbDto.getAuthNamespaceID());
		clDto.setAuthUniversalID(dbDto.getAuthUniversalID());
		clDto.setAuthUniversalIDType(dbDto.getAuthUniversalIDType());

		return clDto;
	}

	/**
	 * Maps arraylist of {@link EhrPatientClientDto} instances to an arraylist
	 * of {@link PixPatientDto} ones
	 * 
	 * @param clDtos
	 *            arraylist of {@link EhrPatientClientDto} objects, can be null
	 * @param t
	 *            Log object
	 * @return arraylist of {@link PixPatientDto} objects. null if null clDtos
	 *         passed
	 * @throws ParseException
	 * @throws DataTypeException
	 * @throws Exception
	 */
	public static ArrayList<PixPatientDto> mapEhrPats(ArrayList<EhrPatientClientDto> clDtos, DtoOutputListner t) throws ParseException,
			DataTypeException, Exception {
		// Entries map one to one in input order. A null entry gives a null result entry, and any
		// entry that fails stops the whole list with that exception.
		if (clDtos == null)
			return null;
		ArrayList<PixPatientDto> l = new ArrayList<PixPatientDto>();
		for (int i = 0; i < clDtos.size(); i++)
			l.add(mapEhrPat(clDtos.get(i), t));
		return l;
	}

	/**
	 * Maps {@link EhrPatientClientDto} instance to a {@link PixPatientDto} one
	 * 
	 * @param clDto
	 *            {@link EhrPatientClientDto} object, can be null
	 * @param t
	 *            Log object
	 * @return {@link PixPatientDto} object. null if null clDto passed
	 * @throws ParseException
	 * @throws DataTypeException
	 * @throws Exception
	 *             if the entity name or postal address is set
	 */
	public static PixPatientDto mapEhrPat(EhrPatientClientDto clDto, DtoOutputListner t) throws ParseException, DataTypeException,
			Exception {
		if (clDto == null)
			return null;

		// These two checks run before anything is built, so a DTO using either field is rejected
		// outright rather than partly mapped.
		if (clDto.getEntityName() != null)
			throw new Exception("EntityName mapping not supported for HL7v2");

		if (clDto.getPostalAddress() != null)
			throw new Exception("PostalAddress mapping not supported for HL7v2");

		long start = System.currentTimeMillis();
		PixPatientDto dbDto = new PixPatientDto();

		// The map is attached even when it stays empty. mapPixPat on the result therefore always
		// takes the map branch and never reformats dates.
		HashMap<String, String> mapDates = new HashMap<String, String>();

		// The map is stored before it is filled, so the puts below go into the same instance that
		// dbDto holds.
		dbDto.setExtObj2(mapDates);

		dbDto.setAccountNumber(clDto.getAccountNumber());
		dbDto.setAlias(clDto.getAlias());
		// Both null and "" leave the date unset and add no "DOB" key. A malformed non-empty string
		// fails in hl7Date2Date and aborts the mapping.
		if (clDto.getBirthdate() != null && clDto.getBirthdate().length() != 0) {
			dbDto.setBirthdate(DateConverter.hl7Date2Date(clDto.getBirthdate()));
			mapDates.put("DOB", clDto.getBirthdate());
		}

		dbDto.setBirthOrder(clDto.getBirthOrder());
		dbDto.setBirthPlace(clDto.getBirthPlace());
		dbDto.setBusinessPhone(clDto.getBusinessPhone());
		dbDto.setCitizenship(clDto.getCitizenship());
		dbDto.setCity(clDto.getCity());
		dbDto.setCountry(clDto.getCountry());
		// Same rule as the birthdate: an empty string is treated as absent and no "DOD" key is
		// stored.
		if (clDto.getDeathdate() != null && clDto.getDeathdate().length() != 0) {
			dbDto.setDeathdate(DateConverter.hl7Date2Date(clDto.getDeathdate()));
			mapDates.put("DOD", clDto.getDeathdate());
		}

		dbDto.setDeathIndicator(clDto.isDeathIndicator());
		dbDto.setDegree(clDto.getDegree());
		dbDto.setDominant(clDto.isDominant());
		dbDto.setDrivingLicense(clDto.getDrivingLicense());
		dbDto.setEmailBusiness(clDto.getEmailBusiness());
		dbDto.setEmailHome(clDto.getEmailHome());
		dbDto.setEthnicGroup(clDto.getEthnicGroup());
		dbDto.setFamilyName(clDto.getFamilyName());
		dbDto.setGivenName(clDto.getGivenName());
		dbDto.setHomePhone(clDto.getHomePhone());
		dbDto.setLanguage(clDto.getLanguage());
		dbDto.setLastUpdtateTime(clDto.getLastUpdtateTime());
		dbDto.setMaritalStatus(clDto.getMaritalStatus());
		dbDto.setMiddleName(clDto.getMiddleName());
		dbDto.setMilitaryStatus(clDto.getMilitaryStatus());
		dbDto.setMotherFamilyName(clDto.getMotherFamilyName());
		dbDto.setMotherGivenName(clDto.getMotherGivenName());
		dbDto.setMotherID(clDto.getMotherID());
		dbDto.setMotherMiddleName(clDto.getMotherMiddleName());
		dbDto.setMotherNamePrefix(clDto.getMotherNamePrefix());
		dbDto.setMotherNameSuffix(clDto.getMotherNameSuffix());
		dbDto.setMultipleBirth(clDto.isMultipleBirth());
		dbDto.setNamePrefix(clDto.getNamePrefix());
		dbDto.setNameSuffix(clDto.getNameSuffix());
		dbDto.setNameTypeCode(clDto.getNameTypeCode());
		dbDto.setNationality(clDto.getNationality());
		// The value must be a ProtectionIndicator constant name. Any other string makes valueOf
		// throw IllegalArgumentException.
		dbDto.setProtectionIndicator(_mapProtectionIndicatorClDtoToDbDto(clDto.getProtectionIndicator()));
		dbDto.setRace(clDto.getRace());
		dbDto.setReligion(clDto.getReligion());
		dbDto.setSecondCity(clDto.getSecondCity());
		dbDto.setSecondCountry(clDto.getSecondCountry());
		dbDto.setSecondDegree(clDto.getSecondDegree());
		dbDto.setSecondFamilyName(clDto.getSecondFamilyName());
		dbDto.setSecondGivenName(clDto.getSecondGivenName());
		dbDto.setSecondMiddleName(clDto.getSecondMiddleName());
		dbDto.setSecondNamePrefix(clDto.getSecondNamePrefix());
		dbDto.setSecondNameSuffix(clDto.getSecondNameSuffix());
		dbDto.setSecondNameTypeCode(clDto.getSecondNameTypeCode());
		dbDto.setSecondState(clDto.getSecondState());
		dbDto.setSecondStreetAddress(clDto.getSecondStreetAddress());
		dbDto.setSecondZip(clDto.getSecondZip());
		dbDto.setSex(clDto.getSex());
		dbDto.setSsnNumber(clDto.getSsnNumber());
		dbDto.setState(clDto.getState());
		dbDto.setStreetAddress(clDto.getStreetAddress());
		dbDto.setZip(clDto.getZip());

		// A null pid list gives a null pix list. t must not be null here, and it is used again for
		// the timing log.
		dbDto.setPix(mapPIDs(clDto.getPid(), t));

		if (t.shouldLog(Level.FINEST))
			t.finest("EhrPatientMapper.mapEhrPat: done in " + (System.currentTimeMillis() - start));

		return dbDto;
	}

	/**
	 * Maps {@link EhrPIDClientDto} instance to a {@link PixDto} one
	 * 
	 * @param clDto
	 *            {@link EhrPIDClientDto} object, can be null
	 * @return {@link PixDto} object. null if null clDto passed
	 */
	public static PixDto mapEhrPID(EhrPIDClientDto clDto) {
		if (clDto == null)
			return null;

		PixDto dbDto = new PixDto();
		dbDto.setPatientID(clDto.getPatientID());
		dbDto.setPatientIDType(clDto.getPatientIDType());
		// mapEhrDom returns null for a missing domain, so the identity domain is then set to null.
		dbDto.setIdentityDom(mapEhrDom(clDto.getDomain()));

		return dbDto;
	}

	/**
	 * Maps arraylist of {@link EhrPIDClientDto} instance to an arraylist of
	 * {@link PixDto} ones
	 * 
	 * @param clDtos
	 *            arraylist of {@link EhrPIDClientDto} objects, can be null
	 * @param t
	 *            Log object
	 * @return arraylist of {@link PixDto} objects. null if null clDtos passed
	 */
	public static ArrayList<PixDto> mapPIDs(ArrayList<EhrPIDClientDto> clDtos, DtoOutputListner t) {
		// The output keeps the input order, and null entries stay null.
		if (clDtos == null)
			return null;

		long start = System.currentTimeMillis();
		ArrayList<PixDto> dbDtos = new ArrayList<PixDto>();

		Iterator<EhrPIDClientDto> it = clDtos.iterator();
		while (it.hasNext()) {
			dbDtos.add(mapEhrPID(it.next()));
		}

		if (t.shouldLog(Level.FINEST))
			t.finest("EhrPatientMapper.mapPIDs: done in " + (System.currentTimeMillis() - start));

		return dbDtos;
	}

	/**
	 * Maps {@link EhrDomainClientDto} instance to a {@link IdentityDomainDto}
	 * one
	 * 
	 * @param clDto
	 *            {@link EhrDomainClientDto} object, can be null
	 * @return {@link IdentityDomainDto} object. null if null clDto passed
	 */
	public static IdentityDomainDto mapEhrDom(EhrDomainClientDto clDto) {
		if (clDto == null)
			return null;

		IdentityDomainDto dbDto = new IdentityDomainDto();
		dbDto.setAuthNamespaceID(clDto.getAuthNamespaceID());
		dbDto.setAuthUniversalID(clDto.getAuthUniversalID());
		dbDto.setAuthUniversalIDType(clDto.getAuthUniversalIDType());
		return dbDto;
	}

	/**
	 * Maps array of {@link EhrDomainClientDto} instances to
	 * {@link IdentityDomainDto} ones
	 * 
	 * @param clDtos
	 *            array of {@link EhrDomainClientDto} objects, must not be null
	 * @param t
	 *            Log object
	 * @return array of {@link IdentityDomainDto} objects
	 */
	public static IdentityDomainDto[] mapEhrDoms(EhrDomainClientDto[] clDtos, ArchiveLogMessage t) {
		// Both clDtos and t must not be null, or this throws NullPointerException. Null elements
		// map to null at the same index.
		long start = System.currentTimeMillis();
		IdentityDomainDto[] dbDtos = new IdentityDomainDto[clDtos.length];
		for (int i = 0; i < clDtos.length; i++)
			dbDtos[i] = mapEhrDom(clDtos[i]);
		if (t.shouldLog(Level.FINEST))
			t.addFinest("EhrPatientMapper.mapEhrDoms: done in " + (System.currentTimeMillis() - start));
		return dbDtos;
	}

	/**
	 * Creates an HL7 Message instance (A01, A02, A03, etc) origin from a
	 * PixPatientDto Instance
	 * 
	 * @param msgType
	 *            one of the MSG_TYPE_* constants
	 * @param pat
	 *            patient to build the message from
	 * @param sndApp
	 *            sending application
	 * @param sndFac
	 *            sending facility
	 * @param hl7Version
	 *            HL7 version of the message
	 * @param loggedInUsr
	 *            logged in user
	 * @param reasonCode
	 *            event reason code
	 * @param t
	 *            Log object
	 * @return the built message, null if msgType is unknown
	 * @throws Exception
	 *             if building the message fails
	 */
	public static Message createHL7Message(int msgType, PixPatientDto pat, String sndApp, String sndFac, String hl7Version,
			String loggedInUsr, String reasonCode, ArchiveLogMessage t) throws Exception {

		// Stays null for any msgType without a case below, and that null is what the method
		// returns.
		Message msg = null;

		// Every builder that takes a PV1 gets this empty instance. No visit data is filled in
		// here.
		PV1Dto _pv1 = new PV1Dto();

		switch (msgType) {
		case MSG_TYPE_A01_REGISTERIN:
			// t is used only inside the cases, so an unknown msgType returns null without touching
			// t.
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A01");

			msg = AdtMsgBuilder.build_A01(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);

			break;

		case MSG_TYPE_A02_TRANSFER:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A02");
			msg = AdtMsgBuilder.build_A02(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A03_DISCHARGE:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A03");
			msg = AdtMsgBuilder.build_A03(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A04_REGISTEROUT:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A04");
			msg = AdtMsgBuilder.build_A04(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A05_PREADMIT:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A05");
			msg = AdtMsgBuilder.build_A05(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A06_TOIN:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A06");
			msg = AdtMsgBuilder.build_A06(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A07_TOOUT:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A07");
			msg = AdtMsgBuilder.build_A07(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A08_UPDATE:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A08");
			msg = AdtMsgBuilder.build_A08(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A12_CANCELTRANSFER:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A12");
			msg = AdtMsgBuilder.build_A12(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A13_CANCELDISCHARGE:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A13");
			msg = AdtMsgBuilder.build_A13(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A23_DELETEPATIENTRECORD:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A23");
			msg = AdtMsgBuilder.build_A23(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A28_ADDPATIENTINFO:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A28");
			// A28 and A31 share one builder and take no PV1. The boolean chooses between them:
			// true for A28, false for A31.
			msg = AdtMsgBuilder.buildMsg(pat, true, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, hl7Version);
			break;

		case MSG_TYPE_A29_DELETEPATIENTINFO:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A29");
			msg = AdtMsgBuilder.build_A29(pat, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A31_UPDATEPATIENTINFO:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A31");
			msg = AdtMsgBuilder.buildMsg(pat, false, sndApp, sndFac, "dummY", "dummY", loggedInUsr, reasonCode, hl7Version);
			break;

		case MSG_TYPE_A40_MERGE:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A40");
			// The second patient comes from pat.getExtObj(). It must be a PixPatientDto or null,
			// or the cast throws ClassCastException.
			msg = AdtMsgBuilder.build_A40(pat, (PixPatientDto) pat.getExtObj(), sndApp, sndFac, "dummY", "dummY", loggedInUsr,
					reasonCode, _pv1, hl7Version);
			break;

		case MSG_TYPE_A43_XPID_LINK_CHANGE:
			t.addInfo("EhrPatientMapper.createHL7Message: creating ADT^A43");
			// Same as A40: the second patient is taken from pat.getExtObj() and cast to
			// PixPatientDto.
			msg = AdtMsgBuilder.build_A43(pat, (PixPatientDto) pat.getExtObj(), sndApp, sndFac, "dummY", "dummY", loggedInUsr,
					reasonCode, _pv1, hl7Version);
			break;
		}

		return msg;
	}

	// ---------------------------------------
	// Common private utils

	private static String _mapProtectionIndicatorDbDtoToClDto(String v2ProtInd) {
		// Maps the v2 code to the name of a ProtectionIndicator constant. The match is
		// case-sensitive, and unknown codes give null.
		if (v2ProtInd == null)
			return null;

		if ("Y".equals(v2ProtInd))
			return ProtectionIndicator.VIP.name();

		if ("N".equals(v2ProtInd))
			return ProtectionIndicator.NOVIP.name();

		return null;

	}

	/**
	 * Maps the name of a ProtectionIndicator constant to the v2 code Y or N. An unknown name
	 * throws IllegalArgumentException.
	 */
	private static String _mapProtectionIndicatorClDtoToDbDto(String v3ProtInd) {
		if (v3ProtInd == null)
			return null;

		return ProtectionIndicator.valueOf(v3ProtInd) == ProtectionIndicator.VIP ? "Y" : "N";
	}

}
