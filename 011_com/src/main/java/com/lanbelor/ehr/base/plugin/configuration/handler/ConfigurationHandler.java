/*
 * Handles the four configuration operations of the plugin, each as an SHandlerExecRspRq field
 * built with this handler and an operation name and handed out by its getter. Every exec turns the
 * request's configuration name into a ConfigurationData through _cd, passes it to a new
 * ConfigurationManager2 and answers with a response that repeats the request's name. Writes parse
 * the request's XML text into a DOM document before storing it. Reads turn the resulting document
 * back into text through _xml, and the portal read also takes the session user's organisation and
 * user DNs into the lookup.
 */
package com.lanbelor.ehr.base.plugin.configuration.handler;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;

import com.lanbelor.configuration.Configuration;
import com.lanbelor.configuration.ConfigurationData;
import com.lanbelor.configuration.manager.ConfigurationManager2;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.configuration.ConfigurationPluginCfg;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationReadRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationRemoveRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationWriteRequest;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationReadResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationRemoveResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationWriteResponse;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.xml.reader.XmlReader;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Handler of the ConfigurationPlugin: the application's configurations in the configuration store,
 * named as EhrConfigBase names them.
 */
public class ConfigurationHandler extends EhrBasePluginHandler<ConfigurationPluginCfg> {

	/**
	 * Returned by getHandlerName.
	 */
	public static final String HANDLER_NAME = "ConfigurationHandler";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	/**
	 * The text is parsed before writeConfiguration is called, so text that does not parse throws
	 * and nothing is stored; the template name passed along is the one _cd derived from the same
	 * configuration name.
	 */
	private SHandlerExecRspRq<ConfigurationWriteResponse, ConfigurationWriteRequest> writeConfiguration =
			new SHandlerExecRspRq<ConfigurationWriteResponse, ConfigurationWriteRequest>(this, "writeConfiguration") {
				@Override
				protected ConfigurationWriteResponse exec(ConfigurationWriteRequest rq, Transaction t) throws Exception {
					ConfigurationData cd = _cd(rq);
					// A write request without configuration text fails here with a
					// NullPointerException, before the store is touched.
					Document doc = new XmlReader().read(rq.getConfiguration().getBytes(StandardCharsets.UTF_8));
					cd.setSpiritConfigurationData(new Configuration(doc));
					new ConfigurationManager2().writeConfiguration(cd, cd.getTemplateName());
					return new ConfigurationWriteResponse(rq.getConfigurationName());
				}
			};

	private SHandlerExecRspRq<ConfigurationReadResponse, ConfigurationReadRequest> readConfiguration =
			new SHandlerExecRspRq<ConfigurationReadResponse, ConfigurationReadRequest>(this, "readConfiguration") {
				@Override
				protected ConfigurationReadResponse exec(ConfigurationReadRequest rq, Transaction t) throws Exception {
					// The manager is given the names built by _cd and returns the data whose
					// document _xml serializes.
					ConfigurationData stored = new ConfigurationManager2().getServerConfiguration(_cd(rq));
					return new ConfigurationReadResponse(rq.getConfigurationName(), _xml(stored));
				}
			};

	private SHandlerExecRspRq<ConfigurationRemoveResponse, ConfigurationRemoveRequest> removeConfiguration =
			new SHandlerExecRspRq<ConfigurationRemoveResponse, ConfigurationRemoveRequest>(this, "removeConfiguration") {
				@Override
				protected ConfigurationRemoveResponse exec(ConfigurationRemoveRequest rq, Transaction t) throws Exception {
					new ConfigurationManager2().removeConfiguration(_cd(rq));
					return new ConfigurationRemoveResponse(rq.getConfigurationName());
				}
			};

	private SHandlerExecRspRq<ConfigurationReadResponse, ConfigurationReadRequest> readPortalConfiguration =
			new SHandlerExecRspRq<ConfigurationReadResponse, ConfigurationReadRequest>(this, "readPortalConfiguration") {
				@Override
				protected ConfigurationReadResponse exec(ConfigurationReadRequest rq, Transaction t) throws Exception {
					// The DNs come from the session this handler belongs to, so two users reading
					// the same name can get different text.
					EhrBaseUser usr = getSession().getUsr();
					// getClientConfiguration takes the base configuration plus the organisation
					// and user DNs, and getMergedConfiguration yields the single combined result
					// that is returned.
					ConfigurationData merged = new ConfigurationManager2()
							.getClientConfiguration(_cd(rq), usr.getLoginOrganisationDN(), usr.getUserDN()).getMergedConfiguration();
					return new ConfigurationReadResponse(rq.getConfigurationName(), _xml(merged));
				}
			};

	public SHandlerExecRspRq<ConfigurationWriteResponse, ConfigurationWriteRequest> getWriteConfigurationExec() {
		return writeConfiguration;
	}

	public SHandlerExecRspRq<ConfigurationReadResponse, ConfigurationReadRequest> getReadConfigurationExec() {
		return readConfiguration;
	}

	public SHandlerExecRspRq<ConfigurationRemoveResponse, ConfigurationRemoveRequest> getRemoveConfigurationExec() {
		return removeConfiguration;
	}

	public SHandlerExecRspRq<ConfigurationReadResponse, ConfigurationReadRequest> getReadPortalConfigurationExec() {
		return readPortalConfiguration;
	}

	/**
	 * Takes any request type, since the write and remove requests extend ConfigurationReadRequest.
	 * For the name "XdwPlugin" the template name is createCfgTemplateName("XdwPlugin") and the
	 * instance name is createCfgInstanceName(appl, "XdwPlugin"), where appl is the current
	 * application name.
	 */
	private static ConfigurationData _cd(ConfigurationReadRequest rq) {
		String appl = EhrApplication.getApplicationName();
		ConfigurationData cd = new ConfigurationData(EhrConfigBase.createCfgTemplateName(rq.getConfigurationName()),
				EhrConfigBase.createCfgInstanceName(appl, rq.getConfigurationName()), appl, "id");
		// The reload implementation depends only on the application, not on the configuration
		// name.
		cd.setSpiritReloadImplementation(EhrConfigBase.createCfgReloadImpl(appl));
		return cd;
	}

	/**
	 * Only the document element and its content are passed to the serializer; the bytes are
	 * decoded as UTF-8, the same charset writeConfiguration encodes with.
	 */
	private static String _xml(ConfigurationData cd) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new XmlSerializer().serialize(cd.getSpiritConfigurationData().getDocument().getDocumentElement(), out);
		return out.toString("UTF-8");
	}
}
