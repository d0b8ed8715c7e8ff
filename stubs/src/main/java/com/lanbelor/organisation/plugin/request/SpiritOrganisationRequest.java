// Stand-in for the maker's organisation-management library: the request type that the GWT service
// EhrRS_OrganisationManagement names (no server for it is part of this code).
package com.lanbelor.organisation.plugin.request;

import java.io.Serializable;

public class SpiritOrganisationRequest implements Serializable
{
   private static final long serialVersionUID = 1L;
}
