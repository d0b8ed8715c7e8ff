/*
 * Converts XDS metadata between the library classes and the client DTOs in both directions:
 * classification codes, authors and intended recipients, plus building a code query parameter from
 * DTOs. Every method is static and keeps no state. A null argument gives null back, and lists are
 * mapped element by element into new lists in the same order.
 */
package com.lanbelor.ehr.base.mapper.xds;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.xds.metadata.AuthorMetadata;
import com.lanbelor.xds.metadata.IntendedRecipient;
import com.melvitro.cldtoehr.xds.AuthorMetadataClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.IntendedRecipientClientDto;

/**
 * Maps the codes, authors and intended recipients of XDS metadata to their client DTOs and back; null
 * maps to null.
 */
public abstract class XdsMapper {

	public static IHEClassification mapDtoToIHEClassification(IHEClassificationClientDto dto) {
		// Builds the classification from node representation, display name and coding scheme, the
		// same three fields the reverse mapping copies back.
		return dto == null ? null : new IHEClassification(dto.getNodeRepresentation(), dto.getDisplayName(), dto.getCodingScheme());
	}

	public static List<IHEClassification> mapDtosToIHEClassifications(List<IHEClassificationClientDto> dtos) {
		if (dtos == null)
			return null;
		List<IHEClassification> l = new ArrayList<IHEClassification>();
		// Null elements become null entries, because the single-item mapping returns null for
		// them; an empty list gives an empty list.
		for (IHEClassificationClientDto dto : dtos)
			l.add(mapDtoToIHEClassification(dto));
		return l;
	}

	public static IHEClassificationClientDto mapIHEClassificationToDto(IHEClassification c) {
		if (c == null)
			return null;
		IHEClassificationClientDto dto = new IHEClassificationClientDto();
		dto.setNodeRepresentation(c.getNodeRepresentation());
		dto.setDisplayName(c.getDisplayName());
		dto.setCodingScheme(c.getCodingScheme());
		return dto;
	}

	public static ArrayList<IHEClassificationClientDto> mapIHEClassificationsToDtos(List<IHEClassification> cs) {
		if (cs == null)
			return null;
		ArrayList<IHEClassificationClientDto> l = new ArrayList<IHEClassificationClientDto>();
		for (IHEClassification c : cs)
			l.add(mapIHEClassificationToDto(c));
		return l;
	}

	public static List<AuthorMetadata> mapDtoToAuthorMetadata(List<AuthorMetadataClientDto> dtos) {
		if (dtos == null)
			return null;
		List<AuthorMetadata> l = new ArrayList<AuthorMetadata>();
		// Each element's getters are called directly, so the list must hold no null entries.
		for (AuthorMetadataClientDto dto : dtos) {
			// Institution, person and telecommunication go through the constructor, while role and
			// speciality are set afterwards; this method makes no copies of the DTO's lists
			// itself, unlike the reverse mapping.
			AuthorMetadata a = new AuthorMetadata(dto.getInstitution(), dto.getPerson(), dto.getTelecommunication());
			a.setAuthorRole(dto.getRole());
			a.setAuthorSpeciality(dto.getSpeciality());
			l.add(a);
		}
		return l;
	}

	public static ArrayList<AuthorMetadataClientDto> mapAuthorMetadataToDto(List<AuthorMetadata> authors) {
		if (authors == null)
			return null;
		ArrayList<AuthorMetadataClientDto> l = new ArrayList<AuthorMetadataClientDto>();
		for (AuthorMetadata a : authors) {
			AuthorMetadataClientDto dto = new AuthorMetadataClientDto();
			// Person is handed over as is, while institution, role, speciality and
			// telecommunication go through copy, so the DTO gets new list objects rather than
			// sharing them with the AuthorMetadata.
			dto.setPerson(a.getAuthorPerson());
			dto.setInstitution(copy(a.getAuthorInstitution()));
			dto.setRole(copy(a.getAuthorRole()));
			dto.setSpeciality(copy(a.getAuthorSpeciality()));
			dto.setTelecommunication(copy(a.getAuthorTelecommunication()));
			l.add(dto);
		}
		return l;
	}

	public static List<IntendedRecipient> mapDtoToIntendedRecipient(List<IntendedRecipientClientDto> dtos) {
		if (dtos == null)
			return null;
		List<IntendedRecipient> l = new ArrayList<IntendedRecipient>();
		for (IntendedRecipientClientDto dto : dtos)
			l.add(new IntendedRecipient(dto.getOrganization(), dto.getPerson(), dto.getTelecommunication()));
		return l;
	}

	public static ArrayList<IntendedRecipientClientDto> mapIntendedRecipientsToDtos(List<IntendedRecipient> rs) {
		if (rs == null)
			return null;
		ArrayList<IntendedRecipientClientDto> l = new ArrayList<IntendedRecipientClientDto>();
		for (IntendedRecipient r : rs) {
			IntendedRecipientClientDto dto = new IntendedRecipientClientDto();
			dto.setOrganization(r.getOrganization());
			dto.setPerson(r.getPerson());
			dto.setTelecommunication(r.getTelecommunication());
			l.add(dto);
		}
		return l;
	}

	/**
	 * Shallow copy: a new ArrayList holding the same String elements, or null for null.
	 */
	private static ArrayList<String> copy(List<String> l) {
		return l == null ? null : new ArrayList<String>(l);
	}

	/** the codes of the DTOs as a stored query parameter combined as given ("OR", "AND"); null when there are none */
	public static com.lanbelor.xds.query.stored.parameter.CodeQueryParameter mapDtosToCodeQueryParameter(List<IHEClassificationClientDto> dtos, String combination) {
		// Null and empty lists both give null rather than a parameter with no codes.
		if (dtos == null || dtos.isEmpty())
			return null;
		// The combination string is passed to the parameter unchanged; each DTO adds its node
		// representation and coding scheme, and its display name is not used.
		com.lanbelor.xds.query.stored.parameter.CodeQueryParameter p = new com.lanbelor.xds.query.stored.parameter.CodeQueryParameter(combination);
		for (IHEClassificationClientDto dto : dtos)
			p.addCode(dto.getNodeRepresentation(), dto.getCodingScheme());
		return p;
	}
}
