/*
 * Generates a new EC key and localhost certificate by running the JDK's keytool into a temporary
 * PKCS12 file, loads them into memory and deletes the file, then starts a Netty gRPC server with
 * TLS on that key. Its fallback registry builds a byte-array method for whatever method name a
 * call asks for, records the call's headers in received and closes the call at once with
 * UNAUTHENTICATED. With port 0 the system picks the port, which port() and gateway() read back.
 * clientSslContext() trusts the same key store, and close() stops the server, waiting up to five
 * seconds.
 */
package com.belrorix.camerakit.backend;

import io.grpc.HandlerRegistry;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerMethodDefinition;
import io.grpc.Status;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyServerBuilder;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the SDK's remote backend, for tests and runs on this machine: a gRPC server on
 * localhost, over TLS with a certificate made for the run, that answers every call of every method
 * as UNAUTHENTICATED. It never accepts a token. The SDK is pointed at it only through the manifest
 * settings com.belrorix.camerakit.remote.service.gateway ("localhost:" + port()) and, if wanted,
 * remote.service.authority ("localhost").
 */
public final class UnauthenticatedBackend implements Closeable {
    private static final char[] PASSWORD = "stand-in".toCharArray();

    public final Server server;
    public final KeyStore keyStore;
    /** The request headers of every call received, in order. */
    public final List<Metadata> received = new CopyOnWriteArrayList<>();

    private UnauthenticatedBackend(KeyStore keyStore, int port) throws Exception {
        this.keyStore = keyStore;
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SslContext sslContext = GrpcSslContexts.configure(SslContextBuilder.forServer(keyManagers), SslProvider.JDK).build();
        MethodDescriptor.Marshaller<byte[]> bytes = new MethodDescriptor.Marshaller<byte[]>() {
            @Override
            public InputStream stream(byte[] value) {
                return new ByteArrayInputStream(value);
            }

            @Override
            public byte[] parse(InputStream stream) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int read; (read = stream.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                    return out.toByteArray();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        HandlerRegistry refuseAll = new HandlerRegistry() {
            @Override
            public ServerMethodDefinition<?, ?> lookupMethod(String methodName, String authority) {
                MethodDescriptor<byte[], byte[]> method = MethodDescriptor.newBuilder(bytes, bytes)
                        .setType(MethodDescriptor.MethodType.UNKNOWN)
                        .setFullMethodName(methodName)
                        .build();
                return ServerMethodDefinition.create(method, (ServerCall<byte[], byte[]> call, Metadata headers) -> {
                    received.add(headers);
                    call.close(Status.UNAUTHENTICATED.withDescription("API token not accepted"), new Metadata());
                    return new ServerCall.Listener<byte[]>() {
                    };
                });
            }
        };
        this.server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", port))
                .sslContext(sslContext)
                .fallbackHandlerRegistry(refuseAll)
                .build()
                .start();
    }

    /** Starts the stand-in on a free port. */
    public static UnauthenticatedBackend start() throws Exception {
        return start(0);
    }

    public static UnauthenticatedBackend start(int port) throws Exception {
        return new UnauthenticatedBackend(selfSignedKeyStore(), port);
    }

    public int port() {
        return server.getPort();
    }

    /** The gateway setting that points the SDK here. */
    public String gateway() {
        return "localhost:" + port();
    }

    /** A TLS context that trusts this stand-in's certificate (and nothing else). */
    public SSLContext clientSslContext() throws Exception {
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers.getTrustManagers(), null);
        return context;
    }

    @Override
    public void close() {
        server.shutdownNow();
        try {
            server.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A P-256 key and a certificate for localhost, made with the JDK's keytool for this run. */
    private static KeyStore selfSignedKeyStore() throws Exception {
        File directory = Files.createTempDirectory("stand-in-backend").toFile();
        File file = new File(directory, "backend.p12");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "EC",
                "-groupname", "secp256r1", "-sigalg", "SHA256withECDSA", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(output));
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, PASSWORD);
        }
        file.delete();
        directory.delete();
        return keyStore;
    }

    /** Runs the stand-in until the process is stopped: {@code UnauthenticatedBackend [port]}. */
    public static void main(String[] args) throws Exception {
        UnauthenticatedBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend refusing every call at " + backend.gateway());
        backend.server.awaitTermination();
    }
}
