package com.lanbelor.ehr.test;

import java.nio.charset.StandardCharsets;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Creator of the test plugin "TestPlugin" (listed in the test EhrBasePlugin.xml, loaded on sign-in):
 * its configuration {@code <appl>_TESTPLUGIN} (template {@code EHR2_TESTPLUGIN_TEMPLATE}) is the
 * client configuration of the user; it registers the session action "TestAction", which answers
 * the configured value PLUGIN/General/greeting.
 */
public class TestPluginCreator extends EhrBasePluginCreator {

	public static final CfgKeyDefine GREETING = new CfgKeyDefine("PLUGIN", "General", "greeting");

	@Override
	protected EhrBasePlugin<?> createPlugin(EhrSessionBase session) throws Exception {
		return new TestPlugin(new TestPluginCfg(), session);
	}

	public static class TestPluginCfg extends EhrConfigBase {
		TestPluginCfg() {
			super("TESTPLUGIN");
		}

		@Override
		protected void afterSetLdapCfg(Transaction t) {
		}
	}

	static class TestPlugin extends EhrBasePlugin<TestPluginCfg> {
		TestPlugin(TestPluginCfg cfg, EhrSessionBase session) throws Exception {
			super(cfg, session);
			session.addServletExecuter("TestAction", (LoaderData data, EhrSessionBase s, Transaction t) ->
				data.getOutStream().write(getCfg().getStringValueFor(GREETING).getBytes(StandardCharsets.UTF_8)));
		}

		public String getPluginName() {
			return "TestPlugin";
		}

		public String getPluginVendor() {
			return "test";
		}

		public String getPluginVersion() {
			return "1";
		}
	}
}
