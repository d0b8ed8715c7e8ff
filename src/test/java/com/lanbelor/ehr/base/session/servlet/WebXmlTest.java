package com.lanbelor.ehr.base.session.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The deployment descriptor that Jetty reads at the start: it parses, each listener,
 * filter and servlet class it names is in the build, and each servlet is mapped.
 */
class WebXmlTest {

	@Test
	void webXmlNamesClassesOfTheBuildAndMapsEachServlet() throws Exception {
		Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/webapp/WEB-INF/web.xml"));
		for (String tag : new String[] { "listener-class", "filter-class", "servlet-class" }) {
			NodeList l = d.getElementsByTagName(tag);
			for (int i = 0; i < l.getLength(); i++)
				assertNotNull(Class.forName(l.item(i).getTextContent().trim(), false, getClass().getClassLoader()));
		}
		Set<String> servlets = names(d.getElementsByTagName("servlet"));
		assertEquals(servlets, names(d.getElementsByTagName("servlet-mapping")));
	}

	private static Set<String> names(NodeList parents) {
		Set<String> s = new HashSet<>();
		for (int i = 0; i < parents.getLength(); i++)
			s.add(((org.w3c.dom.Element) parents.item(i)).getElementsByTagName("servlet-name").item(0).getTextContent().trim());
		return s;
	}
}
