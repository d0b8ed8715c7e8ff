package com.lanbelor.ehr.base.plugin.userauthorization.test;

import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * <pre>
 * <p>Beschreibung: Test fuer Plugin</p>
 */
public class UserAuthorizationPluginTest {

	/**
	 * No fields exist, so instances carry no state; the class is only meant to run through its
	 * static main.
	 */
	public UserAuthorizationPluginTest() {
	}

	/**
	 * Main method
	 * @throws java.lang.InstantiationException
	 * @throws java.lang.IllegalAccessException
	 * @throws java.lang.ClassNotFoundException
	 */
	public static void main(String[] args) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, EhrException,
			Exception {
	}

}
