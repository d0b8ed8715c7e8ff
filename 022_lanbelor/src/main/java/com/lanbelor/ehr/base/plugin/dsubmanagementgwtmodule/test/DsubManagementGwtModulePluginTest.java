package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.test;

import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The Class DsubManagementGwtModulePluginTest.
 */

public class DsubManagementGwtModulePluginTest {
	
	/**
	 * Main.
	 *
	 * @param args the args
	 * @throws InstantiationException the instantiation exception
	 * @throws IllegalAccessException the illegal access exception
	 * @throws ClassNotFoundException the class not found exception
	 * @throws EhrException the ehr exception
	 * @throws Exception the exception
	 */
	public static void main(String[] args) throws InstantiationException, IllegalAccessException, ClassNotFoundException,
			EhrException, Exception {

	}
}
