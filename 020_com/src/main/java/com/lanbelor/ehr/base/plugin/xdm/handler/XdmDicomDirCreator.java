/*
 * Builds a DICOMDIR in explicit VR little endian: create encodes the meta group and one IMAGE
 * record per file into memory buffers, since each group, item and sequence must be preceded by its
 * byte length, then writes preamble, meta group, file-set elements and the record sequence to
 * dicomDir. The element, tag and le helpers encode the elements; text and uid pad values to the
 * even length DICOM needs.
 */
package com.lanbelor.ehr.base.plugin.xdm.handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * Writes the DICOMDIR of an XDM media's DICOM objects (DICOM part 10, explicit VR little endian): the
 * file meta information and one IMAGE directory record per file, naming the file by its path below
 * the media's root (folder of the DICOMDIR); the records follow each other in one sequence.
 */
public class XdmDicomDirCreator {

	private static final String MEDIA_STORAGE_DIRECTORY = "1.2.840.10008.1.3.10";
	private static final String EXPLICIT_LITTLE_ENDIAN = "1.2.840.10008.1.2.1";

	private final File dicomDir;

	public XdmDicomDirCreator(File dicomDir) {
		this.dicomDir = dicomDir;
	}

	public void create(List<File> dicomFiles) throws IOException {
		ByteArrayOutputStream meta = new ByteArrayOutputStream();
		element(meta, 0x0002, 0x0001, "OB", new byte[] { 0, 1 });
		element(meta, 0x0002, 0x0002, "UI", uid(MEDIA_STORAGE_DIRECTORY));
		// The instance UID is a random UUID read as one 128-bit hex number and written in decimal
		// under 2.25, e.g. a UUID of all zero digits but a final a gives 2.25.10.
		element(meta, 0x0002, 0x0003, "UI", uid("2.25." + new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16)));
		element(meta, 0x0002, 0x0010, "UI", uid(EXPLICIT_LITTLE_ENDIAN));
		ByteArrayOutputStream records = new ByteArrayOutputStream();
		String root = dicomDir.getAbsoluteFile().getParentFile().getAbsolutePath();
		for (File f : dicomFiles) {
			ByteArrayOutputStream item = new ByteArrayOutputStream();
			element(item, 0x0004, 0x1400, "UL", le(0, 4));
			element(item, 0x0004, 0x1410, "US", le(0xFFFF, 2));
			element(item, 0x0004, 0x1420, "UL", le(0, 4));
			element(item, 0x0004, 0x1430, "CS", text("IMAGE"));
			// A path under the root loses the root and its separator, and files outside it keep
			// only their name; e.g. root /m and file /m/IHE_XDM/SUB1/IMG1 give IHE_XDM/SUB1/IMG1,
			// which the next line turns into IHE_XDM\SUB1\IMG1.
			String rel = f.getAbsolutePath().startsWith(root) ? f.getAbsolutePath().substring(root.length() + 1) : f.getName();
			element(item, 0x0004, 0x1500, "CS", text(rel.replace(File.separatorChar, '\\').toUpperCase()));
			// An item carries tag FFFE,E000 and a 4-byte length but no VR, which is why each item
			// is buffered first.
			records.write(tag(0xFFFE, 0xE000));
			records.write(le(item.size(), 4));
			item.writeTo(records);
		}
		try (OutputStream out = new FileOutputStream(dicomDir)) {
			out.write(new byte[128]);
			out.write("DICM".getBytes(StandardCharsets.US_ASCII));
			element(out, 0x0002, 0x0000, "UL", le(meta.size(), 4));
			meta.writeTo(out);
			element(out, 0x0004, 0x1130, "CS", text("XDM"));
			element(out, 0x0004, 0x1212, "US", le(0, 2));
			out.write(tag(0x0004, 0x1220));
			out.write("SQ".getBytes(StandardCharsets.US_ASCII));
			out.write(new byte[2]);
			out.write(le(records.size(), 4));
			records.writeTo(out);
		}
	}

	private static void element(OutputStream out, int group, int elem, String vr, byte[] value) throws IOException {
		out.write(tag(group, elem));
		out.write(vr.getBytes(StandardCharsets.US_ASCII));
		// OB takes the long form with two reserved bytes. Every other VR gets a 2-byte length, so
		// a value over 65535 bytes is cut by le; e.g. 70000 becomes 4464.
		if (vr.equals("OB")) {
			out.write(new byte[2]);
			out.write(le(value.length, 4));
		} else
			out.write(le(value.length, 2));
		out.write(value);
	}

	private static byte[] tag(int group, int elem) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putShort((short) group).putShort((short) elem).array();
	}

	/**
	 * Keeps the low n bytes of v in little-endian order, e.g. le(0x1234, 2) gives 0x34 0x12.
	 */
	private static byte[] le(long v, int n) {
		ByteBuffer b = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v);
		byte[] r = new byte[n];
		System.arraycopy(b.array(), 0, r, 0, n);
		return r;
	}

	/** text padded with a blank to even length */
	private static byte[] text(String s) {
		return pad(s.getBytes(StandardCharsets.US_ASCII), (byte) ' ');
	}

	/** a UID padded with NUL to even length */
	private static byte[] uid(String s) {
		return pad(s.getBytes(StandardCharsets.US_ASCII), (byte) 0);
	}

	private static byte[] pad(byte[] b, byte p) {
		if (b.length % 2 == 0)
			return b;
		byte[] r = new byte[b.length + 1];
		System.arraycopy(b, 0, r, 0, b.length);
		r[b.length] = p;
		return r;
	}
}
