package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.license.values.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A wrapper class containing all necessary information stored in a database entry
 */
public class LicenseDBValObject implements Serializable {
	
	private static final long serialVersionUID = -7968696428870079456L;
	
	/**
	 * Part of the primary key of this entry
	 */
	private long licenseID;
	/**
	 * The amount of licenses related to this entry
	 */
	private int count;
	
	/**
	 * The name of the customer
	 */
	private String custName;
	/**
	 * The expire date of this entry in accordance to the customers name and its products
	 */
	private String expireDate;
	/**
	 * List of all related products
	 */
	private List<Product> productList;

	/**
	 * The empty constructor
	 */
	public LicenseDBValObject() {
		// -1 marks an entry without a single license ID. getAsEntry then leaves out the expire
		// date.
		licenseID 		= -1;
		custName 		= "";
		expireDate 		= "";
		count 			= 0;
		productList 	= new ArrayList<Product>();
	}

	/**
	 * The complete constructor
	 */
	public LicenseDBValObject(final long licenseID,
							  final String custName,
							  final String expireDate,
							  final Product product) {
		this.licenseID 	= licenseID;
		this.custName 	= custName;
		this.expireDate = expireDate;
		// A new entry stands for one license of its single product.
		count 			= 1;
		productList 	= new ArrayList<Product>();
		productList.add(product);
	}

	/**
	 * Returns the id of this entry
	 * @return The id of the license-product combination
	 */
	public long getLicenseID() {
		return licenseID;
	}

	/**
	 * The name of the customer
	 * @return {@link #custName}
	 */
	public String getCustName() {
		return custName;
	}

	/**
	 * The expire date for this instance
	 * @return {@link #expireDate}
	 */
	public String getExpireDate() {
		return expireDate;
	}

	/**
	 * Returns the amount of licenses related to this entry
	 * @return {@link #count}
	 */
	public int getAmount() {
		return count;
	}

	/**
	 * Adds a product to this instance, as well as it increases the counter by one.
	 * This also invalidates expire date and licenseID, as these information already got lost while merging the results
	 * @param product The product to add
	 */
	public void addProduct(final Product product) {
		// Products stay unique, but count grows on every call, so count can exceed the number of
		// products. Adding the same product twice to a new entry gives count 3 and one product.
		if(productList.contains(product) == false) {
			productList.add(product);
		}

		// A merged entry no longer stands for one license, so the ID and the date are cleared.
		// From then on getAsEntry prints only the name and the products.
		licenseID = -1;
		expireDate = "";
		++count;
	}

	/**
	 * Returns the information as information text.
	 * The things included in the output is based on the information included in this instance of {@link #LicenseDBValObject()}
	 * @return The information as entry in the following form or similar: <br>
	 * <code>Acme inc / HPP, PLM, Lab / 2018-07-31</code>
	 * 
	 */
	public String getAsEntry() {
		StringBuilder products = new StringBuilder();
		boolean first = true;
		for (final Product prod : productList) {
			if (!first) {
				products.append(", ");
			} else {
				first = false;
			}
			products.append(prod.toString());
		}
		// Only an entry with an ID of 0 or more shows its date. Output is "name / A, B / date" for
		// such an entry and "name / A, B" for a merged one.
		if(licenseID > -1) {
			return custName + " / " + products + " / " + expireDate;
		}
		
		return custName + " / " + products;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("LicenseID: " + licenseID);
		sb.append("\nCustomer Name: " + custName);
		sb.append("\nValid Until: " + expireDate);
		sb.append("\nAmount of licenses: " + count);
		sb.append("\nProduct(s): ");
		boolean first = true;
		for (final Product prod : productList) {
			if (!first) {
				sb.append(", ");
			} else {
				first = false;
			}
			sb.append(prod.toString());
		}
		
		return sb.toString();
	}
}
