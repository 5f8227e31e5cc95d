/*
 * Standard-alphabet Base64 with '=' padding, used by AesCipher. encode turns each three bytes into
 * four characters and inserts a space after every 15 groups. decode skips whitespace and control
 * characters between four-character groups, so encode's output decodes back to the same bytes.
 */
package pingan.speech.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class Base64Codec {
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] code) {
        int len = code.length;
        // The capacity is only a starting hint; the builder grows as needed.
        StringBuilder builder = new StringBuilder(3 * code.length / 2);
        int index = 0;
        int newline = 0;
        // Only full three-byte groups are handled here; the last one or two bytes are padded
        // below. Empty input skips the loop and yields an empty string.
        for (int i = len - 3; index <= i; ) {
            int value = ((code[index] & 255) << 16) | ((code[1 + index] & 255) << 8) | (code[2 + index] & 255);
            builder.append(ALPHABET[63 & value >> 18]);
            builder.append(ALPHABET[63 & value >> 12]);
            builder.append(ALPHABET[63 & value >> 6]);
            builder.append(ALPHABET[value & 63]);
            index += 3;
            // The counter reaches 14 on the 15th group of each run, so a space follows every 60
            // characters. When the input length is a multiple of 45, that includes a trailing
            // space.
            if (newline >= 14) {
                builder.append(" ");
                newline = 0;
            } else {
                newline++;
            }
        }
        int remainder = len - index;
        // Two leftover bytes give three characters and one '='; for example, 0x4D 0x61 gives
        // indices 19, 22 and 4, which is "TWE=".
        if (remainder == 2) {
            int value = ((code[index] & 255) << 16) | ((code[1 + index] & 255) << 8);
            builder.append(ALPHABET[63 & value >> 18]);
            builder.append(ALPHABET[63 & value >> 12]);
            builder.append(ALPHABET[63 & value >> 6]);
            builder.append("=");
        } else if (remainder == 1) {
            int value = (code[index] & 255) << 16;
            builder.append(ALPHABET[63 & value >> 18]);
            builder.append(ALPHABET[63 & value >> 12]);
            builder.append("==");
        }
        return builder.toString();
    }

    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        }
        if (c >= 'a' && c <= 'z') {
            return 26 + (c - 'a');
        }
        if (c >= '0' && c <= '9') {
            return 52 + (c - '0');
        }
        if (c == '+') {
            return 62;
        }
        if (c == '/') {
            return 63;
        }
        // Padding counts as zero bits; decodeToStream stops before writing the bytes it stands
        // for.
        if (c == '=') {
            return 0;
        }
        // Any other character, including a space inside a group, aborts decoding with an unchecked
        // exception.
        throw new RuntimeException("unexpected code: " + c);
    }

    public static byte[] decode(String s) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            decodeToStream(s, bos);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        byte[] decodedBytes = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException ex) {
            System.err.println("Error while decoding BASE64: " + ex.toString());
        }
        return decodedBytes;
    }

    private static void decodeToStream(String s, OutputStream o) throws IOException {
        int i = 0;
        int len = s.length();
        while (true) {
            // Skip whitespace and control characters
            while (i < len && s.charAt(i) <= ' ') {
                i++;
            }
            if (i == len) {
                break;
            }
            // Decode the next group
            int tri = (decodeChar(s.charAt(i)) << 18) +
                    (decodeChar(s.charAt(i + 1)) << 12) +
                    (decodeChar(s.charAt(i + 2)) << 6) +
                    (decodeChar(s.charAt(i + 3)));
            // Four characters give 24 bits, written high byte first. Whitespace may not appear
            // inside a group. If the count of non-whitespace characters is not a multiple of four,
            // reading runs past the end and throws.
            o.write((tri >> 16) & 255);
            // '=' in the third place leaves one real byte and in the fourth place two; either one
            // ends decoding, so anything after the first padded group is ignored.
            if (s.charAt(i + 2) == '=')
                break;
            o.write((tri >> 8) & 255);
            if (s.charAt(i + 3) == '=')
                break;
            o.write(tri & 255);
            i += 4;
        }
    }
}
