/*
 * Stand-in for the JReleaseInfo viewer (not served by any registry): a small viewer written
 * for this build that shows the fields of a ReleaseInfo class as text or in a window.
 */
package com.lanbelor.releaseinfo;

import java.awt.GraphicsEnvironment;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class JReleaseInfoViewer {

	private final ReleaseInfo info;

	public JReleaseInfoViewer(Class<? extends ReleaseInfo> releaseInfoClass) throws Exception {
		this.info = releaseInfoClass.getDeclaredConstructor().newInstance();
	}

	private Map<String, Object> fields() {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("Project", info.getProject());
		m.put("Version", info.getVersion());
		m.put("Build number", info.getBuildNumber());
		m.put("Build revision", info.getBuildRevision());
		m.put("Build date", info.getBuildDate());
		m.put("Build time stamp", info.getBuildTimeStamp());
		m.put("Build host", info.getBuildHost());
		m.put("Company", info.getCompany());
		m.put("Copyright", info.getCopyright());
		m.put("Mail", info.getMail());
		m.put("Home", info.getHome());
		return m;
	}

	public String getText() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> e : fields().entrySet()) {
			if (e.getValue() == null) {
				continue;
			}
			sb.append(e.getKey()).append(": ").append(e.getValue()).append(System.lineSeparator());
		}
		return sb.toString();
	}

	/** Prints the release fields to standard output. */
	public void showText() {
		System.out.print(getText());
	}

	/** Shows the release fields in a window; without a display they are printed as text. */
	public void showInfo() {
		if (GraphicsEnvironment.isHeadless()) {
			showText();
			return;
		}
		JOptionPane.showMessageDialog(null, getText(), info.getProject() + " " + info.getVersion(),
				JOptionPane.INFORMATION_MESSAGE);
	}
}
