package com.fenrenix.push.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenrenix.push.core.PushCore;
import com.fenrenix.push.entity.EnvironmentKeys;
import com.fenrenix.push.entity.IntentConstants;
import com.fenrenix.push.service.pb.Pb;
import com.fenrenix.push.task.TaskExecutor;
import com.fenrenix.push.util.AppResourceUtils;
import com.fenrenix.push.util.Logger;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The connection to the push gateway: a socket to the gateway's host and port (TLS for https)
 * carrying frames of one kind byte (1 Msg, 2 Ack, 3 Ping) and one length-delimited Pb message.
 * On connecting the device announces itself (a Msg "register": id the device id, target the app
 * key, payload the package); each ping then sends a Ping. Each Msg that arrives is acknowledged,
 * its payload decrypted with the environment's key (AesCrypto, EnvironmentKeys) and handed to this
 * package as a broadcast: a notification, or with "mode": "message" a pass-through message.
 */
public final class PushManager {

    static final int FRAME_MSG = 1;
    static final int FRAME_ACK = 2;
    static final int FRAME_PING = 3;

    private static final String TAG = "PAPush.PushManager";
    private static PushManager instance;

    private final Context context;
    private volatile Socket socket;
    private volatile boolean connecting;

    private PushManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager(context);
        }
        return instance;
    }

    /** Whether a connection is being made. */
    public boolean isBusy() {
        return connecting;
    }

    /** Connects when there is no connection, else sends a Ping on it. */
    public void ping(Intent intent) {
        if (!AppResourceUtils.shouldStartService()) {
            return;
        }
        if (socket != null) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    long now = System.currentTimeMillis();
                    send(FRAME_PING, Pb.Ping.newBuilder().setTime(now).setTime2(now).buildChecked());
                }
            });
            return;
        }
        if (!connecting) {
            connecting = true;
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            });
        }
    }

    private void connect() {
        try {
            Uri gateway = Uri.parse(AppResourceUtils.getGatewayUrl(context));
            boolean tls = "https".equals(gateway.getScheme());
            int port = gateway.getPort() > 0 ? gateway.getPort() : (tls ? 443 : 80);
            Socket s = new Socket();
            s.connect(new InetSocketAddress(gateway.getHost(), port), 8000);
            if (tls) {
                SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                        .createSocket(s, gateway.getHost(), port, true);
                ssl.startHandshake();
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(gateway.getHost(), ssl.getSession())) {
                    ssl.close();
                    throw new IOException("gateway host name does not match certificate");
                }
                s = ssl;
            }
            socket = s;
            Pb.Msg register = Pb.Msg.newBuilder()
                    .setId(PushCore.getDeviceId())
                    .setTarget(PushCore.getAppKey())
                    .setType(Pb.Msg.Type.TXT)
                    .setDesc("register")
                    .setPayload(ByteString.copyFromUtf8(context.getPackageName()))
                    .setTime(System.currentTimeMillis())
                    .buildChecked();
            send(FRAME_MSG, register);
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read();
                }
            }, "PAPush-reader");
            reader.setDaemon(true);
            reader.start();
        } catch (IOException e) {
            Logger.error(TAG, "connect err: " + e);
            close();
        } finally {
            connecting = false;
        }
    }

    private synchronized void send(int kind, MessageLite message) {
        Socket s = socket;
        if (s == null) {
            return;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(kind);
            message.writeDelimitedTo(out);
            out.flush();
        } catch (IOException e) {
            Logger.error(TAG, "send err: " + e);
            close();
        }
    }

    private void read() {
        try {
            InputStream in = socket.getInputStream();
            int kind;
            while ((kind = in.read()) != -1) {
                if (kind == FRAME_MSG) {
                    Pb.Msg msg = Pb.Msg.parseDelimitedFrom(in);
                    send(FRAME_ACK, Pb.Ack.newBuilder().setId(msg.getId()).buildChecked());
                    deliver(msg);
                } else if (kind == FRAME_PING) {
                    Pb.Ping.parseDelimitedFrom(in);
                } else {
                    throw new IOException("unknown frame " + kind);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "read err: " + e);
        } finally {
            close();
        }
    }

    private void deliver(Pb.Msg msg) {
        try {
            String key = EnvironmentKeys.getKey(context);
            String text = new String(AesCrypto.decrypt(key, msg.getPayload().toByteArray()), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            String action = "message".equals(json.optString(IntentConstants.EXTRA_PUSH_MODE))
                    ? IntentConstants.ACTION_PUSH_MESSAGE : IntentConstants.ACTION_NOTIFICATION_SHOW;
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra(IntentConstants.EXTRA_PUSH_MESSAGE_STRING, text);
            intent.putExtra(IntentConstants.EXTRA_PUSH_APP, msg.getTarget());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Logger.error(TAG, "message " + msg.getId() + " dropped: " + e);
        }
    }

    private synchronized void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
