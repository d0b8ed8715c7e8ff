package com.lanbelor.ehr.ws.interfaces;

import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.PatientContentClientDto;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocument;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The user object returned by initUser or setTRCAssertion is meant for later calls such as
 * submitDocument.
 */
@SuppressWarnings("unused")
public interface NationalInterface
{
    /**
     * <p>Alternative initialization with assertion instead of public Key and password</p>
     *
     * @param assertion
     *        Saml 1.0 or Saml 2.0 assertion
     * @return An initialized SpiritUserDto
     */
    public SpiritUserClientDto initUser(
        final Element assertion)
            throws EhrException_Exception;

    /**
     * <p>Get a SpiritUserDto instance to use for subsequent calls like submitX calls</p>
     */
    public SpiritUserClientDto initUser(
        final String username,
        final String role,
        final String organization,
        final Element[] additionalAttributes)
            throws EhrException_Exception;

    /**
     * <p>set authentication assertion at service implementation</p>
     *
     * @param assertion
     *        Saml 1.0 or Saml 2.0 assertion
     * @return A valid SpiritUserClientDto
     * @throws EhrException_Exception
     */
    public SpiritUserClientDto setTRCAssertion(Element assertion)
        throws EhrException_Exception;

    /**
     * Query Spirit System for Patients that match the asked PatientId.
     */
    public List<EhrPatientClientDto> queryPatients(
        final EhrPatientClientDto patient) throws EhrException_Exception;

    /**
     * Several patient identifiers go into one call, and one PatientContentClientDto comes back for
     * all of them.
     */
    public PatientContentClientDto queryDocuments(
        final List<EhrPIDClientDto> patientIds,
        final XdsQArgsDocument args)
            throws
                EhrException_Exception;

    /**
     * Retrieve the content of the given document.
     *
     * @param document
     * @return the document
     */
    public byte[] retrieveDocument(
        final DocumentClientDto document)
            throws
                FileNotFoundException,
                EhrException_Exception,
                IOException,
                Exception;

    /**
     * Submit a document for the given patient.
     */
    public EhrPatientClientDto submitDocument(
        final SourceSubmissionClientDto sourceSubmission,
        final EhrPatientClientDto patient)
            throws
                EhrException_Exception;
}
