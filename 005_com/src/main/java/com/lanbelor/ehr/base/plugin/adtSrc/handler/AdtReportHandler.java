/*
 * Builds a PDF report for one patient. It chooses a template and file name, maps the patient's
 * values to readable form, converts the patient DTO to an XML document, and asks the reporting
 * plugin to render it. Templates come from this plugin's configuration, while the local working
 * domain and date formats come from the affinity domain plugin's configuration. Callers reach the
 * work through the executor returned by getCreaReportExec.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.handler;

import com.lanbelor.ehr.base.mapper.EhrHumReadValueMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.adtSrc.AdtSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportXmlCreateRq;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.xml.Dto2Xml;
import com.melvitro.cldto.base.xml.Dto2XmlBaseSpecializer;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xml.Dto2XmlEhrPIDSpecializer;

import java.io.ByteArrayOutputStream;
import java.util.logging.Level;

import org.w3c.dom.Document;

public class AdtReportHandler extends EhrBasePluginHandler<AdtSrcPluginCfg> {

  public static final String HANDLER_NAME = "AdtReportHandler";

  private static final String HANDLE_CREATEREPORT = "createReport";

  protected String getHandlerName() {
    return HANDLER_NAME;
  }

  /**
   * The executor is registered with this handler under the name createReport. It forwards each
   * call to _createReport with the request and transaction it receives.
   */
  private SHandlerExecRspRq<ReportRsp, EhrAdtReportReq> _creaReportExec =
      new SHandlerExecRspRq<ReportRsp, EhrAdtReportReq>(this, HANDLE_CREATEREPORT) {
        @Override
        protected ReportRsp exec(EhrAdtReportReq rq, Transaction t) throws Exception {
          return _createReport(rq, t);
        }
      };

  public SHandlerExecRspRq<ReportRsp, EhrAdtReportReq> getCreaReportExec() {
    return _creaReportExec;
  }

  /* (non-Javadoc)
   * @see com.lanbelor.ehr.base.plugin.adtSrc.AdtSrcPluginAccess#createReport( com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq)
   */
  private ReportRsp _createReport(EhrAdtReportReq rq, Transaction t) throws Exception {

    boolean labelPrint = rq.isPrintLabel();
    EhrPatientClientDto pat = rq.getRequestData();
    String templ = rq.getReportTemplate();
    // Template choice works in this order: a non-blank request template with file name PrintForm;
    // otherwise the label template when printLabel is set; otherwise the patient form template.
    // For example, template " " with printLabel true trims to length 0 and yields the label
    // template and the file name PatientRegistrationLabel.
    String fName = null;
    // allow to pass specific template; if dedicated, defaults are ignored
    if (templ != null && templ.trim().length() != 0) {
      // template passed; use a generic file name
      fName = "PrintForm";
    } else if (labelPrint) {
      templ = getCfg().getStringValueFor(AdtSrcPluginCfg.STR_printLabelPdfTemplate);
      fName = "PatientRegistrationLabel";
    } else {
      templ = getCfg().getStringValueFor(AdtSrcPluginCfg.STR_printPatPdfTemplate);
      fName = "PatientRegistrationForm";
    }

    // Both the local working domain and the date formats below come from this configuration. Any
    // error while fetching it is thrown to the caller.
    AffinityDomainPluginCfg affDomCfg =
        // note that implicit exception propagation
        ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin"))
            .getAffDomCfg(t).getAffinityDomainCfg();

    String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
    // The display string of the local working domain is the only value handed to the PID
    // specializer.
    String locWorkDomDspl = EhrBaseCodeSystemTool.getDiplayStrgForDom(locWorkDom);

    /*
     * the specializer array is positional: the PID specializer has to sit at index 16, all other
     * entries stay null
     */
    Dto2XmlBaseSpecializer[] specializers = new Dto2XmlBaseSpecializer[28];
    specializers[16] = new Dto2XmlEhrPIDSpecializer(locWorkDomDspl);

    // map the patient values to human readable ones
    String df = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_dateFormatPattern);
    String dtf = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_dateTimeFormatPattern);
    String language = getSession().getUsr().getLocale().getLanguage();
    String appName = EhrApplication.getInstance().getApplicationName();
    // The date format, date-time format, user language and application name configure the mapper.
    // The mapper runs on pat before the converter reads it.
    EhrHumReadValueMapper mapper = new EhrHumReadValueMapper(df, dtf, language, appName);
    mapper.map2HumReadValues(pat);

    // map dto to xml
    Dto2Xml conv = new Dto2Xml();

    conv.setSpecializerArray(specializers);

    conv.setTreatNullValuesAsEmptyString(true);
    ByteArrayOutputStream logOut = null;
    // The log buffer is attached before createDtoXml so that the converter's debug output for this
    // conversion is captured. It is read and closed only in the matching block after conversion.
    if (t.shouldLog(Level.FINEST)) {
      logOut = new ByteArrayOutputStream();
      conv.setLogStream(logOut);
      conv.log(true);
    }
    Document doc = conv.createDtoXml(pat, true);
    if (t.shouldLog(Level.FINEST)) {
      t.addFinest("AdtReportHandler._createReport:  Dto2Xml-DEBUG: ");
      // Writes the converter's log, and then a second serialisation of the finished XML, into the
      // transaction at FINEST level. Both are turned into text with the platform default charset.
      t.addFinest(new String(logOut.toByteArray()));
      logOut.close();
      ByteArrayOutputStream logStream = new ByteArrayOutputStream();
      conv.writeXml(logStream);
      t.addFinest("AdtReportHandler._createReport:  created Dto-Xml ");
      t.addFinest(new String(logStream.toByteArray()));
      logStream.close();
    }

    ReportingPluginAccess reportPlug =
        (ReportingPluginAccess) getSession().getPluginAccess("ReportingPlugin");

    ReportXmlCreateRq repRq = new ReportXmlCreateRq();
    repRq.setDocument(doc);
    repRq.setTemplate(templ);
    repRq.setTemplateGroup(rq.getTemplateGroup());
    repRq.setFileName(fName);
    repRq.setFormat(ReportFormat.PDF);
    // The document, the chosen template, the request's template group and the chosen file name go
    // into the reporting plugin's XML report request, always with PDF format. Its response is
    // returned unchanged.
    ReportRsp repRsp = reportPlug.createXmlReport(repRq, t);

    return repRsp;
  }

}
