/*
 * Answers an XDS-I loader request by copying the request parameters into an imaging frame
 * description and asking the session's XDS consumer plugin for the imaging document set. The image
 * that comes back is streamed straight into the response. Only the listener's loadImage writes
 * output, while loadDocument drops whatever it is given. The content type is fixed to
 * application/dicom before the retrieve starts.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.worker;

import java.io.InputStream;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;

/**
 * Session servlet executer "loadXdsi" (LoaderServlet?Act=loadXdsi&amp;xdsiParams=requestType=XDSI&amp;patientID=..&amp;studyUID=..
 * &amp;seriesUID=..&amp;objectUID=..&amp;frameNumber=..[&amp;retrieveLocationUID=..][&amp;calledAet=..][&amp;homeCommunityID=..], the
 * loader URI of an image frame that EhrDcmMapper builds for XDS-I): loads the DICOM object through the XDS consumer's
 * imaging document set retrieve (RAD-69) and writes it to the answer.
 */
public class LoadXdsiServletExecuter implements EhrBasePluginServletExecuter {

	public static final String ACTION = "loadXdsi";

	public void executeServletRequest(final LoaderData data, EhrSessionBase session, Transaction t) throws Exception {
		XdsIFrameClientDto frame = new XdsIFrameClientDto();
		frame.setPatientID(LoadDocServletExecuter.param(data, "patientID"));
		frame.setStudyUID(LoadDocServletExecuter.param(data, "studyUID"));
		frame.setSeriesUID(LoadDocServletExecuter.param(data, "seriesUID"));
		frame.setInstanceUID(LoadDocServletExecuter.param(data, "objectUID"));
		// frameNumber is required: a missing value, the text "null" (which param turns into null)
		// or a non-numeric value such as "1a" makes Integer.valueOf throw NumberFormatException
		// before any retrieve.
		frame.setFrameNr(Integer.valueOf(LoadDocServletExecuter.param(data, "frameNumber")));
		// The last three parameters are optional and stay null when they are absent or given as
		// "null".
		frame.setRetrieveLocationUID(LoadDocServletExecuter.param(data, "retrieveLocationUID"));
		frame.setRetrieveAET(LoadDocServletExecuter.param(data, "calledAet"));
		frame.setHomeCommunityID(LoadDocServletExecuter.param(data, "homeCommunityID"));
		// The content type is set before the retrieve because the listener copies bytes to the
		// output stream as soon as the image arrives.
		data.onSetContentType("application/dicom");
		((XdsConsPluginAccess) session.getPluginAccess("XdsConsPlugin")).retrieveImagingDocumentSet(new EhrXdsIRetrReq(frame), new EhrXdsRetrieveListener() {
			public void loadImage(InputStream imageStream) throws Exception {
				imageStream.transferTo(data.getOutStream());
			}

			public void loadDocument(InputStream docStream) {
			}
		});
	}
}
