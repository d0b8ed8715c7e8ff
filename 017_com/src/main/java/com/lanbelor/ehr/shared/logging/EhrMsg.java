/*
 * Holds one serializable log message made of a level, a subject and a free-text body. The fields
 * are set through the constructor or the setters, and toString renders them as a multi-line block
 * with the body framed between START and END marker lines.
 */
package com.lanbelor.ehr.shared.logging;

import java.io.Serializable;

public class EhrMsg implements Serializable {
	
	
	private static final long serialVersionUID = -2681408147843672226L;

	
	private EhrMsgLevel _level;
	private String _subject;
	private String _message;
	
	
	public EhrMsg(){		
	}
	
	public EhrMsg(EhrMsgLevel level, String subject, String message){
		_level = level;
		_subject = subject;
		_message = message;
	}

	@Override
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("***EhrMsg***\n");
		// This line dereferences _level, so an instance built with the no-argument constructor and
		// no setLevel call throws NullPointerException here, while a null subject or message just
		// prints "null".
		sb.append(" LEVEL: " + _level.getDisplay() + "(" + _level.getCode() + ")" + "\n");
		sb.append(" SUBJECT: " + _subject + "\n");
		sb.append(" MESSAGE: ------------------------- START -------------------------\n");
		sb.append(_message + "\n");
		sb.append(" MESSAGE: ------------------------- END ---------------------------\n");
		
		return sb.toString();
	}
	
	public void setLevel(EhrMsgLevel level) {
		_level = level;
	}

	public EhrMsgLevel getLevel() {
		return _level;
	}

	public void setSubject(String subject) {
		_subject = subject;
	}

	public String getSubject() {
		return _subject;
	}
	
	public void setMessage(String message) {
		_message = message;
	}

	public String getMessage() {
		return _message;
	}
	
}
