package com.lanbelor.ehr.base.plugin.forms;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.RetrieveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.RetrieveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRsp;
import com.lanbelor.ehr.base.plugin.forms.handler.FormHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Plugin <code>FormsPlugin</code> (IHE RFD Form Filler), nur ueber FormsPluginCreator erzeugt.
 * Jede Methode reicht die Anfrage an den als "FormHandler" registrierten Handler weiter.
 */
public final class FormsEhrBasePlugin extends EhrBasePlugin<FormsPluginCfg>
{
    FormsEhrBasePlugin(EhrSessionBase objSess) throws Exception
    {
        super(new FormsPluginCfg(), objSess);
    }

    public String getPluginName()
    {
        return FormsPluginCreator.PLUGIN_NAME;
    }

    private FormHandler getFormHandler() throws EhrException
    {
        return (FormHandler) getHandler(FormHandler.HANDLER_NAME);
    }

    /** Formular vom Form Manager holen, mit Vorbelegung. */
    public QueryFormRsp queryForm(QueryFormRq rq) throws EhrException
    {
        return getFormHandler().getQueryFormExec().execBase(rq, null);
    }

    /** Formular vom Form Manager holen. */
    public RetrieveFormRsp retrieveForm(RetrieveFormRq rq) throws EhrException
    {
        return getFormHandler().getRetrieveFormExec().execBase(rq, null);
    }

    /** Ausgefuelltes Formular an den Form Receiver senden. */
    public SubmitFormRsp submitForm(SubmitFormRq rq) throws EhrException
    {
        return getFormHandler().getSubmitFormExec().execBase(rq, null);
    }

    /** Ausgefuelltes Formular an den Form Archiver senden. */
    public ArchiveFormRsp archiveForm(ArchiveFormRq rq) throws EhrException
    {
        return getFormHandler().getArchiveFormExec().execBase(rq, null);
    }
}
