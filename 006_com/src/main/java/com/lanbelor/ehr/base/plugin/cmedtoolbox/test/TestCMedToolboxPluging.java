/*
 * Declares an empty test class with no members or test methods.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.test;

public class TestCMedToolboxPluging {

}
