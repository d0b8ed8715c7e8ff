package com.lanbelor.ehr.shared.sessionprop;

/**
 * <b>PURPOSE:</b>
 * <br>The purpose of this class is we have list of pre-defined keys, this would
 * help to define a list of valid key values, which would make writing session properties
 * easy.
 */
public enum SessionPropKey {
    
    BOOL_useHL7v3Style("false", false),
    ;
    
    
    
    private final String defaultValue;
    private final boolean overwritesCfgValue;
    
    private SessionPropKey(String defaultValue, boolean overwritesCfgValue){
        this.defaultValue = defaultValue;
        this.overwritesCfgValue = overwritesCfgValue;
    }
    
    public String defaultValue(){
        return defaultValue;
    }
    
    public boolean overwritesCfgValue(){
        return overwritesCfgValue;
    }
    
    public boolean defaultValueAsBoolean(){
        // Any text other than "true" (in any case) yields false.
        return Boolean.parseBoolean(this.defaultValue);
    }
    
    public int defaultValueAsInteger(){
        // A non-numeric default such as "false" throws NumberFormatException.
        return Integer.parseInt(this.defaultValue);
    }
    
    public String[] defaultValueAsStrgA(){
        // Only the whole string is trimmed, so items keep their inner spaces: " a, b" gives ["a",
        // " b"].
        return this.defaultValue.trim().split(",");
    }
}
