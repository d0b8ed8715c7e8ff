package demo;

import com.lanbelor.ehr.ws.client.generated.BppcPolicy;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRsp;
import com.lanbelor.ehr.ws.client.generated.CdaTransformRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.Identifier;
import com.lanbelor.ehr.ws.client.generated.ObservationOrganizer;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

import java.io.File;
import java.util.ArrayList;

/**
 * Wrapper over CDA-related web-service calls; its only state is the interface handed to the
 * constructor.
 */
public class SWSClientCDADemo
{

	/**
	 * Every method dereferences this field, so a null interface given to the constructor fails on
	 * the first call.
	 */
	ObriBexInterface webService = null;

	// *** //

	/**
	 * constructor value assignments only
	 * 
	 * @param webService
	 */
	SWSClientCDADemo(ObriBexInterface webService)
	{
		this.webService = webService;
	}

	// *** //

	/**
	 * sub-program to do BPPC procedure on selected patient and return retrieved
	 * info from WS-call
	 * 
	 * @param pat
	 * @param polId
	 * @param dsc
	 * @return
	 * @throws Exception
	 */
	public CdaBppcCreationRsp createBPPC(EhrPatientClientDto pat, String polId, String dsc) throws Exception
	{
		// ########## createBPPC ############
		ArrayList<BppcPolicy> objPolicyList = new ArrayList<BppcPolicy>();
		BppcPolicy objPolicy = new BppcPolicy();
		//given by param
		objPolicy.setPolicySetId(polId);
		objPolicy.setDescription(dsc);
		// The code system and its name are fixed; only the policy set ID and description come from
		// the caller.
		objPolicy.setCodeSystem("1.3.6.1.4.1.12559.11.10.1.3.2.4.1");
		objPolicy.setCodeSystemName("Connect-a-thon eventCodeList");
		objPolicyList.add(objPolicy);
		// Sends a one-element policy list with locale "en-US"; the arguments passed as null are
		// left unset.
		return webService.createBPPC(objPolicyList, null, null, null, "en-US", null,
				pat);
	}

	// *** //

	/**
	 * sub-program to do BPPC procedure on selected patient and return retrieved
	 * info from WS-call
	 * 
	 * @param pat
	 * @return
	 * @throws Exception
	 */
	public CdaBppcCreationRsp createBPPC(EhrPatientClientDto pat)
			throws Exception
	{
		// ########## createBPPC ############
		ArrayList<BppcPolicy> objPolicyList = new ArrayList<BppcPolicy>();
		BppcPolicy objPolicy = new BppcPolicy();
		// Same as the three-argument overload, but with the policy set ID and description fixed.
		objPolicy.setPolicySetId("1.3.6.1.4.1.21367.2006.7.108");
		objPolicy.setDescription("OPT-IN");
		objPolicy.setCodeSystem("1.3.6.1.4.1.12559.11.10.1.3.2.4.1");
		objPolicy.setCodeSystemName("Connect-a-thon eventCodeList");
		objPolicyList.add(objPolicy);
		return webService.createBPPC(objPolicyList, null, null, null, "en-US", null,
				pat);
	}

	// *** //

	/**
	 * sub-program to create lab-info for selected patient; the WS-call is not
	 * performed, null is returned
	 * 
	 * @param pat
	 * @param usr
	 * @return
	 * @throws Exception
	 */
	public CdaLabCreationRsp createLab(EhrPatientClientDto pat,SpiritUserClientDto usr) throws Exception
	{
		// ############### createObservationOrder ###########
		ArrayList<ObservationOrganizer> objObservationOrderList = new ArrayList<ObservationOrganizer>();
		// The list holds a single null entry, since createObservationOrder1 returns null.
		objObservationOrderList.add(createObservationOrder1(usr));

		return null;
				
	}

	// *** //

	/**
	 * sub-program for create CDA-Level1 for selected patient and return retrieved
	 * info from WS-call
	 * 
	 * @param pat
	 * @return
	 * @throws Exception
	 */
	public CdaLevel1CreationRsp createCdaLevel1(EhrPatientClientDto pat)
			throws Exception
	{
		// *** read the image file into a byte array
		byte[] ByteBinaryData = SWSClientWorkflowDemo.readFromFile(
				new File("." + File.separator + "demodata" + File.separator + "submitImage.jpg"));
		// *** create array of templates
		ArrayList<Identifier> TemplateIdArray = new ArrayList<Identifier>();
		// The image above is read relative to the working directory; below, one template ID with
		// only a root set is sent with locale "en-US", MIME "image/jpeg", title "My Level 1" and
		// code "34133-9".
		Identifier id1 = new Identifier();
		id1.setRoot("1.3.6.1.4.1.19376.1.5.3.1.1.2");
		TemplateIdArray.add(id1);
		// *** create CdaLevel 1
		return webService.createCdaLevel1(null, ByteBinaryData, "en-US", "image/jpeg",pat, TemplateIdArray, "My Level 1", "34133-9");
	}

	// *** //

	/**
	 * sub-program to create submission metadata for a CDA-document and return
	 * retrieved info from WS-call
	 * 
	 * @param byteCda
	 * @param strFormatCode
	 * @return
	 * @throws Exception
	 */
	public SourceSubmissionClientDto createCdaMetadata(byte[] byteCda, String strFormatCode) throws Exception
	{
		// The other metadata fields get fixed codes; only the CDA bytes and format code come from
		// the caller, and the last two arguments are null.
		SourceSubmissionClientDto objSubSet = webService.createCdaMetadata(byteCda,
				"Summarization of episode",
				"Consent",
				strFormatCode,
				"Home",
				"Emergency",
				null,
				null);
		return objSubSet;
	}

	// *** //

	/**
	 * sub-program to merge CDA-texts and return retrieved info from WS-call
	 * 
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	public CdaMergeRsp mergeCDAs(byte[]... obj) throws Exception
	{
		ArrayList<byte[]> documentList = new ArrayList<byte[]>();
		// Varargs keep the caller's order; with no arguments, an empty list is sent, and null
		// elements are added as they are.
		for (int i = 0; i < obj.length; i++)
		{
			documentList.add(obj[i]);
		}
		// The language "en" and configuration name "merge_config-default" are fixed.
		return webService.mergeCDAs(documentList, "en", "merge_config-default");
	}

	// *** //

	/**
	 * sub-program to transform a CDA-text and return retrieved info
	 * from WS-call
	 * 
	 * @param byteCda
	 * @param strClassCode
	 * @return CdaTransformRsp
	 * @throws Exception
	 */
	public CdaTransformRsp transformCda(byte[] byteCda, String strClassCode) throws Exception
	{
		// Only the CDA bytes and class code vary; the language "en", the name "Spirit" and the
		// three true flags are fixed.
		return webService.transformCda(byteCda,strClassCode,"en",null,null,"Spirit",true,true,true);
	}

	// *** //

	/**
	 * sub-program to create observation order 1; no order is built, null is returned
	 * 
	 * @return
	 */
	public ObservationOrganizer createObservationOrder1(SpiritUserClientDto usr)
		throws Exception
	{
		return null;
	}

}
