package com.lanbelor.ehr.shared.sessionprop;

/**
 * <b>PURPOSE:</b>
 * <br>The purpose of this class is, so we have defined keys, the key can not be set without it being
 * in the pool.
 */
public class SessionPropertyDefined extends SessionProperty{

    private static final long serialVersionUID = 5819724861359287999L;

    public SessionPropertyDefined() {
    }
    
    public SessionPropertyDefined(SessionPropKey key, String value) {
        super(key+"",value);
    }
    
    public void setDefinedKey(SessionPropKey key){
        super.setKey(key+"");
    }
    
    public SessionPropKey getDefinedKey(){
        // valueOf throws IllegalArgumentException if the stored key is no SessionPropKey name, and
        // NullPointerException if it is null.
        return SessionPropKey.valueOf(super.getKey());
    }

}
