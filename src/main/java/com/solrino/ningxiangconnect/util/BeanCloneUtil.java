/*
 * Writes the object into an in-memory byte array and reads it back, so the result is a new object
 * graph built from the bytes. Transient fields come back with default values.
 */
package com.solrino.ningxiangconnect.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Deep copies through Java serialization: the object and everything it holds must be
 * Serializable. Edits to the copy do not reach the original.
 */
public class BeanCloneUtil {

    @SuppressWarnings("unchecked")
    public static <T> T cloneTo(T src) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(src);
            // Closing flushes the stream's buffer; without it the byte array could be missing the
            // end of the object.
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A member that is not Serializable causes NotSerializableException, an IOException,
            // which is rethrown here as an unchecked exception.
            throw new IllegalArgumentException("not serializable: " + src, e);
        }
    }
}
