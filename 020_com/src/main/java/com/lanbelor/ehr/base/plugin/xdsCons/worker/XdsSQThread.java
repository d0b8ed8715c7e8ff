package com.lanbelor.ehr.base.plugin.xdsCons.worker;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.ehr.base.common.xds.XdsQPartialError;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsConsMapper;
import com.lanbelor.ehr.base.plugin.xdsCons.connector.XDSConsConnector;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgs;
import com.lanbelor.ehr.base.plugin.xdsCons.mapper.EhrXdsDocValidator;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.query.PartialError;
import com.lanbelor.xds.query.stored.XdsQualifiedQuery;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

/**
 * Runs the stored query of one XDS patient id in its own thread; the result, the failure and the
 * partial errors (XCA) are read after it has ended.
 */
public class XdsSQThread extends Thread {

	private final XdsQualifiedQuery storedQ;
	private final String xdsPatId;
	private final String xdsQueryImpl;
	private final XdsQArgs qArgs;
	private final XdsAuditParameter ap;
	private final EhrXdsDocValidator docValidator;
	private final Transaction t;

	private PatientContentClientDto result;
	private Exception exc;
	private ArrayList<XdsQPartialError> partialErrors = new ArrayList<XdsQPartialError>();

	public XdsSQThread(XdsQualifiedQuery storedQ, String xdsPatId, String xdsQueryImpl, XdsQArgs qArgs, XdsAuditParameter ap,
			EhrXdsDocValidator docValidator, Transaction t) {
		super("XdsSQThread-" + xdsPatId);
		this.storedQ = storedQ;
		this.xdsPatId = xdsPatId;
		this.xdsQueryImpl = xdsQueryImpl;
		this.qArgs = qArgs;
		this.ap = ap;
		this.docValidator = docValidator;
		this.t = t;
	}

	@Override
	public void run() {
		try {
			result = XDSConsConnector.queryXDS(storedQ, ap, xdsPatId, qArgs, xdsQueryImpl, docValidator, t);
		}
		catch (Exception e) {
			exc = e;
		}
		finally {
			List<PartialError> pe = storedQ.getPartialSuccessErrorList();
			if (pe != null && pe.size() > 0)
				partialErrors = EhrXdsConsMapper.mapPartialErrors(pe);
		}
	}

	private void _waitForEnd() {
		try {
			join();
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** the patient content found (null when the query failed); waits for the query to end */
	public PatientContentClientDto getThreadedSQResult() {
		_waitForEnd();
		return result;
	}

	/** the failure of the query (null when it succeeded); waits for the query to end */
	public Exception getThreadedExc() {
		_waitForEnd();
		return exc;
	}

	public ArrayList<XdsQPartialError> getPartialErrors() {
		_waitForEnd();
		return partialErrors;
	}

	public String getXdsPatId() { return xdsPatId; }

	public XdsQualifiedQuery getStoredQ() { return storedQ; }
}
