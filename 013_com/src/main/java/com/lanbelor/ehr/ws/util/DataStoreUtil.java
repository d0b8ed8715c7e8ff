package com.lanbelor.ehr.ws.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

//____________________________________________________________________________

public class DataStoreUtil {

    public static int   groupBeaviorUseNOGroup     = -1;
    public static int   groupBeaviorShareIndex     = 0;
    public static int   groupBeaviorShareData      = 1;

    public static final int CLEAN_ON_FIRST_READ              = 1;
    public static final int CLEAN_ON_SESSION_DESTROY         = 2;
    public static final int CLEAN_ON_TIMER_END               = 3;
    public static final int CLEAN_NEVER                      = 4;
    public static final int CLEAN_ON_APPLICATION_DESTROY     = 5;

    /**
     * This class uses the Java serialization machinery to convert objects (that implement Serializable interface) to byte arrays and vice versa.
     * 
     */
    public DataStoreUtil() {
    }


//___________________________________________________________________________

    /**
     * this method returns the byte[] representation of a java object
     * 
     * @param obj
     * @return the Java byte-serialized object
     * @throws IOException 
     */
    public byte[] objToByteArray ( Object obj) throws IOException {
        
        ByteArrayOutputStream outB = new ByteArrayOutputStream();

        ObjectOutputStream  outO   = new ObjectOutputStream(outB);
        try {
           outO.writeObject(obj);
           // close runs in finally even when writeObject fails, for example with
           // NotSerializableException for an object that does not implement Serializable.
           return  outB.toByteArray();
        }
        finally {
           outO.close();
        }
    }

//____________________________________________________________________________

    /**
     * this method returns the Java object from a byte array
     * 
     * @param b
     * @return the Java object deserialized from the byte array
     * @throws IOException
     * @throws ClassNotFoundException 
     */
    public Object byteArrayToObject ( byte[] b) throws IOException, ClassNotFoundException {
        
        // A null array is reported here as IOException. An empty or truncated array fails in the
        // ObjectInputStream constructor, also with an IOException.
        if ( b == null)
           throw new IOException("byteArrayToObject received NULL byte[]");
        
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b));
        // The class of the stored object must be loadable here, otherwise ClassNotFoundException
        // is thrown.
        return in.readObject();
    }

}
