package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.util.HashMap;
import java.util.List;

/**
 * The response for the license dashboard.
 * 
 * @see EhrResponseBase
 */
public class LicenseDashBoardInfoRsp extends EhrResponseBase {

	private static final long serialVersionUID = -865062869581164084L;
	
	/**
	 * The map containing all information, sorted by their status
	 */
	private HashMap<LicenseDto.Status, List<LicenseDBValObject>> dbValueMap;
		
	/**
	 * Needed for serialization.
	 */
	public LicenseDashBoardInfoRsp() {
	}

	/**
	 * Constructor setting all parameters
	 */
	public LicenseDashBoardInfoRsp(final HashMap<LicenseDto.Status, List<LicenseDBValObject>> dbValueMap) {
		// The map is stored as given, not copied, so later changes by the caller show here.
		this.dbValueMap = dbValueMap;
	}
	
	/**
	 * Returns the map containing all extracted information from database order by their status
	 * @return {@link #dbValueMap}
	 */
	public HashMap<LicenseDto.Status, List<LicenseDBValObject>> getValueMap() {
		return dbValueMap;
	}
	
	/**
	 * Returns the list of all valid licenses
	 * @return The valid list stored in {@link #dbValueMap}
	 */
	public List<LicenseDBValObject> getValidList() {
		// HashMap.get returns null when the status key is absent. With the no-argument constructor
		// the map is null, so this throws NullPointerException. The other getters behave the same
		// way.
		return dbValueMap.get(LicenseDto.Status.GREEN);
	}
	
	/**
	 * Returns the list of all warning licenses
	 * @return The warning list stored in {@link #dbValueMap}
	 */
	public List<LicenseDBValObject> getWarningList() {
		return dbValueMap.get(LicenseDto.Status.YELLOW);
	}
	
	/**
	 * Returns the list of all critical licenses
	 * @return The critical list stored in {@link #dbValueMap}
	 */
	public List<LicenseDBValObject> getCriticalList() {
		return dbValueMap.get(LicenseDto.Status.RED);
	}
	
	/**
	 * Returns the list of all invalid licenses
	 * @return The invalid list stored in {@link #dbValueMap}
	 */
	public List<LicenseDBValObject> getInvalidList() {
		return dbValueMap.get(LicenseDto.Status.GRAY);
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanbelor.ehr.shared.transfer.base.EhrResponseBase#toString()
	 */
	@Override
	public String toString() {
		// Only a null map is handled. All four status keys must be present, because each list's
		// size() is read below.
		if(dbValueMap == null) {
			return "No license information available";
		}
		
		StringBuilder sb = toStringBaseRsp(getClass());
		sb.append(" *** LicenseDashBoardInfoRsp *** ");
		sb.append("Valid: " + dbValueMap.get(LicenseDto.Status.GREEN).size() + " entries found!");
		for(final LicenseDBValObject val : dbValueMap.get(LicenseDto.Status.GREEN)) {
			sb.append("\n--- " + val.getAsEntry());
		}
		sb.append("Warning: " + dbValueMap.get(LicenseDto.Status.YELLOW).size() + " entries found!");
		for(final LicenseDBValObject val : dbValueMap.get(LicenseDto.Status.YELLOW)) {
			sb.append("\n--- " + val.getAsEntry());
		}
		sb.append("Critical: " + dbValueMap.get(LicenseDto.Status.RED).size() + " entries found!");
		for(final LicenseDBValObject val : dbValueMap.get(LicenseDto.Status.RED)) {
			sb.append("\n--- " + val.getAsEntry());
		}
		sb.append("Invalid: " + dbValueMap.get(LicenseDto.Status.GRAY).size() + " entries found!");
		for(final LicenseDBValObject val : dbValueMap.get(LicenseDto.Status.GRAY)) {
			sb.append("\n--- " + val.getAsEntry());
		}
		return sb.toString();
	}
}
