package com.lanbelor.ehr.shared.transfer.base;

import com.melvitro.archive.log.transaction.TransactionTimer;

import javax.xml.bind.annotation.XmlTransient;

public abstract class EhrResponseBase extends TransferObjBase {
	
	
	private static final long serialVersionUID = 2047100783303423547L;
	
	/**
	 * This stays null with the no-arg constructor and then prints as "null".
	 */
	private TransactionTimer _transactionTimer = null;
	/**
	 * This starts non-null, so callers can add details without setup. After
	 * setResponseDetail(null), the printed section shows "null".
	 */
	private EhrResponseDetail _responseDetail = new EhrResponseDetail();
	
	
	public EhrResponseBase(){
	}
	
	
	public EhrResponseBase(TransactionTimer transTimer){
		_transactionTimer = transTimer;
	}
	
	/**
	 * this class should give us all the basic information and the data for a request
	 * that every understand how to read it, it would format the info in a excepted
	 * way
	 */
	@Override
	public abstract String toString();
	
	
	
	/** the text of toStringBaseResponse, in the StringBuilder that the newer responses append to */
	public StringBuilder toStringBaseRsp(Class<?> clazz){
		return new StringBuilder(toStringBaseResponse(clazz));
	}

	/**
	 * Shared header for subclass toString(). It ends at the "--- ResponseData ---" heading, so
	 * subclasses append their payload after it. clazz only supplies the printed name.
	 */
	public StringBuffer toStringBaseResponse(Class<?> clazz){
		
		StringBuffer sb = new StringBuffer();
		sb.append("*** " + clazz.getName() + " ***\n");
		sb.append("-- DataMap --\n\n");
		sb.append(toStringDataMapKeys());
		sb.append("\n");
		sb.append("--- TransactionTimer --- \n\n");
		sb.append(""+_transactionTimer+"\n\n");
		sb.append("--- ResponseDetail --- \n\n");
		sb.append(""+_responseDetail+"\n");
		sb.append("\n--- ResponseData ---\n\n");	
		
		return sb;
	}
	
	
	
	// --------- GETTER / SETTERS ----------
	
	public void setTransactionTimer(TransactionTimer tt) {
		_transactionTimer = tt;
	}

	// NOTE - TransactionTimer is excluded from XML binding
	@XmlTransient
	public TransactionTimer getTransactionTimer() {
		return _transactionTimer;
	}

	public EhrResponseDetail getResponseDetail() {
		return _responseDetail;
	}

	public void setResponseDetail(EhrResponseDetail responseDetail) {
		_responseDetail = responseDetail;
	}
	
	
	
}
