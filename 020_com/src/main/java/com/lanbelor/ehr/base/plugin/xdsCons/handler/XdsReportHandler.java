/*
 * Builds a PDF report for a patient, and optionally one XDS document, by assembling a DOM data
 * source and passing it with a template to the reporting plugin. The createReport handle object
 * forwards to _createReport, which checks the template, calls createDataSourceXml, traces the
 * result and sends a ReportXmlCreateRq to the reporting plugin. createDataSourceXml reads formats
 * and the local working domain from the affinity domain plugin and converts the patient and
 * document DTOs to XML under one Report root. When a document is given, it also appends the CDA
 * content that retrieveDocument fetches through the XDS consumer plugin. Plugins are looked up by
 * name from the session on each call, and the handler keeps no per-request fields.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import com.lanbelor.ehr.base.mapper.EhrHumReadValueMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportXmlCreateRq;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsReportReq;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.PoTType;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.soap.contents.STLXmlDocContent;
import com.lanbelor.xml.creation.XmlCreator;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.xml.Dto2Xml;
import com.melvitro.cldto.base.xml.Dto2XmlBaseSpecializer;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xml.Dto2XmlEhrPIDSpecializer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XdsReportHandler extends EhrBasePluginHandler<XdsConsPluginCfg>
{
    //---------------------------------------------------------------------------------------------
    // handle ids
    //---------------------------------------------------------------------------------------------
    public static final String HANDLER_NAME = XdsReportHandler.class.getSimpleName();
    //---------------------------------------------------------------------------------------------
    // constants of class
    //---------------------------------------------------------------------------------------------
    private static final String REPORT_ROOT_ELEMENT_NAME = "Report";
    //---------------------------------------------------------------------------------------------
    // constants of handle
    //---------------------------------------------------------------------------------------------
    private static final String HANDLE_CREATEREPORT = "createReport";

    /**
     * Supplies the simple class name as this handler's identifier to the base class.
     */
    protected String getHandlerName()
    {
        return HANDLER_NAME;
    }
    //---------------------------------------------------------------------------------------------
    // The handles of this handler
    //---------------------------------------------------------------------------------------------
    private SHandlerExecRspRq<ReportRsp, XdsReportReq> _creaReportExec =
      new SHandlerExecRspRq<ReportRsp, XdsReportReq>(this, HANDLE_CREATEREPORT)
      {
          // Runs the createReport handle with the caller's request and transaction; any exception
          // thrown by _createReport propagates unchanged.
          @Override
          protected ReportRsp exec(XdsReportReq rq, Transaction t) throws Exception
          {
              // execute method
              return XdsReportHandler.this._createReport(rq, t);
          }
      };
    //---------------------------------------------------------------------------------------------
    // getter of handle execution units
    //---------------------------------------------------------------------------------------------
    public SHandlerExecRspRq<ReportRsp, XdsReportReq> getCreaReportExec()
    {
        return this._creaReportExec;
    }
    //---------------------------------------------------------------------------------------------
    // implementation methods
    //---------------------------------------------------------------------------------------------
    private ReportRsp _createReport(XdsReportReq rq, Transaction t) throws Exception
    {
        // The transaction's log is used to trace the generated data source before it is handed to
        // the reporting plugin.
        STL stl = t.getLog().stl();
        //----------------------------------------------------------------
        // - with the given patient-data
        // - and the given document
        // create the template-data source xml from which
        // the report will be generated
        //-----------------------------------------------------------------
        EhrPatientClientDto pat = rq.getRequestData();
        // The document may be null, in which case the report data source holds only the patient
        // data.
        DocumentClientDto doc = rq.getDocument();
        // template
        String templ = rq.getReportTemplate();
        // fName starts as null, so the check below always takes its branch and the report file
        // name equals the template name, e.g. template "discharge" gives file name "discharge".
        String fName = null;
        // test if template is given
        if (templ == null || templ.trim().length() == 0)
        {
            // A null, empty or whitespace-only template is rejected before any plugin lookup or
            // XML work is done.
            throw new EhrException(EhrExceptionCode.XDSCONS_REPORT, "No template given to create report");
        }

        if (fName == null || fName.trim().length() == 0)
        {
            fName = templ;
        }
        //----------------------------------------------------------------
        // get data source xml document
        //----------------------------------------------------------------
        Document xml = createDataSourceXml(pat, doc, t);
        //------------------------------------------------------------------------------------------
        // trace out generated data source xml
        //------------------------------------------------------------------------------------------
        stl.trace(new STLXmlDocContent(xml, "Report-DS-XML"));
        //----------------------------------------------------------------
        // get plugin
        //----------------------------------------------------------------
        ReportingPluginAccess reportPlug =
          (ReportingPluginAccess) this.getSession().getPluginAccess("ReportingPlugin");

        // The request bundles the data source DOM, template, template group, file name and a fixed
        // PDF format; the template group is passed through as given, even if null.
        ReportXmlCreateRq repRq = new ReportXmlCreateRq();
        // set data source document
        repRq.setDocument(xml);
        // set template name
        repRq.setTemplate(templ);
        // set template group
        repRq.setTemplateGroup(rq.getTemplateGroup());
        // set final file name
        repRq.setFileName(fName);
        // set to create pdf
        repRq.setFormat(ReportFormat.PDF);
        // call report creation
        ReportRsp repRsp = reportPlug.createXmlReport(repRq, t);

        // The reporting plugin's response is returned unchanged to the handle caller.
        return repRsp;
    }
    //----------------------------------------------------------------
    // generate the data source document that will be used
    // as 'data-source' for report generation
    //----------------------------------------------------------------
    private Document createDataSourceXml(EhrPatientClientDto pat, DocumentClientDto doc, Transaction t)
      throws Exception
    {
        //------------------------------------------------------------------------------------------
        // get affinity domain config
        //------------------------------------------------------------------------------------------
        AffinityDomainPluginCfg affDomCfg =
          ((AffinityDomainPluginAccess) this.getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t)
                                                                                                   .getAffinityDomainCfg();
        //------------------------------------------------------------------------------------------
        // get local domain values
        //------------------------------------------------------------------------------------------
        String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
        // Only the display form of the local working domain is passed on, to the PID specializer
        // below.
        String locWorkDomDspl = EhrBaseCodeSystemTool.getDiplayStrgForDom(locWorkDom);
        //------------------------------------------------------------------------------------------
        // create the specializer array with the PID specializer
        //------------------------------------------------------------------------------------------
        Dto2XmlBaseSpecializer[] specializers = new Dto2XmlBaseSpecializer[28];
        // Dto2Xml receives specializers by array position; every slot except index 16 stays null.
        specializers[16] = new Dto2XmlEhrPIDSpecializer(locWorkDomDspl);
        //--------------------------------------------------------------------------------------
        // create human readable out of it that will be used for report
        //--------------------------------------------------------------------------------------
        String df = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_dateFormatPattern);
        // The date and date-time patterns from the affinity domain config, together with the
        // current user's locale language, configure the human-readable mapper.
        String dtf = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_dateTimeFormatPattern);
        String language = this.getSession().getUsr().getLocale().getLanguage();
        String appName = EhrApplication.getInstance().getApplicationName();
        EhrHumReadValueMapper mapper = new EhrHumReadValueMapper(df, dtf, language, appName);

        // Called before the patient is converted to XML, so whatever the mapper does to pat is in
        // place when createDtoXml runs.
        mapper.map2HumReadValues(pat);
        //------------------------------------------------------------------------------------------
        // construct dto2xml tool
        //------------------------------------------------------------------------------------------
        Dto2Xml conv = new Dto2Xml();

        conv.setSpecializerArray(specializers);
        // Null DTO fields are written as empty strings, and child DTOs are exported as nested
        // content.
        conv.setTreatNullValuesAsEmptyString(true);
        conv.setExportChilds(true);
        //--------------------------------------------------------------------------------------
        // get a document factory
        //--------------------------------------------------------------------------------------
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();

        f.setValidating(false);

        // create the dom structure
        DocumentBuilder db = f.newDocumentBuilder();
        // create the container document

        Document xml = db.newDocument();
        // create root element
        Element elRoot = xml.createElement(REPORT_ROOT_ELEMENT_NAME);

        // The single Report root holds, in order, the patient XML, the document DTO XML and the
        // CDA content, as sibling elements.
        xml.appendChild(elRoot);
        // create patient document

        Document docPat = conv.createDtoXml(pat, true);

        // importNode makes a deep copy owned by xml; nodes from another Document cannot be
        // appended directly under DOM rules.
        elRoot.appendChild(xml.importNode(docPat.getDocumentElement(), true));
        // if valid document is given
        if (doc != null)
        {
            // create document dto document
            Document docDoc = conv.createDtoXml(doc, true);

            // The document DTO is converted with the same specializers and settings as the
            // patient.
            elRoot.appendChild(xml.importNode(docDoc.getDocumentElement(), true));
            // retrieve cda and add it without namespaces
            Document cdaXmlNoNS = XmlCreator.removeNSFromDocument(retrieveDocument(doc, t));

            // The CDA was checked for its HL7 v3 namespace inside retrieveDocument before
            // namespaces were stripped here, so this order of check then removal is required.
            t.getLog().stl().trace(new STLXmlDocContent(cdaXmlNoNS, "retrieved CDA"));
            // The namespace-free CDA root becomes the last child of Report.
            elRoot.appendChild(xml.importNode(cdaXmlNoNS.getDocumentElement(), true));
        }

        return xml;
    }
    //----------------------------------------------------------------
    // load the cda-doc for later usage within the report
    //----------------------------------------------------------------
    private Document retrieveDocument(DocumentClientDto doc, final Transaction t) throws Exception
    {
        // The document UUID is logged before any lookup, so failed retrievals can still be traced
        // in the transaction.
        t.addInfo("XdsReportHandler.retrieveDocument: try to retrieve document with uuid: " + doc.getUUID());
        XdsConsPluginAccess xdsPlugAccess =
          (XdsConsPluginAccess) this.getSession().getPluginAccess("XdsConsPlugin");
        // test if the doc is handled as CDA
        if (doc.getDocHandlingType().intValue() != 1)
        {
            // Only a handling type of 1 passes; any other value throws before the XDS consumer
            // plugin is called.
            throw new EhrException(EhrExceptionCode.XDSCONS, "Document is not handled as CDA");
        }
        //---------------------------------------------------------------------------------------
        // create xdsret-listener to retrieve the document
        //---------------------------------------------------------------------------------------
        final byte[][] cdaHolder = new byte[1][];
        // The listener collects the document bytes into cdaHolder; a one-element array is used
        // because the anonymous class cannot assign a local variable. Images are ignored.
        EhrXdsRetrieveListener xdsRetrListener = new EhrXdsRetrieveListener()
        {
            @Override
            public void loadDocument(InputStream docStream)
            {
                try
                {
                    ByteArrayOutputStream objOutStream = new ByteArrayOutputStream();

                    // Copies the whole stream into memory so the bytes can be parsed after the
                    // retrieve call returns.
                    FileSystemUtil.copyInOut(docStream, objOutStream);
                    cdaHolder[0] = objOutStream.toByteArray();
                    // Logs the length of the received content.
                    t.addInfo("XdsReportHandler.retrieveDocument: cdaBytes.length: " + (cdaHolder[0] != null ? cdaHolder[0].length : "0"));
                }
                catch (Exception e)
                {
                    // A copy failure is logged on the transaction and not rethrown; cdaHolder
                    // stays null, which the check after the retrieve turns into a "No document
                    // content retrieved" error.
                    t.addError("Could not retrieve doc", e);
                    e.printStackTrace();
                }
            }

            @Override
            public void loadImage(InputStream imageStream)
            {
            }
        };
        //---------------------------------------------------------------------------------------
        // do the retrieve for the document
        //---------------------------------------------------------------------------------------
        EhrXdsRetrReq rq = new EhrXdsRetrReq(doc);

        // The request is marked with the LoadDocument purpose of transaction.
        rq.setPurposeOfTransaction(new PurposeOfTransaction(PoTType.LoadDocument));
        // The null check after this call relies on the listener having been called before
        // retrieveDocument returns.
        xdsPlugAccess.retrieveDocument(rq, xdsRetrListener, t);
        //----------------------------------------------------------------------------------------------------
        // create the cda-xml document and test
        // if 'real' clinical document
        //----------------------------------------------------------------------------------------------------
        if (cdaHolder[0] == null)
        {
            throw new EhrException(EhrExceptionCode.XDSCONS_REPORT, "No document content retrieved");
        }
        // The raw bytes are parsed into a DOM that is then checked for a CDA root element.
        Document cdaXml = XmlCreator.createDocument(cdaHolder[0]);

        if (isClinicalDocument(cdaXml))
        {}
        else
        {
            // Content that parses as XML but does not have a CDA root is rejected here, so it
            // never reaches the report data source.
            throw new EhrException(EhrExceptionCode.XDSCONS_REPORT, "Xml not identified as CDA");
        }

        return cdaXml;
    }
    //---------------------------------------------------------------------------------------------
    // test if given cda document is a 'real' cda
    //---------------------------------------------------------------------------------------------
    private static boolean isClinicalDocument(Document xmlDocument) throws Exception
    {
        // Both the local name and the HL7 v3 namespace URI must match; a ClinicalDocument root
        // without that namespace is rejected.
        if ("ClinicalDocument".equals(xmlDocument.getDocumentElement().getLocalName()) &&
          "urn:hl7-org:v3".equals(xmlDocument.getDocumentElement().getNamespaceURI()))
        {
            return true;
        }

        return false;
    }
}
