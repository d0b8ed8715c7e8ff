/*
 * Parses a DICOM Key Object Selection document from a stream into a dcm4che Dataset and turns it
 * into an XdsIClientDto tree of studies, series, instances and frames, plus a header summary of
 * the document. The three public entry points only pick a mode and hand off to _mapKosToDto.
 * _createXdsIFrames runs first and groups ContentSeq references by SOP instance UID. The
 * study/series/instance walk over CurrentRequestedProcedureEvidenceSeq then attaches those frame
 * lists and, in WADO or XDSI mode, gives each frame a loader URI. The configuration passed to the
 * constructor supplies the default WADO base URL used by both URI builders.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.mapper;

import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCfg;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.generalpurpose.utils.url.UrlTool;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xdsi.XdsIClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIInstanceClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIKosInfoClientDto;
import com.melvitro.cldtoehr.xdsi.XdsISeriesClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIStudyClientDto;
import com.melvitro.util.Util;

import config.AEData;
import config.AeDataMap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import org.dcm4che.data.Dataset;
import org.dcm4che.data.DcmObjectFactory;
import org.dcm4che.dict.Tags;

public class EhrDcmMapper
{
   /**
    * Mode selectors passed to _mapKosToDto; WADO and XDSI each choose a loader-URI builder per
    * frame, while CMOVE matches neither branch, so it yields the tree with no URIs set here.
    */
   private static final int WADO= 1;
   private static final int XDSI= 2;
   private static final int CMOVE= 3;

   /**
    * Read by both frame builders for the default WADO base URL, which an AE-specific URL replaces
    * when a retrieve AET is known.
    */
   private XdsConsPluginCfg xdsConsCfg= null;

   public EhrDcmMapper(XdsConsPluginCfg xdsConsCfg)
   {
      this.xdsConsCfg= xdsConsCfg;
   }

   public XdsIClientDto mapKosToWadoDto( InputStream in, Transaction transaction ) throws Exception
   {
      return this._mapKosToDto( WADO, null, in, transaction );
   }

   /**
    * homeCommunity is used only in this mode, where it is stored on every frame and appended to
    * the loader URI when non-empty.
    */
   public XdsIClientDto mapKosToXdsiDto( String homeCommunity, InputStream in, Transaction transaction ) throws Exception
   {
      return this._mapKosToDto( XDSI, homeCommunity, in, transaction );
   }

   /**
    * Builds the same study/series/instance/frame tree as the other modes, but the per-frame
    * dispatch sets no loader URI or WADO URL.
    */
   public XdsIClientDto mapKosToCMoveDto( InputStream in, Transaction transaction ) throws Exception
   {
      return this._mapKosToDto( CMOVE, null, in, transaction );
   }

   /**
    * Reads the whole stream into a Dataset, captures header info, builds the frame map, then walks
    * study, series and instance items, filling in missing numbers and retrieve AETs along the way.
    * Any read failure, exception or parse error propagates to the caller, and no partial result is
    * returned.
    */
   private XdsIClientDto _mapKosToDto( int type, String homeCommunity, InputStream in, Transaction transaction ) throws Exception
   {
      long start= System.currentTimeMillis();
      Dataset ds= DcmObjectFactory.getInstance().newDataset();
      ds.readFile( in, null, -1 );
      // A stream that yields no attributes is rejected here, before any DTO work, with an XDSCONS
      // EhrException.
      if( ds.isEmpty() )
      {
         throw new EhrException( EhrExceptionCode.XDSCONS, "DataSet is empty" );
      }

      XdsIClientDto dto= new XdsIClientDto();
      dto.setKosInfo( _createKosInfo( ds, transaction ) );

      transaction.addInfo( "EhrDcmMapper._mapKosToDto: read KOS and converted to DataSet in " + (System.currentTimeMillis()-start) );
      if( transaction.shouldLog( Level.FINEST ) )
         transaction.addFinest( "EhrDcmMapper._mapKosToDto: KOSDataSet", Util.getDsDump( ds, transaction.getLog(), Level.FINEST ) );

      start= System.currentTimeMillis();
      // Must run before the study loop, because each instance looks up its frames in this map by
      // SOP instance UID.
      HashMap<String, ArrayList<XdsIFrameClientDto>> framesPerInstMap= _createXdsIFrames( ds, transaction );
      transaction.addInfo( "EhrDcmMapper._mapKosToDto: created " + framesPerInstMap.size() + " XdsIFrameDto's in " + (System.currentTimeMillis()-start) );

      start= System.currentTimeMillis();

      // The sequence count comes from vm; an absent sequence gives -1 (see the ContentSeq check
      // below), which simply skips the loop, so the result then has no studies.
      int reqProcEvSeqCnt= ds.vm( Tags.CurrentRequestedProcedureEvidenceSeq );
      transaction.addInfo( "EhrDcmMapper._mapKosToDto: found " + reqProcEvSeqCnt + " CurrentRequestedProcedureEvidenceSequences" );
      // Declared outside the study loop, so a retrieve AET found in one study also fills gaps in
      // later studies. It stays null until some series carries one.
      String lastNotNullRetAet= null;
      String patient= ds.getString( Tags.PatientID );
      transaction.addInfo( "EhrDcmMapper._mapKosToDto: PatientID= " + patient );

      for( int styLoop= 0; styLoop < reqProcEvSeqCnt; styLoop++ )
      {
         transaction.addFineIfShouldLog( "EhrDcmMapper._mapKosToDto: Mapping currReqProcEvSeq[" + styLoop + "]" );
         Dataset currReqProcEvSeq= ds.getItem( Tags.CurrentRequestedProcedureEvidenceSeq, styLoop );
         String studyUID= currReqProcEvSeq.getString( Tags.StudyInstanceUID );
         transaction.addFineIfShouldLog( "EhrDcmMapper._mapKosToDto: studyInstanceUID= " + studyUID );
         String styDsc= currReqProcEvSeq.getString( Tags.StudyDescription );
         transaction.addFineIfShouldLog( "EhrDcmMapper._mapKosToDto: studyDescription= " + styDsc );
         XdsIStudyClientDto iStudy= new XdsIStudyClientDto();
         iStudy.setStudyInstanceUID( studyUID );
         iStudy.setStudyDescription( styDsc );
         dto.addStudie( iStudy );

         int seqCnt= currReqProcEvSeq.vm( Tags.RefSeriesSeq );
         transaction.addFineIfShouldLog( "EhrDcmMapper._mapKosToDto: found " + seqCnt + " RefSeriesSeq" );
         for( int serLoop= 0; serLoop < seqCnt; serLoop++ )
         {
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: Mapping RefSeriesSeq[" + serLoop + "]" );
            Dataset series= currReqProcEvSeq.getItem( Tags.RefSeriesSeq, serLoop );

            XdsISeriesClientDto iSeries= new XdsISeriesClientDto();
            iStudy.addSerie( iSeries );

            String seriesUID= series.getString( Tags.SeriesInstanceUID );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: seriesInstanceUID= " + seriesUID );
            iSeries.setSeriesInstanceUID( seriesUID );

            String mod= series.getString( Tags.Modality );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: modality= " + mod );
            iSeries.setModality( mod );
            
            String serDsc= series.getString( Tags.SeriesDescription );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: seriesDescription= " + serDsc );
            iSeries.setSeriesDescription( serDsc );

            String serNr= series.getString( Tags.SeriesNumber );
            // A missing SeriesNumber falls back to the zero-based loop index, so the third
            // unnumbered series gets 2. A present but non-numeric value makes Integer.parseInt
            // throw NumberFormatException, which aborts the whole mapping.
            if( serNr == null )
            {
               serNr= serLoop + "";
            }
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: seriesNr= " + serNr );
            iSeries.setSeriesNumber( Integer.parseInt( serNr ) );

            String retrieveAET= series.getString( Tags.RetrieveAET );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: retrieveAET= " + retrieveAET );
            String retrieveLocation= series.getString( Tags.RetrieveLocationUID );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: retrieveLocation= " + retrieveLocation );
            // Missing AETs inherit the most recent one seen. For example, series A with AE1, then
            // series B with none, gives B AE1 and logs a warning. If the very first series has
            // none, it stays null.
            if( retrieveAET != null )
            {
               lastNotNullRetAet= retrieveAET;
            }
            else
            {
               transaction.addWarn( "EhrDcmMapper._mapKosToDto: retrieveAET == null in CurrentRequestedProcedureEvidenceSeq/RefSeriesSeq for seriesUID= " + seriesUID + " --> using lastNotNullRetAet: " + lastNotNullRetAet );
               retrieveAET= lastNotNullRetAet;
            }
            iSeries.setRetrieveAET( retrieveAET );

            int instCnt= series.vm( Tags.RefSOPSeq );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: found " + instCnt + " RefSOPSeq" );
            for( int instLoop= 0; instLoop < instCnt; instLoop++ )
            {
               transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: Mapping Instance[" + instLoop + "]" );
               Dataset inst= series.getItem( Tags.RefSOPSeq, instLoop );

               XdsIInstanceClientDto iInst= new XdsIInstanceClientDto();
               iSeries.addInstance( iInst );

               String instanceUID= inst.getString( Tags.RefSOPInstanceUID );
               transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: sopInstanceUID= " + instanceUID );
               iInst.setSOPInstanceUID( instanceUID );

               String sopClassUID= inst.getString( Tags.RefSOPClassUID );
               transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: sopClass= " + sopClassUID );
               iInst.setSOPClassUID( sopClassUID );

               String instNr= inst.getString( Tags.InstanceNumber );
               // Same fallback as the series number: a missing InstanceNumber becomes the
               // zero-based index within RefSOPSeq, and non-numeric text throws.
               if( instNr == null )
               {
                  instNr= instLoop + "";
               }
               transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: instanceNr= " + instNr );
               iInst.setInstNr( Integer.parseInt( instNr ) );

               // The list returned is the one held in the map, so the URIs set below go onto the
               // frame objects created in _createXdsIFrames.
               ArrayList<XdsIFrameClientDto> iFrames= framesPerInstMap.get( instanceUID );
               // An instance that no ContentSeq item references still gets exactly one frame,
               // numbered 1. That frame is not added to the map.
               if( iFrames==null )
               {
                  XdsIFrameClientDto iFrame= new XdsIFrameClientDto();
                  iFrames= new ArrayList<XdsIFrameClientDto>();
                  iFrames.add( iFrame );
                  transaction.addWarn( "EhrDcmMapper._mapKosToDto: No ContentSeq found for this SOPInstUID --> having no FrameNr !!" );
                  iFrame.setFrameNr( 1 );
               }
               iInst.setFrames( iFrames );
               transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: Found " + iFrames.size() + " XdsIFrame(s) for this Instance" );
               Iterator<XdsIFrameClientDto> frameIt= iFrames.iterator();
               while( frameIt.hasNext() )
               {
                  XdsIFrameClientDto iFrame= frameIt.next();
                  transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: Creating LoaderUri for FrameNr= " + iFrame.getFrameNrIntValue() );
                  // Frame number and retrieve data flow into the builder. type is fixed per call,
                  // so every frame of one document is built the same way.
                  if( type == WADO )
                  {
                     _createWadoIFrame( iFrame, studyUID, seriesUID, instanceUID, retrieveAET, transaction );
                  }
                  else if( type == XDSI )
                  {
                     _createXdsiIFrame( iFrame, patient, studyUID, seriesUID, instanceUID, retrieveLocation, retrieveAET, homeCommunity, transaction );
                  }
                  transaction.addFinestIfShouldLog( "EhrDcmMapper._mapKosToDto: loaderUri= " + iFrame.getLoaderUri() );
               }
            }
         }
      }
      transaction.addInfo( "EhrDcmMapper.mapKosToXdsIDto: mapped currReqProcEvSeq(s) in " + (System.currentTimeMillis()-start) );
      return dto;
   }

   /**
    * Builds a WADO JPEG request for one frame. It stores the escaped query both in the loader URI
    * and as the WADO parameter, then picks the WADO base URL from the AET's settings or the
    * configured default. Returns the same iFrame it was given.
    */
   private XdsIFrameClientDto _createWadoIFrame( XdsIFrameClientDto iFrame, String study, String series, String instance, String aet, Transaction transaction ) throws Exception
   {
      String params= "requestType=WADO&contentType=image/jpeg&studyUID=" + study +
                   "&" + "seriesUID" + "=" + series +
                   "&" + "objectUID" + "=" + instance +
                   "&" + "frameNumber" + "=" + iFrame.getFrameNrIntValue();
      // The full WADO query goes through UrlTool.escapeStr, so it is carried as the single value
      // of wadoParams rather than as separate loader parameters.
      params= UrlTool.escapeStr( params );
      // calledAet is appended after the escaped block without escaping, and a null aet is
      // concatenated as the text null.
      String loaderUri= "LoaderServlet?Act=loadWado&wadoParams=" + params + "&" + "calledAet" + "=" + aet;
      iFrame.setLoaderUri( loaderUri );
      iFrame.setWadoParameter( params );
      iFrame.setRows( 128 );
      iFrame.setColumns( 128 );
      iFrame.setFullSeriesScan( false );
      String wadoBaseUrl= xdsConsCfg.getStringValueFor( XdsConsPluginCfg.STR_defWadoUrl );
      // With an AET, its AEData's WADO SSL parameters get the configured default and return the
      // base URL used. Without one, the default from xdsConsCfg stays.
      if( aet != null )
      {
         iFrame.setRetrieveAET( aet );
         AEData aeData= AeDataMap.getAeData( aet );
         wadoBaseUrl= aeData.getWadoSSLParameter( wadoBaseUrl, transaction ).getWadoBaseURL();
      }
      iFrame.setWadoUrl( wadoBaseUrl );
      return iFrame;
   }

   /**
    * Builds an XDSI loader request for one frame and also copies patient, study, series and
    * instance identifiers onto the frame. The repository argument is the series'
    * RetrieveLocationUID. Returns the same iFrame.
    */
   private XdsIFrameClientDto _createXdsiIFrame( XdsIFrameClientDto iFrame, String patient, String study, String series, String instance,
                                                String repository, String aet, String homeCommunity, Transaction transaction ) throws Exception
   {
      String params= "requestType=XDSI&patientID=" + patient + "&" +
                     "studyUID" + "=" + study + "&" +
                     "seriesUID" + "=" + series + "&" +
                     "objectUID" + "=" + instance + "&" +
                     "frameNumber" + "=" + iFrame.getFrameNrIntValue();
      iFrame.setPatientID( patient );
      iFrame.setStudyUID( study );
      iFrame.setSeriesUID( series );
      iFrame.setInstanceUID( instance );

      // Unlike the WADO variant, params is not escaped, so its ampersand-separated pairs sit
      // directly in the loader URI's query alongside Act and xdsiParams.
      String loaderUri= "LoaderServlet?Act=loadXdsi&xdsiParams=" + params;
      // Each optional parameter is added only when non-null and non-empty. For example, repository
      // null, aet AE1 and homeCommunity empty give only an added calledAet=AE1.
      if( repository != null && repository.length() != 0 )
      {
         loaderUri+= "&retrieveLocationUID=" + repository;
      }
      if( aet != null && aet.length() != 0 )
      {
         loaderUri+= "&calledAet=" + aet;
      }
      if( homeCommunity != null && homeCommunity.length() != 0 )
      {
         loaderUri+= "&homeCommunityID=" + homeCommunity;
      }
      iFrame.setLoaderUri( loaderUri );
      iFrame.setWadoParameter( params );
      iFrame.setRows( 128 );
      iFrame.setColumns( 128 );
      iFrame.setFullSeriesScan( false );
      // Same base-URL rule as the WADO builder. An empty but non-null aet still triggers the
      // AeDataMap lookup, because only null is tested here.
      String wadoBaseUrl= xdsConsCfg.getStringValueFor( XdsConsPluginCfg.STR_defWadoUrl );
      if( aet != null )
      {
         iFrame.setRetrieveAET( aet );
         AEData aeData= AeDataMap.getAeData( aet );
         wadoBaseUrl= aeData.getWadoSSLParameter( wadoBaseUrl, transaction ).getWadoBaseURL();
      }
      iFrame.setWadoUrl( wadoBaseUrl );
      iFrame.setRetrieveLocationUID( repository );
      iFrame.setHomeCommunityID( homeCommunity );
      return iFrame;
   }

   /**
    * Copies top-level attributes of the KOS document itself, not of the referenced studies, into
    * the header DTO. Absent attributes are passed through as whatever the Dataset getters return.
    */
   private XdsIKosInfoClientDto _createKosInfo( Dataset ds, Transaction transaction )
   {
      XdsIKosInfoClientDto iInfo= new XdsIKosInfoClientDto();

      iInfo.setAccessionNumber( ds.getString( Tags.AccessionNumber ) );
      iInfo.setPatientName( ds.getString( Tags.PatientName ) );
      iInfo.setPatientID( ds.getString( Tags.PatientID ) );
      // Date and time tags are merged into one value by the paired getDateTime call, here and for
      // the study and content timestamps.
      iInfo.setPatientBirthDateTime( ds.getDateTime( Tags.PatientBirthDate, Tags.PatientBirthTime ) );
      iInfo.setPatientSex( ds.getString( Tags.PatientSex ) );
      iInfo.setSOPClassUID( ds.getString( Tags.SOPClassUID ) );
      iInfo.setSOPInstanceUID( ds.getString( Tags.SOPInstanceUID ) );
      iInfo.setStudyInstanceUID( ds.getString( Tags.StudyInstanceUID ) );
      iInfo.setStudyID( ds.getString( Tags.StudyID ) );
      iInfo.setStudyDescription( ds.getString( Tags.StudyDescription ) );
      iInfo.setStudyDateTime( ds.getDateTime( Tags.StudyDate, Tags.StudyTime ) );
      iInfo.setSeriesInstanceUID( ds.getString( Tags.SeriesInstanceUID ) );
      iInfo.setSeriesNumber( ds.getInteger( Tags.SeriesNumber ) );
      iInfo.setContentDateTime( ds.getDateTime( Tags.ContentDate, Tags.ContentTime ) );
      iInfo.setModality( ds.getString( Tags.Modality ) );
      iInfo.setManufacturer( ds.getString( Tags.Manufacturer ) );
      iInfo.setReferringPhysicanName( ds.getString( Tags.ReferringPhysicianName ) );
      return iInfo;
   }

   /**
    * Collects every RefSOPSeq item under every ContentSeq item into frame DTOs and groups them by
    * referenced SOP instance UID in order of appearance. For example, references to X frame 2, X
    * frame 5, and Y with no frame number give {X:[2,5], Y:[1]}.
    */
   private HashMap<String, ArrayList<XdsIFrameClientDto>> _createXdsIFrames( Dataset rootDs, Transaction transaction )
   {
      HashMap<String, ArrayList<XdsIFrameClientDto>> framesPerInstMap= new HashMap<String, ArrayList<XdsIFrameClientDto>>();

      int contSeqCnt= rootDs.vm( Tags.ContentSeq );
      transaction.addInfo( "EhrDcmMapper._createXdsIFrames: found " + contSeqCnt + " ContentSequences" );
      for( int contSeqLoop= 0; contSeqLoop < contSeqCnt; contSeqLoop++ )
      {
         Dataset contSeq= rootDs.getItem( Tags.ContentSeq, contSeqLoop );
         transaction.addFinestIfShouldLog( "EhrDcmMapper._createXdsIFrames: Mapping ContentSeq[" + contSeqLoop + "]" );

         int refSOPSeqCnt= contSeq.vm( Tags.RefSOPSeq );
         // Items without references, absent (-1) or empty (0), are skipped, since content items
         // need not reference any SOP instance.
         if( refSOPSeqCnt == -1 || refSOPSeqCnt == 0 ) // -1: sequence not present
         {
            transaction.addFinestIfShouldLog( "EhrDcmMapper._createXdsIFrames:  no RefSOPSeq found --> checking next ContentSequence" );
            continue;
         }
         transaction.addFinestIfShouldLog( "EhrDcmMapper._createXdsIFrames:   found " + refSOPSeqCnt + " RefSOPSequences" );
         for( int refSOPSeqLoop= 0; refSOPSeqLoop < refSOPSeqCnt; refSOPSeqLoop++ )
         {
            transaction.addFinestIfShouldLog( "EhrDcmMapper._createXdsIFrames:   Mapping RefSOPSeq[" + refSOPSeqLoop + "]" );
            Dataset sop= contSeq.getItem( Tags.RefSOPSeq, refSOPSeqLoop );
            XdsIFrameClientDto iFrame= new XdsIFrameClientDto();

            String refSOPInstUID= sop.getString( Tags.RefSOPInstanceUID );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._createXdsIFrames:    found refSOPInstUID= " + refSOPInstUID );
            String refFrameNr= sop.getString( Tags.RefFrameNumber );
            transaction.addFinestIfShouldLog( "EhrDcmMapper._createXdsIFrames:    found refFrameNr= " + refFrameNr );

            // With no RefFrameNumber the frame defaults to 1, matching the single-frame fallback
            // used in _mapKosToDto. Non-numeric text makes parseInt throw and aborts the map
            // build.
            int frNr= 1;
            if( refFrameNr != null )
            {
               frNr= Integer.parseInt( refFrameNr );
            }
            transaction.addFinestIfShouldLog( "EhrDcmMapper._createXdsIFrames:    setting frNr= " + frNr );
            iFrame.setFrameNr( frNr );

            ArrayList<XdsIFrameClientDto> iFrames= framesPerInstMap.get( refSOPInstUID );
            // The first reference to a UID creates its list, and later references, even from other
            // ContentSeq items, append to it.
            if( iFrames==null )
            {
               iFrames= new ArrayList<XdsIFrameClientDto>();
               framesPerInstMap.put( refSOPInstUID, iFrames );
            }
            iFrames.add( iFrame );
         }
      }
      return framesPerInstMap;
   }
}
