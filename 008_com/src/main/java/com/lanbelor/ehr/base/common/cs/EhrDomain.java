package com.lanbelor.ehr.base.common.cs;

import com.lanbelor.config.interfaces.domain.Domain;
import com.lanbelor.config.interfaces.domain.Domain.DomainType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *  Describes a domain with its namespace, patient ID settings and types.
 * </pre>
 */
public class EhrDomain implements Serializable, Domain {

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 5459276273848289510L;

	/**
	 * Domain name
	 */
	private String domain = null;

	/**
	 * Display name to be shown to customer
	 */
	private String display = null;

	/**
	 * Namespace used by the domain
	 */
	private String nameSpace = null;

	/**
	 * Domain Type (see "code" CS DomainType)
	 */
	private String domainType = null;

	/**
	 * Patient ID Type for the domain
	 */
	private String patientIDType = null;

	/**
	 * Patient ID Prefix for the domain
	 */
	private String patientIDPrefix = null;

	/**
	 * List of DomainType this domain is a member of
	 */
	private List<DomainType> types = new ArrayList<DomainType>();

	/**
	 * All string members stay null and types starts as an empty list, so hasType returns false.
	 */
	public EhrDomain() {
		super();
	}

	/**
	 * Sets the members of the object with the values given in the parameters
	 */
	public EhrDomain(String domain, String display, String nameSpace, String domainType, String patientIDType, String patientIDPrefix,
			List<DomainType> types) {

		this.domain = domain;
		this.display = display;
		this.nameSpace = nameSpace;
		this.domainType = domainType;
		this.patientIDType = patientIDType;
		this.patientIDPrefix = patientIDPrefix;
		// The given list is stored as is; passing null makes both hasType methods throw a
		// NullPointerException.
		setTypes(types);

	}

	/*
	 * _______________________________________________________________ (get/set)
	 * domain
	 */
	/**
	 * @return the domain
	 */

	public String getDomain() {
		return domain;
	}

	/**
	 * @param domain the domain to set
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}

	// /////////////////////////////////////////////////////////////////////////////

	/*
	 * _______________________________________________________________ (get/set)
	 * display
	 */

	/**
	 * @return the display
	 */
	public String getDisplay() {
		return display;
	}

	/**
	 * @param display the display to set
	 */
	public void setDisplay(String display) {
		this.display = display;
	}

	// /////////////////////////////////////////////////////////////////////////////

	/*
	 * _______________________________________________________________ (get/set)
	 * nameSpace
	 */

	/**
	 * @return the nameSpace
	 */
	public String getNameSpace() {
		return nameSpace;
	}

	/**
	 * @param nameSpace the nameSpace to set
	 */
	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}

	// /////////////////////////////////////////////////////////////////////////////

	/*
	 * _______________________________________________________________ (get/set)
	 * domainType
	 */

	/**
	 * @return the domainType
	 */
	public String getDomainType() {
		return domainType;
	}

	/**
	 * @param domainType the domainType to set
	 */
	public void setDomainType(String domainType) {
		this.domainType = domainType;
	}

	// /////////////////////////////////////////////////////////////////////////////

	/*
	 * _______________________________________________________________ (get/set)
	 * patientIDType
	 */

	/**
	 * @return the patientIDType
	 */
	public String getPatientIDType() {
		return patientIDType;
	}

	/**
	 * @param patientIDType the patientIDType to set
	 */
	public void setPatientIDType(String patientIDType) {
		this.patientIDType = patientIDType;
	}

	// /////////////////////////////////////////////////////////////////////////////

	/*
	 * _______________________________________________________________ (get/set)
	 * patientIDPrefix
	 */

	/**
	 * @return the patientIDPrefix
	 */
	public String getPatientIDPrefix() {
		return patientIDPrefix;
	}

	/**
	 * @param patientIDPrefix the patientIDPrefix to set
	 */
	public void setPatientIDPrefix(String patientIDPrefix) {
		this.patientIDPrefix = patientIDPrefix;
	}

	// /////////////////////////////////////////////////////////////////////////////

	/*
	 * _______________________________________________________________ (get/set)
	 * types
	 */

	/**
	 * @return the types
	 */
	public List<DomainType> getTypes() {
		return types;
	}

	/**
	 * @param types the types to set
	 */
	public void setTypes(List<DomainType> types) {
		// The caller's list is kept, not copied, so later changes to it change what hasType
		// reports.
		this.types = types;
	}

	// /////////////////////////////////////////////////////////////////////////////

	/*
	 * _______________________________________________________________ hasType
	 */

	/**
	 * Alias for hasType(type.name())
	 */
	public final boolean hasType(DomainType type) {
		// type must not be null; only the enum constant name is compared.
		return hasType(type.name());
	}

	/**
	 * Tests if this Domain has the DomainType type
	 */
	public final boolean hasType(String type) {

		// Goes through getTypes() rather than the field, so a subclass overriding getTypes changes
		// the result even though hasType is final.
		for (DomainType dt : getTypes()) {
			// The match is exact and case-sensitive; a null argument never matches, and a null
			// element in the list throws a NullPointerException.
			if (dt.name().equals(type)) {
				return true;
			}
		}

		// An empty type list always gives false.
		return false;
	}

	/**
	 * <pre>
	 * Returns a String which describes the 
	 * domain object. 
	 * </pre>
	 */
	@Override
	public String toString() {

		// Members that are null are printed as "null".
		final StringBuffer sb = new StringBuffer();
		sb.append("*** " + this.getClass().getSimpleName() + " ***\n");
		sb.append("domain         : " + this.domain + "\n");
		sb.append("display        : " + this.display + "\n");
		sb.append("domainType     : " + this.domainType + "\n");
		sb.append("nameSpace      : " + this.nameSpace + "\n");
		sb.append("patientIDPrefix: " + this.patientIDPrefix + "\n");
		sb.append("patientIDType  : " + this.patientIDType + "\n");
		sb.append("types          : " + this.getTypes() + "\n");
		return sb.toString();
	}

	public String getDomainID() {
		return getDomain();
	}

	public List<DomainType> types() {
		return getTypes();
	}

}
