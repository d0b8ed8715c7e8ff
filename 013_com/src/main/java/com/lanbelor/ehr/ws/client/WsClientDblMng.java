/*
 * Wraps the remote duplicate-management web service port so that each operation runs through a
 * StateHandler bound to the client's State. The constructor passes this service's path, namespace
 * and local part to the base class's _createWsPort. The overridden createWsPort builds the
 * generated service and stores its port in wsDblMng, and MTOM is configured on that port after
 * that. Every public method follows one pattern: it creates an anonymous StateHandler over
 * getState(), whose doWSCall forwards the request to the port method of the same name, and it
 * returns what exec yields. Failures reported by the service reach the caller as the checked
 * EhrException_Exception.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.ws.client.generated.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRq;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp;
import com.lanbelor.ehr.ws.client.generated.DblMngRq;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSDblMng;
import com.lanbelor.ehr.ws.client.generated.EhrWSDblMngService;
import com.lanbelor.ehr.ws.client.generated.ReportDeleteRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRsp;
import com.lanbelor.ehr.ws.client.generated.ReportRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.ReportRsp;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientDblMng extends WsClientBase
{
	/**
	 * Service context path given to _createWsPort in the constructor; WS_NS and WS_LOCPART follow
	 * it as the other two arguments, and all three are public so other code can refer to the same
	 * endpoint.
	 */
	public static final String WS_CONTEXT= "/SpiritEhrWsRemoting/EhrWSDblMng";
	public static final String WS_NS="http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART="EhrWSDblMngService";


	/**
	 * Generated port that every doWSCall forwards to. It stays null until createWsPort assigns it,
	 * so a doWSCall that runs while it is still null throws NullPointerException.
	 */
	private EhrWSDblMng wsDblMng=null;

	public WsClientDblMng(State state, boolean enableMTOM) throws MalformedURLException
	{
		super(state);
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		// Runs after _createWsPort because it is handed wsDblMng; the port field must already be
		// assigned at this point for the MTOM flag to reach the port rather than null.
		_setMTOMEnabled(wsDblMng, enableMTOM);
	}

	/**
	 * Receives the resolved service location and qualified name from the base class. It builds the
	 * generated service client and keeps only its port, so the service object itself is not
	 * retained.
	 */
	@Override
	protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
	{
		EhrWSDblMngService ws=new EhrWSDblMngService(serviceLocation,serviceName);
		wsDblMng=ws.getEhrWSDblMngPort();

	}

	/**
	 * A new StateHandler is built on every call from getState(), so the handler uses whatever
	 * State the client holds at call time. The inner rq parameter shadows the outer one; doWSCall
	 * forwards whatever request exec passes it, and exec is given the caller's request unchanged.
	 */
	public DblMngQueryRsp queryLinkedOfPatient(DblMngQueryRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngQueryRq,DblMngQueryRsp> h=new StateHandler<DblMngQueryRq, DblMngQueryRsp>(getState()) {
			@Override
			protected DblMngQueryRsp doWSCall(DblMngQueryRq rq) throws EhrException_Exception {
				return wsDblMng.queryLinkedOfPatient(rq);
			}
		};
		return h.exec(rq);
	}


	/**
	 * Query across patients: it shares DblMngQueryRq and DblMngQueryRsp with the single-patient
	 * variant below, and only the port method differs.
	 */
	public DblMngQueryRsp queryPotentialDuplicatePatients(DblMngQueryRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngQueryRq,DblMngQueryRsp> h=new StateHandler<DblMngQueryRq, DblMngQueryRsp>(getState()) {
			@Override
			protected DblMngQueryRsp doWSCall(DblMngQueryRq rq) throws EhrException_Exception {
				return wsDblMng.queryPotentialDuplicatePatients(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Single-patient form of the duplicate query, with the same request and response types as the
	 * method above.
	 */
	public DblMngQueryRsp queryPotentialDuplicateOfPatient(DblMngQueryRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngQueryRq,DblMngQueryRsp> h=new StateHandler<DblMngQueryRq, DblMngQueryRsp>(getState()) {
			@Override
			protected DblMngQueryRsp doWSCall(DblMngQueryRq rq) throws EhrException_Exception {
				return wsDblMng.queryPotentialDuplicateOfPatient(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Same request and response types as the plain duplicate queries, but forwarded to the port's
	 * RVR operations instead.
	 */
	public DblMngQueryRsp queryRVRPotentialDuplicatePatients(DblMngQueryRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngQueryRq,DblMngQueryRsp> h=new StateHandler<DblMngQueryRq, DblMngQueryRsp>(getState()) {
			@Override
			protected DblMngQueryRsp doWSCall(DblMngQueryRq rq) throws EhrException_Exception {
				return wsDblMng.queryRVRPotentialDuplicatePatients(rq);
			}
		};
		return h.exec(rq);
	}

	public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(DblMngQueryRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngQueryRq,DblMngQueryRsp> h=new StateHandler<DblMngQueryRq, DblMngQueryRsp>(getState()) {
			@Override
			protected DblMngQueryRsp doWSCall(DblMngQueryRq rq) throws EhrException_Exception {
				return wsDblMng.queryRVRPotentialDuplicateOfPatient(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Returns patients the service records as declared different. The pair of methods follows the
	 * same all-patients / one-patient split as the duplicate queries.
	 */
	public DblMngQueryRsp queryDeclaredDifferentPatients(DblMngQueryRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngQueryRq,DblMngQueryRsp> h=new StateHandler<DblMngQueryRq, DblMngQueryRsp>(getState()) {
			@Override
			protected DblMngQueryRsp doWSCall(DblMngQueryRq rq) throws EhrException_Exception {
				return wsDblMng.queryDeclaredDifferentPatients(rq);
			}
		};
		return h.exec(rq);
	}
	
	public DblMngQueryRsp queryDeclaredDifferentOfPatient(DblMngQueryRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngQueryRq,DblMngQueryRsp> h=new StateHandler<DblMngQueryRq, DblMngQueryRsp>(getState()) {
			@Override
			protected DblMngQueryRsp doWSCall(DblMngQueryRq rq) throws EhrException_Exception {
				return wsDblMng.queryDeclaredDifferentOfPatient(rq);
			}
		};
		return h.exec(rq);
	}
	
	/**
	 * Administration calls take a one-patient request (unlinkPatient, undeclareDuplicate) or a
	 * two-patient request (movePatient, undeclareDifferent), and all four return
	 * DblMngAdministrationRsp.
	 */
	public DblMngAdministrationRsp unlinkPatient(DblMng1PatAdministrationRq rq) throws EhrException_Exception
	{
		StateHandler<DblMng1PatAdministrationRq,DblMngAdministrationRsp> h=new StateHandler<DblMng1PatAdministrationRq, DblMngAdministrationRsp>(getState()) {
			@Override
			protected DblMngAdministrationRsp doWSCall(DblMng1PatAdministrationRq rq) throws EhrException_Exception {
				return wsDblMng.unlinkPatient(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Two-patient request: the patient to move and its target travel in one
	 * DblMng2PatAdministrationRq.
	 */
	public DblMngAdministrationRsp movePatient(DblMng2PatAdministrationRq rq) throws EhrException_Exception
	{
		StateHandler<DblMng2PatAdministrationRq,DblMngAdministrationRsp> h=new StateHandler<DblMng2PatAdministrationRq, DblMngAdministrationRsp>(getState()) {
			@Override
			protected DblMngAdministrationRsp doWSCall(DblMng2PatAdministrationRq rq) throws EhrException_Exception {
				return wsDblMng.movePatient(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * One-patient counterpart of undeclareDifferent below, forwarded to the port's
	 * undeclareDuplicate.
	 */
	public DblMngAdministrationRsp undeclareDuplicate(DblMng1PatAdministrationRq rq) throws EhrException_Exception
	{
		StateHandler<DblMng1PatAdministrationRq,DblMngAdministrationRsp> h=new StateHandler<DblMng1PatAdministrationRq, DblMngAdministrationRsp>(getState()) {
			@Override
			protected DblMngAdministrationRsp doWSCall(DblMng1PatAdministrationRq rq) throws EhrException_Exception {
				return wsDblMng.undeclareDuplicate(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Takes a two-patient request because the declaration concerns a pair.
	 */
	public DblMngAdministrationRsp undeclareDifferent(DblMng2PatAdministrationRq rq) throws EhrException_Exception
	{
		StateHandler<DblMng2PatAdministrationRq,DblMngAdministrationRsp> h=new StateHandler<DblMng2PatAdministrationRq, DblMngAdministrationRsp>(getState()) {
			@Override
			protected DblMngAdministrationRsp doWSCall(DblMng2PatAdministrationRq rq) throws EhrException_Exception {
				return wsDblMng.undeclareDifferent(rq);
			}
		};
		return h.exec(rq);
	}
	
	/**
	 * Report creation takes the generic DblMngRq and returns ReportRsp, as its asynchronous
	 * sibling does.
	 */
	public ReportRsp createPairReport(DblMngRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngRq,ReportRsp> h=new StateHandler<DblMngRq, ReportRsp>(getState()) {
			@Override
			protected ReportRsp doWSCall(DblMngRq rq) throws EhrException_Exception {
				return wsDblMng.createPairReport(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Differs from createPairReport only in the port method called; the client waits for exec's
	 * ReportRsp either way.
	 */
	public ReportRsp createPairReportAsynchronous(DblMngRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngRq,ReportRsp> h=new StateHandler<DblMngRq, ReportRsp>(getState()) {
			@Override
			protected ReportRsp doWSCall(DblMngRq rq) throws EhrException_Exception {
				return wsDblMng.createPairReportAsynchronous(rq);
			}
		};
		return h.exec(rq);
	}
	
	/**
	 * Detail counterpart of createPairReport, with the same types and wrapping.
	 */
	public ReportRsp createDetailReport(DblMngRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngRq,ReportRsp> h=new StateHandler<DblMngRq, ReportRsp>(getState()) {
			@Override
			protected ReportRsp doWSCall(DblMngRq rq) throws EhrException_Exception {
				return wsDblMng.createDetailReport(rq);
			}
		};
		return h.exec(rq);
	}
	
	public ReportRsp createDetailReportAsynchronous(DblMngRq rq) throws EhrException_Exception
	{
		StateHandler<DblMngRq,ReportRsp> h=new StateHandler<DblMngRq, ReportRsp>(getState()) {
			@Override
			protected ReportRsp doWSCall(DblMngRq rq) throws EhrException_Exception {
				return wsDblMng.createDetailReportAsynchronous(rq);
			}
		};
		return h.exec(rq);
	}
	
	/**
	 * Lists reports through its own ReportListRq type rather than DblMngRq.
	 */
	public ReportListRsp listDblReport(ReportListRq rq) throws EhrException_Exception
	{
		StateHandler<ReportListRq,ReportListRsp> h=new StateHandler<ReportListRq, ReportListRsp>(getState()) {
			@Override
			protected ReportListRsp doWSCall(ReportListRq rq) throws EhrException_Exception {
				return wsDblMng.listDblReport(rq);
			}
		};
		return h.exec(rq);
	}
		
	/**
	 * Deletion returns a ReportListRsp, the same type as listDblReport, rather than an
	 * administration or report response.
	 */
	public ReportListRsp deleteDblReport(ReportDeleteRq rq) throws EhrException_Exception
	{
		StateHandler<ReportDeleteRq,ReportListRsp> h=new StateHandler<ReportDeleteRq, ReportListRsp>(getState()) {
			@Override
			protected ReportListRsp doWSCall(ReportDeleteRq rq) throws EhrException_Exception {
				return wsDblMng.deleteDblReport(rq);
			}
		};
		return h.exec(rq);
	}
	
	/**
	 * Fetches one report by ReportRetrieveRq and returns the same ReportRsp type that the create
	 * methods return.
	 */
	public ReportRsp retrieveDblReport(ReportRetrieveRq rq) throws EhrException_Exception
	{
		StateHandler<ReportRetrieveRq,ReportRsp> h=new StateHandler<ReportRetrieveRq, ReportRsp>(getState()) {
			@Override
			protected ReportRsp doWSCall(ReportRetrieveRq rq) throws EhrException_Exception {
				return wsDblMng.retrieveDblReport(rq);
			}
		};
		return h.exec(rq);
	}	
}
