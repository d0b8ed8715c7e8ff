/*
 * Contract for a logged-in user. It covers directory identity (DN, ID, names, login organisation
 * and role), photos and DOM assertions. It also covers locale and theme settings, a byte form of
 * the user, and a permission check keyed by transaction type.
 */
package com.lanbelor.ehr.base.interfaces;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ldap.connection.module.LdapConnection;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.Locale;

import org.w3c.dom.Element;

public interface EhrBaseUser {

    /**
     * Values for the transactionType argument of isTransactionPermitted.
     */
    public static final int TRANS_DOC_QUERY = 0;
    public static final int TRANS_DOC_RETRIEVE = 1;

    public LdapConnection getLdapConnection();

    public void setApplicationName(String appName);

    public String getApplicationName();

    public boolean isUserValid(Transaction t) throws EhrException;

    public String getUserDN();

    public String getUserID();

    public String getUserFullName();

    public String getUserAuditName() throws EhrException;

    public String getLoginOrganisationDN();

    public String getLoginOrganisationName();

    public String getLoginOrganisationOID();

    public String getLoginRole();

    /**
     * One byte array per photo. LoaderServlet writes one of them as image/jpeg and takes index 0
     * when the requested index is missing or out of range.
     */
    public byte[][] getJpegPhotoBinary();

    /**
     * get the IHE Identity Assertion representing this user
     */
    public Element getIdentityAssertion();

    /**
     * get the IHE Treatment Relationship Assertion
     */
    public Element getTreatmentRelationshipAssertion();

    public Element[] getAllAssertions(PurposeOfTransaction purpose) throws Exception;

    public Locale getLocale();
    
    public void setLocale(String language, String country);
    
    public void setLocale(Locale l);

    public String getEhrPortalTheme();
    
    public void setTheme(String lafClassName);

    /**
     * Same byte[] type as the userDto that EhrBaseUserSetter.setUserToSession accepts.
     */
    public byte[] getUserDto();
    
    public boolean isTransactionPermitted(int transactionType, Object obj);
}
