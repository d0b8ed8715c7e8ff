/*
 * Stand-in for the maker's DTO-to-XML converter (com.melvitro.cldto, not served by any registry):
 * writes a DTO as an element named by its class with one child element per value slot (a DTO of
 * plain properties, such as the XDS document DTO: one per simple property), then lets
 * every specializer of the array add to it (the array's positions follow the maker's member
 * dictionary; all specializers held are applied). A document can also be built piece by piece: a
 * root, child elements, and DTOs written into elements (their value slots, with exportChilds also
 * the patient's PIDs and their domains as child elements).
 */
package com.melvitro.cldto.base.xml;

import com.melvitro.cldto.base.SpiritDto;

import java.io.OutputStream;
import java.io.PrintStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Dto2Xml {

	private Dto2XmlBaseSpecializer[] specializers = new Dto2XmlBaseSpecializer[0];
	private boolean treatNullValuesAsEmptyString;
	private PrintStream logStream;
	private boolean log;
	private Document doc;
	private boolean exportChilds;
	private boolean exportNullValues;

	public void setSpecializerArray(Dto2XmlBaseSpecializer[] specializers) {
		this.specializers = specializers;
	}

	public void setTreatNullValuesAsEmptyString(boolean treatNullValuesAsEmptyString) {
		this.treatNullValuesAsEmptyString = treatNullValuesAsEmptyString;
	}

	public void setLogStream(OutputStream out) {
		logStream = new PrintStream(out, true);
	}

	public void log(boolean log) {
		this.log = log;
	}

	/** withSpecializers: let the specializers add to the DTO's element */
	public Document createDtoXml(Object bean, boolean withSpecializers) throws Exception {
		if (!(bean instanceof SpiritDto)) {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement(bean.getClass().getSimpleName());
			doc.appendChild(root);
			for (java.beans.PropertyDescriptor p : java.beans.Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
				Class<?> type = p.getPropertyType();
				if (p.getReadMethod() == null || !(type == String.class || type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class
						|| java.util.Calendar.class.isAssignableFrom(type)))
					continue;
				Object v = p.getReadMethod().invoke(bean);
				if (v == null && !treatNullValuesAsEmptyString)
					continue;
				Element e = doc.createElement(p.getName());
				e.setTextContent(v == null ? "" : v instanceof java.util.Calendar ? String.valueOf(((java.util.Calendar) v).getTime()) : v.toString());
				root.appendChild(e);
			}
			return doc;
		}
		SpiritDto dto = (SpiritDto) bean;
		doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement(dto.getClass().getSimpleName());
		doc.appendChild(root);
		String[] names = dto.getFieldNames();
		for (int i = 0; i < names.length; i++) {
			Object v = dto.getValue(i);
			if (v == null && !treatNullValuesAsEmptyString) {
				continue;
			}
			Element e = doc.createElement(names[i]);
			e.setTextContent(v == null ? "" : v.toString());
			root.appendChild(e);
			if (log && logStream != null) {
				logStream.println(names[i] + "=" + v);
			}
		}
		for (int i = 0; withSpecializers && specializers != null && i < specializers.length; i++) {
			if (specializers[i] != null) {
				specializers[i].specialize(doc, root, dto);
			}
		}
		return doc;
	}

	/** writes the document of the last createDtoXml */
	public void writeXml(OutputStream out) throws Exception {
		Transformer tf = TransformerFactory.newInstance().newTransformer();
		tf.setOutputProperty(OutputKeys.INDENT, "yes");
		tf.transform(new DOMSource(doc), new StreamResult(out));
	}

	public void setExportChilds(boolean exportChilds) {
		this.exportChilds = exportChilds;
	}

	public void setExportNullValues(boolean exportNullValues) {
		this.exportNullValues = exportNullValues;
	}

	/** a new document with a root element of that name */
	public Document createXml(String rootName) throws Exception {
		doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		doc.appendChild(doc.createElement(rootName));
		return doc;
	}

	public Element getRootElement() {
		return doc.getDocumentElement();
	}

	public Element createElement(String name) {
		return doc.createElement(name);
	}

	public Element createAndAppendChildElement(Element parent, String name) {
		return (Element) parent.appendChild(doc.createElement(name));
	}

	/** an element named by the DTO's class, appended to parent */
	public Element createChildElementForChildDto(Element parent, SpiritDto dto) {
		return createAndAppendChildElement(parent, dto.getClass().getSimpleName());
	}

	public void addAttribute(Element element, String name, String value) {
		element.setAttribute(name, value);
	}

	public void appendChild(Element parent, org.w3c.dom.Node child) {
		parent.appendChild(child);
	}

	/** writes the DTO's value slots (and with exportChilds its PIDs and their domains) into element */
	public void processDto(SpiritDto dto, Element element, String index) {
		String[] names = dto.getFieldNames();
		for (int i = 0; i < names.length; i++) {
			Object v = dto.getValue(i);
			if (v == null && !exportNullValues) {
				continue;
			}
			createAndAppendChildElement(element, names[i]).setTextContent(v == null ? "" : v.toString());
		}
		if (!exportChilds) {
			return;
		}
		if (dto instanceof com.melvitro.cldtoehr.pat.EhrPatientClientDto && ((com.melvitro.cldtoehr.pat.EhrPatientClientDto) dto).getPid() != null) {
			for (com.melvitro.cldtoehr.pat.EhrPIDClientDto pid : ((com.melvitro.cldtoehr.pat.EhrPatientClientDto) dto).getPid()) {
				processDto(pid, createChildElementForChildDto(element, pid), index);
			}
		}
		if (dto instanceof com.melvitro.cldtoehr.pat.EhrPIDClientDto && ((com.melvitro.cldtoehr.pat.EhrPIDClientDto) dto).getDomain() != null) {
			SpiritDto dom = ((com.melvitro.cldtoehr.pat.EhrPIDClientDto) dto).getDomain();
			processDto(dom, createChildElementForChildDto(element, dom), index);
		}
	}
}
