/*
 * Wraps one patient DTO and answers questions about its list of patient IDs by wrapping each ID in
 * a PidUtil and testing that wrapper's flag bits. The boolean checks stop at the first matching
 * ID, while the list getters collect every matching ID in list order. The ID queries first ask
 * _patHasPIDs, so a null or empty ID list gives false, an empty list or null instead of a failure.
 * A separate static helper filters the patient's name parts by name use, part type and qualifier.
 */
package com.lanbelor.ehr.ws.util;

import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EntityNameClientDto;
import com.lanbelor.ehr.ws.client.generated.EntityNamePartClientDto;
import com.lanbelor.ehr.ws.client.generated.EntityNamePartQualifier;
import com.lanbelor.ehr.ws.client.generated.EntityNamePartType;
import com.lanbelor.ehr.ws.client.generated.EntityNameUse;

import java.util.ArrayList;
import java.util.List;

public class PatientUtil {

	/**
	 * The wrapped patient, set by the constructor and read by every query; results reflect the
	 * DTO's ID list at the moment of each call.
	 */
	EhrPatientClientDto _pat = null;
	
	public PatientUtil(EhrPatientClientDto pat) {
		_pat = pat;
	}
	
	/**
	 * is patient local ?
	 * @return
	 */
	public boolean isPatLocal() {
		// PatInfo
		if ( this._patHasPIDs() ) {
			// check all PIDs
			for ( int i = 0; i < _pat.getPid().size(); i++ ) {
				PidUtil pidU = new PidUtil( _pat.getPid().get(i));
				if ( pidU.isFlagLocalPISet() ) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * has Patient local Doc
	 * @return
	 */
	public boolean hasPatLocalDoc() {
		
		// PatInfo
		if ( this._patHasPIDs() ) {
			// check if any PID has local xds
			for ( int i = 0; i < _pat.getPid().size(); i++ ) {
				PidUtil pidU = new PidUtil( _pat.getPid().get(i));
				if ( pidU.isFlagLocalXDSSet() ) {
					return true;
				}

			}
		}
		
		return false;
	}
	
	
	/**
	 * True once some ID has the XDS bit but not the local-XDS bit; for example a type value of 8
	 * matches, while 24 (8 plus 16) does not.
	 */
	public boolean hasPatNonLocalDoc() {
		// PatInfo
		if ( this._patHasPIDs() ) {
			// check if any PID has non-local xds
			for ( int i = 0; i < _pat.getPid().size(); i++ ) {
				PidUtil pidU = new PidUtil( _pat.getPid().get(i));
				if ( pidU.isFlagXDSSet() && !pidU.isFlagLocalXDSSet() ) {
					return true;
				}

			}
		}
		return false;
	}
	
	/**
	 * Runs each of the three patient-level checks in turn, so the ID list is scanned three times.
	 */
	public String flagsToString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n***PatInfo*** \n");
		sb.append(" localPat : " + isPatLocal() + "\n");
		sb.append(" locDoc   : " + hasPatLocalDoc() + "\n");
		sb.append(" nonLocDoc: " + hasPatNonLocalDoc() + "\n");
		
		return sb.toString();
	}

	/**
	 * get the local PID of the patient
	 * @return
	 */
	public EhrPIDClientDto getLocalPIPID() throws Exception {
		EhrPIDClientDto retPid = null;
		if ( !_patHasPIDs() ) {
			return retPid;
		}
		
		boolean found = false;
		// Returns the PID whose local-PI flag is set; a second PID with that flag throws. Returns
		// null when no PID has that flag.
		for ( int i = 0; i < _pat.getPid().size(); i++ ) {
			PidUtil pidU = new PidUtil( _pat.getPid().get(i) );
			if ( pidU.isFlagLocalPISet() ) {
				if ( found ) {
					throw new Exception("Found more then one local PatientID: unsupported Situation !!!");
				}
				found = true;
				// The scan continues after a match instead of returning, so that a later second
				// local-PI ID still raises the exception.
				retPid = _pat.getPid().get(i);
			}
		}
		
		return retPid;
	}
	
	/**
	 * get the XDS PIDs
	 * @return
	 */
	public ArrayList<EhrPIDClientDto> getXDSPIDs() {
		// The result is a new list, empty rather than null when there are no IDs; it holds the
		// patient's own ID objects, so flag changes made through PidUtil on them also change the
		// patient.
		ArrayList<EhrPIDClientDto> pids = new ArrayList<EhrPIDClientDto>();
		if ( !_patHasPIDs() ) {
			return pids;
		}
		
		for ( int i = 0; i < _pat.getPid().size(); i++ ) {			
			EhrPIDClientDto pid = _pat.getPid().get(i);
			PidUtil pidU = new PidUtil(pid);
			if ( pidU.isFlagXDSSet() ) {
				pids.add( pid );
			}
		}
		
		return pids;
	}
	
	/**
	 * get the local XDS PIDs
	 * @return
	 */
	public ArrayList<EhrPIDClientDto> getlocalXDSPIDs() {
		ArrayList<EhrPIDClientDto> pids = new ArrayList<EhrPIDClientDto>();
		if ( !_patHasPIDs() ) {
			return pids;
		}
		
		for ( int i = 0; i < _pat.getPid().size(); i++ ) {			
			EhrPIDClientDto pid = _pat.getPid().get(i);
			PidUtil pidU = new PidUtil(pid);
			if ( pidU.isFlagLocalXDSSet() ) {
				pids.add( pid );
			}
		}
		
		return pids;
	}
	
	/**
	 * Same scan as getXDSPIDs, but selecting IDs whose HC bit (32) is set.
	 */
	public ArrayList<EhrPIDClientDto> getHCPIDs() {
		ArrayList<EhrPIDClientDto> pids = new ArrayList<EhrPIDClientDto>();
		if ( !_patHasPIDs() ) {
			return pids;
		}
		
		for ( int i = 0; i < _pat.getPid().size(); i++ ) {			
			EhrPIDClientDto pid = _pat.getPid().get(i);
			PidUtil pidU = new PidUtil(pid);
			if ( pidU.isFlagHCSet() ) {
				pids.add( pid );
			}
		}
		
		return pids;
		
	}
	
	/**
	 * Same scan as getXDSPIDs, but selecting IDs whose PI bit (2) is set.
	 */
	public ArrayList<EhrPIDClientDto> getPIPIDs() {
		ArrayList<EhrPIDClientDto> pids = new ArrayList<EhrPIDClientDto>();
		if ( !_patHasPIDs() ) {
			return pids;
		}
	
		for ( int i = 0; i < _pat.getPid().size(); i++ ) {			
			EhrPIDClientDto pid = _pat.getPid().get(i);
			PidUtil pidU = new PidUtil(pid);
			if ( pidU.isFlagPISet() ) {
				pids.add( pid );
			}
		}
			
		return pids;		
	}
	

	/**
	 * A null ID list is treated like an empty one, which lets the queries above return early
	 * without entering their loops.
	 */
	private boolean _patHasPIDs() {
		if ( _pat.getPid() != null && _pat.getPid().size() > 0 ) {
			return true;
		}
		return false;
	}
	/**
	 * print the pat
	 */	
	@Override
	public String toString() {
		// Any failure while dumping is printed and reported as the literal text ERROR instead of
		// being passed to the caller.
		try {
			return DtoUtil.dumpDto(_pat);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "ERROR";
	}

	
	
	/**
	 * get Name Parts set of a Patient
	 * 
	 * @param dto
	 * @param use
	 * @param type
	 * @param qualifier
	 * @return
	 */
	public static List<EntityNamePartClientDto> getNamePartsFor(EhrPatientClientDto dto, EntityNameUse[] use, EntityNamePartType type, EntityNamePartQualifier[] qualifier) {
		// Returns null when the patient has no names at all, but an empty list when names exist
		// and nothing matches. A null use or qualifier array means no filter on that field; when a
		// filter is given, a name or part whose use or qualifier list is null is left out, and one
		// shared element is enough to match. The part type is compared by calling equals on type,
		// so type must be non-null.
		List<EntityNameClientDto> ens = dto.getEntityName();
		List<EntityNamePartClientDto> returnEmps = null;
		
		if ( ens == null || ens.size() < 1 ) {
			return null;
		}
		
		returnEmps = new ArrayList<EntityNamePartClientDto>();
		
		for ( EntityNameClientDto en : ens ) {
			if (use == null || (en.getUse() != null && _containsSomeOf(en.getUse(), use))) {
				List<EntityNamePartClientDto> enps = en.getEntityNamePart();
				if ( enps != null && enps.size() > 0) {
					for ( EntityNamePartClientDto enp : enps ) {	
						if ( type.equals( enp.getPartType() ) ) {
							if ( qualifier == null || (enp.getQualifier() != null && _containsSomeOf(enp.getQualifier(), qualifier)) ) {
								returnEmps.add( enp);
							}
						}
					}
				}
			}
		}		
		return returnEmps;
	}

	/**
	 * check if list contains someOf
	 * @param searchIn
	 * @param searchFor
	 * @return
	 */
	private static boolean _containsSomeOf(List searchIn, Object[] searchFor) {
		// Gives true at the first element of searchFor that searchIn contains by equals; an empty
		// searchFor array gives false.
		for ( Object o : searchFor ) {
			if ( searchIn.contains(o) ) {
				return true;
			}
		}
		EntityNameUse.values();
		return false;
	}

}
