/*
 * Serializes a list of duplicate-patient entries into XML in one of two shapes. The detail shape
 * groups each selected patient with its linked, duplicate, declared-same and declared-different
 * patients; the pair shape is a flat list of numbered selected/duplicate pairs. Both builders
 * first write an Info section with the request's filter patient, time range and query mode. Each
 * patient is then cloned, the clone is mapped to human-readable values, and the shared Dto2Xml
 * converter serializes it. The transaction must be non-null, because both builders log their
 * timing, and optionally the whole document, through it unguarded.
 */
package com.lanbelor.ehr.base.plugin.dblmng.worker;

import com.lanbelor.cldto.clone.ClientDtoCloner;
import com.lanbelor.ehr.base.mapper.EhrHumReadValueMapper;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DetailPatient;
import com.lanbelor.generalpurpose.utils.time.TimeTool;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.xml.Dto2Xml;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DblXmlConverter {
    
    /**
     * Changing any of these element or attribute names changes the structure of the exported
     * documents.
     */
    private final static String DETAIL_ROOT_EL_NAME = "DblDetailList";
    private final static String DETAIL_DETPAT_EL_NAME = "DetailPatient";
    private final static String DETAIL_SELPAT_EL_NAME = "SelectedPatient";
    private final static String DETAIL_LINKED_EL_NAME = "LinkedPatients";
    private final static String DETAIL_DUPL_EL_NAME = "DuplicatePatients";
    private final static String DETAIL_SAME_EL_NAME = "DeclaredSamePatients";
    private final static String DETAIL_DIFF_EL_NAME = "DecalaredDiffernetPatients";
    private final static String ATTRIB_PAIR_ID = "pairId";
    private final static String PAIR_ROOT_EL_NAME = "DblPairList";
    private final static String PAIR_EL_NAME = "Pair";
    private final static String PAIR_SELPAT_EL_NAME = "Patient";
    private final static String PAIR_DUPLPAT_EL_NAME = "Duplicate";
    private final static String ATTRIB_PAT_PK ="Pk";
    private final static String ATTRIB_DUPLPAT_TYPE = "duplicateType";
    private final static String INFO_EL_NAME = "Info";
    private final static String QUERYARGS_EL_NAME  = "QueryArgs";
    /**
     * Written in place of a time-range bound or query mode that the request leaves null.
     */
    private final static String ATTRIB_VAL_NOT_SET = "not_set";
    private final static String ATTRIB_QUERY_MODE = "queryMode";
    private final static String ATTRIB_TIME_TO = "timeTo";
    private final static String ATTRIB_TIME_FROM = "timeFrom";
    private final static String DBL_PARAMETER_EL_NAME = "DblParameter";
    private final static String FILTER_EL_NAME = "Filter";
    
    
    
    private ArrayList<DetailPatient> exportList = null;
    private Transaction t = null;
    private EhrHumReadValueMapper humReadMapper = null;
    /**
     * One converter per instance is shared by both builders; each builder starts a document
     * through createXml and then appends to the converter's root element.
     */
    private Dto2Xml conv = null;
    private boolean dumpXmlOnFinest = false;
    /**
     * Request whose filter and query parameters fill the Info section; it may be null, in which
     * case QueryArgs stays empty.
     */
    private DblMngRq rq = null;
    
    /**
     * expNullValues is handed to the converter's null-value export setting, and child DTO export
     * is switched on. dumpXmlOnFinest also writes the finished document to the log at finest
     * level.
     */
    public DblXmlConverter(ArrayList<DetailPatient> exportList, EhrHumReadValueMapper humReadMapper, boolean expNullValues, boolean dumpXmlOnFinest, DblMngRq rq, Transaction t) {
        this.exportList = exportList;
        this.t = t;
        this.humReadMapper =  humReadMapper;
        conv = new Dto2Xml();
        conv.setExportChilds(true);
        conv.setExportNullValues(expNullValues);
        this.dumpXmlOnFinest = dumpXmlOnFinest;
        this.rq = rq;
    }
    
    
    
    
    /**
     * Builds one DetailPatient element per entry, in list order. Each has five container elements
     * that are written even when the matching list is null, so every entry has the same shape.
     * Each patient element carries its Pk, and duplicates also carry their duplicateType.
     */
    public Document createDetailPatientXml() throws Exception {
        long start = System.currentTimeMillis();
        Document xml = conv.createXml(DETAIL_ROOT_EL_NAME);
        
        Element rootEL = conv.getRootElement();
        Element detailPatEL, linkedPatEL, linkPatDtoEL, duplPatEL, duplPatDtoEL, samePatEL, samePatDtoEL, diffPatEL, diffPatDtoEL, selPatDtoEL;
        
        EhrPatientClientDto selPatClone,  linkPatClone, duplPatClone, samePatClone, diffPatClone;
        ArrayList<EhrPatientClientDto> linkPats, duplPats, samePats, diffPats;
        
        // Info is written first, so it precedes all patient data under the root.
        _createInfo(rootEL);
        
        for (DetailPatient detPat : exportList) {
            detailPatEL = conv.createAndAppendChildElement(rootEL, DETAIL_DETPAT_EL_NAME);
            
            // selected patient
            selPatClone = _getHumReadClone(detPat.getSelectedPatient());
            Element selPatEL = conv.createAndAppendChildElement(detailPatEL, DETAIL_SELPAT_EL_NAME);
            selPatDtoEL = conv.createChildElementForChildDto(selPatEL, selPatClone);
            selPatDtoEL.setAttribute(ATTRIB_PAT_PK, selPatClone.getPk());
            conv.processDto(selPatClone, selPatDtoEL, "0");
            
            // link patients
            linkedPatEL = conv.createAndAppendChildElement(detailPatEL, DETAIL_LINKED_EL_NAME);
            linkPats = detPat.getLinkedPatients();
            if (linkPats != null) {
                for (EhrPatientClientDto linkPat :  linkPats) {
                    linkPatClone = _getHumReadClone(linkPat);
                    linkPatDtoEL = conv.createChildElementForChildDto(linkedPatEL, linkPatClone);
                    linkPatDtoEL.setAttribute(ATTRIB_PAT_PK, linkPatClone.getPk());
                    conv.processDto(linkPatClone, linkPatDtoEL, "0");
                }
            }
            
            // dupl patients
            duplPatEL = conv.createAndAppendChildElement(detailPatEL, DETAIL_DUPL_EL_NAME);
            duplPats = detPat.getDuplicatePatients();
            // A null list leaves its container empty instead of failing; the same holds for the
            // other lists.
            if (duplPats != null) {
                for (EhrPatientClientDto duplPat :  duplPats) {
                    duplPatClone = _getHumReadClone(duplPat);
                    duplPatDtoEL = conv.createChildElementForChildDto(duplPatEL, duplPatClone);
                    duplPatDtoEL.setAttribute(ATTRIB_PAT_PK, duplPatClone.getPk());
                    duplPatDtoEL.setAttribute(ATTRIB_DUPLPAT_TYPE, duplPatClone.getDuplicateType());
                    conv.processDto(duplPatClone, duplPatDtoEL, "0");
                }
            }
            // same patients
            samePatEL = conv.createAndAppendChildElement(detailPatEL, DETAIL_SAME_EL_NAME);
            samePats = detPat.getDclSamePatients();
            if (samePats != null) {
                for (EhrPatientClientDto samePat :  samePats) {
                    samePatClone = _getHumReadClone(samePat);
                    samePatDtoEL = conv.createChildElementForChildDto(samePatEL, samePatClone);
                    samePatDtoEL.setAttribute(ATTRIB_PAT_PK, samePatClone.getPk());
                    conv.processDto(samePatClone, samePatDtoEL, "0");
                }
            }
            // diff patients
            diffPatEL = conv.createAndAppendChildElement(detailPatEL, DETAIL_DIFF_EL_NAME);
            diffPats = detPat.getDclDifferentPatients();
            if (diffPats != null) {
                for (EhrPatientClientDto diffPat :  diffPats) {
                    diffPatClone = _getHumReadClone(diffPat);
                    diffPatDtoEL = conv.createChildElementForChildDto(diffPatEL, diffPatClone);
                    diffPatDtoEL.setAttribute(ATTRIB_PAT_PK, diffPatClone.getPk());
                    conv.processDto(diffPatClone, diffPatDtoEL, "0");
                }
            }            
        }
        
        // The document is serialized only when finest logging is active and the dump option is on.
        // The bytes are decoded with the platform default charset.
        if (t.shouldLogFinest() && dumpXmlOnFinest)   { 
            ByteArrayOutputStream logStream = new ByteArrayOutputStream();
            conv.writeXml(logStream);
            t.addFinest("DblXmlConverter.createXml:  created Dto-Xml ");
            t.addFinest(new String(logStream.toByteArray()));
            logStream.close();
        }
        // The elapsed time is logged in milliseconds.
        t.addInfo("DblXmlConverter.createDetailPatientXml: done in " + (System.currentTimeMillis() - start));
        return xml;
    }
    
    
    /**
     * The human-readable mapping is applied to a clone rather than to the patient from exportList.
     * That list is also the input to the other builder.
     */
    private EhrPatientClientDto _getHumReadClone(EhrPatientClientDto pat) throws Exception {
        EhrPatientClientDto patClone = (EhrPatientClientDto) ClientDtoCloner.cloneMe(pat);
        humReadMapper.map2HumReadValues(patClone);
        return patClone;
    }
    
    
    /**
     * Writes one Pair element per duplicate, holding a copy of its selected patient and the
     * duplicate itself; entries with a null duplicate list add no pairs. pairId runs across all
     * entries, so entries with 2 and 3 duplicates yield pairs numbered 1 to 5.
     */
    public Document createDblPairXml() throws Exception {
        long start = System.currentTimeMillis();
        int pairId = 1;
        Document xml = conv.createXml(PAIR_ROOT_EL_NAME);
        
        Element rootEL = conv.getRootElement();
        EhrPatientClientDto selPatClone, duplPatClone;
        Element duplPatDtoEL, pairEL, duplPatEL, selPatDtoEL, selPatEL;
        ArrayList<EhrPatientClientDto> duplPats;
        
        _createInfo(rootEL);
 
        for (DetailPatient detPat : exportList) {
            duplPats = detPat.getDuplicatePatients();
            if (duplPats != null) {
                // The selected patient is converted once per entry into an element that is not
                // attached to the tree, and that element is then copied into each of the entry's
                // pairs.
                selPatClone = _getHumReadClone(detPat.getSelectedPatient());
                selPatEL = conv.createElement(PAIR_SELPAT_EL_NAME);
                selPatDtoEL = conv.createChildElementForChildDto(selPatEL, selPatClone);
                selPatDtoEL.setAttribute(ATTRIB_PAT_PK, selPatClone.getPk());
                conv.processDto(selPatClone, selPatDtoEL, "0");
                // now add pairs to export
                for (EhrPatientClientDto duplPat :  duplPats) {
                    duplPatClone = _getHumReadClone(duplPat);
                    pairEL =  conv.createAndAppendChildElement(rootEL, PAIR_EL_NAME);
                    conv.addAttribute(pairEL, ATTRIB_PAIR_ID, ""+pairId);
                    pairId++;
                    // A deep clone is needed because a DOM node has only one parent. Appending
                    // selPatEL itself would move it out of the previous pair, so only the last
                    // pair would keep a patient.
                    conv.appendChild(pairEL, selPatEL.cloneNode(true));
                    duplPatEL = conv.createAndAppendChildElement(pairEL,  PAIR_DUPLPAT_EL_NAME);
                    duplPatDtoEL = conv.createChildElementForChildDto(duplPatEL, duplPatClone);
                    duplPatDtoEL.setAttribute(ATTRIB_PAT_PK, duplPatClone.getPk());
                    duplPatDtoEL.setAttribute(ATTRIB_DUPLPAT_TYPE, duplPatClone.getDuplicateType());
                    conv.processDto(duplPatClone, duplPatDtoEL, "0");
                }
            }
        }
        
        if (t.shouldLogFinest() && dumpXmlOnFinest)   { 
            ByteArrayOutputStream logStream = new ByteArrayOutputStream();
            conv.writeXml(logStream);
            t.addFinest("DblXmlConverter.createXml:  created Dto-Xml ");
            t.addFinest(new String(logStream.toByteArray()));
            logStream.close();
        }
        t.addInfo("DblXmlConverter.createDblPairXml: done in " + (System.currentTimeMillis() - start));
        return xml;
    }
    
    
    /**
     * Info and QueryArgs are always written, so both documents start with the same header even
     * without a request.
     */
    private void _createInfo(Element rootEL) throws Exception {
        Element infoEL = conv.createAndAppendChildElement(rootEL, INFO_EL_NAME);
        Element queryArgsEL = conv.createAndAppendChildElement(infoEL, QUERYARGS_EL_NAME);
        if (rq != null) {
            // add filter
            Element filterEL = conv.createAndAppendChildElement(queryArgsEL, FILTER_EL_NAME);
            // Unlike the exported patients, the request's filter patient is passed to the mapper
            // directly rather than as a clone, and the mapper's return value is what gets
            // serialized.
            EhrPatientClientDto humReadFilterPat = humReadMapper.map2HumReadValues(rq.getPatFilter());
            conv.processDto(humReadFilterPat, filterEL, "0");
            // add query index time info args
            Element dblTimeEL = conv.createAndAppendChildElement(queryArgsEL, DBL_PARAMETER_EL_NAME);
            // Each bound is formatted with TimeTool or replaced by 'not_set'; the query mode is
            // written as its enum constant name.
            conv.addAttribute(dblTimeEL, ATTRIB_TIME_FROM, rq.getDublTimeFrom() != null ? TimeTool.toDateTimeStrg(rq.getDublTimeFrom(), false) : ATTRIB_VAL_NOT_SET);
            conv.addAttribute(dblTimeEL, ATTRIB_TIME_TO, rq.getDublTimeTo() != null ? TimeTool.toDateTimeStrg(rq.getDublTimeTo(), false) : ATTRIB_VAL_NOT_SET);
            conv.addAttribute(dblTimeEL, ATTRIB_QUERY_MODE, rq.getQueryMode() != null ? rq.getQueryMode().name() : ATTRIB_VAL_NOT_SET);
        }
    }

}
