/*
 * Pairs a transaction kind with a free-text extension so that requests can carry it for logging.
 * toString gives the compact joined form and toStringDetail a labelled multi-line form.
 */
package com.lanbelor.ehr.shared.transfer.base;

import java.io.Serializable;

/*
 * A purpose of transaction is a 'PoTType' plus a free-text extension;
 * toString() concatenates both.
 */

public final class PurposeOfTransaction implements Serializable {
    
    private static final long serialVersionUID = 7003420819373394492L;
    private PoTType potType      = PoTType.UNKNOWN;
    /**
     * With these defaults a no-argument instance prints as "UNKNOWN". The setters and constructors
     * accept null: a null potType makes toString throw NullPointerException, while a null
     * extension just appends "null".
     */
    private String  extension    = "";
    
    
    public PurposeOfTransaction(){}
    
    public PurposeOfTransaction(final PoTType potType){
        this(potType, "");
    }
    
    public PurposeOfTransaction(final PoTType potType, String extension){
        this.potType = potType;
        this.extension = extension;
    }
    

    /**
     * print the details of the class, each variable on its own line.
     */
    public String toStringDetail(){
        StringBuilder sb = new StringBuilder();
        sb.append("*** " + this.getClass().getName() + " ***\n");
        sb.append("\n");
        sb.append("potType  : " + potType + "\n");
        sb.append("extension: " + extension + "\n");
        sb.append("\n");
        return sb.toString();
    }
    
    @Override
    public String toString(){
        // No separator is added, so FindDocuments with extension "_X" gives "FindDocuments_X".
        return potType.name() + extension;
    }
    

    public PoTType getPotType() {
        return potType;
    }

    public void setPotType(PoTType potType) {
        this.potType = potType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
    
}
