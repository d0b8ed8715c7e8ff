/*
 * Declares the three operations other code calls on the VelroZa plugin: rendering a CDA or a CCR
 * document to HTML, both answered with the shared CMedToolboxDocumentResponse, and converting HTML
 * to PDF with its own response type. Each takes its request first and the Transaction last, and
 * reports failure through EhrException.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRsp;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxDocumentResponse;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCcrToHtmlRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCdaToHtmlRq;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Public interface to access the VelroZa.
 *
 * All methods must have a {@link Transaction} as last argument.
 */
public interface VelroZaAccess extends EhrBasePluginAccess {

  public CMedToolboxDocumentResponse renderCDAtoHTML(CMedToolboxRenderCdaToHtmlRq request, Transaction transaction)
      throws EhrException;

  public CMedToolboxDocumentResponse renderCCRtoHTML(CMedToolboxRenderCcrToHtmlRq request, Transaction transaction)
      throws EhrException;

  public CMedToolboxConvertHtmlToPdfRsp convertHtmlToPdf(CMedToolboxConvertHtmlToPdfRq request, Transaction transaction)
      throws EhrException;

}
