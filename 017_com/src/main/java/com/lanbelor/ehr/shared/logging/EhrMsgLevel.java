/*
 * Defines message severities as objects that pair a numeric code with a display name. Five shared
 * constants run from FINEST (0) to ERROR (4), and EhrMsg prints both fields.
 */
package com.lanbelor.ehr.shared.logging;

import java.io.Serializable;

public class EhrMsgLevel implements Serializable{
	
	
	private static final long serialVersionUID = -1683397574385523277L;

	/**
	 * There is no equals override, so a level restored by deserialization or built through the
	 * setters is a different instance from these constants; compare getCode() rather than
	 * references.
	 */
	public static final EhrMsgLevel FINEST = new EhrMsgLevel(0,"FINEST");
    public static final EhrMsgLevel FINE = new EhrMsgLevel(1,"FINE");
    public static final EhrMsgLevel INFO = new EhrMsgLevel(2,"INFO");
    public static final EhrMsgLevel WARN = new EhrMsgLevel(3,"WARN");
    public static final EhrMsgLevel ERROR = new EhrMsgLevel(4,"ERROR");
    

    
    private String _display;
    private int _code;
	
    
    public EhrMsgLevel(){
    }
    
    public EhrMsgLevel(int code, String display){
    	_code       = code;
    	_display    = display;
    }

	@Override
	public String toString() {
		return "EhrMsgLevel: " + _code + " - " + _display;
	}

	public void setDisplay(String display) {
		_display = display;
	}

	public String getDisplay() {
		return _display;
	}

	public void setCode(int code) {
		_code = code;
	}

	public int getCode() {
		return _code;
	}
    
}
