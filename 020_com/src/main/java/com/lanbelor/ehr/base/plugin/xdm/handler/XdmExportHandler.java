/*
 * Builds a downloadable XDM package from a patient's selected folders and documents, and can later
 * sign and encrypt a file from that package. exportPatientContent makes a random working folder
 * (target) and a random staging folder (source) under fileshare. getFolder and getDocument walk
 * the selection recursively: each document is downloaded into target and turned into an XdmSubset,
 * and imaging documents also pull their DICOM instances into source. XdmExport then writes the
 * submission into source and zips it into target, after which source is deleted and the caller
 * gets a download link naming the working folder. uploadCertificate takes that folder name back,
 * reads a file from it, digests or signs it, encrypts the result and writes XDMME000.PK7 beside
 * it. Both public entry points run through SHandlerExecRspUsrObj wrappers, which supply the
 * Transaction to the private work methods.
 */
package com.lanbelor.ehr.base.plugin.xdm.handler;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsSrcMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspUsrObj;
import com.lanbelor.ehr.base.plugin.xdm.XdmExportPluginCfg;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmEncryptRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmExportContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmExportContentResponse;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.LoadDocServletExecuter;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.exchange.out.xdm.XdmExport;
import com.lanbelor.exchange.out.xdm.XdmSubset;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.license.values.Component;
import com.lanbelor.security.certificate.CertificateReader;
import com.lanbelor.security.cryptographie.den.DENEncryption;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.metadata.DocumentMetadata;
import com.lanbelor.xds.metadata.SourceDocument;
import com.lanbelor.xds.metadata.SourceDocumentItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;
import com.lanbelor.xds.source.metadata.MetadataCreator;
import com.lanbelor.xds.util.DateFormater;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIInstanceClientDto;
import com.melvitro.cldtoehr.xdsi.XdsISeriesClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIStudyClientDto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bouncycastle.util.encoders.Hex;
import org.w3c.dom.Document;

/**
 * Plugin handler licensed under Component.XDM whose only mutable state is the export root, set
 * once in the constructor and shared by every export and encryption call.
 */
public class XdmExportHandler extends EhrBasePluginHandler<XdmExportPluginCfg> {
  public static final String HANDLER_NAME = "XdmExportHandler";
  /**
   * Root of all export work; every working folder, zip and encrypted file lives directly below it,
   * and resolveInFileshare refuses paths that leave it.
   */
  private String fileshare = null;
  /**
   * Name of the folder inside the staging directory that receives retrieved DICOM instances; the
   * DICOMDIR index is written beside it, at the staging root.
   */
  public static final String DICOMOBJ = "DICOMOBJ";
  private static final String CHARSET = "UTF-8";

  
  /**
   * Derives the root from the user.home system property plus a fixed hidden folder and ehr/xdm,
   * e.g. home /srv/app gives /srv/app/<folder>/ehr/xdm; nothing is created on disk here,
   * exportPatientContent calls mkdirs later.
   */
  public XdmExportHandler() {
    String home = (String)java.lang.System.getProperties().get("user.home");
    fileshare = home + File.separator + ".Tiani-Spirit" + File.separator + "ehr" + File.separator + "xdm";
  } 
  
  /** the folder the exports are kept in */
  public String getFileshare() {
    return fileshare;
  }

  @Override
  protected String getHandlerName() {
    return HANDLER_NAME;
  }

  @Override
  protected Component getLicenseProfile() {
    return Component.XDM;
  }
  
  
  /**
   * Public entry point; the wrapper field calls back into the protected overload below with a
   * Transaction.
   */
  public XdmExportContentResponse exportPatientContent(final XdmExportContentRequest request) throws EhrException {
    return exportPatientContent.execBase(request, null);
  }

  /**
   * Anonymous adapter whose exec only forwards to the protected exportPatientContent, so logging
   * and error handling of the base wrapper surround the real work.
   */
  private SHandlerExecRspUsrObj<XdmExportContentResponse, XdmExportContentRequest> exportPatientContent = new SHandlerExecRspUsrObj<XdmExportContentResponse, XdmExportContentRequest>(
      this, "exportPatientContent") {
    @Override
    protected XdmExportContentResponse exec(XdmExportContentRequest request, com.melvitro.archive.log.transaction.Transaction t) throws EhrException {
      return XdmExportHandler.this.exportPatientContent(request, t);
    }
  };
  
  /**
   * Exports folders first, then loose documents, collecting one XdmSubset per folder and per
   * document; the zip name shown to the user and the name stored on disk differ, so only the
   * random names ever touch the filesystem.
   */
  protected XdmExportContentResponse exportPatientContent(XdmExportContentRequest request, Transaction t) throws EhrException {
    t.addInfo("XdmExportHandler.exportPatientContent: " + request);
    // This random name is the only part of the working folder that leaves the server;
    // uploadCertificate later receives it back as the directory ID.
    String dir = UUID.randomUUID().toString();
    String target = this.fileshare + File.separator + dir;    
    // The staging folder is a sibling of target with its own random name; it is filled by the
    // export and by loadDicom and removed once zipped.
    String source = fileshare + File.separator + UUID.randomUUID().toString();
    t.addFine("XdmExportHandler.exportPatientContent: Working Directory " + target);
    t.addFine("XdmExportHandler.exportPatientContent: XDM Directory " + source);
    // The working folder must exist before retrieveDocument opens files in it.
    new File(target).mkdirs();
    
    
    
    // Ends up as the patient id of the last exported item; if both selections are empty it stays
    // null and the audit parameter gets null.
    String patient_id = null;
    EhrPatientClientDto patient = request.getPatient();

    List<FolderClientDto> folders = request.getFolders();
    List<DocumentClientDto> documents = request.getDocuments();
    List<XdmSubset> subsets = new ArrayList<XdmSubset>();

    try {
      // Folders go first so their folder subsets precede the documents they contain; loose
      // documents follow with a null folder.
      String id = getFolder(source, target, folders, subsets, t);
      if(id != null) {
        patient_id = id;
      }
      id = getDocument(source, target, null, documents, subsets, t);    
      if(id != null) {
        patient_id = id;
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new EhrException(new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e);
    }
    
    XdmExport export = new XdmExport();    
    
    // Audit data comes from the logged-in session user, and the patient id from the last exported
    // submission set.
    String user_id = getSession().getUsr().getUserDN();
    String user_name = getSession().getUsr().getUserFullName();    
    XdsAuditParameter parameter = new XdsAuditParameter("SpiritEhr", user_id, user_name, patient_id);
    parameter.setOrganization(getSession().getUsr().getLoginOrganisationName());
    parameter.setOrganizationID(getSession().getUsr().getLoginOrganisationDN());

    String familyname = patient.getFamilyName();
    String givenname = patient.getGivenName();
    String birthdate = patient.getBirthdate();
    // For family "Family", given "Given" and birthdate "19800101" this yields "Family Given
    // 19800101.<formatted today>.zip"; with no birthdate both the space and the date are dropped.
    String zipname = familyname + " " + givenname + (birthdate == null ? "" : " " + birthdate) + "." + DateFormater.formatDate(new Date()) + ".zip";
    t.addInfo("XdmExportHandler.exportPatientContent: ZIPNAME " + zipname);
    String zipfile = null;
    t.addInfo("XdmExportHandler.exportPatientContent: ZIPFILE " + zipfile);
    try {
      // exportSubmission writes the XDM layout into source, the zip is saved under a fresh random
      // name inside target, and source is removed only when both steps succeed.
      export.exportSubmission(parameter, source, subsets.toArray(new XdmSubset[] {}), null);
      zipfile = UUID.randomUUID().toString();
      export.zipXdm(source, target+File.separator+zipfile);
      FileSystemUtil.deleteDir(new File(source));
    } catch (Exception e) {
      e.printStackTrace();
      throw new EhrException(new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e);
    }
    
    try {
      // URLEncoder with UTF-8 turns spaces into '+', so a zip name such as "Family Given" travels
      // as "Family+Given"; the encoded dir and zip name are also returned separately.
      return new XdmExportContentResponse("LoaderServlet?Act=xdmDownload" +
                                          "&dir=" + URLEncoder.encode(dir, CHARSET) + 
                                          "&zip=" + URLEncoder.encode(zipfile, CHARSET) +
                                          "&zipname=" + URLEncoder.encode(zipname, CHARSET),
                                          URLEncoder.encode(dir, CHARSET),
                                          URLEncoder.encode(zipname, CHARSET));
    } catch (Exception e) {
      e.printStackTrace();
      throw new EhrException(new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e);
    }

  }

  /**
   * Each folder first gets a metadata-only subset with createFolder true, so the folder itself is
   * submitted; the flag is then cleared so its documents refer to the existing folder. The patient
   * id returned is that of the last folder; ids found among its documents are ignored.
   */
  private String getFolder(String source, String target, List<FolderClientDto> selectedFolders, List<XdmSubset> subsets, Transaction t) throws Exception {
    String patient_id = null;
    for(FolderClientDto selectedFolder : selectedFolders) {
      
      FolderItem folder = EhrXdsSrcMapper.mapFolder(selectedFolder);
      folder.setCreateFolder(true);
      SubmissionSetItem submission = EhrXdsSrcMapper.mapSubSet(selectedFolder.getSubmissionSet(), getSession().getUsr().getAllAssertions(null));

      patient_id = submission.getPatientID();
      Document submit_object_request = new MetadataCreator((DocumentMetadata)null, submission, folder).create();
      subsets.add(new XdmSubset(patient_id, submit_object_request, (SourceDocumentItem)null));
      
      List<DocumentClientDto> documents = selectedFolder.getDocuments();
      folder.setCreateFolder(false);
      getDocument(source, target, folder, documents, subsets, t);
    }
    return patient_id;
  }

  /**
   * Exports each selected document and, recursively, its resolved children, adding one subset per
   * exported document to the shared list; returns the patient id of the last document at this
   * level only, as ids from recursive calls are discarded.
   */
  private String getDocument(String source, String target, FolderItem folder, List<DocumentClientDto> selectedDocuments, List<XdmSubset> subsets, Transaction t) throws Exception {
    String patient_id = null;
    for(DocumentClientDto selectedDocument : selectedDocuments) {
      
      // An entry with neither repository id nor mime type is not exported itself; only its
      // children are, keeping the same folder as this entry.
      if(selectedDocument.getRepositoryUniqueId() == null && selectedDocument.getMimeType() == null) {
        List<DocumentClientDto> childs = DocumentRelationResolver.resolveDocumentChilds(selectedDocument);
        for(DocumentClientDto childOfPreviousVersion : childs) {
          // Children are tagged with this entry's UUID as parent before they are exported.
          childOfPreviousVersion.setParentDocumentId(selectedDocument.getUUID());
        }
        getDocument(source, target, folder, childs, subsets, t);
        continue;
      }
        
      DocumentItem document = EhrXdsSrcMapper.mapDocument(selectedDocument);

      SubmissionSetItem submission = EhrXdsSrcMapper.mapSubSet(selectedDocument.getSubmissionSet(), getSession().getUsr().getAllAssertions(null));
      
      patient_id = submission.getPatientID();
      
      String uri = selectedDocument.getLoaderUri();
      
      // The content is saved in the working folder, and SourceDocument ties that file to its
      // metadata for the later exportSubmission.
      File f = retrieveDocument(document, target, uri, t);
      
      Document submit_object_request = new MetadataCreator(document, submission, folder).create();
      
      SourceDocumentItem sdi = new SourceDocument(f, document);
      subsets.add(new XdmSubset(patient_id, submit_object_request, sdi));
      
      // handling type 2: imaging document, export the referenced DICOM objects too
      if(selectedDocument.getDocHandlingType().intValue() == 2)
        loadXdsi(source, selectedDocument, t);
      
      // Children of an exported document are tagged with its UUID as parent.
      List<DocumentClientDto> childs = DocumentRelationResolver.resolveDocumentChilds(selectedDocument);
      for(DocumentClientDto childOfPreviousVersion : childs) {
        childOfPreviousVersion.setParentDocumentId(selectedDocument.getUUID());
      }
      // Children are exported with a null folder, so they are not placed in the parent's folder
      // even when the parent was.
      getDocument(source, target, null, childs, subsets, t);

    }
    return patient_id;
  }


  /**
   * Chooses the file extension by substring of the mime type, checked in the order pdf, xml, text:
   * "text/xml" gives "xml", "application/msword" gives no extension. The content is streamed by
   * the loadDoc servlet executer straight into the new file, which is closed in finally even when
   * loading fails.
   */
  private File retrieveDocument(final DocumentItem document, final String xdm_dir, final String uri, final Transaction t) throws EhrException, IOException {
    String mime = document.getMimeType().getMimeType();
    String extention = null;
    if(mime.toLowerCase().contains("pdf")) {
      extention = "pdf";
    } else if(mime.toLowerCase().contains("xml")) {
      extention = "xml";
    } else if(mime.toLowerCase().contains("text")) {
      extention = "txt";
    }
    t.addFine("XdmExportHandler.retrieveDocument: Mime " + mime);
    File file_id = null;
    if(extention == null) {
      file_id = new File(xdm_dir + File.separator + UUID.randomUUID().toString());
    } else {
      file_id = new File(xdm_dir + File.separator + UUID.randomUUID().toString() + "." + extention);
    }
    t.addFine("XdmExportHandler.retrieveDocument: Document File " + file_id);
    FileOutputStream fos = new FileOutputStream(file_id);
    
    // The content type and file name callbacks do nothing because the file name was already chosen
    // above.
    LoadDocServletExecuter load_executor = (LoadDocServletExecuter) getSession().getServletExecuter("loadDoc", t);
    LoaderData ld = new LoaderData() {
      public void onSetContentType(String type) {
      }
      public void onSetFileName(String fileName) {
      }
    };
    ld.setOutStream(fos);

    // The servlet executer reads its arguments from this map, built from the document's loader
    // URI.
    ld.setRequestParameterMap(this.createParameterMap(uri));
    try {
      load_executor.executeServletRequest(ld, this.getSession(), t);
    } finally {
      fos.close();
    }

    return file_id;
  }


  /**
   * Decodes the whole URI, splits it on '&' and skips the first part (path and first parameter).
   * Example: "...&docUri=u?x=1&xdsPatId=123^^^&1.2.3&ISO&mime=pdf" gives docUri "u?x=1", xdsPatId
   * "123^^^&1.2.3&ISO" and mime "pdf". A part with no '=' or with two or more '=' signs, such as
   * "a=b=c", maps to a null value.
   */
  private Map<String, String[]> createParameterMap(String uri) throws UnsupportedEncodingException {
    Map<String, String[]> map = new HashMap<String, String[]>();
    uri = URLDecoder.decode(uri, "UTF-8");
    String[] parts = uri.split("\\&");
    String[] part;

    for(int i = 1; i < parts.length; i++) {
      if(parts[i].startsWith("docUri")) {
        // docUri keeps everything after its first '=', so '=' inside the document URI survives.
        map.put("docUri", new String[]{parts[i].substring(parts[i].indexOf("=") + 1 , parts[i].length())});
      } else {
        part = parts[i].split("=");
        // xdsPatId expects at least two more parts after it, which are consumed by advancing i.
        if(part[0].equals("xdsPatId")) {
          // the patient id itself contains two '&', so rejoin the next two parts
          String id = part[1];
          id = id + "&" + parts[++i];
          id = id + "&" + parts[++i];
          map.put("xdsPatId", new String[]{id});
        } else if(part.length == 2) {
          map.put(part[0], new String[]{part[1]});
        } else {
          map.put(part[0], new String[]{null});
        }
      }
    }
    // Act and classCode are put last, so they replace any values of the same name taken from the
    // URI.
    map.put("Act", new String[]{"loadDoc"});
    map.put("classCode", new String[]{"xdmExport"});
    return map;
  }
  
  
  
  /**
   * Asks the XdsConsPlugin for the study, series and instance tree of an imaging document and
   * writes its DICOM objects into the staging folder, so they end up inside the zip.
   */
  private void loadXdsi(String source, DocumentClientDto document, Transaction t) throws EhrException, IOException {
    EhrXdsRetrReq request = new EhrXdsRetrReq(document);
    EhrXdsIRetrRsp response = ((XdsConsPluginAccess)getSession().getPluginAccess("XdsConsPlugin")).retrieveXdsIData(request);
    loadDicom(source, response.getResponseData(), t);
  }


  /**
   * Creates source/DICOMOBJ if needed, retrieves every instance of every series of every study,
   * keeps only non-null files and indexes them in a DICOMDIR at the staging root.
   */
  private void loadDicom(String source, XdsIClientDto xdsi, Transaction t) throws EhrException, IOException {
    String dicomTargetDir = source + File.separator + DICOMOBJ;
    t.addFine("XdmExportHandler.loadDicom: Dicom Directory " + dicomTargetDir);
    File dir = new File(dicomTargetDir);
    if(!dir.exists())
      dir.mkdirs();
    
    List<File> dicomFiles = new ArrayList<File>();
    for(int i = 0; i < xdsi.getStudies().size(); i++) {
      XdsIStudyClientDto study = (XdsIStudyClientDto) xdsi.getStudies().get(i);
      for(int j = 0; j < study.getSeries().size(); j++) {
        XdsISeriesClientDto serie = (XdsISeriesClientDto) study.getSeries().get(j);
        for(int k = 0; k < serie.getInstances().size(); k++) {
          XdsIInstanceClientDto instance = (XdsIInstanceClientDto) serie.getInstances().get(k);
          File dicom = this.retrieveDicom(dicomTargetDir, instance, t);
          if(dicom != null)
            dicomFiles.add(dicom);
        }
      }
    }
    XdmDicomDirCreator ddc = new XdmDicomDirCreator(new File(source + File.separator + "DICOMDIR"));
    ddc.create(dicomFiles);
  }

  /**
   * Only the first frame of each instance is used; its frame number, columns and rows are reset to
   * 0 and the frame DTO is changed in place. The loader URI and WADO parameters are decoded and
   * switched from image/jpeg to application/dicom. A URI containing "loadWado" uses WADO
   * retrieval, one containing "loadXdsi" uses imaging document set retrieval (loadWado wins if
   * both appear), and any other returns null, which loadDicom skips.
   */
  private File retrieveDicom(String dicomTarget, XdsIInstanceClientDto instance, Transaction t) throws EhrException, IOException {
    XdsIFrameClientDto iFrame = (XdsIFrameClientDto) instance.getFrames().get(0);
    iFrame.setFrameNr(0);
    iFrame.setColumns(0);
    iFrame.setRows(0);
    String lu = iFrame.getLoaderUri();
    lu = URLDecoder.decode(lu, CHARSET);
    lu = lu.replace("image/jpeg", "application/dicom");
    lu = lu.replace("wadoParams=", "");
    iFrame.setLoaderUri(lu);
    String wp = iFrame.getWadoParameter();
    wp = URLDecoder.decode(wp, CHARSET);
    wp = wp.replace("image/jpeg", "application/dicom");
    iFrame.setWadoParameter(wp);
    t.addInfo("XdmExportHandler.retrieveDicom: " + iFrame);
    
    
    if(lu.contains("loadWado")) {
      return retrieveWadoImage(dicomTarget, instance, iFrame, t);
    } else if(lu.contains("loadXdsi")) {
      return retrieveImagingDocumentSet(dicomTarget, instance, iFrame, t);
    }
    
    return null;
  }
  
  
  
  /**
   * The file is named by the SOP instance UID. The listener copies the stream in 64 KiB (0x10000
   * byte) chunks; because it cannot throw checked exceptions, a failure is stored in the
   * one-element array and rethrown as IOException once the plugin call returns. If loadImage is
   * never called, an empty file is returned.
   */
  private File retrieveWadoImage(String dicomTargetDir, XdsIInstanceClientDto instance, XdsIFrameClientDto iFrame, Transaction t) throws EhrException, IOException {
    File dicomFile = new File(dicomTargetDir + File.separator + instance.getSOPInstanceUID());
    final FileOutputStream fos = new FileOutputStream(dicomFile);
    final Exception[] failure = new Exception[1];

    t.addFine("XdmExportHandler.retrieveWadoImage: Dicom File " + dicomTargetDir + File.separator + instance.getSOPInstanceUID());

    EhrXdsRetrieveListener retrLsnr = new EhrXdsRetrieveListener() {
      public void loadDocument(InputStream docStream) {
      }

      public void loadImage(InputStream wadoStream) {
        try {
          
          byte[] buffer = new byte[0x10000];
          int bytes = 0;
          while ((bytes = wadoStream.read(buffer)) != -1) 
            fos.write(buffer, 0, bytes);

          fos.close();
          
        } catch (Exception e) {
          e.printStackTrace();
          failure[0] = e;
        }
      }
    };
    
    try {
      EhrXdsIRetrReq rq = new EhrXdsIRetrReq(iFrame);
      XdsConsPluginAccess plug = (XdsConsPluginAccess) getSession().getPluginAccess("XdsConsPlugin");
      plug.retrieveWadoImage(rq, retrLsnr);
    } finally {
      // Closing again after the listener closed the stream has no effect, so the file is always
      // closed, even when the plugin call throws.
      fos.close();
    }
    if(failure[0] != null)
      throw new IOException("DICOM retrieval failed for " + instance.getSOPInstanceUID(), failure[0]);
    
    return dicomFile;
  }
  
  
  /**
   * Same stream-to-file and failure handling as retrieveWadoImage, but the plugin fetches the
   * object through imaging document set retrieval.
   */
  private File retrieveImagingDocumentSet(String dicomTargetDir, XdsIInstanceClientDto instance, XdsIFrameClientDto iFrame, Transaction t) throws EhrException, IOException {
    File dicomFile = new File(dicomTargetDir + File.separator + instance.getSOPInstanceUID());
    final FileOutputStream fos = new FileOutputStream(dicomFile);
    final Exception[] failure = new Exception[1];

    t.addFine("XdmExportHandler.retrieveWadoImage: Dicom File " + dicomTargetDir + File.separator + instance.getSOPInstanceUID());

    EhrXdsRetrieveListener retrLsnr = new EhrXdsRetrieveListener() {
      public void loadDocument(InputStream docStream) {
      }

      public void loadImage(InputStream imageStream) {
        try {
          
          byte[] buffer = new byte[0x10000];
          int bytes = 0;
          while ((bytes = imageStream.read(buffer)) != -1) 
            fos.write(buffer, 0, bytes);

          fos.close();
          
        } catch (Exception e) {
          e.printStackTrace();
          failure[0] = e;
        }
      }
    };
    
    try {
      XdsConsPluginAccess plug = (XdsConsPluginAccess) getSession().getPluginAccess("XdsConsPlugin");
      EhrXdsIRetrReq request = new EhrXdsIRetrReq(iFrame);
      plug.retrieveImagingDocumentSet(request, retrLsnr);
    } finally {
      fos.close();
    }
    if(failure[0] != null)
      throw new IOException("DICOM retrieval failed for " + instance.getSOPInstanceUID(), failure[0]);
    
    return dicomFile;
  }
  
  
  
  /**
   * Public entry point for signing and encrypting an exported file; runs through the wrapper
   * below.
   */
  public XdmExportContentResponse uploadCertificate(final XdmEncryptRequest request) throws EhrException {
    return uploadCertificate.execBase(request, null);
  }
  
  
  /**
   * Adapter that forwards exec to the private uploadCertificate with the wrapper's Transaction.
   */
  private SHandlerExecRspUsrObj<XdmExportContentResponse, XdmEncryptRequest> uploadCertificate = new SHandlerExecRspUsrObj<XdmExportContentResponse, XdmEncryptRequest>(
      this, "uploadCertificate") {
    @Override
    protected XdmExportContentResponse exec(XdmEncryptRequest request, com.melvitro.archive.log.transaction.Transaction t) throws EhrException {
      return XdmExportHandler.this.uploadCertificate(request, t);
    }
  };

  /**
   * Encrypts the requested file and returns a download link for the result in the same directory;
   * unlike the export link it has no zipname parameter.
   */
  private XdmExportContentResponse uploadCertificate(XdmEncryptRequest request, Transaction t) throws EhrException {
    t.addInfo("XdmExportHandler.uploadCertificate: " + request);
    try {
      String directoryID = request.getDirectoryID();

      String zip = this.encrypt(request);

      return new XdmExportContentResponse("LoaderServlet?Act=xdmDownload" +
          "&dir=" + URLEncoder.encode(directoryID, CHARSET) + 
          "&zip=" + URLEncoder.encode(zip, CHARSET),
          URLEncoder.encode(directoryID, CHARSET),
          URLEncoder.encode(zip, CHARSET));

    } catch (Exception e) {
      e.printStackTrace();
      throw new EhrException(new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e);
    }
  }
  
  /**
   * Reads the requested file from the export directory, then applies two steps chosen by
   * case-insensitive type names. Signing: "DIGEST" digests, "JKS SIGN" signs with a key store; any
   * other type leaves signedData null. Encryption of signedData: "PASSWORD", "SYMMETRIC" or "JKS
   * CRYPT"; any other type leaves encryptedData null. The result always goes to XDMME000.PK7,
   * replacing an earlier one in that directory.
   */
  private String encrypt(XdmEncryptRequest request) throws FileNotFoundException, Exception {
    String directoryID = request.getDirectoryID(); 
    String file = request.getTargetFile();
    
    InputStream certificateStream = request.getCertificateInputStream();
    String certificatePassword = request.getCertificatePassword();
    String certificateAlias = request.getCertificateAlias();
    String certificateType = request.getCertificateType();

    InputStream signatureStream = request.getSignatureInputStream();
    String signaturePassword = request.getSignaturePassword();
    String signatureAlias = request.getSignatureAlias();
    String signatureType = request.getSignatureType();
    
    
    // Directory ID and file name come from the request, so the path is checked to lie within the
    // export root before reading.
    File source = this.resolveInFileshare(directoryID + File.separator + file);
    byte[] sourceData;
    try (FileInputStream sourceIn = new FileInputStream(source)) {
      sourceData = this.getBytes(sourceIn);
    }
    DENEncryption encrypter = new DENEncryption();

    byte[] signedData = null;
    byte[] encryptedData = null;

    if(signatureType.equalsIgnoreCase("DIGEST")) {
      signedData = encrypter.digest(sourceData);
    } else if(signatureType.equalsIgnoreCase("JKS SIGN")) {
      if(signatureStream == null)
        throw new Exception("InputStream for Signature Certificate is null!");
      if(signaturePassword == null)
        throw new Exception("No password is provided to read the Signature Certificate!");      
      
      CertificateReader reader = new CertificateReader();
      KeyStore ks = reader.readUnknownCertificate(signatureStream, signaturePassword.toCharArray());
      
      // With no alias given, the loop counts the store's aliases and keeps the last one; it throws
      // unless exactly one alias exists.
      if((signatureAlias == null) || (signatureAlias.length() == 0)) {
        Enumeration<String> e = ks.aliases();
        int counter = 0;
        while(e.hasMoreElements()) {
          signatureAlias = e.nextElement();
          counter++;
        }
        if(counter != 1)
          throw new Exception("Signature Certificate contains more than 1 Alias but no Alias is provided!");    
      }
      
      signedData = encrypter.sign(sourceData, ks, signatureAlias, signaturePassword);
    }

    if(certificateType.equalsIgnoreCase("PASSWORD")) {
      if (certificatePassword == null)
        throw new Exception("Provided encryption type is " + certificateType + " but no password is provided!");
      encryptedData = encrypter.encrypt(signedData, certificatePassword);
    } else if(certificateType.equalsIgnoreCase("SYMMETRIC")) {
      if (certificateStream == null)
        throw new Exception("InputStream for Symmetric Key is null!");
      // The key stream is read as hex text and decoded, e.g. the text "0aff" becomes the two bytes
      // 0x0a and 0xff.
      byte[] symmetricKey = this.getBytes(certificateStream);
      encryptedData = encrypter.encrypt(signedData, org.bouncycastle.util.encoders.Hex.decode(symmetricKey), "spirit".getBytes());
    } else if(certificateType.equalsIgnoreCase("JKS CRYPT")) {
      if (certificateStream == null)
        throw new Exception("InputStream for Crypt Certificate is null!");
      if (certificatePassword == null)
        throw new Exception("No password is provided to read the Crypt Certificate!");      

      CertificateReader reader = new CertificateReader();
      KeyStore ks = reader.readUnknownCertificate(certificateStream, certificatePassword.toCharArray());
      
      // Same single-alias rule as for the signature store: with no alias given, exactly one alias
      // must exist and it is used.
      if((certificateAlias == null) || (certificateAlias.length() == 0)) {
        Enumeration<String> e = ks.aliases();
        int counter = 0;
        while(e.hasMoreElements()) {
          certificateAlias = e.nextElement();
          counter++;
        }
        if(counter != 1)
          throw new Exception("Crypt Certificate contains more than 1 Alias but no Alias is provided!");      
      }

      encryptedData = encrypter.encrypt(signedData, ks, certificateAlias);
    }
    
    // The output name is fixed and returned to uploadCertificate, which puts it into the download
    // link.
    File target = this.resolveInFileshare(directoryID + File.separator + "XDMME000.PK7");
    FileOutputStream fos = new FileOutputStream(target);
    fos.write(encryptedData);
    fos.close();
    return "XDMME000.PK7";
  }
 
  /**
   * Canonicalizes both the root and the joined path, which resolves ".." and symbolic links, then
   * rejects the root itself and anything outside it: "d1/x.zip" is accepted, "d1/../../etc/x"
   * throws IOException.
   */
  private File resolveInFileshare(String relativePath) throws IOException {
    File base = new File(this.fileshare).getCanonicalFile();
    File resolved = new File(base, relativePath).getCanonicalFile();
    if (resolved.equals(base) || !resolved.toPath().startsWith(base.toPath()))
      throw new IOException("Path is outside of the XDM export directory: " + relativePath);
    return resolved;
  }

  /**
   * Reads the stream to its end into memory in 64 KiB chunks; the stream is left open, and closing
   * it is up to the caller.
   */
  private byte[] getBytes(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();  
    byte[] buffer = new byte[0x10000];
    int bytes = 0;
    while ((bytes = in.read(buffer)) != -1)
      out.write(buffer, 0, bytes);
    
    return out.toByteArray();
  }

}
