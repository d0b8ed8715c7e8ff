/*
 * Tests licence creation and the licence dashboard through their remote services, called directly
 * on a signed-in session. Licence download, licence upload and two placeholder actions go over
 * HTTP to a LoaderServlet in an embedded Jetty. Jetty and the licence folder are set up once for
 * the class. Before each test the folder is emptied and a new admin session is signed in. loader()
 * addresses that session by putting its id in the query string. Licences created from REQUEST are
 * found on disk next to the zip whose path creation returns.
 */
package com.lanbelor.ehr.base.plugin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.loader.LoaderServlet;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.gwt.remoting.server.EhrRS_LicenseCreationImpl;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDBValObject;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDto;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.gwt.remoting.server.EhrRS_LicensingImpl;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryOverviewRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.server.EhrRS_DsubManagementGwtModuleImpl;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.server.EhrRS_UserAuthorizationImpl;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.license.LicenseManager;
import com.lanbelor.license.Product;
import com.lanbelor.license.ValidationStatus;

/**
 * Licence creation and the licence dashboard through EhrRS_LicenseCreationImpl and EhrRS_LicensingImpl with a signed-in session,
 * and the session servlet executers of parts 022-025 through LoaderServlet in Jetty:
 * licences written from a licence request, their zip downloaded, one uploaded into the licence folder
 * and listed as refused.
 */
class LicenceModulesWebTest {

	/**
	 * Two licence requests between start and end markers, for hardware keys HW-ONE and HW-TWO. The
	 * first lists components PDQ and PIX-5, the second XDS_b.
	 */
	private static final String REQUEST = "---LicenseRequestStart---\n"
			+ "Hardware key: HW-ONE\nCreation Time: 2025-01-02\nValid until: 2099-12-31\nProductive Environment: yes\n"
			+ "Issuer name: Vendor\nCustomer name: Clinic A\nProject: Portal\nPartner: none\nProduct: SpiritEHR\nComponents\nPDQ, PIX-5\n\n"
			+ "Hardware key: HW-TWO\nCreation Time: 2025-01-03\nValid until: 2099-06-30\n"
			+ "Customer name: Clinic B\nProduct: SpiritEHR\nComponents\nXDS_b\n"
			+ "---LicenseRequestEnd---\n";

	static Server server;
	static String base;
	static File licences;
	ModuleTestSession user;

	@BeforeAll
	static void startJetty() throws Exception {
		EhrTestHost.start();
		licences = EhrApplication.getInstance().getEhrApplicationSusiCfg().cfgFileCore("Licenses");
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler ctx = new ServletContextHandler();
		ctx.addServlet(LoaderServlet.class, "/LoaderServlet");
		server.setHandler(ctx);
		server.start();
		// The URL ends in "sessionId=", so loader() only appends the session id and the further
		// parameters.
		base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/LoaderServlet?sessionId=";
	}

	@AfterAll
	static void stopJetty() throws Exception {
		server.stop();
		ModuleTestSession.stopApplication();
	}

	@BeforeEach
	void emptyLicenceFolderAndSignedInUser() throws Exception {
		// listFiles returns null for a missing folder, which is treated as empty. mkdirs then
		// recreates the folder if needed.
		File[] old = licences.listFiles();
		for (File f : old == null ? new File[0] : old)
			Files.delete(f.toPath());
		licences.mkdirs();
		user = new ModuleTestSession("admin");
	}

	/**
	 * Sends a GET when body is null, otherwise a POST with the given content type. The response
	 * body is kept as raw bytes.
	 */
	private HttpResponse<byte[]> loader(String params, HttpRequest.BodyPublisher body, String contentType) throws Exception {
		HttpRequest.Builder rq = HttpRequest.newBuilder(URI.create(base + user.session.getSessionId() + "&" + params));
		if (body != null)
			rq.POST(body).header("Content-Type", contentType);
		return HttpClient.newHttpClient().send(rq.build(), HttpResponse.BodyHandlers.ofByteArray());
	}

	/**
	 * Builds a one-part multipart body by hand with boundary XyZ and form field uploadFormElement.
	 * It ends with the closing delimiter "--XyZ--".
	 */
	private HttpResponse<byte[]> upload(String fileName, byte[] content) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"uploadFormElement\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
		body.write(content);
		body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.US_ASCII));
		return loader("Act=LicenseUpload", HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()), "multipart/form-data; boundary=XyZ");
	}

	/**
	 * Returns the entry names of a zip in the order they are stored.
	 */
	private static List<String> entries(byte[] zip) throws Exception {
		List<String> names = new ArrayList<>();
		try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
			for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry())
				names.add(e.getName());
		}
		return names;
	}

	@Test
	void aRequestOfTwoLicencesGivesTwoFilesInTheZipThatIsDownloaded() throws Exception {
		// The returned collection name is the path of the zip. The licence files are expected in
		// the same directory.
		String zip = user.servlet(new EhrRS_LicenseCreationImpl()).convertAndCreate(new LicenseCreationRq(REQUEST)).getLicCollName();
		File dir = new File(zip).getParentFile();

		// The zip path is URL-encoded because it holds path separators and may hold other reserved
		// characters.
		HttpResponse<byte[]> download = loader("Act=LicenseDownload&licFileInfo=" + URLEncoder.encode(zip, StandardCharsets.UTF_8), null, null);
		assertEquals("application/zip", download.headers().firstValue("Content-Type").orElse(""));
		// The download must be byte for byte the zip on disk.
		assertArrayEquals(Files.readAllBytes(new File(zip).toPath()), download.body());
		List<String> names = entries(download.body());
		assertEquals(2, names.size(), names.toString());
		// Each entry name is also read as a file beside the zip.
		String both = Files.readString(new File(dir, names.get(0)).toPath()) + Files.readString(new File(dir, names.get(1)).toPath());
		// PDQ, listed without a number, comes out as PDQ-0, and XDS_b likewise as XDS_b-0. PIX-5
		// keeps its number.
		for (String line : List.of("HardwareKey HW-ONE", "HardwareKey HW-TWO", "Component PDQ-0", "Component PIX-5", "Component XDS_b-0"))
			assertTrue(both.contains(line + "\n"), both);
	}

	@Test
	void aLicenceRequestWithoutItsStartMarkerWritesNothing() throws Exception {
		// The start marker plus its newline is 3 + 19 + 3 + 1 = 26 characters, so substring(26)
		// removes exactly that line. Without the marker, no collection name is returned.
		assertNull(user.servlet(new EhrRS_LicenseCreationImpl()).convertAndCreate(new LicenseCreationRq(REQUEST.substring(26))).getLicCollName());
	}

	@Test
	void theDashboardAfterAnUploadShowsTheLicenceRefused() throws Exception {
		String zip = user.servlet(new EhrRS_LicenseCreationImpl()).convertAndCreate(new LicenseCreationRq(REQUEST)).getLicCollName();
		// Takes the first licence file written, found through the first zip entry.
		File created = new File(new File(zip).getParentFile(), entries(Files.readAllBytes(new File(zip).toPath())).get(0));
		EhrRS_LicensingImpl rs = user.servlet(new EhrRS_LicensingImpl());
		// No licence is listed as GREEN before anything is uploaded.
		assertEquals(0, rs.loadEntries(new LicenseDashBoardInfoRq()).getValueMap().get(LicenseDto.Status.GREEN).size());

		assertEquals(200, upload(created.getName(), Files.readAllBytes(created.toPath())).statusCode());
		// An upload of a file that is not a licence still answers 200.
		assertEquals(200, upload("broken.tslic", "no licence".getBytes(StandardCharsets.US_ASCII)).statusCode());

		// Licences are grouped by the absolute path of the folder they were read from.
		List<LicenseDto> listed = rs.loadLicenses(new LicenseInfoRq()).getLicenseInfo().get(licences.getAbsolutePath());
		assertEquals(1, listed.size(), "the broken file is left out");
		LicenseDto licence = listed.get(0);
		assertFalse(licence.isValidForThisHardware(), "refused by the licence library");
		List<LicenseDBValObject> green = rs.loadEntries(new LicenseDashBoardInfoRq()).getValueMap().get(LicenseDto.Status.GREEN);
		assertEquals(List.of(licence.getCustomerName()), List.of(green.get(0).getCustName()));
		// The licence manager still reports NO_LICENSE after the upload.
		assertEquals(ValidationStatus.NO_LICENSE, LicenseManager.getInstance(Product.SpiritEHR).isLicensed(null));
	}

	@Test
	void thePlaceholderExecutersOfDsubManagementAndUserAuthorizationAnswer() throws Exception {
		// Both placeholder services must return without throwing. Their answers are not checked.
		user.servlet(new EhrRS_DsubManagementGwtModuleImpl()).queryOverview(new QueryOverviewRq());
		user.servlet(new EhrRS_UserAuthorizationImpl()).requestAuthorization(new UserAuthorizationRequestAuthorizationRq());
		// The matching LoaderServlet actions are only checked for status 200.
		assertEquals(200, loader("Act=DsubManagementGwtModuleAction", null, null).statusCode());
		assertEquals(200, loader("Act=UserAuthorizationAction", null, null).statusCode());
	}
}
