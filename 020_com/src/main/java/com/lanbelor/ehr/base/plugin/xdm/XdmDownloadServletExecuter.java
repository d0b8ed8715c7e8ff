package com.lanbelor.ehr.base.plugin.xdm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Session servlet executer "xdmDownload" (the loader URI an export answers: LoaderServlet?Act=xdmDownload
 * &amp;dir=..&amp;zip=..[&amp;zipname=..]): writes the exported media file zip of the export folder dir in the
 * XDM file share, under the download name zipname (else the file's name).
 */
class XdmDownloadServletExecuter implements EhrBasePluginServletExecuter {

	static final String ACTION = "xdmDownload";

	private final File fileshare;

	/** fileshare: the folder the export handler keeps its media in */
	XdmDownloadServletExecuter(File fileshare) {
		this.fileshare = fileshare;
	}

	public void executeServletRequest(LoaderData data, EhrSessionBase session, Transaction t) throws Exception {
		File media = new File(new File(fileshare, data.getParameter("dir")), data.getParameter("zip"));
		if (!media.getCanonicalPath().startsWith(fileshare.getCanonicalPath() + File.separator) || !media.isFile())
			throw new IOException("no exported media " + data.getParameter("dir") + "/" + data.getParameter("zip"));
		data.onSetContentType("application/zip");
		data.onSetFileName(data.getParameter("zipname") != null ? data.getParameter("zipname") : media.getName());
		Files.copy(media.toPath(), data.getOutStream());
	}
}
