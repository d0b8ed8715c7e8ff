/*
 * Sets client-side flags on XDS documents and folders. flagDoc first applies the user's visibility
 * and retrieve permissions, then derives a numeric EHR status from the registry status and parent
 * relationship, and then marks documents outside the local domains as remote. Permissions come
 * from the authorization plugin. The user is fetched once from the authentication plugin when the
 * validator is built, and both plugins are found through the session. The local XDS domain and an
 * optional work domain, fixed in the constructor, decide what counts as remote. createLoaderUri
 * separately builds a LoaderServlet query string from a document's fields.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.mapper;

import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.authentication.plugin.access.SpiritAuthenticationPluginAccess;
import com.lanbelor.authorization.plugin.access.SpiritEhrAuthorizationPluginAccess;
import com.lanbelor.ehr.base.mapper.xds.interfaces.EhrXdsDocValidatorI;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.generalpurpose.utils.url.UrlTool;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;

public class EhrXdsDocValidator implements EhrXdsDocValidatorI
{
  /**
   * Written into both uri and loaderUri by _allowed in place of the real address when the user may
   * not retrieve the document.
   */
  public static final String RETRIEVE_NOT_ALLOWED_URI        = "RETRIEVE_NOT_ALLOWED_URI";
  /**
   * Written into both uri and loaderUri by _allowed when the document is hidden from the user; it
   * takes precedence over RETRIEVE_NOT_ALLOWED_URI.
   */
  public static final String DOC_NOT_VISIBLE_URI             = "DOC_NOT_VISIBLE_URI";
  private EhrSessionBase session;
  private String _usedXdsCons                      = null;
  private boolean _selfXca                           = false;
  private Transaction _t                             = null;
  private boolean _checkTBPermissions                = false;
  private SpiritUserClientDto _user                 = null;
  private String _locXdsDom                        = null;
  private String _locWorkDom                       = null;

  public EhrXdsDocValidator( EhrSessionBase session,
                             String usedXdsCons,
                             String locXdsDom,
                             String locWorkDom,
                             boolean selfXca,
                             boolean checkTBPermissions,
                             Transaction t )
                             throws EhrException
  {
    this.session = session;
    _usedXdsCons      = usedXdsCons;
    _locXdsDom       = locXdsDom;
    _selfXca          = selfXca;
    _checkTBPermissions = checkTBPermissions;
    _t                = t;
    _locWorkDom      = locWorkDom;
    // The logged-in user is captured once here, and every later permission check in _allowed uses
    // this captured user instead of looking it up again.
    _user             = _authenticationPlugin().getLoggedInUser().getUser();
  }

  public void flagDoc( DocumentClientDto dto ) throws Exception
  { // set flags
    // _allowed must run first: for a hidden document it blanks the metadata but restores doc
    // status, parent relationship, patient id and source record target id, which the next two
    // steps read.
    _allowed( dto );
    _setEhrDocStatus( dto );
    _checkRemoteDoc( dto );
  }

  public void flagFolder(FolderClientDto dto) throws Exception 
  {
	 // Folders without a patient id are left unflagged rather than raising an exception.
	 if (dto.getPatientId() == null) {
		 return;
	 }
    Hl7PatId xdsID = Hl7PatId.createHl7PatIdFromXdsPatID( dto.getPatientId() );
    String docXdsDomain = xdsID.getDomainId();
    if( docXdsDomain == null ||
        docXdsDomain.length() == 0 )
        throw new Exception( "NO_XDS_DOMAIN_FOUND" );
    // A folder is remote only by XDS domain; unlike documents, no work-domain check is applied.
    boolean xdsDomMatch = docXdsDomain.equals( _locXdsDom );

    if( !xdsDomMatch )
    {
      dto.setFlagRemoteFolder();
    }
  }

  private void _checkRemoteDoc( DocumentClientDto dto ) throws Exception 
  {
	 // A document without a patient id keeps its flags and is never marked remote.
	 if (dto.getPatientId() == null) {
		 return;
	 }
    Hl7PatId xdsID = Hl7PatId.createHl7PatIdFromXdsPatID( dto.getPatientId() );
    String docXdsDomain = xdsID.getDomainId();
    if( docXdsDomain == null ||
        docXdsDomain.length() == 0 )
        throw new Exception( "NO_XDS_DOMAIN_FOUND" );
    boolean xdsDomMatch = docXdsDomain.equals( _locXdsDom );
    boolean workDomMatch = true;

    // The work-domain check runs only when a local work domain is configured. Otherwise
    // workDomMatch stays true and the XDS domain alone decides.
    if( _locWorkDom != null )
    {
      String strSrcRecTargID = dto.getSourceRecordTargetId();
      if( strSrcRecTargID == null ||
          strSrcRecTargID.trim().length() == 0 )
        throw new Exception( "NO_SRC_RECORD_TARGET_ID_FOUND" );
      Hl7PatId srcRecTargID = Hl7PatId.createHl7PatIdFromXdsPatID( strSrcRecTargID );
      String docSrcRecTargIDDomain = srcRecTargID.getDomainId();
      if( docSrcRecTargIDDomain == null ||
          docSrcRecTargIDDomain.length() == 0 )
        throw new Exception( "NO_SRC_RECORD_TARGET_ID_DOMAIN_FOUND" );
      
      // source patient-id is allowed to be full domain identifier or namespace only
      workDomMatch = docSrcRecTargIDDomain.equals( _locWorkDom ) || docSrcRecTargIDDomain.equals( EhrBaseCodeSystemTool.getNameSpaceForDom( _locWorkDom ) );
    }
    
    // Either mismatch is enough. For example, a matching XDS domain combined with a source record
    // target in another work domain still flags the document as remote.
    if( !xdsDomMatch || !workDomMatch)
    {
      dto.setFlagRemoteDoc();
    }
  }

  private void _setEhrDocStatus( DocumentClientDto dto )
  {
     // Resulting codes are 1 for approved without a parent, 5 for APND, 2 for RPLC, 7 for XFRM, 6
     // for XFRM_RPLC, 3 for deprecated without children, 4 for deprecated with children, and -1
     // for any other relationship or status. The value stays 0 when docStatus is null.
     int ehrDocStatus = 0;
     String parRel    = dto.getParentDocumentRelationShip();
     // Children count as existing whenever the list is non-null, even if it is empty.
     boolean childsExist = dto.getChildDocuments() != null;
     String docStatus    = dto.getDocStatus();
     if( docStatus != null )
       if( docStatus.equalsIgnoreCase( "urn:oasis:names:tc:ebxml-regrep:StatusType:Approved" ) )
       {
         if( parRel == null )
           ehrDocStatus = 1;
         else
         {
           String parRelCutted = new String( parRel );
           // Strips a known association-type prefix, so "urn:ihe:iti:2007:AssociationType:RPLC"
           // becomes "RPLC". A bare value such as "apnd" still matches through the
           // case-insensitive comparison against parRel itself.
           if( parRel.startsWith( "urn:oasis:names:tc:ebxml-regrep:AssociationType:" ) ||
               parRel.startsWith( "urn:ihe:iti:2007:AssociationType:" ) )
             parRelCutted = parRelCutted.substring( parRelCutted.lastIndexOf( ":" )+1, parRelCutted.length() );
           if( parRel.equalsIgnoreCase( "APND" ) ||
               parRelCutted.equalsIgnoreCase( "APND" ) )
             ehrDocStatus = 5;
           else if( parRel.equalsIgnoreCase( "RPLC" ) ||
                    parRelCutted.equalsIgnoreCase( "RPLC" ) )
             ehrDocStatus = 2;
           else if( parRel.equalsIgnoreCase( "XFRM" ) ||
                    parRelCutted.equalsIgnoreCase( "XFRM" ) )
             ehrDocStatus = 7;
           else if( parRel.equalsIgnoreCase( "XFRM_RPLC" ) ||
                    parRelCutted.equalsIgnoreCase( "XFRM_RPLC" ) )
             ehrDocStatus = 6;
           else
             ehrDocStatus = -1;
         }
       }
       else if( docStatus.equalsIgnoreCase( "urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated" ) )
       {
         if( !childsExist )
           ehrDocStatus = 3;
         else
           ehrDocStatus = 4;
       }
       else
       {
         ehrDocStatus = -1;
       }
     dto.setEhrDocStatus( ehrDocStatus );
  }

  private void _allowed( DocumentClientDto dto ) throws EhrException
  {
	boolean isVisible 		 = true;
	boolean isRetrieveAllowed = true;
	// Without the permission check, every document is treated as visible and retrievable.
	if (_checkTBPermissions) {
		isVisible = _authorizationPlugin().hasDocumentTreeVisibility( _user, dto );
		isRetrieveAllowed = _authorizationPlugin().hasDocumentRetrieveAccess( _user, dto );
	}
	
	// Log messages are built only when finest logging is enabled.
	if (_t.shouldLogFinest()) {
		_t.addFinest( "EhrXdsDocValidator._allowed: _checkTBPermissions= " + _checkTBPermissions );
		_t.addFinest( "EhrXdsDocValidator._allowed: isVisible= " + isVisible );
		_t.addFinest( "EhrXdsDocValidator._allowed: isRetrieve= " + isRetrieveAllowed );
	}
	 
    // Retrieve access and visibility are decided independently. A hidden document that may be
    // retrieved still gets the viewable flag.
    if( !isRetrieveAllowed )
    {
      dto.setUri( RETRIEVE_NOT_ALLOWED_URI );
      dto.setLoaderUri( RETRIEVE_NOT_ALLOWED_URI );
    }
    else
      dto.setFlagViewable();

    if( !isVisible )
    {
      // Saves the identity and linkage fields before blanking, so a hidden document still carries
      // what the status and remote checks need.
      int         ehrDocType       = dto.getEhrDocTypeIntValue();
      String           uuid     = dto.getUUID();
      String           docStatus    = dto.getDocStatus();
      String           parDocId  = dto.getParentDocumentId();
      String           parDocRel     = dto.getParentDocumentRelationShip();
      String           patientID     = dto.getPatientId();
      String           sourceRecordTargetId = dto.getSourceRecordTargetId();
      // Replaces the values with an array of nulls of the same length, so index positions stay
      // valid for readers of the array.
      dto.setValues( new Object[ dto.getValues().length ] );
      dto.setEventCode( null );
      dto.setSubmissionSet( null );
      dto.setClassCode( null );
      dto.setTypeCode( null );
      dto.setPracticeSettingCode( null );
      dto.setConfidentialityCode( null );
      dto.setHealthcareFacilityCode( null );
      dto.setFormatCode( null );
      dto.setFormatCode( null );
      dto.setEhrDocType( ehrDocType );
      dto.setUUID( uuid );
      dto.setDocStatus( docStatus );
      dto.setParentDocumentId( parDocId );
      dto.setParentDocumentRelationShip( parDocRel );
      dto.setPatientId( patientID );
      dto.setSourceRecordTargetId( sourceRecordTargetId );
      // Runs after the retrieve branch, so a document that is both hidden and not retrievable ends
      // up with the not-visible marker.
      dto.setUri( DOC_NOT_VISIBLE_URI );
      dto.setLoaderUri( DOC_NOT_VISIBLE_URI );
    }
    else
      dto.setFlagVisible();
  }

  public void createLoaderUri( DocumentClientDto dto )
  {
    // Builds a relative LoaderServlet query. The uri, MIME type, patient id and used consumer are
    // escaped with UrlTool, while the repository id, home community id, unique id and selfXca are
    // appended as they are. usedXdsCons is read from the dto, not from this validator.
    String loaderUri =
	  "LoaderServlet?Act=loadDoc&docUri=" + UrlTool.escapeStr( dto.getUri() ) +
	  "&" +
	  "repUid" + "=" + dto.getRepositoryUniqueId() + "&" +
	  "homeComId" + "=" + dto.getHomeCommunityId() + "&" +
	  "uniqueId" + "=" + dto.getUniqueId() + "&" +
	  "mimeType" + "=" + UrlTool.escapeStr( dto.getMimeType() ) + "&" +
	  "selfXca" + "=" + dto.isSelfXcaBooleanValue() + "&" +
	  "xdsPatId" + "=" + UrlTool.escapeStr( dto.getPatientId() ) + "&" +
	  "usedXdsCons" + "=" + UrlTool.escapeStr( dto.getUsedXdsCons() );

      IHEClassificationClientDto classCodeDto = dto.getClassCode();
      // The classCode parameter is appended only when the document has a class code with a node
      // representation.
      String classCode = ( classCodeDto != null ) ? classCodeDto.getNodeRepresentation() :
    		  															null;
      if( classCode != null )
        loaderUri += "&classCode=" + UrlTool.escapeStr( classCode );

    // Overwrites any existing loaderUri, including the markers set by _allowed, when called after
    // flagDoc.
    dto.setLoaderUri( loaderUri );
  }

  private SpiritEhrAuthorizationPluginAccess _authorizationPlugin() throws EhrException 
  {
    // The plugin is fetched from the session on every call rather than cached.
    return ( SpiritEhrAuthorizationPluginAccess )session.getPluginAccess( "SpiritEhrAuthorizationPlugin" );
  }

  private SpiritAuthenticationPluginAccess _authenticationPlugin() throws EhrException
  {
    return ( SpiritAuthenticationPluginAccess )session.getPluginAccess( "SpiritAuthenticationPlugin" );
  }

  public void setUsedXdsCons( String usedXdsCons ){ _usedXdsCons = usedXdsCons; }
  public String getUsedXdsCons(){ return _usedXdsCons; }
  public void setSelfXca( boolean selfXca ){ _selfXca = selfXca; }
  public boolean isSelfXca(){ return _selfXca; }
}
