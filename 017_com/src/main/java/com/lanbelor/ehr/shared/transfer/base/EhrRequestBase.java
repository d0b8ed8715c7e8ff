/*
 * Base for request transfer objects that adds a purpose of transaction to the inherited data map
 * and state ID. Subclasses implement toString and can start from the header that
 * toStringBaseRequest builds.
 */
package com.lanbelor.ehr.shared.transfer.base;

public abstract class EhrRequestBase extends TransferObjBase {
	
	private static final long serialVersionUID = 6390352029614876969L;
	
	// adding 'Purpose of Transaction' to request so logging can capture
	private PurposeOfTransaction purposeOfTransaction = null;

	public EhrRequestBase(){ }
	
	@Override
	public abstract String toString();
	
	/**
	 * Returns the buffer still open, ending after the RequestData heading, so the caller appends
	 * its own fields; a null purpose prints as "null".
	 */
	public StringBuffer toStringBaseRequest(Class<?> clazz){
		StringBuffer sb = new StringBuffer();
		sb.append("*** " + clazz.getName() + " ***\n");
		sb.append("\n");
		sb.append("purposeOfTransaction: " + purposeOfTransaction + "\n");
		sb.append("\n");
		sb.append("\n-- DataMap --\n");
		sb.append("" + toStringDataMapKeys());
		sb.append("\n");
		sb.append("\n-- RequestData --\n");
		
		return sb;
	}
	
	
	
	// ---------- GETTER / SETTERS ---------------

	public PurposeOfTransaction getPurposeOfTransaction() {
        return purposeOfTransaction;
    }

    public void setPurposeOfTransaction(PurposeOfTransaction purposeOfTransaction) {
        this.purposeOfTransaction = purposeOfTransaction;
    }
}
