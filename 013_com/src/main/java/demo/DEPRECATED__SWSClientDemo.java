package demo;

import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.IheClassificationClientDto;
import com.lanbelor.ehr.ws.client.generated.OrganisationalRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.PatientContentClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyModuleRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SubmissionSetClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocument;
import com.lanbelor.ehr.ws.interfaces.InterfaceFactory;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.List;

/**
 * Demo that runs these steps in order against one static web-service interface: login, patient
 * query, patient feed or update, document submission, document query and logout.
 */
public class DEPRECATED__SWSClientDemo
{
	/**
	 * This is set only in main, before any instance method runs; login, pdq, feedDoc and queryDocs
	 * all read it, so calling them before main has set it throws NullPointerException.
	 */
	private static ObriBexInterface webService = null;
	
	/*^
	 * program to run
	 * 
	 * any thrown exception is handed to the caller
	 */
	public static void main(String[] args) throws Exception
	{
		System.out.println("INIT SWSClientDemo start to init EhrWsInterface");
		webService = InterfaceFactory.createEhrWsInterface(System.getProperty("ehr.ws.endpoint", "http://ehr-server.example:8081"));
		System.out.println("INIT SWSClientDemo start to init of EhrWsInterface done # ");

		//Init login
		DEPRECATED__SWSClientDemo demo = new DEPRECATED__SWSClientDemo();
		System.out.println("LOGIN SWSClientDemo login start ");
		demo.login();
		System.out.println("LOGIN SWSClientDemo login end # ");

		//pdq
		System.out.println("PDQ SWSClientDemo PDQ start ");
		// This may return null when no patient matches, and the next step treats null as "create a
		// new patient", so pdq must run before feedOrUpdPatient.
		EhrPatientClientDto patient = demo.pdq("epSOS TestPat", "GR");
		System.out.println("PDQ SWSClientDemo PDQ end # ");

		//feed/upd patient
		System.out.println("FEED_PAT SWSClientDemo feedOrUpdPatient start ");
		// The variable is reassigned so later steps use the patient as returned by the server
		// (inserted or updated), not the local query DTO.
		patient = demo.feedOrUpdPatient("epSOS TestPat","GivName GR","GR",patient);
		System.out.println("FEED_PAT SWSClientDemo feedOrUpdPatient end # ");

		//feed doc
		System.out.println("FEED_DOC SWSClientDemo feedDoc start ");
		// feedDoc returns the patient from submitDocument, and queryDocs then queries by that
		// patient's PIDs.
		patient = demo.feedDoc(patient,new File("demodata/myFirstBaseDoc.jpg"));
		System.out.println("FEED_DOC SWSClientDemo feedDoc end # ");
		
		//query doc
		System.out.println("QUERY_DOC SWSClientDemo queryDocs start ");
		demo.queryDocs(patient);
		System.out.println("QUERY_DOC SWSClientDemo queryDocs end # ");

		//Init logout
		System.out.println("LOGOUT SWSClientDemo logout start ");
		// Logout is reached only if every earlier step succeeded; any exception skips it, since
		// there is no finally.
		webService.usrLogout();
		System.out.println("LOGOUT SWSClientDemo logout end # ");
		
	}

	/**
	 * sub-program to do a login on the ehr-cleint web-service
	 * @throws MalformedURLException
	 * @throws EhrException_Exception
	 */
	private void login() throws MalformedURLException, EhrException_Exception
	{
		SpiritUserClientDto usr;
		usr= webService.usrLogin("admin","<password>");

		//perform login role
		OrganisationalRolesClientDto orgRole0 = usr.getOrganisationalRoles().get(0);
		// A fresh organisation DTO carrying only DN and name is sent, not the role object itself.
		SpiritOrganisationClientDto loginOrg = new SpiritOrganisationClientDto();
		loginOrg.setOrganisationDN(orgRole0.getOrganisationDN());
		loginOrg.setOrganisationName(orgRole0.getOrganisationName());
		String loginRole = orgRole0.getModuleRoles().get(0).getRoles().get(0);
		webService.loginOrganisationRole(usr, loginOrg, loginRole);
	}

	/**
	 * sub-program to do search for query-params "familyName" and "country" and return the first finding
	 * display amount of found matching patients
	 * @param famName (String)
	 * @param country (String)
	 * @return found patient-DTO, if any found, otherwise null
	 * @throws EhrException_Exception
	 */
	private EhrPatientClientDto pdq(String famName, String country) throws EhrException_Exception
	{
		//do PDQ prepare query parms
		EhrPatientClientDto queryArgs = new EhrPatientClientDto();
		queryArgs.setFamilyName(famName);
		queryArgs.setCountry(country);

		//perform query for "famName"
		List<EhrPatientClientDto> pdqResult = webService.queryPatients(queryArgs);
		System.out.println("PDQ SWSClientDemo found '"+pdqResult.size()+"' patients ");
		// Only the first match is returned, in the order the server lists them; with several
		// matches, nothing else picks the patient.
		if (pdqResult.size()>0)
		{
			System.out.println("PDQ SWSClientDemo found patient '"+pdqResult.get(0).getFamilyName()+"' ");

			//DEMO: list all pats
			for (int i=0;i<pdqResult.size();i++)
			{
				EhrPatientClientDto pat = pdqResult.get(i);
				System.out.println("******* found patient : ( "+i+" ) "+pat.getFamilyName()+" / "+pat.getGivenName()+" / "+pat.getCountry());
			}
			return pdqResult.get(0);
		}
		else
		{
			System.out.println("PDQ SWSClientDemo NO patient found ");
			return null;
		}
		
	}

	/**
	 * sub-program to 
	 * - create a new patient, if null is handed over as param
	 *   and return new created patient
	 * - update a patient, if a valid patient DTO is handed over as param
	 *   and return updated patient
	 *  
	 * @param famName
	 * @param givName
	 * @param country
	 * @param patientFromPDQ
	 * @throws EhrException_Exception
	 */
	private EhrPatientClientDto feedOrUpdPatient(String famName, String givName, String country, EhrPatientClientDto patientFromPDQ) throws EhrException_Exception
	{

		// A null from pdq means no match, so a new patient is built and inserted; otherwise the
		// found patient is sent back unchanged as an update.
		if (patientFromPDQ==null)
		{
			//create a patient and feed
			System.out.println("FEED new patient .... ");
			EhrPatientClientDto patient = new EhrPatientClientDto();
			patient.setFamilyName(famName);
			patient.setGivenName(givName);
			patient.setCountry(country);
			patient.setSex("F");/*must be a valid value*/
			// The new patient gets its IDs from createLocalPID before insertPatient is called.
			patient.getPid().addAll(webService.createLocalPID());
			//insert the patient now
			patient = webService.insertPatient(patient);			 	
			return patient;
		}
		else
		{
			System.out.println("UPD patient ..... ");
			return webService.updatePatient(patientFromPDQ);
		}
	
	}

	
	/**
	 * sub-program to feed a document to a patient
	 * 
	 * @param patient
	 * @throws Exception
	 */
	private EhrPatientClientDto feedDoc(EhrPatientClientDto patient, File file) throws Exception
	{
		
		//create metadata-obj
		SourceSubmissionClientDto subm = new SourceSubmissionClientDto();

		SubmissionSetClientDto subSet = new SubmissionSetClientDto();
		subm.setSubmissionSet(subSet);
		subSet.getAuthorPerson().add("subm.authorPerson");
		subSet.setDescription("subm.description");
		

		//set doc from param-file
		DocumentClientDto doc = new DocumentClientDto();
		// The document is added to the submission before its fields are filled; the list holds the
		// same object, so the later setters still reach the submission.
		subm.getDocuments().add(doc);
		// The whole file is loaded into memory at once; readFromFile sizes the array from the file
		// length cast to int.
		doc.setBytes(readFromFile(file));
		//fill fiels
		doc.getAuthorPerson().add("doc.authorPerson");
		doc.getLegalAuthenticator().add("doc.authorPerson");
		doc.setLanguageCode("DE-TI");
		doc.setDescription("doc.Description");
		doc.setName("doc.name");
		// getFileExt later maps this type to the extension "jpg" when the document is written back
		// to disk.
		doc.setMimeType("image/jpeg");
		//create formatCodeList
		IheClassificationClientDto formatCode = new IheClassificationClientDto();
		formatCode.setNodeRepresentation("Generic Image");
		formatCode.setValue("Generic Image");
		formatCode.getSchema().add("Connect-a-thon formatCodes");
		doc.setFormatCode(formatCode);
		IheClassificationClientDto contentTypeCode = new IheClassificationClientDto();
		contentTypeCode.setNodeRepresentation("Communication");
		contentTypeCode.setValue("Communication");
		contentTypeCode.getSchema().add("Connect-a-thon contentTypeCodes");
		// The content type code goes on the submission set; every other code here is set on the
		// document.
		subSet.setContentTypeCode(contentTypeCode);
		IheClassificationClientDto classCode = new IheClassificationClientDto();
		classCode.setNodeRepresentation("Consent");
		classCode.setValue("Consent");
		classCode.getSchema().add("Connect-a-thon classCodes");
		doc.setClassCode(classCode);
		IheClassificationClientDto typeCode = new IheClassificationClientDto();
		typeCode.setNodeRepresentation("34096-8");
		typeCode.setValue("Nursing Home Comprehensive History and Physical Note");
		typeCode.getSchema().add("LOINC");
		doc.setTypeCode(typeCode);
		IheClassificationClientDto confidentialityCode = new IheClassificationClientDto();
		confidentialityCode.setNodeRepresentation("C");
		confidentialityCode.setValue("Celebrity");
		confidentialityCode.getSchema().add("Connect-a-thon confidentialityCodes");
		doc.setConfidentialityCode(confidentialityCode);
		IheClassificationClientDto healthcareFacilityCode = new IheClassificationClientDto();
		healthcareFacilityCode.setNodeRepresentation("C");
		healthcareFacilityCode.setValue("Celebrity");
		healthcareFacilityCode.getSchema().add("Connect-a-thon confidentialityCodes");
		doc.setHealthcareFacilityCode(healthcareFacilityCode);
		
		
		IheClassificationClientDto practiceSettingCode = new IheClassificationClientDto();
		practiceSettingCode.setNodeRepresentation("Anesthesia");
		practiceSettingCode.setValue("Anesthesia");
		practiceSettingCode.getSchema().add("Connect-a-thon practiceSettingCodes");
		doc.setPracticeSettingCode(practiceSettingCode);
		
		// This single call sends the submission set with its one document for this patient and
		// returns a patient DTO.
		return webService.submitDocument(subm, patient);
	}

	/**
	 * Queries the patient's documents, filtered by the "Generic Image" format code that feedDoc
	 * sets, and prints each one.
	 */
	private PatientContentClientDto queryDocs(EhrPatientClientDto patient)	throws MalformedURLException, EhrException_Exception
	{
		XdsQArgsDocument qArgs = new XdsQArgsDocument();
		
		IheClassificationClientDto formatC = new IheClassificationClientDto();
		formatC.setNodeRepresentation("Generic Image");
		// Only the node representation and schema are set on the filter; its value is left unset.
		formatC.getSchema().add("Connect-a-thon formatCodes");
		qArgs.getFormatCodes().add(formatC);
		
		// The patient's full PID list is the query key.
		PatientContentClientDto patContent = webService.queryDocuments(patient.getPid(),
				qArgs);

		List<DocumentClientDto> docs = patContent.getDocuments();
		for (int i=0;i<docs.size();i++)
		{
			DocumentClientDto doc = docs.get(i);
			// Each document must carry a format code and a class code; if either is null, this
			// line throws NullPointerException.
			System.out.println("******* found doc : ( "+i+" ) "+doc.getDescription()+" / "+doc.getName()+" / "+doc.getCreationTime()+" / "+doc.getFormatCode().getNodeRepresentation()+" / "+doc.getFormatCode().getNodeRepresentation()+" / "+doc.getClassCode().getNodeRepresentation());
		}

		return patContent;
	}



	/**
	 * opens (displays system-wide)(in macos) the first doc in the list found
	 * @param patContent
	 * @throws Exception 
	 */
	private File retrieveDoc(PatientContentClientDto patContent)
	throws FileNotFoundException, EhrException_Exception, IOException, Exception
	{

		// Only the first document is taken; an empty result list throws IndexOutOfBoundsException.
		DocumentClientDto doc = patContent.getDocuments().get(0);
		byte[] docBytes = webService.retrieveDocument(doc);
		
		// The file name is the unique ID plus an extension derived from the MIME type, e.g. unique
		// ID "1.2.3" with "image/jpeg" gives "demodata/retrievedDocs/1.2.3.jpg".
		File f = new File("demodata/retrievedDocs/"+doc.getUniqueId()+"."+getFileExt(doc));
		writeToFile(f,docBytes);		
		
		//open it in Finder (macos-only call!)
		Runtime.getRuntime().exec(new String[] {"/usr/bin/open", f.getAbsolutePath()});	 
			
		
		return f;
	}


	/**
	 * Maps the MIME type by case-insensitive substring, checked in the order pdf, jpg/jpeg, xml,
	 * so "application/pdf+xml" gives "pdf"; anything else gives "unknown", and a null MIME type
	 * throws NullPointerException.
	 */
	private String getFileExt(DocumentClientDto doc)
	{
		String mime = doc.getMimeType().toLowerCase();
		String ext = "unknown";
		if (mime.contains("pdf")) ext = "pdf";
		else
			if (mime.contains("jpg") || mime.contains("jpeg")) ext = "jpg";
			else
				if (mime.contains("xml")) ext = "xml";

		
		return ext;
	}



	/**
	 * Creates missing parent directories first; a path with no parent makes getParentFile return
	 * null and throws NullPointerException. An existing file is overwritten.
	 */
	private static void writeToFile(File f, byte[] bytes) throws FileNotFoundException, IOException
	{
		//check existence of dir of "f"
		f.getParentFile().mkdirs();
		//write now docBytes to f
		OutputStream out = null;
		try 
		{
		    out = new FileOutputStream(f);
		    out.write(bytes);
		}
		finally
		{
		    // The stream is closed even if the write fails; the null check covers a
		    // FileOutputStream constructor that threw.
		    if (out != null) out.close();
		}
	}

	/**
	 * Reads the file with repeated read calls into an array sized from File.length(); the length is
	 * cast to int, so it must fit in an int.
	 */
	private static byte[] readFromFile(File f) throws Exception
	{
		FileInputStream in = new FileInputStream(f);
		long len = f.length();
		//read bytes
		byte[] bytes = new byte[(int)len];
		try
		{
			int off = 0;
			while (off < bytes.length)
			{
				int n = in.read(bytes, off, bytes.length - off);
				if (n < 0) break;
				off += n;
			}
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{
				// A failure on close is only printed, and the bytes already read are still
				// returned.
				e.printStackTrace();
			}
		}
		
		return bytes;
	}

}
