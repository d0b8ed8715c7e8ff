/*
 * Keeps objects and stream contents under "area/storeId" keys in one static map that every
 * session's plugin shares. A value is kept either as itself or, with an SDSFsBehavior, as a
 * serialized file whose File the map holds. storeData writes the value and returns its id.
 * readData finds the key, reads a file entry back, and hands stream bytes back as a stream. After
 * its session is destroyed, the plugin drops that session's area.
 */
package com.lanbelor.ehr.base.plugin.dataStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSFsBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSRetrieveListener;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.session.EhrSessionBaseListener;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * The data store: objects kept in memory (SDSMemBehavior) or, with SDSFsBehavior, written to files
 * below the folder of the system property ehr.datastore.dir (default: the temporary folder), in
 * sub-folders made of the store id's first characters. A stream is kept as its bytes and handed back
 * as stream; any other object is handed back as object. What the session's area holds is dropped, and
 * its files deleted, when the session is destroyed.
 */
// @PACKAGEACCESS
final class DataStoreEhrBasePlugin extends EhrBasePlugin<DataStorePluginCfg> implements DataStorePluginAccess, EhrSessionBaseListener {

	/**
	 * One map for all sessions, keyed by area + "/" + id; values are the object, a StreamBytes, or
	 * a File. As a ConcurrentHashMap it takes no null values.
	 */
	private static final Map<String, Object> MEMORY = new ConcurrentHashMap<String, Object>();

	// @PACKAGEACCESS
	DataStoreEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new DataStorePluginCfg(), session);
		session.addSessionListener(this);
	}

	public void beforeDestroySession(EhrSessionBase session) {
	}

	public void afterDestroySession(EhrSessionBase session) {
		// The prefix is "session_<id>/"; the trailing slash keeps session 1 from matching
		// "session_12/...". Removing during the keySet loop is allowed on this map. Only File
		// entries have something on disk to delete, and their folders stay.
		String area = key(getSessionArea(), "");
		for (String key : MEMORY.keySet())
			if (key.startsWith(area)) {
				Object obj = MEMORY.remove(key);
				if (obj instanceof File)
					((File) obj).delete();
			}
	}

	public String getPluginName() {
		return "DataStorePlugin";
	}

	@Override
	public String getSessionArea() {
		return "session_" + getSession().getSessionId();
	}

	@Override
	public SDSStoreRsp storeData(SDSStoreRq rq, Transaction t) throws EhrException {
		// A given id replaces any earlier entry under it; otherwise the id is a random UUID
		// without dashes (32 hex characters).
		String id = rq.getStoreID() != null ? rq.getStoreID() : UUID.randomUUID().toString().replace("-", "");
		Object obj = rq.getStoreObj();
		try {
			// The stream is read to its end here. StreamBytes marks the bytes as stream content,
			// so readData does not return them as a plain byte array object.
			if (obj instanceof InputStream)
				obj = new StreamBytes(((InputStream) obj).readAllBytes());
			if (rq.getBehavior() instanceof SDSFsBehavior) {
				File f = file(rq.getDataStoreArea(), id, (SDSFsBehavior) rq.getBehavior());
				f.getParentFile().mkdirs();
				try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
					out.writeObject(obj);
				}
				MEMORY.put(key(rq.getDataStoreArea(), id), f);
			}
			else
				MEMORY.put(key(rq.getDataStoreArea(), id), obj);
		}
		catch (Exception e) {
			// Failures, such as a null object in the memory path that the map rejects, come back
			// as DATA_STORE, and nothing is added to t.
			throw new EhrException(EhrExceptionCode.DATA_STORE, e);
		}
		t.addInfo("DataStorePlugin.storeData: " + rq.getDataStoreArea() + "/" + id);
		return new SDSStoreRsp(id);
	}

	@Override
	public void readData(SDSReadRq rq, SDSRetrieveListener listener, Transaction t) throws EhrException {
		Object obj = MEMORY.get(key(rq.getDataStoreArea(), rq.getStoreID()));
		if (obj == null)
			throw new EhrException(EhrExceptionCode.DATA_STORE, "UNKNOWN_STORE_ID");
		try {
			// A file entry is read from disk and deserialized again on every read.
			if (obj instanceof File)
				try (ObjectInputStream in = new ObjectInputStream(new FileInputStream((File) obj))) {
					obj = in.readObject();
				}
			// A new ByteArrayInputStream is made on each call, so stream content can be read more
			// than once.
			if (obj instanceof StreamBytes)
				listener.readData(new java.io.ByteArrayInputStream(((StreamBytes) obj).bytes), null);
			else
				listener.readData(null, obj);
		}
		catch (Exception e) {
			throw new EhrException(EhrExceptionCode.DATA_STORE, e);
		}
	}

	@Override
	public SDSReadRsp readData(SDSReadRq rq) throws EhrException {
		// Checked first so that an unknown id gives null here rather than the UNKNOWN_STORE_ID
		// exception.
		if (MEMORY.get(key(rq.getDataStoreArea(), rq.getStoreID())) == null)
			return null;
		// An array is used because the lambda cannot assign a local; it ends up holding the
		// stream's bytes or the object.
		final Object[] read = new Object[1];
		readData(rq, (in, obj) -> read[0] = in != null ? in.readAllBytes() : obj, new Transaction(new com.melvitro.log.base.Action("readData"), "readData", "DataStorePlugin"));
		return new SDSReadRsp(read[0]);
	}

	private static String key(String area, String id) {
		return area + "/" + id;
	}

	private static File file(String area, String id, SDSFsBehavior behavior) {
		// Example: area "session_7", id "a1b2c3" and dirLevels {2, 2} give
		// <base>/ehr-datastore/session_7/a1/b2/a1b2c3, with base taken from ehr.datastore.dir or
		// else java.io.tmpdir.
		File dir = new File(System.getProperty("ehr.datastore.dir", System.getProperty("java.io.tmpdir")), "ehr-datastore/" + area);
		int pos = 0;
		for (int level : behavior.getDirLevels()) {
			dir = new File(dir, id.substring(pos, Math.min(id.length(), pos + level)));
			pos += level;
		}
		return new File(dir, id);
	}

	/** a stored stream */
	private static final class StreamBytes implements Serializable {
		private static final long serialVersionUID = 1L;
		final byte[] bytes;

		StreamBytes(byte[] bytes) {
			this.bytes = bytes;
		}
	}
}
