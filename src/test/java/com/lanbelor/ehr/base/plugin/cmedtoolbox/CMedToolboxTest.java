/*
 * Tests the CMed toolbox plugin of one signed-in session, which renders CDA and CCR XML to HTML
 * and converts HTML to PDF. The session, its plugin access object and the HTTP session are created
 * once in signIn and shared by every test. The application is destroyed after all tests. Each call
 * gets a fresh Transaction for its logging context. Rendering is checked on the text of the
 * response, and PDF output by decoding its Base64 form and reading it with PdfReader. One test
 * passes its own ParameterInfopoint so that the viewer stylesheets cannot be found, and one
 * reaches the servlet action through the loader.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

import cmed.globals.parameter.ParameterInfopoint;
import cmed.globals.parameter.content.Parametercontent;
import cmed.globals.parameter.token.Parametertoken;
import cmed.globals.tools.xml.XMLConverter;

import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRsp;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxDocumentResponse;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCcrToHtmlRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCdaToHtmlRq;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lowagie.text.pdf.PdfReader;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

/**
 * The VelroZa plugin of a signed-in session renders CDA and CCR documents to HTML with the
 * viewers of its configuration (viewer database and stylesheets shipped with the program) and converts
 * HTML to PDF; its servlet action is reached through LoaderServlet.
 */
class CMedToolboxTest {

	/**
	 * The stylesheet processing instruction names a file that does not exist, so the HTML must
	 * come from the configured viewer, whose base URL the first test looks for;
	 * cdaNamingItsOwnStylesheetIsShownWithIt replaces this href with a real file.
	 */
	static final String CDA = "<?xml-stylesheet type='text/xsl' href='file:/no/such/viewer.xsl'?>"
			+ "<ClinicalDocument xmlns='urn:hl7-org:v3'><id root='1.2.3'/><title>Discharge Letter</title>"
			+ "<recordTarget><patientRole><id extension='4711' root='1.2.3.4'/><patient><name><given>Anna</given>"
			+ "<family>Muster</family></name></patient></patientRole></recordTarget><component><structuredBody>"
			+ "<component><section><title>Diagnosis</title><text>Influenza</text></section></component>"
			+ "</structuredBody></component></ClinicalDocument>";

	/**
	 * The Patient's ActorID P1 matches the ActorObjectID of the only Actor, which is how the
	 * renderer can find the patient's name in the Actors list.
	 */
	static final String CCR = "<ContinuityOfCareRecord xmlns='urn:astm-org:CCR'><Patient><ActorID>P1</ActorID></Patient>"
			+ "<Body><Problems><Problem><Description><Text>Asthma</Text></Description></Problem></Problems></Body>"
			+ "<Actors><Actor><ActorObjectID>P1</ActorObjectID><Person><Name><CurrentName><Given>Bob</Given>"
			+ "<Family>Smith</Family></CurrentName></Name></Person></Actor></Actors></ContinuityOfCareRecord>";

	/**
	 * These three are set once in signIn and shared by all tests, so a test that changes the
	 * session's state affects the tests that run after it.
	 */
	static HttpSession hs;
	static EhrSessionBase session;
	static VelroZaAccess toolbox;

	@BeforeAll
	static void signIn() throws Exception {
		hs = EhrTestHost.httpSession();
		session = EhrTestHost.signIn(hs, "alice", "Clinic");
		// The cast assumes that the plugin registered under PLUGIN_NAME hands out a VelroZaAccess;
		// any other type fails here with ClassCastException before any test runs.
		toolbox = (VelroZaAccess) session.getPluginAccess(VelroZaCreator.PLUGIN_NAME);
	}

	@AfterAll
	static void stop() {
		// The application instance is shared within the JVM, so it is torn down once after the
		// last test rather than after each one.
		EhrApplication.getInstance().destroy();
	}

	/**
	 * Each render or convert call gets its own Transaction; EHR_SESS_START serves only as the
	 * logged action and is not checked by any assertion.
	 */
	static Transaction transaction() {
		return new Transaction(Action.EHR_SESS_START, "toolbox test", EhrTestHost.APPL);
	}

	@Test
	void cdaIsRenderedToHtmlWithTheViewerOfTheDatabaseAndConvertedToPdf() throws Exception {
		CMedToolboxDocumentResponse html = toolbox.renderCDAtoHTML(
				new CMedToolboxRenderCdaToHtmlRq(XMLConverter.convertStringToXMLDocument(CDA), null), transaction());

		// The response's toString is searched as text, so these checks depend only on substrings
		// and not on the DOM structure.
		String text = html.toString();
		assertTrue(text.contains("<title>Discharge Letter</title>"), text);
		assertTrue(text.contains("Anna Muster"), text);
		assertTrue(text.contains("Influenza"), text);
		// This is the base URL of the viewer resources of database entry 1, which the rendered
		// HTML must reference for its scripts and styles.
		assertTrue(text.contains("http://localhost:8080/CMedAdministration/cdaviewer/1/"), text);

		// The rendered HTML document itself, taken from getData, is fed back into the converter,
		// so the two operations are tested as one chain.
		CMedToolboxConvertHtmlToPdfRsp pdf = toolbox.convertHtmlToPdf(new CMedToolboxConvertHtmlToPdfRq(html.getData()), transaction());
		// The MIME decoder accepts the line breaks that a wrapped Base64 string may contain, which
		// the basic decoder would reject.
		byte[] bytes = Base64.getMimeDecoder().decode(pdf.getDataAsB64());
		// ISO-8859-1 maps each byte to exactly one char, so the first four bytes become exactly
		// the four characters of the PDF header.
		assertEquals("%PDF", new String(bytes, 0, 4, "ISO-8859-1"));
		assertEquals(1, new PdfReader(bytes).getNumberOfPages());
	}

	@Test
	void htmlWithoutBaseIsConvertedToPdf() throws Exception {
		Document html = XMLConverter.convertStringToXMLDocument("<html><head><title>t</title></head><body><p>Hello</p></body></html>");
		CMedToolboxConvertHtmlToPdfRsp pdf = toolbox.convertHtmlToPdf(new CMedToolboxConvertHtmlToPdfRq(html), transaction());
		assertEquals(1, new PdfReader(Base64.getMimeDecoder().decode(pdf.getDataAsB64())).getNumberOfPages());
		// getData holds the PDF's bytes as integer values; every one must lie in 0 to 255, that
		// is, unsigned, with none as a negative Java byte.
		assertTrue(pdf.getData().stream().allMatch(b -> b >= 0 && b <= 255), "the PDF's bytes as 0 to 255");
	}

	@Test
	void ccrIsRenderedToHtml() throws Exception {
		CMedToolboxDocumentResponse html = toolbox.renderCCRtoHTML(
				new CMedToolboxRenderCcrToHtmlRq(XMLConverter.convertStringToXMLDocument(CCR), null), transaction());

		String text = html.toString();
		assertTrue(text.contains("Bob Smith"), text);
		assertTrue(text.contains("http://localhost:8080/CMedAdministration/ccrviewer/\""), text);
		assertTrue(text.contains("<li>Asthma</li>"), text);
	}

	@Test
	void cdaNamingItsOwnStylesheetIsShownWithIt(@TempDir Path dir) throws Exception {
		Path xsl = dir.resolve("own.xsl");
		Files.write(xsl, ("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform' xmlns:v3='urn:hl7-org:v3'>"
				+ "<xsl:template match='/'><html><body>own viewer: <xsl:value-of select='/v3:ClinicalDocument/v3:title'/></body></html>"
				+ "</xsl:template></xsl:stylesheet>").getBytes(StandardCharsets.UTF_8));
		// The stylesheet is referred to by a file URI, so the CDA names a stylesheet that exists,
		// and its own output must be used instead of the viewer's.
		String cda = CDA.replace("file:/no/such/viewer.xsl", xsl.toUri().toString());

		String text = toolbox.renderCDAtoHTML(
				new CMedToolboxRenderCdaToHtmlRq(XMLConverter.convertStringToXMLDocument(cda), null), transaction()).toString();
		assertTrue(text.contains("own viewer: Discharge Letter"), text);
	}

	@Test
	void withoutTheViewersStylesheetsNoHtmlIsRendered(@TempDir Path noViewers) throws Exception {
		// This override answers only CommonResourcesBaseFilePath, and points it at an empty
		// temporary directory; every other key gets null, so the renderer finds no viewer
		// stylesheets.
		ParameterInfopoint override = new ParameterInfopoint() {
			@SuppressWarnings("unchecked")
			public <T> Parametercontent<T> queryParameterContent(Parametertoken<T> token) {
				// The unchecked cast is needed because Parametercontent is generic in T, while the
				// path is always a String.
				return "CommonResourcesBaseFilePath".equals(token.getKey()) ? new Parametercontent<T>((T) noViewers.toString(), token) : null;
			}

			public String queryParameterContentAsString(String key) {
				return null;
			}

			public String getParameterInfoPointName() {
				return "test override";
			}
		};
		Document cda = XMLConverter.convertStringToXMLDocument(CDA);

		// When no stylesheet is found, no exception is thrown; the response comes back with null
		// data.
		assertNull(toolbox.renderCDAtoHTML(new CMedToolboxRenderCdaToHtmlRq(cda, override), transaction()).getData());
		// The CCR renderer is handed the CDA document, and with no stylesheets it likewise returns
		// null data rather than failing on the wrong document type.
		assertNull(toolbox.renderCCRtoHTML(new CMedToolboxRenderCcrToHtmlRq(cda, override), transaction()).getData());
	}

	@Test
	void servletActionIsReachedThroughLoaderServlet() throws Exception {
		// The loader returns a mocked response, so the outcome is checked by verifying which calls
		// were made on it.
		HttpServletResponse rsp = EhrTestHost.loader(CMedToolboxServletExecuter.ACTION, session.getSessionId());
		verify(rsp).setStatus(HttpServletResponse.SC_OK);
		verify(rsp, never()).sendError(anyInt(), anyString());

		// a session that has not loaded the plugin has no executer for the action
		EhrSessionBase other = EhrTestHost.signIn(EhrTestHost.httpSession(), "bob", "Clinic");
		// The second session never loaded this plugin, so there is no executer for the action, and
		// the loader throws ServletException rather than sending an error status.
		assertThrows(ServletException.class, () -> EhrTestHost.loader(CMedToolboxServletExecuter.ACTION, other.getSessionId()));
	}
}
