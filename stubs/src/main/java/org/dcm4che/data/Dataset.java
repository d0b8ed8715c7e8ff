// Stand-in for dcm4che 1.x (not served by Maven Central), org.dcm4che.data.Dataset: a DICOM data set
// read from a DICOM file (Part 10, or a bare data set whose VR encoding is told from its first element)
// in explicit or implicit VR little endian, with nested sequences; values read as text (ISO 8859-1, or UTF-8 for
// ISO_IR 192). Other transfer syntaxes are refused.
package org.dcm4che.data;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.dcm4che.dict.Tags;

public class Dataset
{
   private static final int ITEM = 0xFFFEE000;
   private static final int ITEM_END = 0xFFFEE00D;
   private static final int SEQ_END = 0xFFFEE0DD;
   private static final int UNDEFINED = -1;
   private static final List<String> LONG_VRS = Arrays.asList("OB", "OW", "OF", "OD", "OL", "OV", "SQ", "UT", "UN", "UC", "UR", "SV", "UV");

   /** tag to its value: the text, or the items of a sequence */
   private final LinkedHashMap<Integer, Object> elements = new LinkedHashMap<Integer, Object>();
   private Charset charset = StandardCharsets.ISO_8859_1;

   Dataset()
   {
   }

   /** reads the file; format and stopTag are not used (the whole data set is read) */
   public void readFile(InputStream in, Object format, int stopTag) throws IOException
   {
      DataInputStream din = new DataInputStream(in.markSupported() ? in : new java.io.BufferedInputStream(in));
      din.mark(132);
      byte[] head = din.readNBytes(132);
      int n = head.length;
      boolean preamble = n == 132 && new String(head, 128, 4, StandardCharsets.US_ASCII).equals("DICM");
      boolean explicit = true;
      if (!preamble)
      {
         din.reset();
         din.mark(6);
         byte[] first = din.readNBytes(6);
         din.reset();
         explicit = first.length == 6 && Character.isUpperCase(first[4]) && Character.isUpperCase(first[5]);
      }
      if (preamble)
      {
         Dataset meta = new Dataset();
         din.mark(12);
         while (readTag(din, false) >>> 16 == 0x0002)
         {
            din.reset();
            meta.readElement(din, true, true);
            din.mark(12);
         }
         din.reset();
         String ts = meta.getString(0x00020010);
         if ("1.2.840.10008.1.2".equals(ts))
            explicit = false;
         else if (!"1.2.840.10008.1.2.1".equals(ts))
            throw new IOException("transfer syntax not supported: " + ts);
      }
      while (readElement(din, explicit, false) != SEQ_END)
      {
      }
   }

   private static int readTag(DataInputStream in, boolean required) throws IOException
   {
      int g = in.read();
      if (g < 0)
      {
         if (required)
            throw new EOFException();
         return SEQ_END;
      }
      int group = g | in.readUnsignedByte() << 8;
      int element = in.readUnsignedByte() | in.readUnsignedByte() << 8;
      return group << 16 | element;
   }

   private static int readInt(DataInputStream in) throws IOException
   {
      return Integer.reverseBytes(in.readInt());
   }

   /** reads one element into this data set; the tag read (SEQ_END at the end of the stream, if not required) */
   private int readElement(DataInputStream in, boolean explicit, boolean required) throws IOException
   {
      int tag = readTag(in, required);
      if (tag == SEQ_END || tag == ITEM_END)
      {
         if (tag == ITEM_END)
            readInt(in);
         return tag;
      }
      String vr = null;
      int length;
      if (explicit)
      {
         vr = new String(new byte[] { in.readByte(), in.readByte() }, StandardCharsets.US_ASCII);
         if (LONG_VRS.contains(vr))
         {
            in.readShort();
            length = readInt(in);
         }
         else
            length = Short.reverseBytes(in.readShort()) & 0xFFFF;
      }
      else
         length = readInt(in);
      if ("SQ".equals(vr) || (vr == null && (length == UNDEFINED || isSequence(tag))))
         elements.put(tag, readItems(in, explicit, length));
      else
      {
         byte[] value = new byte[length];
         in.readFully(value);
         elements.put(tag, value);
         if (tag == 0x00080005 && new String(value, StandardCharsets.US_ASCII).contains("ISO_IR 192"))
            charset = StandardCharsets.UTF_8;
      }
      return tag;
   }

   private static boolean isSequence(int tag)
   {
      for (java.lang.reflect.Field f : Tags.class.getFields())
         try
         {
            if (f.getName().endsWith("Seq") && f.getInt(null) == tag)
               return true;
         }
         catch (IllegalAccessException e)
         {
            throw new IllegalStateException(e);
         }
      return false;
   }

   private ArrayList<Dataset> readItems(DataInputStream in, boolean explicit, int length) throws IOException
   {
      ArrayList<Dataset> items = new ArrayList<Dataset>();
      if (length != UNDEFINED)
      {
         byte[] bytes = new byte[length];
         in.readFully(bytes);
         in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
      }
      int tag;
      while ((tag = readTag(in, length == UNDEFINED)) == ITEM)
      {
         int itemLength = readInt(in);
         Dataset item = new Dataset();
         item.charset = charset;
         DataInputStream itemIn = in;
         if (itemLength != UNDEFINED)
         {
            byte[] b = new byte[itemLength];
            in.readFully(b);
            itemIn = new DataInputStream(new java.io.ByteArrayInputStream(b));
         }
         while (item.readElement(itemIn, explicit, itemLength == UNDEFINED) != (itemLength == UNDEFINED ? ITEM_END : SEQ_END))
         {
         }
         items.add(item);
      }
      if (tag == SEQ_END && length == UNDEFINED)
         readInt(in);
      return items;
   }

   public boolean isEmpty()
   {
      return elements.isEmpty();
   }

   /** the number of items of a sequence or of values of a text, -1 when the element is absent */
   public int vm(int tag)
   {
      Object v = elements.get(tag);
      if (v == null)
         return -1;
      if (v instanceof ArrayList)
         return ((ArrayList<?>) v).size();
      String s = text(tag);
      return s.isEmpty() ? 0 : s.split("\\\\", -1).length;
   }

   private String text(int tag)
   {
      return new String((byte[]) elements.get(tag), charset).replaceAll("[\\s\\u0000]+$", "");
   }

   /** the first value, null when absent or empty */
   public String getString(int tag)
   {
      if (!(elements.get(tag) instanceof byte[]))
         return null;
      String s = text(tag).split("\\\\", -1)[0].trim();
      return s.isEmpty() ? null : s;
   }

   public Integer getInteger(int tag)
   {
      String s = getString(tag);
      return s == null ? null : Integer.valueOf(s);
   }

   /** date (yyyyMMdd) and time (HH[mm[ss[.ffffff]]]) as one Date, null without a date */
   public Date getDateTime(int dateTag, int timeTag)
   {
      String d = getString(dateTag);
      if (d == null)
         return null;
      String t = getString(timeTag);
      t = t == null ? "" : t.replaceAll("\\..*$", "");
      try
      {
         return new SimpleDateFormat("yyyyMMdd" + "HHmmss".substring(0, t.length())).parse(d + t);
      }
      catch (ParseException | StringIndexOutOfBoundsException e)
      {
         throw new IllegalArgumentException("no date/time: " + d + " " + t, e);
      }
   }

   /** item index of a sequence, null when absent */
   @SuppressWarnings("unchecked")
   public Dataset getItem(int tag, int index)
   {
      Object v = elements.get(tag);
      return v instanceof ArrayList && index < ((ArrayList<Dataset>) v).size() ? ((ArrayList<Dataset>) v).get(index) : null;
   }
}
