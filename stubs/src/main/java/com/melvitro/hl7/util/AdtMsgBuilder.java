/*
 * Stand-in for the maker's HL7 v2 ADT message builder (com.melvitro.hl7, not served by any
 * registry): writes MSH, EVN, PID, PD1, MRG and PV1 of an ADT event from a PIX patient DTO and
 * parses the text with HAPI into a generic message of the given HL7 version.
 */
package com.melvitro.hl7.util;

import ca.uhn.hl7v2.DefaultHapiContext;
import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.HapiContext;
import ca.uhn.hl7v2.model.Message;
import ca.uhn.hl7v2.parser.GenericModelClassFactory;
import ca.uhn.hl7v2.validation.impl.ValidationContextFactory;

import com.melvitro.dto.pix.IdentityDomainDto;
import com.melvitro.dto.pix.PixDto;
import com.melvitro.dto.pix.PixPatientDto;
import com.melvitro.dto.pv1.PV1Dto;
import com.melvitro.hl7.mapping.DateConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class AdtMsgBuilder {

	private static final AtomicLong CONTROL_ID = new AtomicLong(System.currentTimeMillis());

	public static Message build_A01(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A01", "ADT_A01", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A02(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A02", "ADT_A02", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A03(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A03", "ADT_A03", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A04(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A04", "ADT_A01", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A05(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A05", "ADT_A05", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A06(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A06", "ADT_A06", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A07(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A07", "ADT_A06", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A08(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A08", "ADT_A01", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A12(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A12", "ADT_A12", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A13(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A13", "ADT_A01", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A23(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A23", "ADT_A21", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	public static Message build_A29(PixPatientDto pat, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A29", "ADT_A21", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	/** A28 (add person information) when isAdd, else A31 (update person information) */
	public static Message buildMsg(PixPatientDto pat, boolean isAdd, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, String hl7Version) throws HL7Exception {
		return build(isAdd ? "A28" : "A31", "ADT_A05", pat, null, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, new PV1Dto(), hl7Version);
	}

	/** merge: prior is the patient whose IDs are merged into pat */
	public static Message build_A40(PixPatientDto pat, PixPatientDto prior, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A40", "ADT_A39", pat, prior, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, pv1, hl7Version);
	}

	/** move patient information: prior is the patient the IDs are moved from */
	public static Message build_A43(PixPatientDto pat, PixPatientDto prior, String sndApp, String sndFac, String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		return build("A43", "ADT_A43", pat, prior, sndApp, sndFac, rcvApp, rcvFac, usr, reasonCode, null, hl7Version);
	}

	private static Message build(String event, String structure, PixPatientDto pat, PixPatientDto prior, String sndApp, String sndFac,
			String rcvApp, String rcvFac, String usr, String reasonCode, PV1Dto pv1, String hl7Version) throws HL7Exception {
		String version = hl7Version == null ? "2.5" : hl7Version;
		String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		StringBuilder sb = new StringBuilder();
		sb.append("MSH|^~\\&|").append(esc(sndApp)).append('|').append(esc(sndFac)).append('|').append(esc(rcvApp)).append('|')
				.append(esc(rcvFac)).append('|').append(now).append("||ADT^").append(event).append('^').append(structure).append('|')
				.append(CONTROL_ID.incrementAndGet()).append("|P|").append(version).append('\r');
		sb.append("EVN|").append(event).append('|').append(now).append("||").append(esc(reasonCode)).append('|').append(esc(usr)).append('\r');
		appendPid(sb, pat);
		if (pat.getProtectionIndicator() != null) {
			sb.append("PD1|||||||||||").append(esc(pat.getProtectionIndicator())).append('\r');
		}
		if (prior != null) {
			sb.append("MRG|").append(ids(prior.getPix())).append('\r');
		}
		if (pv1 != null) {
			sb.append("PV1|1|").append(esc(pv1.getPatientClass())).append('\r');
		}
		HapiContext ctx = new DefaultHapiContext(new GenericModelClassFactory());
		ctx.setValidationContext(ValidationContextFactory.noValidation());
		return ctx.getPipeParser().parse(sb.toString());
	}

	private static void appendPid(StringBuilder sb, PixPatientDto p) {
		String[] f = new String[31];
		f[1] = "1";
		f[3] = ids(p.getPix());
		f[5] = join('~', xpn(p.getFamilyName(), p.getGivenName(), p.getMiddleName(), p.getNameSuffix(), p.getNamePrefix(), p.getDegree(), p.getNameTypeCode()),
				xpn(p.getSecondFamilyName(), p.getSecondGivenName(), p.getSecondMiddleName(), p.getSecondNameSuffix(), p.getSecondNamePrefix(), p.getSecondDegree(), p.getSecondNameTypeCode()));
		f[6] = xpn(p.getMotherFamilyName(), p.getMotherGivenName(), p.getMotherMiddleName(), p.getMotherNameSuffix(), p.getMotherNamePrefix(), null, null);
		f[7] = hl7Date(p, "DOB", p.getBirthdate());
		f[8] = esc(p.getSex());
		f[9] = esc(p.getAlias());
		f[10] = esc(p.getRace());
		f[11] = join('~', comps(p.getStreetAddress(), null, p.getCity(), p.getState(), p.getZip(), p.getCountry()),
				comps(p.getSecondStreetAddress(), null, p.getSecondCity(), p.getSecondState(), p.getSecondZip(), p.getSecondCountry()));
		f[13] = join('~', p.getHomePhone() == null ? null : comps(p.getHomePhone(), "PRN", "PH"), p.getEmailHome() == null ? null : comps(null, "NET", "Internet", p.getEmailHome()));
		f[14] = join('~', p.getBusinessPhone() == null ? null : comps(p.getBusinessPhone(), "WPN", "PH"), p.getEmailBusiness() == null ? null : comps(null, "NET", "Internet", p.getEmailBusiness()));
		f[15] = esc(p.getLanguage());
		f[16] = esc(p.getMaritalStatus());
		f[17] = esc(p.getReligion());
		f[18] = esc(p.getAccountNumber());
		f[19] = esc(p.getSsnNumber());
		f[20] = esc(p.getDrivingLicense());
		f[21] = esc(p.getMotherID());
		f[22] = esc(p.getEthnicGroup());
		f[23] = esc(p.getBirthPlace());
		f[24] = yn(p.isMultipleBirth());
		f[25] = p.getBirthOrder() == null ? null : p.getBirthOrder().toString();
		f[26] = esc(p.getCitizenship());
		f[27] = esc(p.getMilitaryStatus());
		f[28] = esc(p.getNationality());
		f[29] = hl7Date(p, "DOD", p.getDeathdate());
		f[30] = yn(p.isDeathIndicator());
		int last = f.length - 1;
		while (last > 1 && f[last] == null) last--;
		sb.append("PID");
		for (int i = 1; i <= last; i++) {
			sb.append('|').append(f[i] == null ? "" : f[i]);
		}
		sb.append('\r');
	}

	/** the original HL7 string kept in extObj2 under key, else the date converted */
	@SuppressWarnings("unchecked")
	private static String hl7Date(PixPatientDto p, String key, Date date) {
		if (date == null) return null;
		if (p.getExtObj2() instanceof Map && ((Map<String, String>) p.getExtObj2()).get(key) != null) {
			return esc(((Map<String, String>) p.getExtObj2()).get(key));
		}
		return DateConverter.date2hl7Date(date);
	}

	/** CX repetitions: id^^^namespace&universalId&universalIdType^idType */
	private static String ids(List<PixDto> pix) {
		if (pix == null) return null;
		StringBuilder sb = new StringBuilder();
		for (PixDto id : pix) {
			if (id == null) continue;
			IdentityDomainDto d = id.getIdentityDom();
			String auth = d == null ? null : join('&', esc(d.getAuthNamespaceID()), esc(d.getAuthUniversalID()), esc(d.getAuthUniversalIDType()));
			if (sb.length() > 0) sb.append('~');
			sb.append(id.getPatientID() == null ? "" : esc(id.getPatientID())).append("^^^").append(auth == null ? "" : auth);
			if (id.getPatientIDType() != null) sb.append('^').append(esc(id.getPatientIDType()));
		}
		return sb.length() == 0 ? null : sb.toString();
	}

	private static String xpn(String family, String given, String middle, String suffix, String prefix, String degree, String type) {
		return comps(family, given, middle, suffix, prefix, degree, type);
	}

	/** components joined by '^' with trailing empty ones dropped; null when all are empty */
	private static String comps(String... values) {
		int last = values.length - 1;
		while (last >= 0 && (values[last] == null || values[last].isEmpty())) last--;
		if (last < 0) return null;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= last; i++) {
			if (i > 0) sb.append('^');
			sb.append(values[i] == null ? "" : esc(values[i]));
		}
		return sb.toString();
	}

	private static String join(char sep, String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (part == null) continue;
			if (sb.length() > 0) sb.append(sep);
			sb.append(part);
		}
		return sb.length() == 0 ? null : sb.toString();
	}

	private static String yn(Boolean b) {
		return b == null ? null : (b ? "Y" : "N");
	}

	/** HL7 v2 escapes for the delimiters |^~\& */
	private static String esc(String s) {
		if (s == null) return null;
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			switch (c) {
			case '|': sb.append("\\F\\"); break;
			case '^': sb.append("\\S\\"); break;
			case '~': sb.append("\\R\\"); break;
			case '\\': sb.append("\\E\\"); break;
			case '&': sb.append("\\T\\"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
