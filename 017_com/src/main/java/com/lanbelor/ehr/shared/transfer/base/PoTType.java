/*
 * Enumerates the kinds of transaction a purpose of transaction can name, with UNKNOWN as the
 * default for a new PurposeOfTransaction.
 */
package com.lanbelor.ehr.shared.transfer.base;

public enum PoTType {

    UNKNOWN,
    FindPatients,
    FindPatientsLocal,
    DuplicateManagement,
    FindDocuments,
    FindDocumentsLocal,
    LoadDocument,
    FindDocuments_XDW,
    FindDocuments_ToReferenceToXDW,
    LoadDocument_XDW,
    SubmitDocument_XDW,
    ReplaceDocument_XDW,
    FindDocuments_XDWReferenced,
    LoadDocument_XDWReferenced,
    FindDocuments_PS,
    LoadDocument_PS,
    FindDocuments_Prescription,
    LoadDocument_Prescription,
    SubmitDocument,
    SubmitDocument_CDA,
    ReplaceDocument_CDA,
    /**
     * PurposeOfTransaction.toString joins the constant name directly to its extension, so these
     * names form the start of that text.
     */
    FindDocuments_,
    SubmitDocument_,
    ReplaceDocument_,
    LoadDocument_,
    ;
}
