/*
 * Converts the coded values of patient DTOs into display text, replacing each value in place.
 * map2HumReadValues walks a patient's value array and hands each slot to _mapDtoValuePat, which
 * picks a code set by slot index and looks the code up through EhrBaseCodeSystemTool in the
 * instance's language. It then rewrites the domain of each attached PID through _mapDtoValuePix.
 * Every failed lookup falls back to the raw value, so mapping a patient only stops on errors
 * thrown outside those try blocks.
 */
package com.lanbelor.ehr.base.mapper;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.base.tool.EhrCodeMapperTool;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldto.base.creator.DtoGroupCreatorFacCl;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldto.base.shared.DtoGroupInfoFac;
import com.melvitro.cldto.base.shared.DtoInfo;
import com.melvitro.cldtoehr.creator.DtoCreatorFacClEHR;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Maps property values of patient DTOs to human readable values
 * according to specific code-systems.
 */
public class EhrHumReadValueMapper {
	private static final Logger logger = Logger.getLogger(EhrHumReadValueMapper.class.getName());
	
	/**
	 * Each mapper instance holds its own formatters; SimpleDateFormat is not thread-safe, so one
	 * instance should not be shared by threads mapping at the same time.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat sdtf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/** language of the code systems' display values (null: their default) */
	private String language = null;
	
	public EhrHumReadValueMapper() {
		
	}
	/* with this constructor you can select the date output formats */
	public EhrHumReadValueMapper(String dateFormat, String dateTtimeFormat) {
		// The patterns are passed straight to SimpleDateFormat, so an invalid pattern makes the
		// constructor throw IllegalArgumentException.
		sdf = new SimpleDateFormat(dateFormat);
		sdtf = new SimpleDateFormat(dateTtimeFormat);
	}
	/* with this constructor you also select the language of the display values; appName is the calling application */
	public EhrHumReadValueMapper(String dateFormat, String dateTtimeFormat, String language, String appName) {
		this(dateFormat, dateTtimeFormat);
		this.language = language;
	}

	/**
	 * Maps the Dto-Values of all given PatientDto to their human readable values.
	 * @param dtos
	 * @return
	 * @throws Exception
	 */
	public ArrayList<EhrPatientClientDto> map2HumReadValues(ArrayList<EhrPatientClientDto> dtos) throws Exception {
		// The same list is returned with its DTOs changed in place; a null or empty list comes
		// back as given.
		if(dtos != null && dtos.size() > 0) {
			for(EhrPatientClientDto pat : dtos) {
				map2HumReadValues(pat); 
			}
		}
		return dtos;
	}
	/**
	 * Maps the Dto-Values of the given PatientDto to their human readable values.
	 * @param dto The dto to map
	 * @return
	 * @throws Exception
	 */
	public EhrPatientClientDto map2HumReadValues(EhrPatientClientDto dto) throws Exception {
		// Values are overwritten in the given DTO itself, so the caller's raw codes are lost after
		// this call.
		if(dto == null) return null;
		Object[] patValues = dto.getValues();
		// The field definitions serve only the debug message; the mapping itself goes by array
		// position.
		DTOFieldDef[] fields = _getDtoFields(dto);
		
		Object  val;
		Object val_hum;
		for(int i = 0; i < patValues.length; i++) {
			val = patValues[i];
			val_hum = null;
			// The slot index, not the field name, decides which code set _mapDtoValuePat uses.
			val_hum = _mapDtoValuePat(dto, val, i);
				
			// sets the mapped value
			logger.debug("map2HumReadValues: [" + fields[i].getName() + "] " + val + " -> " + val_hum);
			// Every slot is written back, including those that do not change, since
			// _mapDtoValuePat returns the input value when it has no mapping.
			dto.setValue(i, val_hum);
		}
				
		// map PIDs for authUniversalID
		
		ArrayList<EhrPIDClientDto> pixe = dto.getPid();
		// A null PID or a PID without a domain is logged and skipped, so the loop goes on with the
		// remaining PIDs.
		if(pixe != null && pixe.size() > 0) {
			Iterator<EhrPIDClientDto> pixIti = pixe.iterator();
			while(pixIti.hasNext()) {
				EhrPIDClientDto pix = pixIti.next();
				if(pix != null) {
					EhrDomainClientDto dom = pix.getDomain();
					if(dom != null) {
						String domId = dom.getAuthUniversalID();
						// Only the authUniversalID key is requested here, so the AuthType and
						// nameSpace branches of _mapDtoValuePix are not used by this method.
						String domId_Hum = (String)_mapDtoValuePix(pix, "authUniversalID");
						
						// The display string goes into slot 1 of the domain's values, while domId
						// keeps the original code for the log line.
						dom.setValue(1, domId_Hum);
						logger.debug("map2HumReadValues: [" + "authUniversalID" + "] " + domId + " -> " + domId_Hum);
					}
					else logger.debug("map2HumReadValues: no EhrDomainClientDto found");
				}
				else logger.debug("map2HumReadValues: found EhrPidClientDto is NULL");
			}
		}	
		else logger.debug("map2HumReadValues: no EhrPidClientDtos found");
				
		return dto;
	}
	

	
	// === private === //
	
	
	
	private Object _mapDtoValuePat(EhrPatientClientDto dto, Object value, int index) throws Exception {
		// Fetched on every call whatever the index; if PatientDemographics defines no Nationality
		// scheme set, indices 41 and 43 fall back to the Countries code set.
		SchemeSet sS_NatCodes = EhrBaseCodeSystemTool.getSchemeSet(CodeSystemDef.PatientDemographics, SchemeSetDefinition.Nationality, language);
		// Gender and marital status are handled before the Date check, so a value in these slots
		// never reaches the date formatting.
		if(index == 21 && value != null) { // Gender
			try {
				Code item = EhrBaseCodeSystemTool.getCode(CodeSystemDef.PatientDemographics, SchemeSetDefinition.Gender, language, (String)value);
				if(item == null) return value;
				else return item.getDisplay();
			}
			catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage()); return value;}
		}
		else if(index == 32) 
			if(value != null) {// Marital status
				// A missing code or a failed lookup leaves the stored code unchanged instead of
				// blanking the field.
				try {
					Code item = EhrBaseCodeSystemTool.getCode(CodeSystemDef.PatientDemographics, SchemeSetDefinition.MaritalStatus, language, (String)value);
					if(item == null) return value;
					else return item.getDisplay();
				}
				catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage()); return value; }
			}
			else return value;
			
		
		// Example: a Date at index 46 becomes text such as "yyyy-MM-dd HH:mm:ss" with the default
		// formatters, and a Date at any other index keeps only "yyyy-MM-dd".
		if(value instanceof Date) {
			if(index == 46) value = sdtf.format((Date)value);
			else value = sdf.format((Date)value);
		}
		else {
			// Example: "ARG" becomes the display text of that code; if getCode returns null, the
			// resulting NullPointerException is caught and "ARG" is returned.
			if(index == 43) { // Nationality
				if(value == null) return value;
				else try {
					if(sS_NatCodes == null) return EhrBaseCodeSystemTool.getCode(CodeSystemDef.GeoAdminUnits, SchemeSetDefinition.Countries, language, (String)value).getDisplay();
					else return EhrBaseCodeSystemTool.getCode(CodeSystemDef.PatientDemographics, SchemeSetDefinition.Nationality, language, (String)value).getDisplay();
				} catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage()); return value; }
			}
			
			else if(index == 41) {
				if(value == null) return value;
				else try {
					if(sS_NatCodes == null ) return EhrBaseCodeSystemTool.getCode(CodeSystemDef.GeoAdminUnits, SchemeSetDefinition.Countries, language, (String)value).getDisplay();
					else return EhrBaseCodeSystemTool.getCode(CodeSystemDef.PatientDemographics, SchemeSetDefinition.Nationality, language, (String)value).getDisplay();
				} catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage());return value; }
			}
			else if(index == 31) { // LANGUAGE
				if(value == null) return value;
				else try {
					return EhrBaseCodeSystemTool.getCode(CodeSystemDef.PatientDemographics, SchemeSetDefinition.SpokenLanguage, language, (String)value).getDisplay();
				} catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage()); return value; }

			}
			else if((index == 28) || (index == 54)) {
				// Indices 28 and 54 share the Countries code set.
				if(value == null) return value;
				else try{
					return EhrBaseCodeSystemTool.getCode(CodeSystemDef.GeoAdminUnits, SchemeSetDefinition.Countries, language, (String)value).getDisplay();
				} catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage());return value;}
			}
			else if((index == 26) || (index == 52)){
				// Indices 26 and 52 share the Municipality code set.
				if(value == null) return value;
				else try {
					return EhrBaseCodeSystemTool.getCode(CodeSystemDef.GeoAdminUnits, SchemeSetDefinition.Municipality, language, (String)value).getDisplay();
				}catch(Exception e) {logger.warn("_mapDtoValuePat: " + e.getMessage());return value;}
			}
			else if((index == 25)) {
				// Index 25 is looked up in the Cities code set.
				if(value == null) return value;
				else try {
					return EhrBaseCodeSystemTool.getCode(CodeSystemDef.GeoAdminUnits, SchemeSetDefinition.Cities, language, (String)value).getDisplay();
				}
				catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage());return value;}
			}
			else if((index == 23)){
				// Indices 23 and 33 use the Race and Religion code sets of PatientDemographics.
				if(value == null) return value;
				else try {
					return EhrBaseCodeSystemTool.getCode(CodeSystemDef.PatientDemographics, SchemeSetDefinition.Race, language, (String)value).getDisplay();
				}catch(Exception e) { logger.warn("_mapDtoValuePat: " + e.getMessage());return value;}
			}
			else if((index == 33)){
				if(value == null) return value;
				else try {
					return EhrBaseCodeSystemTool.getCode(CodeSystemDef.PatientDemographics, SchemeSetDefinition.Religion, language, (String)value).getDisplay();
				} catch(Exception e)	{ logger.warn("_mapDtoValuePat: " + e.getMessage()); return value; }
			}			
		}
		// This is reached by formatted dates and by values at indices with no code set, which are
		// returned unchanged.
		return value;
	}


	/**
	 * The caller must ensure the PID has a domain, since each branch reads dto.getDomain() without
	 * a null check.
	 */
	private Object _mapDtoValuePix(EhrPIDClientDto dto, String key) {
		if(key.equals("authUniversalID")) {
			String idDomainCode = dto.getDomain().getAuthUniversalID();
			// Unlike the nameSpace branch, this call is not wrapped in a try, so any exception it
			// throws propagates to map2HumReadValues.
			return new EhrCodeMapperTool().getDiplayStrgForDom(idDomainCode);
		} 
		else if(key.equals("AuthType")) {
			return dto.getDomain().getAuthUniversalIDType();
		}
		else if(key.equals("nameSpace")) {
			String nameSpace = dto.getDomain().getAuthNamespaceID();
			String nameSpaceDisplay = nameSpace;
			// A null or empty namespace, or a failed lookup, keeps the raw namespace as the
			// display value.
			if(nameSpace != null && nameSpace.length() >0) try {
				nameSpaceDisplay = new EhrCodeMapperTool().getDiplayStrgForNs(nameSpace);
			} catch(Exception e) { logger.warn("_mapDtoValuePix: " + e.getMessage()); }

			return nameSpaceDisplay;

		}
		// Keys other than the three handled above give null.
		return null;
	}

	/**
	 * The field list comes from the DTO info registered for the DTO's group index and dictionary
	 * index.
	 */
	private DTOFieldDef[] _getDtoFields(SpiritDto dto) throws Exception{
		DtoInfo info = DtoGroupInfoFac.getInfoFac(dto.getDtoGroupIndex()).getDtoInfo(dto.getDtoDictIndex());
		return info.getFields();
	}
	

	// main to just see how it works
	public static void main(String[] args) throws Exception {
		// The EHR DTO info and creator factories are registered before any DTO is built; failures
		// are only printed, and execution continues.
		try {
			DtoInfoFacEHR.getInstance();
			DtoGroupCreatorFacCl.registerDtoGroupCreatorFac(new DtoCreatorFacClEHR());
		} catch(Exception e) { e.printStackTrace(); }
		
		
		// Codes for state, city, nationality, citizenship and country plus one PID domain are set,
		// so the printout before and after shows which lookups succeeded.
		EhrPatientClientDto pat = new EhrPatientClientDto();
		pat.setState("ALM_03");
		pat.setCity("ALC_001");
		pat.setNationality("ARG");						
		pat.setCitizenship("ASM");
		pat.setCountry("BLR");
		EhrPIDClientDto pid = new EhrPIDClientDto();
		EhrDomainClientDto dom = new EhrDomainClientDto();
		dom.setAuthNamespaceID("eHealthCard");
		dom.setAuthUniversalID("1.1.1.1.1.1.2.2");
		dom.setAuthUniversalIDType("ISO");
		pid.setDomain(dom);
		pat.addPid(pid);
		
		System.out.println("#AY# EhrHumReadValueMapper.main: before\n" + pat);
		new EhrHumReadValueMapper().map2HumReadValues(pat);
		System.out.println("#AY# EhrHumReadValueMapper.main: after\n" + pat);
	}

}
