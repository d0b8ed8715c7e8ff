/*
 * Builds the plugin configuration by finding every copy of one XML descriptor resource on the
 * class path and parsing each into PluginCfg objects. scan asks the system class loader for all
 * copies and falls back to this class's own loader only when that yields none. Each URL then goes
 * through _parse, and all URLs share one map keyed by plugin name, where the first plugin seen
 * under a name wins. _parse checks the root element, reads each Plugin element's attributes and
 * its Handler children, and builds one PluginCfg per plugin. Any failure during lookup or parsing
 * is turned into a PLUGIN_SCAN EhrException, and main runs a scan under a test Transaction and
 * prints the result.
 */
package com.lanbelor.ehr.base.config;

import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PluginScanner
{
	/**
	 * Resource path looked up on the class path; every jar or directory holding it contributes one
	 * descriptor.
	 */
	private static final String SCAN_PATH	= "com/lanbelor/ehr/base/plugin/EhrBasePlugin.xml";

	// XML ELEMENTS
	private static final String NODE_ROOT	= "EhrBasePlugin";
		/**
		 * Plugin elements must be direct children of the root, and Handler elements direct
		 * children of a Plugin; the indentation below mirrors that nesting.
		 */
		private static final String NODE_PLUGIN		= "Plugin";
			private static final String PLUG_NAME			= "name";
			private static final String PLUG_CC				= "creatorClass";
			private static final String PLUG_LOSU			= "loadOnStartup";
			private static final String PLUG_NOAPP			= "notifyAppStarted";
		private static final String NODE_HANDLER	= "Handler";
			private static final String HNDL_NAME		= "name";
			private static final String HNDL_C			= "class";

	PluginScanner()
	{
	}

	// SCAN PLUGIN JAR FILES AND PARSE PLUGIN XML FILES
	public HashMap<String, PluginCfg> scan(Transaction t) throws EhrException
	{
		HashMap<String, PluginCfg> mapAllPluginCfg 	= new HashMap<String, PluginCfg>();

		try
		{
			if (t.shouldLog(Level.FINEST))
			{
				// Runs only at FINEST; splits the class path on ':' and logs each entry with its
				// index.
				String[] clp	= System.getProperty("java.class.path").split(":");
				for (int i=0; i < clp.length; i++)
				{
					t.addFinest("PluginScanner.scan: clp["+i+"]= " + clp[i]);
				}
			}

			t.addInfo("PluginScanner.scan: path= " + SCAN_PATH);

			Enumeration<URL>	xmlUrls	= null;
			boolean				found		= false;
			// The fallback below is tried only when this enumeration is empty, so a class loader
			// that sees the resource only through this class still gets scanned.
			xmlUrls	= ClassLoader.getSystemResources(SCAN_PATH);
			found			= xmlUrls.hasMoreElements();
			t.addInfo("PluginScanner.scan: foundXml(s)= " + found);
			if ( !found)
			{
				t.addInfo("PluginScanner.scan: did not find EhrBasePlugin.xml(s)" +
					" with ClassLoader.getSystemResources(SCAN_PATH)" +
					" -> trying getClass().getClassLoader().getResources(SCAN_PATH)");

				xmlUrls			= this.getClass().getClassLoader().getResources(SCAN_PATH);
				found			= xmlUrls.hasMoreElements();
				if (t.shouldLogFinest())
				{
					t.addInfo("PluginScanner.scan: foundXml(s)= " + found);
				}
			}

			// loop all xmlUrls
			while(xmlUrls.hasMoreElements())
			{
				URL xmlUrl	= xmlUrls.nextElement();
				if (t.shouldLogFinest())
				{
					t.addInfo("PluginScanner.scan: found xmlUrl= " + xmlUrl);
				}

				// All URLs fill the same map, so the order of the enumeration decides which copy
				// of a duplicated plugin name is kept.
				_parse(xmlUrl, mapAllPluginCfg, t);
			}

		}
		catch(Exception e)
		{
			// Any exception from lookup or from _parse is wrapped as PLUGIN_SCAN, so one bad
			// descriptor aborts the whole scan and no partial map is returned.
			throw EhrBaseTool.ex2EhrEx(EhrExceptionCode.PLUGIN_SCAN, e);
		}

		t.addInfo("PluginScanner.scan: registered Plugins: " + mapAllPluginCfg.size());
		Iterator<PluginCfg> it	= mapAllPluginCfg.values().iterator();
		while (it.hasNext())
		{
			PluginCfg plug	= it.next();
			t.addInfo("PluginScanner.scan: registered Plugin: "
				+ ">>> " + plug.getPluginName() + " <<<"
				+ "\n"
				+  plug );
		}

		return (mapAllPluginCfg);
	}

	private void _parse(URL url, HashMap<String, PluginCfg> mapAllPluginCfg, Transaction t)
		throws EhrException
	{
		InputStream in = null;
		try
		{
			Document xml								= null;
			// A fresh builder for each URL; the parsed document is only dumped at FINEST because
			// serializing it costs time.
			DocumentBuilder builder					= DocumentBuilderFactory.newInstance().newDocumentBuilder();
			in												= url.openStream();
			xml											= builder.parse(in);
			if (t.shouldLog(Level.FINEST))
			{
				t.addFinest("PluginScanner._parse: THE XML= \n" +  _dump(xml));
			}

			Element elRoot								= xml.getDocumentElement();
			// The node name includes any namespace prefix, so a prefixed root also fails this
			// check.
			if ( ! elRoot.getNodeName().equals(NODE_ROOT))
			{
				throw new EhrException(EhrExceptionCode.PLUGIN_SCAN, "XML_ROOT_NOT_EHRBASEPLUGIN");
			}

			// Child nodes include whitespace text nodes, which is why both the node type and the
			// element name are tested.
			NodeList plugs									= elRoot.getChildNodes();
			for (int i=0; i < plugs.getLength(); i++)
			{
				Node plug									= plugs.item(i);
				if ((plug.getNodeType() == Node.ELEMENT_NODE) && plug.getNodeName().equals(NODE_PLUGIN))
				{
					// name, creatorClass and loadOnStartup are required: a missing one makes
					// getNamedItem return null, and the resulting NullPointerException ends up as
					// PLUGIN_SCAN; notifyAppStarted alone is optional and defaults to false.
					String plugName						= plug.getAttributes().getNamedItem(PLUG_NAME).getNodeValue();
					String plugCreatorClass				= plug.getAttributes().getNamedItem(PLUG_CC).getNodeValue();
					// parseBoolean gives true only for "true" in any case; "yes" or "1" give
					// false.
					boolean loadOnStartup				= Boolean.parseBoolean(plug.getAttributes().getNamedItem(PLUG_LOSU).getNodeValue());
					boolean notifyAppStarted			= false;
					Node node							= plug.getAttributes().getNamedItem(PLUG_NOAPP);
					if (node != null)
					{
						notifyAppStarted				= Boolean.parseBoolean(node.getNodeValue());
					}

					//NODE_HANDLER
					PluginCfg plugCfg							= new PluginCfg(plugName, plugCreatorClass, loadOnStartup, notifyAppStarted);
					NodeList handlers							= plug.getChildNodes();
					for (int j=0; j < handlers.getLength(); j++)
					{
						Node handler						= handlers.item(j);
						if ((handler.getNodeType() == Node.ELEMENT_NODE) && handler.getNodeName().equals(NODE_HANDLER))
						{
							String handlerName				= handler.getAttributes().getNamedItem(HNDL_NAME).getNodeValue();
							String handlerClass				= handler.getAttributes().getNamedItem(HNDL_C).getNodeValue();
							// A repeated handler name within one plugin throws here and aborts the
							// whole scan.
							plugCfg.addHandler(handlerName, handlerClass);
						}
					}

					// The plugin is fully built, handlers included, before this check, so a
					// duplicate whose handlers are invalid still fails instead of being ignored.
					if (mapAllPluginCfg.get(plugName) != null)
					{
						t.addWarn("PluginScanner._parse: found Plugin ("+plugName+") again -> ignored now");
					}
					else
					{
						mapAllPluginCfg.put(plugName, plugCfg);
					}
				}
			}
		}
		catch(Exception e)
		{
			throw EhrBaseTool.ex2EhrEx(EhrExceptionCode.PLUGIN_SCAN, e);
		}
		finally
		{
			// Closing happens whether parsing succeeded or not; a close failure is only printed,
			// so it never replaces the parse result or exception.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch(IOException doNothing)
				{
					doNothing.printStackTrace();
				}
			}
		}
	}

	/**
	 * Serializes a node to indented XML text for the FINEST log.
	 */
	private String _dump(Node node)
		throws TransformerFactoryConfigurationError, TransformerException
	{
		Transformer serializer	= TransformerFactory.newInstance().newTransformer();
		serializer.setOutputProperty(OutputKeys.INDENT, "yes");

		StringWriter sw			= new StringWriter();
		serializer.transform(new DOMSource(node), new StreamResult(sw));
		return(sw.toString());
	}


	/**
	 * Stand-alone run of the scan; t.stop in the finally block runs even when scan throws.
	 */
	public static void main(String args[]) throws Exception
	{
		Transaction t	= new Transaction(new Action("PluginScannerTEST"), "PluginScannerTEST", "PluginScannerTEST");
		try
		{
			HashMap<String, PluginCfg> mapAllPluginCfg	= new PluginScanner().scan(t);
			if (mapAllPluginCfg != null)
			{
				System.out.println("#AY# PluginScanner.main: mapAllPluginCfg.size()= " + mapAllPluginCfg.size());
				Iterator<PluginCfg> it 		= mapAllPluginCfg.values().iterator();
				while (it.hasNext())
				{
					PluginCfg plug	= it.next();
					System.out.println("#AY# PluginScanner.main: plug= " + plug);
				}
			}
			else
			{
				System.out.println("#AY# PluginScanner.main: mapAllPluginCfg == null");
			}
		}
		finally
		{
			t.stop();
		}
	}
}
