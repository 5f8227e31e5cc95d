/*
 * Builds and reads a length-prefixed text header. create and addParam collect a command and
 * ordered parameters. toBytes writes the header length as a big-endian int, then the UTF-8 header,
 * then any data. parse reads the command and parameters back and ignores the data.
 */
package com.lanvelio.android.base.framework.common.upload;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 上传服务器的报文：4字节头长度（大端）+ 头（UTF-8文本：首行为命令，其后每行一个 键=值）+ 数据
 */
public class Packet {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String command;
    /**
     * Insertion order is kept, so toBytes writes parameters in the order added; a repeated key
     * keeps its first position but takes the new value.
     */
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    private Packet(String command) {
        this.command = command;
    }

    public static Packet create(String command) {
        return new Packet(command);
    }

    /**
     * 解析收到的报文（只取命令和参数）
     */
    public static Packet parse(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Fewer than 4 bytes makes getInt throw BufferUnderflowException.
        int headerLength = buffer.getInt();
        // The length is clamped to the bytes present, so a truncated packet yields a shorter
        // header rather than an error.
        String header = new String(bytes, 4, Math.min(headerLength, bytes.length - 4), UTF_8);
        String[] lines = header.split("\n");
        Packet packet = new Packet(lines[0].trim());
        for (int i = 1; i < lines.length; i++) {
            int eq = lines[i].indexOf('=');
            // Lines without '=' or starting with it are skipped; values are trimmed but keys are
            // not.
            if (eq > 0) {
                packet.params.put(lines[i].substring(0, eq), lines[i].substring(eq + 1).trim());
            }
        }
        return packet;
    }

    public Packet addParam(String key, String value) {
        // null is stored as an empty string, which parse reads back as an empty value.
        params.put(key, value == null ? "" : value);
        return this;
    }

    public String getCommand() {
        return command;
    }

    public HashMap<String, String> getParams() {
        return new HashMap<>(params);
    }

    /**
     * @param data 随报文发送的数据，可为null
     */
    public byte[] toBytes(byte[] data) {
        StringBuilder header = new StringBuilder(command);
        for (Map.Entry<String, String> param : params.entrySet()) {
            header.append('\n').append(param.getKey()).append('=').append(param.getValue());
        }
        byte[] head = header.toString().getBytes(UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // E.g. create("LOGIN").addParam("user", "a") gives a 12-byte header (LOGIN, a newline,
        // user=a), so the prefix is 00 00 00 0C.
        out.write(ByteBuffer.allocate(4).putInt(head.length).array(), 0, 4);
        out.write(head, 0, head.length);
        if (data != null) {
            out.write(data, 0, data.length);
        }
        return out.toByteArray();
    }
}
