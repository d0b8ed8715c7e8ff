/*
 * Stand-in for the maker's HL7 command that declares two patients different at the PIX manager: an
 * ADT^A40 with the event reason DEC_DIFF (the counterpart of the UNDEC_DIFF merge the duplicate
 * management sends to undeclare), the first patient's ids in PID-3, the second's in MRG-1, sent over
 * MLLP (HAPI) to the HL7 device; anything but an AA acknowledgement fails.
 */
package com.melvitro.hl7.command;

import ca.uhn.hl7v2.DefaultHapiContext;
import ca.uhn.hl7v2.HapiContext;
import ca.uhn.hl7v2.app.Connection;
import ca.uhn.hl7v2.parser.GenericModelClassFactory;
import ca.uhn.hl7v2.validation.impl.ValidationContextFactory;

import com.lanbelor.configuration.hl7.dataobjects.HL7Device;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.dto.pix.PixDto;
import com.melvitro.dto.pix.PixPatientDto;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeclareDifferent {

	/** HL7 v2 messages of any structure, not validated; kept open (closing it stops HAPI's shared executor) */
	private static final HapiContext HL7 = new DefaultHapiContext(new GenericModelClassFactory());
	static {
		HL7.setValidationContext(ValidationContextFactory.noValidation());
	}

	private final PixPatientDto first;
	private final PixPatientDto second;
	private final String user;
	private final String host;
	private final HL7Device device;
	private final ArchiveLogMessage log;

	public DeclareDifferent(PixPatientDto first, PixPatientDto second, String user, String host, HL7Device device, ArchiveLogMessage log) {
		this.first = first;
		this.second = second;
		this.user = user;
		this.host = host;
		this.device = device;
		this.log = log;
	}

	public void execute() throws Exception {
		String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		String er7 = "MSH|^~\\&|EHR|" + host + "|" + device.getAppName() + "|" + device.getFacility() + "|" + now + "||ADT^A40^ADT_A39|"
				+ System.nanoTime() + "|P|2.5\rEVN|A40|" + now + "||DEC_DIFF|" + (user == null ? "" : user) + "\rPID|||" + ids(first)
				+ "\rMRG|" + ids(second) + "\r";
		Connection c = HL7.newClient(device.getHost(), device.getPort(), false);
		try {
			String rsp = c.getInitiator().sendAndReceive(HL7.getPipeParser().parse(er7)).encode();
			if (!rsp.contains("MSA|AA")) throw new Exception("DeclareDifferent refused: " + rsp.replace('\r', '\n'));
		} finally {
			HL7.getConnectionHub().discard(c);
		}
	}

	private static String ids(PixPatientDto pat) {
		StringBuilder sb = new StringBuilder();
		if (pat.getPix() != null)
			for (PixDto id : pat.getPix()) {
				if (sb.length() > 0) sb.append('~');
				sb.append(id.getPatientID()).append("^^^").append(nn(id.getIdentityDom().getAuthNamespaceID())).append('&')
						.append(nn(id.getIdentityDom().getAuthUniversalID())).append('&').append(nn(id.getIdentityDom().getAuthUniversalIDType()));
			}
		return sb.toString();
	}

	private static String nn(String s) {
		return s == null ? "" : s;
	}
}
