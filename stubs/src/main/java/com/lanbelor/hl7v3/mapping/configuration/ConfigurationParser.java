/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * reads the mapper settings file:
 * <mapperConfiguration academicDegreeAsSuffixQualifierMapping="true|false">
 *   <acDegreePrefixValue>Dr.</acDegreePrefixValue> …
 * </mapperConfiguration>
 */
package com.lanbelor.hl7v3.mapping.configuration;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConfigurationParser {

	public static MapperConfiguration parseConfigurationFile(String path) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getDocumentElement();
		MapperConfiguration cfg = new MapperConfiguration();
		cfg.setAcademicDegreeAsSuffixQualifierMappingEnabled(Boolean.parseBoolean(root.getAttribute("academicDegreeAsSuffixQualifierMapping")));
		NodeList values = root.getElementsByTagName("acDegreePrefixValue");
		for (int i = 0; i < values.getLength(); i++) {
			cfg.getAcDegreePrefixValues().add(values.item(i).getTextContent().trim());
		}
		return cfg;
	}
}
