/*
 * Carries the details of one license as a serializable value object: a map from component to a
 * Long value, an id, hardware keys, creation and expiry data kept both as text and as
 * milliseconds, issuer and customer contact data, project, partner, a list of update entries and a
 * product. Instances start empty, are copied from another instance, or are built from explicit
 * values, where components arrive either as a map or as a list of names resolved through
 * Component.valueOf. Each String field getter turns a null field into "" and stores it, and
 * getUpdate does the same with an empty list, so reads see non-null values even after a setter
 * stored null. getStatus ranks the time left before expiry against a caller-supplied clock,
 * compareUpdate tests whether another license matches in expiry, parties, product and component
 * set, and toString renders a multi-line report.
 */
package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.license.values.Component;
import com.lanbelor.license.values.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LicenseDto implements Serializable {

	private static final long serialVersionUID = 2123934905817947996L;

	/**
	 * Result of getStatus. GRAY means the client time is not before the expiry time. RED means at
	 * most two weeks are left, YELLOW at most two months, and GREEN more than that.
	 */
	public enum Status {
		GRAY, RED, YELLOW, GREEN
	}

	public static final String PRE_LICENSE = "pre-license";
	/**
	 * One twelfth of a 365-day year: 2628000000 / 86400000 is about 30.42 days. The week constant
	 * is exactly 7 × 86400000.
	 */
	public static final long MONTH_IN_MILLIS = 2628000000l;
	public static final long WEEK_IN_MILLIS = 604800000l;

	/**
	 * Keys are the licensed components. In toString a value of Long.MAX_VALUE is printed as the
	 * bare name, while any other value is shown in parentheses after it.
	 */
	private HashMap<Component, Long> components = null;
	private long licenseId;
	private String currentHardwareKey;
	private String hardwareKey;
	private String creationUserHost;
	private String creationTime;
	private long creationInMillis;
	private String creationDbUser;
	private String validUntil;
	private long validInMillis;
	private boolean validForThisHardware;
	private boolean isPreLicensed;
	private boolean isProdEnvironment;
	private String issuerName;
	private String issuerAddress;
	private String issuerEmail;
	private String customerName;
	private String customerAddress;
	private String customerEmail;
	private String project;
	private String partner;
	private List<String> update;
	private Product product;

	/**
	 * Defaults are "" for text, -1 for the id and both millisecond times, and false for the flags.
	 * update and product stay null; getUpdate later replaces the null list, but getProduct returns
	 * null until a product is set.
	 */
	public LicenseDto() {
		this.components = new HashMap<Component, Long>();
		this.licenseId = -1;
		this.currentHardwareKey = "";
		this.hardwareKey = "";
		this.creationUserHost = "";
		this.creationTime = "";
		this.creationInMillis = -1;
		this.creationDbUser = "";
		this.validUntil = "";
		this.validInMillis = -1;
		this.validForThisHardware = false;
		this.isPreLicensed = false;
		this.isProdEnvironment = false;
		this.issuerName = "";
		this.issuerAddress = "";
		this.issuerEmail = "";
		this.customerName = "";
		this.customerAddress = "";
		this.customerEmail = "";
		this.project = "";
		this.partner = "";
		this.update = null;
		this.product = null;
	}

	/**
	 * The component map and update list are new containers, but their entries and the product are
	 * shared with the source. Reading through the source's getters also writes "" or an empty list
	 * into any null fields of the source.
	 */
	public LicenseDto(LicenseDto license) {
		this.components = (license.getComponents() != null ? new HashMap<Component, Long>(license.getComponents())
				: new HashMap<Component, Long>());
		this.licenseId = license.getLicenseId();
		this.currentHardwareKey = license.getCurrentHardwareKey();
		this.hardwareKey = license.getHardwareKey();
		this.creationUserHost = license.getCreationUserHost();
		this.creationTime = license.getCreationTime();
		this.creationInMillis = license.getCreationInMillis();
		this.creationDbUser = license.getCreationDbUser();
		this.validUntil = license.getValidUntil();
		this.validInMillis = license.getValidInMillis();
		this.validForThisHardware = license.isValidForThisHardware();
		this.isProdEnvironment = license.isProdEnvironment();
		this.isPreLicensed = license.isPreLicensed();
		this.issuerName = license.getIssuerName();
		this.issuerAddress = license.getIssuerAddress();
		this.issuerEmail = license.getIssuerEmail();
		this.customerName = license.getCustomerName();
		this.customerAddress = license.getCustomerAddress();
		this.customerEmail = license.getCustomerEmail();
		this.partner = license.getPartner();
		this.project = license.getProject();
		this.update = new ArrayList<String>(license.getUpdate());
		this.product = license.getProduct();
	}

	/**
	 * The given map and update list are stored without copying, so later changes the caller makes
	 * to them show up here. Only a null map is replaced by an empty one.
	 */
	public LicenseDto(HashMap<Component, Long> components, long licenseId, String currentHardwareKey,
			String hardwareKey, String creationUserHost, String creationTime, long creationInMillis,
			String creationDbUser, String validUntil, long validInMillis, boolean validForThisHardware,
			boolean isPreLicensed, boolean isProdEnvironment, String issuerName, String issuerAddress,
			String issuerEmail, String customerName, String customerAddress, String customerEmail, String partner,
			String project, Product product, List<String> update) {
		this.components = (components != null ? components : new HashMap<Component, Long>());
		this.licenseId = licenseId;
		this.currentHardwareKey = currentHardwareKey;
		this.hardwareKey = hardwareKey;
		this.creationUserHost = creationUserHost;
		this.creationTime = creationTime;
		this.creationInMillis = creationInMillis;
		this.creationDbUser = creationDbUser;
		this.validUntil = validUntil;
		this.validInMillis = validInMillis;
		this.validForThisHardware = validForThisHardware;
		this.isPreLicensed = isPreLicensed;
		this.isProdEnvironment = isProdEnvironment;
		this.issuerName = issuerName;
		this.issuerAddress = issuerAddress;
		this.issuerEmail = issuerEmail;
		this.customerName = customerName;
		this.customerAddress = customerAddress;
		this.customerEmail = customerEmail;
		this.partner = partner;
		this.project = project;
		this.update = update;
		this.product = product;
	}

	/**
	 * The product is always null here. update must not be null, because the ArrayList copy
	 * constructor throws NullPointerException on null.
	 */
	public LicenseDto(List<String> components, long licenseId, String currentHardwareKey, String hardwareKey,
			String creationUserHost, String creationTime, long creationInMillis, String creationDbUser,
			String validUntil, long validInMillis, boolean validForThisHardware, boolean isPreLicensed,
			boolean isProdEnvironment, String issuerName, String issuerAddress, String issuerEmail, String customerName,
			String customerAddress, String customerEmail, String partner, String project, List<String> update) {
		// A null list gives an empty map, but a non-null empty list goes through
		// setComponentsWithStringList, which stores null instead.
		if (components != null) {
			setComponentsWithStringList(components);
		} else {
			this.components = new HashMap<Component, Long>();
		}
		this.licenseId = licenseId;
		this.currentHardwareKey = currentHardwareKey;
		this.hardwareKey = hardwareKey;
		this.creationUserHost = creationUserHost;
		this.creationTime = creationTime;
		this.creationInMillis = creationInMillis;
		this.creationDbUser = creationDbUser;
		this.validUntil = validUntil;
		this.validInMillis = validInMillis;
		this.validForThisHardware = validForThisHardware;
		this.isPreLicensed = isPreLicensed;
		this.isProdEnvironment = isProdEnvironment;
		this.issuerName = issuerName;
		this.issuerAddress = issuerAddress;
		this.issuerEmail = issuerEmail;
		this.customerName = customerName;
		this.customerAddress = customerAddress;
		this.customerEmail = customerEmail;
		this.partner = partner;
		this.project = project;
		this.update = new ArrayList<String>(update);
		this.product = null;
	}

	/**
	 * Overwrites every field from another license in place. Unlike the copy constructor, the
	 * source's component map is copied without a null check, so it must be non-null.
	 */
	public void updateLicenseValues(LicenseDto license) {
		this.components = new HashMap<Component, Long>(license.getComponents());
		this.licenseId = license.getLicenseId();
		this.currentHardwareKey = license.getCurrentHardwareKey();
		this.hardwareKey = license.getHardwareKey();
		this.creationUserHost = license.getCreationUserHost();
		this.creationTime = license.getCreationTime();
		this.creationInMillis = license.getCreationInMillis();
		this.creationDbUser = license.getCreationDbUser();
		this.validUntil = license.getValidUntil();
		this.validInMillis = license.getValidInMillis();
		this.validForThisHardware = license.isValidForThisHardware();
		this.isPreLicensed = license.isPreLicensed();
		this.isProdEnvironment = license.isProdEnvironment();
		this.issuerName = license.getIssuerName();
		this.issuerAddress = license.getIssuerAddress();
		this.issuerEmail = license.getIssuerEmail();
		this.customerName = license.getCustomerName();
		this.customerAddress = license.getCustomerAddress();
		this.customerEmail = license.getCustomerEmail();
		this.project = license.getProject();
		this.partner = license.getPartner();
		this.update = new ArrayList<String>(license.getUpdate());
		this.product = license.getProduct();
	}

	/**
	 * Returns the live internal map, so edits made by the caller change this license.
	 */
	public HashMap<Component, Long> getComponents() {
		return components;
	}

	/**
	 * Joins component names with ", " in HashMap iteration order, which is unspecified. Two
	 * components give "X, Y" or "Y, X"; a null map gives "" and an empty map also gives "".
	 */
	public String getComponentsAsString() {
		if (this.components == null) {
			return "";
		}

		String comp = "";

		for (Component p : this.components.keySet()) {
			if (!comp.equals("")) {
				comp += ", ";
			}

			comp += p.name();
		}

		return comp;
	}

	/**
	 * Maps each component's name() to its toString(). The Long values are not included, and a null
	 * component map yields an empty map.
	 */
	public HashMap<String, String> getComponentListAsString() {
		if (this.components == null) {
			return new HashMap<String, String>();
		}

		HashMap<String, String> componentList = new HashMap<String, String>();

		for (Component p : this.components.keySet()) {
			componentList.put(p.name(), p.toString());
		}

		return componentList;
	}

	public void setComponents(HashMap<Component, Long> components) {
		this.components = components;
	}

	/**
	 * Duplicate names collapse into one entry, and each entry's value is the component's
	 * getDefaultValue(). A null or empty list stores null, not an empty map.
	 */
	public void setComponentsWithStringList(List<String> componentList) {
		if (componentList != null && componentList.size() > 0) {
			HashMap<Component, Long> compMap = new HashMap<Component, Long>();

			for (String s : componentList) {
				compMap.put(Component.valueOf(s), Component.valueOf(s).getDefaultValue());
			}

			this.components = compMap;
		} else {
			this.components = null;
		}
	}

	public long getLicenseId() {
		return licenseId;
	}

	public void setLicenseId(long licenseId) {
		this.licenseId = licenseId;
	}

	/**
	 * Like the other String getters, this normalises a null field to "" on first read and keeps
	 * the "" in the field.
	 */
	public String getCurrentHardwareKey() {
		if (this.currentHardwareKey == null) {
			this.currentHardwareKey = "";
		}
		return currentHardwareKey;
	}

	public void setCurrentHardwareKey(String currentHardwareKey) {
		this.currentHardwareKey = currentHardwareKey;
	}

	public String getHardwareKey() {
		if (this.hardwareKey == null) {
			this.hardwareKey = "";
		}
		return hardwareKey;
	}

	public void setHardwareKey(String hardwareKey) {
		this.hardwareKey = hardwareKey;
	}

	public String getCreationUserHost() {
		if (this.creationUserHost == null) {
			this.creationUserHost = "";
		}
		return creationUserHost;
	}

	public void setCreationUserHost(String creationUserHost) {
		this.creationUserHost = creationUserHost;
	}

	public String getCreationTime() {
		if (this.creationTime == null) {
			this.creationTime = "";
		}
		return creationTime;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public long getCreationInMillis() {
		return creationInMillis;
	}

	public void setCreationInMillis(long creationInMillis) {
		this.creationInMillis = creationInMillis;
	}

	public String getCreationDbUser() {
		if (this.creationDbUser == null) {
			this.creationDbUser = "";
		}
		return creationDbUser;
	}

	public void setCreationDbUser(String creationDbUser) {
		this.creationDbUser = creationDbUser;
	}

	public String getValidUntil() {
		if (this.validUntil == null) {
			this.validUntil = "";
		}
		return validUntil;
	}

	public void setValidUntil(String validUntil) {
		this.validUntil = validUntil;
	}

	public long getValidInMillis() {
		return validInMillis;
	}

	public void setValidInMillis(long validInMillis) {
		this.validInMillis = validInMillis;
	}

	public String getIssuerName() {
		if (this.issuerName == null) {
			this.issuerName = "";
		}
		return issuerName;
	}

	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	public String getIssuerAddress() {
		if (this.issuerAddress == null) {
			this.issuerAddress = "";
		}
		return issuerAddress;
	}

	public void setIssuerAddress(String issuerAddress) {
		this.issuerAddress = issuerAddress;
	}

	public String getIssuerEmail() {
		if (this.issuerEmail == null) {
			this.issuerEmail = "";
		}
		return issuerEmail;
	}

	public void setIssuerEmail(String issuerEmail) {
		this.issuerEmail = issuerEmail;
	}

	public String getCustomerName() {
		if (this.customerName == null) {
			this.customerName = "";
		}
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerAddress() {
		if (this.customerAddress == null) {
			this.customerAddress = "";
		}
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public String getCustomerEmail() {
		if (this.customerEmail == null) {
			this.customerEmail = "";
		}
		return customerEmail;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public String getProject() {
		if (this.project == null) {
			this.project = "";
		}
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getPartner() {
		if (this.partner == null) {
			this.partner = "";
		}
		return partner;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	/**
	 * The created list is stored in the field, so entries added to the returned list become part
	 * of this license.
	 */
	public List<String> getUpdate() {
		if (this.update == null) {
			this.update = new ArrayList<String>();
		}
		return update;
	}

	public void setUpdate(List<String> update) {
		this.update = update;
	}

	public Product getProduct() {
		return product;
	}

	/**
	 * Returns "" rather than null when no product is set.
	 */
	public String getProductAsString() {
		if (this.product == null) {
			return "";
		}

		return product.toString();
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * Resolves the product from its name with Product.valueOf; any existing product is replaced.
	 */
	public void setProductWithString(String prod) {
		product = Product.valueOf(prod);
	}

	public boolean isValidForThisHardware() {
		return validForThisHardware;
	}

	public void setValidForThisHardware(boolean validForThisHardware) {
		this.validForThisHardware = validForThisHardware;
	}

	public boolean isPreLicensed() {
		return isPreLicensed;
	}

	public void setPreLicensed(boolean isPreLicensed) {
		this.isPreLicensed = isPreLicensed;
	}

	public boolean isProdEnvironment() {
		return isProdEnvironment;
	}

	public void setProdEnvironment(boolean isProdEnvironment) {
		this.isProdEnvironment = isProdEnvironment;
	}

	/**
	 * cDate is the client's current time in epoch milliseconds. When it is equal to or after
	 * validInMillis the result is GRAY, and that includes the default validInMillis of -1.
	 */
	public Status getStatus(long cDate) {
		Date validDate = new Date(validInMillis);
		Date clientDate = new Date(cDate);

		if (validDate == null || clientDate == null) {
			return Status.GRAY;
		}

		if (clientDate.before(validDate)) {
			// The difference is a double so the divisions below keep fractions for Math.ceil to
			// round up. With long division the fraction would be dropped first. Example: 10 days
			// left is 864000000 ms, giving ceil(0.33) = 1 month and ceil(1.43) = 2 weeks, so RED.
			// With 20 days left the week count is ceil(2.86) = 3, so YELLOW.
			double dateDiff = validInMillis - cDate;
			int countMonth = (int) Math.ceil(dateDiff / MONTH_IN_MILLIS);

			// At most two months means a difference of at most 5256000000 ms, about 60.8 days.
			// With 70 days left the month count is ceil(2.30) = 3, which gives GREEN.
			if (countMonth <= 2) {
				int countWeek = (int) Math.ceil(dateDiff / WEEK_IN_MILLIS);

				// At most two weeks means a difference of at most exactly 14 days.
				if (countWeek <= 2) {
					return Status.RED;
				}

				return Status.YELLOW;
			}

			return Status.GREEN;
		}

		return Status.GRAY;
	}

	/**
	 * Compares expiry millis, the issuer and customer name, address and email, the product and the
	 * set of component keys. The component values, id, hardware keys, creation data, project,
	 * partner and updates are ignored. This object's own strings are read directly rather than
	 * through getters, so they must be non-null here.
	 */
	public boolean compareUpdate(LicenseDto license) {
		if (this.validInMillis != license.getValidInMillis()) {
			return false;
		}

		if (!this.issuerAddress.equals(license.getIssuerAddress())
				|| !this.issuerEmail.equals(license.getIssuerEmail())
				|| !this.issuerName.equals(license.getIssuerName())) {
			return false;
		}

		if (!this.customerAddress.equals(license.getCustomerAddress())
				|| !this.customerEmail.equals(license.getCustomerEmail())
				|| !this.customerName.equals(license.getCustomerName())) {
			return false;
		}

		// The products are compared by reference, so two nulls count as equal.
		if (this.product != license.getProduct()) {
			return false;
		}

		// Equal sizes plus every key of this map being present in the other together mean both
		// maps have the same key set. Both component maps must be non-null.
		if (this.components.size() != license.getComponents().size()) {
			return false;
		}

		for (Component comp : this.components.keySet()) {
			if (!license.getComponents().containsKey(comp)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Builds a report of one field per line. Fields are read directly, so a null text field prints
	 * as "null". The component list at the end has no trailing newline.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Information for license number: " + this.licenseId + "\n");
		sb.append("Creation Time: " + this.creationTime + "\n");
		sb.append("HardwareKey: " + this.hardwareKey + "\n");
		sb.append("Hardware key valid for this hardware: " + (this.validForThisHardware ? "YES" : "NO"));
		if (this.isPreLicensed) {
			sb.append(" (pre-license)");
		}
		sb.append("\n");
		sb.append("Valid until: " + this.validUntil + "\n");
		sb.append("Product: " + getProductAsString() + "\n");
		sb.append("Issuer: " + this.issuerName + "\n");
		sb.append("Issuer Address: " + this.issuerAddress + "\n");
		sb.append("Issuer E-Mail: " + this.issuerEmail + "\n");
		sb.append("Project: " + this.project + "\n");
		sb.append("Partner: " + this.partner + "\n");
		sb.append("Customer: " + this.customerName + "\n");
		sb.append("Customer Address: " + this.customerAddress + "\n");
		sb.append("Customer E-Mail: " + this.customerEmail + "\n");
		sb.append("Productive Environment: " + (this.isProdEnvironment ? "YES" : "NO") + "\n");
		sb.append("Updates:\n");

		// A null or empty update list is printed as a single "-" line.
		if (this.update != null && this.update.size() > 0) {
			for (String s : this.update) {
				sb.append(s + "\n");
			}
		} else {
			sb.append("-\n");
		}

		sb.append("Valid for components:\n");

		int count = 0;

		// count tracks how many names have been written, so ", " goes between entries but not
		// after the last one.
		for (Component comp : components.keySet()) {
			sb.append(comp.name());
			count++;

			Long i = components.get(comp);

			// Unboxing requires each map value to be non-null. A value such as 5 prints as "NAME
			// (5)", while Long.MAX_VALUE prints the name alone.
			if (i < Long.MAX_VALUE) {
				sb.append(" (" + i + ")");
			}

			if (count < components.size()) {
				sb.append(", ");
			}
		}

		return sb.toString();
	}
}
