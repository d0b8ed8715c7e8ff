/*
 * Four executors, each named after its access method, route requests into private methods that
 * share one store layout. _store picks the folder, _meta reads a report's properties, _list scans
 * the folder and _delete removes both files. Delete answers with the reports that remain. Retrieve
 * removes the report after reading it unless noDelete is set. Create renders the whole report in
 * memory before writing anything to disk.
 */
package com.lanbelor.ehr.base.plugin.reporting;

import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportMetadata;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportParameter;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRetrieveRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportStoreFor;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportXmlCreateRq;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.xhtmlrenderer.pdf.ITextRenderer;

/**
 * Makes, keeps, lists, retrieves and deletes reports. A report is its data source (XML) transformed
 * by its template, the XSLT file <templateDir>/[<template group>/]<template>.xsl (a file, else a
 * class path resource), with the report parameters as XSLT parameters: format XML keeps the result,
 * PDF renders it (XHTML) as PDF. It is kept as <reportDir>/<store>/<id>.<format> with its metadata
 * in <id>.properties until it is deleted.
 */
public class ReportingHandler extends EhrBasePluginHandler<ReportingPluginCfg> {

  public static final String HANDLER_NAME = "ReportingHandler";

  private SHandlerExecRspRq<ReportRsp, ReportXmlCreateRq> _createXmlExec = new SHandlerExecRspRq<ReportRsp, ReportXmlCreateRq>(this, "createXmlReport") {
    protected ReportRsp exec(ReportXmlCreateRq rq, Transaction t) throws Exception {
      return _createXmlReport(rq, t);
    }
  };

  private SHandlerExecRspRq<ReportListRsp, ReportListRq> _listExec = new SHandlerExecRspRq<ReportListRsp, ReportListRq>(this, "listReport") {
    protected ReportListRsp exec(ReportListRq rq, Transaction t) throws Exception {
      return _list(rq);
    }
  };

  /**
   * Deletes first so the list holds only what is left; an unknown id stops with REPORT_NOT_FOUND
   * before any listing.
   */
  private SHandlerExecRspRq<ReportListRsp, ReportDeleteRq> _deleteExec = new SHandlerExecRspRq<ReportListRsp, ReportDeleteRq>(this, "deleteReport") {
    protected ReportListRsp exec(ReportDeleteRq rq, Transaction t) throws Exception {
      _delete(rq, t);
      return _list(rq);
    }
  };

  private SHandlerExecRspRq<ReportRsp, ReportRetrieveRq> _retrieveExec = new SHandlerExecRspRq<ReportRsp, ReportRetrieveRq>(this, "retrieveReport") {
    protected ReportRsp exec(ReportRetrieveRq rq, Transaction t) throws Exception {
      return _retrieve(rq, t);
    }
  };

  public SHandlerExecRspRq<ReportRsp, ReportXmlCreateRq> getCreateXmlExec() {
    return _createXmlExec;
  }

  public SHandlerExecRspRq<ReportListRsp, ReportListRq> getListExec() {
    return _listExec;
  }

  public SHandlerExecRspRq<ReportListRsp, ReportDeleteRq> getDeleteExec() {
    return _deleteExec;
  }

  public SHandlerExecRspRq<ReportRsp, ReportRetrieveRq> getRetrieveExec() {
    return _retrieveExec;
  }

  @Override
  protected String getHandlerName() {
    return HANDLER_NAME;
  }

  private ReportRsp _createXmlReport(ReportXmlCreateRq rq, Transaction t) throws Exception {
    // All three are checked before any template or file is touched.
    if (rq.getDocument() == null || rq.getTemplate() == null || rq.getFormat() == null) {
      throw new EhrException(EhrExceptionCode.REPORTING, "REPORT_DOCUMENT_TEMPLATE_AND_FORMAT_NEEDED");
    }
    Transformer tf;
    // The stylesheet stream is closed once the transformer is compiled, whether or not compiling
    // succeeds.
    try (InputStream xsl = _template(rq)) {
      tf = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl));
    }
    if (rq.getListParameter() != null) {
      for (ReportParameter p : rq.getListParameter()) {
        // Parameters with a null value are skipped, so the stylesheet's own default for that
        // parameter applies.
        if (p.getValue() != null) tf.setParameter(p.getName(), p.getValue());
      }
    }
    // Output is buffered in memory, so a failed transform or PDF render leaves no file behind.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (rq.getFormat() == ReportFormat.XML) {
      tf.transform(new DOMSource(rq.getDocument()), new StreamResult(out));
    } else if (rq.getFormat() == ReportFormat.PDF) {
      // For PDF the XSLT output goes into a new DOM document, which the renderer lays out as XHTML
      // and writes as PDF bytes into the same buffer.
      DOMResult xhtml = new DOMResult(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
      tf.transform(new DOMSource(rq.getDocument()), xhtml);
      ITextRenderer renderer = new ITextRenderer();
      renderer.setDocument((Document) xhtml.getNode(), null);
      renderer.layout();
      renderer.createPDF(out);
    } else {
      // Any other format stops here, before an id is made or a folder created.
      throw new EhrException(EhrExceptionCode.REPORTING, "REPORT_FORMAT_NOT_SUPPORTED: " + rq.getFormat());
    }

    // The random UUID is the file name stem; for PDF the report goes to "<id>.pdf" and its
    // metadata to "<id>.properties" in the same folder.
    String id = UUID.randomUUID().toString();
    File dir = _store(rq);
    // Creates the store folder if needed; if it still does not exist, the FileOutputStream below
    // throws.
    dir.mkdirs();
    try (OutputStream f = new FileOutputStream(new File(dir, id + "." + rq.getFormat().name().toLowerCase()))) {
      out.writeTo(f);
    }
    Properties meta = new Properties();
    // The name falls back to the template; _retrieve later appends the extension, so template
    // "summary" with PDF gives "summary.pdf".
    meta.setProperty("name", rq.getFileName() != null ? rq.getFileName() : rq.getTemplate());
    meta.setProperty("format", rq.getFormat().name());
    // Local time from year down to millisecond; _list passes the string on without parsing it.
    meta.setProperty("creationTime", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
    if (rq.getType() != null) meta.setProperty("type", rq.getType());
    if (rq.getSetId() != null) meta.setProperty("setId", rq.getSetId());
    // Written after the report file; _list and _meta find reports only through this file, so a
    // report is visible only once both files exist.
    try (OutputStream f = new FileOutputStream(new File(dir, id + ".properties"))) {
      meta.store(f, null);
    }
    t.addInfo("ReportingHandler._createXmlReport: report " + id + " (" + meta.getProperty("name") + ", " + out.size() + " bytes) kept in " + dir);
    return new ReportRsp(id);
  }

  private InputStream _template(ReportXmlCreateRq rq) throws Exception {
    // Group "lab" and template "summary" give "lab/summary.xsl"; without a group name it is
    // "summary.xsl".
    String name = (rq.getTemplateGroup() != null && rq.getTemplateGroup().getName() != null ? rq.getTemplateGroup().getName() + "/" : "")
                  + rq.getTemplate() + ".xsl";
    String dir = getCfg().getStringValueFor(ReportingPluginCfg.STR_templateDir);
    File f = new File(dir, name);
    // A file under the configured folder wins over a class path resource at the same relative
    // path.
    if (f.isFile()) return new FileInputStream(f);
    URL res = getClass().getClassLoader().getResource(dir + "/" + name);
    if (res == null) throw new EhrException(EhrExceptionCode.REPORTING, "REPORT_TEMPLATE_NOT_FOUND: " + name);
    return res.openStream();
  }

  private File _store(ReportRq rq) throws Exception {
    // A request without a store uses DEFAULT, and the folder is named after the enum constant.
    ReportStoreFor store = rq.getStoreFor() != null ? rq.getStoreFor() : ReportStoreFor.DEFAULT;
    return new File(getCfg().getStringValueFor(ReportingPluginCfg.STR_reportDir), store.name());
  }

  private Properties _meta(ReportRq rq) throws Exception {
    // A null id gives "null.properties" here, but the check below throws REPORT_NOT_FOUND before
    // the file is read.
    File f = new File(_store(rq), rq.getReportId() + ".properties");
    if (rq.getReportId() == null || !f.isFile()) {
      throw new EhrException(EhrExceptionCode.REPORTING, "REPORT_NOT_FOUND: " + rq.getReportId());
    }
    Properties meta = new Properties();
    try (InputStream in = new FileInputStream(f)) {
      meta.load(in);
    }
    return meta;
  }

  private ReportListRsp _list(ReportRq rq) throws Exception {
    ReportListRsp rsp = new ReportListRsp();
    // Only properties files count as reports; listFiles returns null when the folder does not
    // exist yet, which yields an empty list.
    File[] files = _store(rq).listFiles((d, n) -> n.endsWith(".properties"));
    if (files == null) return rsp;
    // Sorting by file name orders reports by UUID, not by creation time.
    Arrays.sort(files);
    for (File f : files) {
      Properties meta = new Properties();
      try (InputStream in = new FileInputStream(f)) {
        meta.load(in);
      }
      // Strips the suffix, so "abc.properties" gives the id "abc".
      String id = f.getName().substring(0, f.getName().length() - ".properties".length());
      // valueOf throws IllegalArgumentException when a stored format is not a ReportFormat
      // constant, which ends the whole listing.
      rsp.getListReportMetadata().add(new ReportMetadata(id, meta.getProperty("name"), ReportFormat.valueOf(meta.getProperty("format")),
                                                         meta.getProperty("creationTime")));
    }
    return rsp;
  }

  private ReportRsp _retrieve(ReportRetrieveRq rq, Transaction t) throws Exception {
    Properties meta = _meta(rq);
    // The format comes from the stored metadata, not from the request. It sets the extension and
    // the MIME type: PDF gives application/pdf, any other format text/xml.
    ReportFormat format = ReportFormat.valueOf(meta.getProperty("format"));
    String ext = format.name().toLowerCase();
    ReportRsp rsp = new ReportRsp(rq.getReportId());
    rsp.setFileName(meta.getProperty("name") + "." + ext);
    rsp.setMimeType(format == ReportFormat.PDF ? "application/pdf" : "text/xml");
    rsp.setReport(Files.readAllBytes(new File(_store(rq), rq.getReportId() + "." + ext).toPath()));
    // Unless noDelete is set, both files are removed after reading, so a second retrieve of the
    // same id gets REPORT_NOT_FOUND.
    if (!rq.isNoDelete()) _delete(rq, t);
    return rsp;
  }

  private void _delete(ReportRq rq, Transaction t) throws Exception {
    // Reading the metadata first makes an unknown id fail with REPORT_NOT_FOUND; the lower-cased
    // format is the report file's extension.
    String ext = _meta(rq).getProperty("format").toLowerCase();
    // The data file goes first and the properties file last, because the properties file is how
    // _meta and _list find a report.
    new File(_store(rq), rq.getReportId() + "." + ext).delete();
    new File(_store(rq), rq.getReportId() + ".properties").delete();
    t.addInfo("ReportingHandler._delete: report " + rq.getReportId() + " deleted");
  }
}
